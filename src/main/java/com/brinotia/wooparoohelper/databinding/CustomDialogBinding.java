/*
 * Binds the custom_dialog layout: a LinearLayout root and the EditText with id
 * ET_NEXT_LEVEL_UP_INFO inside it. The root is exposed twice, through getRoot() and through
 * layoutRoot, and both refer to the same object. Instances are produced only by bind, which
 * inflate calls after inflating.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ETNEXTLEVELUPINFO;

  /**
   * Same object as rootView. bind sets it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText ETNEXTLEVELUPINFO,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.ETNEXTLEVELUPINFO = ETNEXTLEVELUPINFO;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ET_NEXT_LEVEL_UP_INFO;
      EditText ETNEXTLEVELUPINFO = ViewBindings.findChildViewById(rootView, id);
      if (ETNEXTLEVELUPINFO == null) {
        break missingId;
      }

      // The root itself stands for layoutRoot, so no search is done and this step cannot fail.
      // Only the EditText lookup can lead to the exception below.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new CustomDialogBinding((LinearLayout) rootView, ETNEXTLEVELUPINFO, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
