/*
 * Binds the dialog_wooparoo_list layout: a LinearLayout root holding a ListView, a close image and
 * a title text, each found by id. The inflate overloads build the view tree and hand its root to
 * bind. bind is the only caller of the constructor and checks every child first, so a binding
 * never carries a null view.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class DialogWooparooListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name is the id LV_WOOPAROO_LIST_POPUP with its underscores removed.
   */
  @NonNull
  public final ListView LVWOOPAROOLISTPOPUP;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogWooparooListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView LVWOOPAROOLISTPOPUP, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.LVWOOPAROOLISTPOPUP = LVWOOPAROOLISTPOPUP;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWooparooListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWooparooListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wooparoo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWooparooListBinding bind(@NonNull View rootView) {
    // Lookups run in the order list, close image, title, and id tracks the current one. For
    // example, a layout with the list but no ivClose breaks out with id equal to R.id.ivClose, and
    // tvTitle is never searched.
    int id;
    missingId: {
      id = R.id.LV_WOOPAROO_LIST_POPUP;
      ListView LVWOOPAROOLISTPOPUP = ViewBindings.findChildViewById(rootView, id);
      if (LVWOOPAROOLISTPOPUP == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWooparooListBinding((LinearLayout) rootView, LVWOOPAROOLISTPOPUP, ivClose,
          tvTitle);
    }
    // Resolves the id to its resource name for the message. The failure surfaces as a
    // NullPointerException, not a lookup-specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
