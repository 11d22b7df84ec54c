/*
 * Binds the activity_wooparoo_mountain layout to typed fields: the LinearLayout root plus an
 * image, a DrawerLayout, an inner LinearLayout and a RelativeLayout, each looked up by id. Callers
 * either inflate the layout or pass bind a view that is already inflated. Both paths end in bind,
 * which throws an exception rather than return a binding with a missing view.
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

public final class ActivityWooparooMountainBinding implements ViewBinding {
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

  private ActivityWooparooMountainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIntro,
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
  public static ActivityWooparooMountainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWooparooMountainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent, and bind
    // needs that root. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_wooparoo_mountain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWooparooMountainBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on failure, it names the view that was missing.
    // Lookups run in the order ivIntro, mainDrawer, mainView, page, and the first null stops the
    // rest. For example, if mainDrawer is absent, the message names mainDrawer and mainView and
    // page are never searched.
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

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityWooparooMountainBinding((LinearLayout) rootView, ivIntro, mainDrawer,
          mainView, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
