/*
 * Binds R.layout.page_wooparoo_soul, a LinearLayout root containing one required ListView. Both
 * inflate overloads go through bind, which looks up the list by id and then either wraps the root
 * and the list or throws.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class PageWooparooSoulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView LVWOOPAROOSOUL;

  private PageWooparooSoulBinding(@NonNull LinearLayout rootView,
      @NonNull ListView LVWOOPAROOSOUL) {
    this.rootView = rootView;
    this.LVWOOPAROOSOUL = LVWOOPAROOSOUL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWooparooSoulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWooparooSoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root for bind. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_wooparoo_soul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWooparooSoulBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: the single check throws at once and names
    // LV_WOOPAROO_SOUL through getResourceName.
    int id = R.id.LV_WOOPAROO_SOUL;
    ListView LVWOOPAROOSOUL = ViewBindings.findChildViewById(rootView, id);
    if (LVWOOPAROOSOUL == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the list is found, so a root that is not a LinearLayout passes the
    // lookup and then fails here with ClassCastException.
    return new PageWooparooSoulBinding((LinearLayout) rootView, LVWOOPAROOSOUL);
  }
}
