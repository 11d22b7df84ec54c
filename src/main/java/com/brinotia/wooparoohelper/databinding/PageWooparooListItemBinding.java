/*
 * Holds typed references to one list-row layout: a FrameLayout root and fourteen required child
 * views, which are one FrameLayout, nine ImageViews, one LinearLayout and three TextViews. Both
 * inflate overloads build the hierarchy from R.layout.page_wooparoo_list_item and pass its root to
 * bind. bind looks up every child by id in a fixed order and calls the private constructor only
 * when all of them are found. The object keeps no other state, so callers reach the row through
 * getRoot and the public final fields.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class PageWooparooListItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given root to FrameLayout, so
   * a root of any other type fails with ClassCastException once the lookups are done.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found among the root's descendants by id. It is held apart from rootView, which
   * is never looked up by id.
   */
  @NonNull
  public final FrameLayout FLWOOPAROOLIST;

  @NonNull
  public final ImageView IVFIRSTELEMENTWOOPAROOLIST;

  @NonNull
  public final ImageView IVLEFTLEVELWOOPAROOLIST;

  @NonNull
  public final ImageView IVLIMITEDICONWOOPAROOLIST;

  @NonNull
  public final ImageView IVPICTUREWOOPAROOLIST;

  @NonNull
  public final ImageView IVRIGHTLEVELWOOPAROOLIST;

  @NonNull
  public final ImageView IVSECONDELEMENTWOOPAROOLIST;

  @NonNull
  public final ImageView IVSELECTEDWOOPAROOLIST;

  @NonNull
  public final ImageView IVSTONEWOOPAROOLIST;

  @NonNull
  public final ImageView IVTHIRDELEMENTWOOPAROOLIST;

  @NonNull
  public final LinearLayout LLSPECIALCONDITIONWOOPAROOLIST;

  @NonNull
  public final TextView TVCROSSTIMEDECREASEWOOPAROOLIST;

  @NonNull
  public final TextView TVCROSSTIMEWOOPAROOLIST;

  @NonNull
  public final TextView TVNAMEWOOPAROOLIST;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The constructor only stores references and does no lookups.
   */
  private PageWooparooListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout FLWOOPAROOLIST, @NonNull ImageView IVFIRSTELEMENTWOOPAROOLIST,
      @NonNull ImageView IVLEFTLEVELWOOPAROOLIST, @NonNull ImageView IVLIMITEDICONWOOPAROOLIST,
      @NonNull ImageView IVPICTUREWOOPAROOLIST, @NonNull ImageView IVRIGHTLEVELWOOPAROOLIST,
      @NonNull ImageView IVSECONDELEMENTWOOPAROOLIST, @NonNull ImageView IVSELECTEDWOOPAROOLIST,
      @NonNull ImageView IVSTONEWOOPAROOLIST, @NonNull ImageView IVTHIRDELEMENTWOOPAROOLIST,
      @NonNull LinearLayout LLSPECIALCONDITIONWOOPAROOLIST,
      @NonNull TextView TVCROSSTIMEDECREASEWOOPAROOLIST,
      @NonNull TextView TVCROSSTIMEWOOPAROOLIST, @NonNull TextView TVNAMEWOOPAROOLIST) {
    this.rootView = rootView;
    this.FLWOOPAROOLIST = FLWOOPAROOLIST;
    this.IVFIRSTELEMENTWOOPAROOLIST = IVFIRSTELEMENTWOOPAROOLIST;
    this.IVLEFTLEVELWOOPAROOLIST = IVLEFTLEVELWOOPAROOLIST;
    this.IVLIMITEDICONWOOPAROOLIST = IVLIMITEDICONWOOPAROOLIST;
    this.IVPICTUREWOOPAROOLIST = IVPICTUREWOOPAROOLIST;
    this.IVRIGHTLEVELWOOPAROOLIST = IVRIGHTLEVELWOOPAROOLIST;
    this.IVSECONDELEMENTWOOPAROOLIST = IVSECONDELEMENTWOOPAROOLIST;
    this.IVSELECTEDWOOPAROOLIST = IVSELECTEDWOOPAROOLIST;
    this.IVSTONEWOOPAROOLIST = IVSTONEWOOPAROOLIST;
    this.IVTHIRDELEMENTWOOPAROOLIST = IVTHIRDELEMENTWOOPAROOLIST;
    this.LLSPECIALCONDITIONWOOPAROOLIST = LLSPECIALCONDITIONWOOPAROOLIST;
    this.TVCROSSTIMEDECREASEWOOPAROOLIST = TVCROSSTIMEDECREASEWOOPAROOLIST;
    this.TVCROSSTIMEWOOPAROOLIST = TVCROSSTIMEWOOPAROOLIST;
    this.TVNAMEWOOPAROOLIST = TVNAMEWOOPAROOLIST;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not resolved and the
   * row is left unattached. The caller adds it to a container itself.
   */
  @NonNull
  public static PageWooparooListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWooparooListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. That way the inflater returns the layout's own root,
    // which bind needs; attaching here would return the parent instead. parent still supplies
    // layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.page_wooparoo_list_item, parent, false);
    // addView is called on parent only in this branch, so attachToParent set to true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one created by inflate. Each
   * result is checked before the next lookup, so the constructor receives only non-null views.
   */
  @NonNull
  public static PageWooparooListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only a full pass reaches the return, so the code after the block runs only on failure. For
    // example, if IV_PICTURE_WOOPAROO_LIST and TV_NAME_WOOPAROO_LIST are both absent, the pass
    // stops at the fifth lookup and the message names only the picture id.
    missingId: {
      id = R.id.FL_WOOPAROO_LIST;
      FrameLayout FLWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (FLWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.IV_FIRST_ELEMENT_WOOPAROO_LIST;
      ImageView IVFIRSTELEMENTWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVFIRSTELEMENTWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.IV_LEFT_LEVEL_WOOPAROO_LIST;
      ImageView IVLEFTLEVELWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVLEFTLEVELWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.IV_LIMITED_ICON_WOOPAROO_LIST;
      ImageView IVLIMITEDICONWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVLIMITEDICONWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.IV_PICTURE_WOOPAROO_LIST;
      ImageView IVPICTUREWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVPICTUREWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.IV_RIGHT_LEVEL_WOOPAROO_LIST;
      ImageView IVRIGHTLEVELWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVRIGHTLEVELWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.IV_SECOND_ELEMENT_WOOPAROO_LIST;
      ImageView IVSECONDELEMENTWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVSECONDELEMENTWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.IV_SELECTED_WOOPAROO_LIST;
      ImageView IVSELECTEDWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVSELECTEDWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.IV_STONE_WOOPAROO_LIST;
      ImageView IVSTONEWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVSTONEWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.IV_THIRD_ELEMENT_WOOPAROO_LIST;
      ImageView IVTHIRDELEMENTWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (IVTHIRDELEMENTWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.LL_SPECIAL_CONDITION_WOOPAROO_LIST;
      LinearLayout LLSPECIALCONDITIONWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (LLSPECIALCONDITIONWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.TV_CROSS_TIME_DECREASE_WOOPAROO_LIST;
      TextView TVCROSSTIMEDECREASEWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (TVCROSSTIMEDECREASEWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.TV_CROSS_TIME_WOOPAROO_LIST;
      TextView TVCROSSTIMEWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (TVCROSSTIMEWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.TV_NAME_WOOPAROO_LIST;
      TextView TVNAMEWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (TVNAMEWOOPAROOLIST == null) {
        break missingId;
      }

      return new PageWooparooListItemBinding((FrameLayout) rootView, FLWOOPAROOLIST,
          IVFIRSTELEMENTWOOPAROOLIST, IVLEFTLEVELWOOPAROOLIST, IVLIMITEDICONWOOPAROOLIST,
          IVPICTUREWOOPAROOLIST, IVRIGHTLEVELWOOPAROOLIST, IVSECONDELEMENTWOOPAROOLIST,
          IVSELECTEDWOOPAROOLIST, IVSTONEWOOPAROOLIST, IVTHIRDELEMENTWOOPAROOLIST,
          LLSPECIALCONDITIONWOOPAROOLIST, TVCROSSTIMEDECREASEWOOPAROOLIST,
          TVCROSSTIMEWOOPAROOLIST, TVNAMEWOOPAROOLIST);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. No
    // partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
