/*
 * Binds the dialog_wooparoo_name_input layout: a LinearLayout root and the EditText with id
 * ET_WOOPAROO_NAME_INPUT inside it. layoutRoot and getRoot() return one and the same object.
 * Construction happens only in bind, after the EditText lookup succeeds.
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

public final class DialogWooparooNameInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ETWOOPAROONAMEINPUT;

  @NonNull
  public final LinearLayout layoutRoot;

  private DialogWooparooNameInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ETWOOPAROONAMEINPUT, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.ETWOOPAROONAMEINPUT = ETWOOPAROONAMEINPUT;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWooparooNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWooparooNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root rather than the parent.
    // Attaching, if asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wooparoo_name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWooparooNameInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ET_WOOPAROO_NAME_INPUT;
      EditText ETWOOPAROONAMEINPUT = ViewBindings.findChildViewById(rootView, id);
      if (ETWOOPAROONAMEINPUT == null) {
        break missingId;
      }

      // layoutRoot is the root itself, taken from the cast rather than looked up, so it can never
      // cause the exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new DialogWooparooNameInputBinding((LinearLayout) rootView, ETWOOPAROONAMEINPUT,
          layoutRoot);
    }
    // Only the EditText can be missing, so this message always names ET_WOOPAROO_NAME_INPUT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
