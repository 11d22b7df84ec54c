/*
 * Binds R.layout.page_wooparoo_list_selected_cell, a RelativeLayout root holding a TextView and an
 * ImageView that are found by id. The inflate overloads create the views and hand the root to
 * bind, which builds the object only when both children exist and throws otherwise.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class PageWooparooListSelectedCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView. bind's generic lookup casts the found view to this type, so a view of another
   * type under this id fails with ClassCastException.
   */
  @NonNull
  public final TextView IVCELLNAMEWOOPAROOLIST;

  @NonNull
  public final ImageView IVCELLPICTUREWOOPAROOLIST;

  private PageWooparooListSelectedCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView IVCELLNAMEWOOPAROOLIST,
      @NonNull ImageView IVCELLPICTUREWOOPAROOLIST) {
    this.rootView = rootView;
    this.IVCELLNAMEWOOPAROOLIST = IVCELLNAMEWOOPAROOLIST;
    this.IVCELLPICTUREWOOPAROOLIST = IVCELLPICTUREWOOPAROOLIST;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWooparooListSelectedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWooparooListSelectedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind requires.
    // The addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.page_wooparoo_list_selected_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWooparooListSelectedCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The name id is looked up first, so when both views are missing the message names
    // IV_CELL_NAME_WOOPAROO_LIST.
    missingId: {
      id = R.id.IV_CELL_NAME_WOOPAROO_LIST;
      TextView IVCELLNAMEWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVCELLNAMEWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.IV_CELL_PICTURE_WOOPAROO_LIST;
      ImageView IVCELLPICTUREWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVCELLPICTUREWOOPAROOLIST == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new PageWooparooListSelectedCellBinding((RelativeLayout) rootView,
          IVCELLNAMEWOOPAROOLIST, IVCELLPICTUREWOOPAROOLIST);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
