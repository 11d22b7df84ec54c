/*
 * Binds the admob layout: a FrameLayout root holding one AdView from the Google Mobile Ads
 * library, with id ROOT_ADMOB. inflate hands its result to bind, which either returns a binding
 * with both views or throws.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.brinotia.wooparoohelper.R;

public final class AdmobBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name is the id ROOT_ADMOB with its underscores dropped. The view is found under the
   * root, not as the root itself.
   */
  @NonNull
  public final AdView ROOTADMOB;

  private AdmobBinding(@NonNull FrameLayout rootView, @NonNull AdView ROOTADMOB) {
    this.rootView = rootView;
    this.ROOTADMOB = ROOTADMOB;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ROOT_ADMOB;
      AdView ROOTADMOB = ViewBindings.findChildViewById(rootView, id);
      if (ROOTADMOB == null) {
        break missingId;
      }

      // The cast assumes the root of the admob layout is a FrameLayout. Any other root type throws
      // ClassCastException.
      return new AdmobBinding((FrameLayout) rootView, ROOTADMOB);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
