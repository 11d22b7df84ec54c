/*
 * Binds R.layout.page_wooparoo_result_item, a LinearLayout root whose fourteen required children
 * form two mirrored groups. Each of the left and right groups has one FrameLayout, five ImageViews
 * and one TextView. The inflate overloads build the hierarchy and delegate to bind, which checks
 * every id in a fixed order. The order is both FrameLayouts, then the five left images, the five
 * right images and finally the two names, and the constructor is called only after all of them are
 * found. Callers fill both halves through the public fields.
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

public final class PageWooparooResultItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the supplied root to LinearLayout after the lookups, so
   * a different root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Left-side FrameLayout. It and FLRIGHTWOOPAROORESULT are fetched before any image, so if a
   * FrameLayout and an image are both missing the message names the FrameLayout.
   */
  @NonNull
  public final FrameLayout FLLEFTWOOPAROORESULT;

  @NonNull
  public final FrameLayout FLRIGHTWOOPAROORESULT;

  /**
   * The five left ImageViews and the five right ones share one type, so only their ids keep the
   * two sides apart.
   */
  @NonNull
  public final ImageView IVLEFTFIRSTELEMENTWOOPAROORESULT;

  @NonNull
  public final ImageView IVLEFTLEVELWOOPAROORESULT;

  @NonNull
  public final ImageView IVLEFTPICTUREWOOPAROORESULT;

  @NonNull
  public final ImageView IVLEFTSECONDELEMENTWOOPAROORESULT;

  @NonNull
  public final ImageView IVLEFTTHIRDELEMENTWOOPAROORESULT;

  @NonNull
  public final ImageView IVRIGHTFIRSTELEMENTWOOPAROORESULT;

  @NonNull
  public final ImageView IVRIGHTLEVELWOOPAROORESULT;

  @NonNull
  public final ImageView IVRIGHTPICTUREWOOPAROORESULT;

  @NonNull
  public final ImageView IVRIGHTSECONDELEMENTWOOPAROORESULT;

  @NonNull
  public final ImageView IVRIGHTTHIRDELEMENTWOOPAROORESULT;

  /**
   * The two name TextViews are looked up last. A missing name is therefore reported only when
   * every image and FrameLayout is present.
   */
  @NonNull
  public final TextView TVLEFTNAMEWOOPAROORESULT;

  @NonNull
  public final TextView TVRIGHTNAMEWOOPAROORESULT;

  /**
   * Parameters arrive in the same order bind passes them. Most share the type ImageView, so
   * swapping two arguments would still compile but would wire the wrong view to a field.
   */
  private PageWooparooResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout FLLEFTWOOPAROORESULT, @NonNull FrameLayout FLRIGHTWOOPAROORESULT,
      @NonNull ImageView IVLEFTFIRSTELEMENTWOOPAROORESULT,
      @NonNull ImageView IVLEFTLEVELWOOPAROORESULT, @NonNull ImageView IVLEFTPICTUREWOOPAROORESULT,
      @NonNull ImageView IVLEFTSECONDELEMENTWOOPAROORESULT,
      @NonNull ImageView IVLEFTTHIRDELEMENTWOOPAROORESULT,
      @NonNull ImageView IVRIGHTFIRSTELEMENTWOOPAROORESULT,
      @NonNull ImageView IVRIGHTLEVELWOOPAROORESULT,
      @NonNull ImageView IVRIGHTPICTUREWOOPAROORESULT,
      @NonNull ImageView IVRIGHTSECONDELEMENTWOOPAROORESULT,
      @NonNull ImageView IVRIGHTTHIRDELEMENTWOOPAROORESULT,
      @NonNull TextView TVLEFTNAMEWOOPAROORESULT,
      @NonNull TextView TVRIGHTNAMEWOOPAROORESULT) {
    this.rootView = rootView;
    this.FLLEFTWOOPAROORESULT = FLLEFTWOOPAROORESULT;
    this.FLRIGHTWOOPAROORESULT = FLRIGHTWOOPAROORESULT;
    this.IVLEFTFIRSTELEMENTWOOPAROORESULT = IVLEFTFIRSTELEMENTWOOPAROORESULT;
    this.IVLEFTLEVELWOOPAROORESULT = IVLEFTLEVELWOOPAROORESULT;
    this.IVLEFTPICTUREWOOPAROORESULT = IVLEFTPICTUREWOOPAROORESULT;
    this.IVLEFTSECONDELEMENTWOOPAROORESULT = IVLEFTSECONDELEMENTWOOPAROORESULT;
    this.IVLEFTTHIRDELEMENTWOOPAROORESULT = IVLEFTTHIRDELEMENTWOOPAROORESULT;
    this.IVRIGHTFIRSTELEMENTWOOPAROORESULT = IVRIGHTFIRSTELEMENTWOOPAROORESULT;
    this.IVRIGHTLEVELWOOPAROORESULT = IVRIGHTLEVELWOOPAROORESULT;
    this.IVRIGHTPICTUREWOOPAROORESULT = IVRIGHTPICTUREWOOPAROORESULT;
    this.IVRIGHTSECONDELEMENTWOOPAROORESULT = IVRIGHTSECONDELEMENTWOOPAROORESULT;
    this.IVRIGHTTHIRDELEMENTWOOPAROORESULT = IVRIGHTTHIRDELEMENTWOOPAROORESULT;
    this.TVLEFTNAMEWOOPAROORESULT = TVLEFTNAMEWOOPAROORESULT;
    this.TVRIGHTNAMEWOOPAROORESULT = TVRIGHTNAMEWOOPAROORESULT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWooparooResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent-based layout parameters are not applied and the result
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWooparooResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.page_wooparoo_result_item, parent, false);
    // Only this branch touches parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWooparooResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if IV_RIGHT_LEVEL_WOOPAROO_RESULT is the only missing view, seven lookups
    // succeed, the eighth breaks out, and the remaining six are skipped.
    missingId: {
      id = R.id.FL_LEFT_WOOPAROO_RESULT;
      FrameLayout FLLEFTWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (FLLEFTWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.FL_RIGHT_WOOPAROO_RESULT;
      FrameLayout FLRIGHTWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (FLRIGHTWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.IV_LEFT_FIRST_ELEMENT_WOOPAROO_RESULT;
      ImageView IVLEFTFIRSTELEMENTWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (IVLEFTFIRSTELEMENTWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.IV_LEFT_LEVEL_WOOPAROO_RESULT;
      ImageView IVLEFTLEVELWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (IVLEFTLEVELWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.IV_LEFT_PICTURE_WOOPAROO_RESULT;
      ImageView IVLEFTPICTUREWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (IVLEFTPICTUREWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.IV_LEFT_SECOND_ELEMENT_WOOPAROO_RESULT;
      ImageView IVLEFTSECONDELEMENTWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (IVLEFTSECONDELEMENTWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.IV_LEFT_THIRD_ELEMENT_WOOPAROO_RESULT;
      ImageView IVLEFTTHIRDELEMENTWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (IVLEFTTHIRDELEMENTWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.IV_RIGHT_FIRST_ELEMENT_WOOPAROO_RESULT;
      ImageView IVRIGHTFIRSTELEMENTWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (IVRIGHTFIRSTELEMENTWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.IV_RIGHT_LEVEL_WOOPAROO_RESULT;
      ImageView IVRIGHTLEVELWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (IVRIGHTLEVELWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.IV_RIGHT_PICTURE_WOOPAROO_RESULT;
      ImageView IVRIGHTPICTUREWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (IVRIGHTPICTUREWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.IV_RIGHT_SECOND_ELEMENT_WOOPAROO_RESULT;
      ImageView IVRIGHTSECONDELEMENTWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (IVRIGHTSECONDELEMENTWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.IV_RIGHT_THIRD_ELEMENT_WOOPAROO_RESULT;
      ImageView IVRIGHTTHIRDELEMENTWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (IVRIGHTTHIRDELEMENTWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.TV_LEFT_NAME_WOOPAROO_RESULT;
      TextView TVLEFTNAMEWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (TVLEFTNAMEWOOPAROORESULT == null) {
        break missingId;
      }

      id = R.id.TV_RIGHT_NAME_WOOPAROO_RESULT;
      TextView TVRIGHTNAMEWOOPAROORESULT = ViewBindings.findChildViewById(rootView, id);
      if (TVRIGHTNAMEWOOPAROORESULT == null) {
        break missingId;
      }

      return new PageWooparooResultItemBinding((LinearLayout) rootView, FLLEFTWOOPAROORESULT,
          FLRIGHTWOOPAROORESULT, IVLEFTFIRSTELEMENTWOOPAROORESULT, IVLEFTLEVELWOOPAROORESULT,
          IVLEFTPICTUREWOOPAROORESULT, IVLEFTSECONDELEMENTWOOPAROORESULT,
          IVLEFTTHIRDELEMENTWOOPAROORESULT, IVRIGHTFIRSTELEMENTWOOPAROORESULT,
          IVRIGHTLEVELWOOPAROORESULT, IVRIGHTPICTUREWOOPAROORESULT,
          IVRIGHTSECONDELEMENTWOOPAROORESULT, IVRIGHTTHIRDELEMENTWOOPAROORESULT,
          TVLEFTNAMEWOOPAROORESULT, TVRIGHTNAMEWOOPAROORESULT);
    }
    // Converts the failing numeric id to its resource name so the NullPointerException message
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
