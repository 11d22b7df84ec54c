/*
 * Binds the activity_wooparoo_odyssey layout, which exposes the same four child views as the
 * mountain screen: an intro image, a DrawerLayout, an inner LinearLayout and a RelativeLayout,
 * under a LinearLayout root. Instances come only from bind, reached directly or through either
 * inflate overload, so every public field is non-null.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class ActivityWooparooOdysseyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final DrawerLayout mainDrawer;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout page;

  private ActivityWooparooOdysseyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIntro,
      @NonNull DrawerLayout mainDrawer, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout page) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.mainDrawer = mainDrawer;
    this.mainView = mainView;
    this.page = page;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWooparooOdysseyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWooparooOdysseyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wooparoo_odyssey, parent, false);
    // A true attachToParent needs a non-null parent. The root is added here, after inflation,
    // because inflate was told not to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWooparooOdysseyBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path below, with id left
    // at the failing id. For example, a missing page after the other three were found reports
    // page.
    int id;
    missingId: {
      id = R.id.ivIntro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.mainDrawer;
      DrawerLayout mainDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawer == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.page;
      RelativeLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      return new ActivityWooparooOdysseyBinding((LinearLayout) rootView, ivIntro, mainDrawer,
          mainView, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
