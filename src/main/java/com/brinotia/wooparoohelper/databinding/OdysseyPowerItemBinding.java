/*
 * Finds and checks the views of one power-item row: a power image plus fifteen numbered state
 * images and fifteen numbered state containers. inflate creates the row layout and hands its root
 * to bind. bind casts the root, then resolves each child id in the order the fields are declared,
 * and constructs the instance only when all of them exist. A missing view ends the lookup with an
 * exception that names the first absent id. The finished instance is read-only and pairs each
 * state image with the state container that has the same number.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

/**
 * Only bind can produce an instance, because the constructor is private. A caller therefore always
 * receives either a fully populated object or an exception, never a partly filled one.
 */
public final class OdysseyPowerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child. It is cast directly in bind before any lookup, so
   * it refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout LLSORTINNERLAYOUT;

  @NonNull
  public final ImageView ivPower;

  /**
   * ivState01 through ivState15 are separate fields rather than an array. Code that walks them by
   * index has to name each field, and the binding enforces no link between a number and a
   * position.
   */
  @NonNull
  public final ImageView ivState01;

  @NonNull
  public final ImageView ivState02;

  @NonNull
  public final ImageView ivState03;

  @NonNull
  public final ImageView ivState04;

  @NonNull
  public final ImageView ivState05;

  @NonNull
  public final ImageView ivState06;

  @NonNull
  public final ImageView ivState07;

  @NonNull
  public final ImageView ivState08;

  @NonNull
  public final ImageView ivState09;

  @NonNull
  public final ImageView ivState10;

  @NonNull
  public final ImageView ivState11;

  @NonNull
  public final ImageView ivState12;

  @NonNull
  public final ImageView ivState13;

  @NonNull
  public final ImageView ivState14;

  @NonNull
  public final ImageView ivState15;

  /**
   * layoutPart1 and layoutPart2 are looked up like any other child, so both must exist in the
   * layout or bind fails.
   */
  @NonNull
  public final LinearLayout layoutPart1;

  @NonNull
  public final LinearLayout layoutPart2;

  /**
   * layoutState01 through layoutState15 are RelativeLayout. A view with the same id but a
   * different class in the layout would fail when assigned here, not when looked up by id.
   */
  @NonNull
  public final RelativeLayout layoutState01;

  @NonNull
  public final RelativeLayout layoutState02;

  @NonNull
  public final RelativeLayout layoutState03;

  @NonNull
  public final RelativeLayout layoutState04;

  @NonNull
  public final RelativeLayout layoutState05;

  @NonNull
  public final RelativeLayout layoutState06;

  @NonNull
  public final RelativeLayout layoutState07;

  @NonNull
  public final RelativeLayout layoutState08;

  @NonNull
  public final RelativeLayout layoutState09;

  @NonNull
  public final RelativeLayout layoutState10;

  @NonNull
  public final RelativeLayout layoutState11;

  @NonNull
  public final RelativeLayout layoutState12;

  @NonNull
  public final RelativeLayout layoutState13;

  @NonNull
  public final RelativeLayout layoutState14;

  @NonNull
  public final RelativeLayout layoutState15;

  /**
   * There are thirty-five positional arguments, fifteen of them ImageView and fifteen
   * RelativeLayout in a row. Swapping two neighbours, such as ivState03 and ivState04, in the call
   * inside bind would still compile and quietly cross the bindings.
   */
  private OdysseyPowerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLSORTINNERLAYOUT, @NonNull ImageView ivPower,
      @NonNull ImageView ivState01, @NonNull ImageView ivState02, @NonNull ImageView ivState03,
      @NonNull ImageView ivState04, @NonNull ImageView ivState05, @NonNull ImageView ivState06,
      @NonNull ImageView ivState07, @NonNull ImageView ivState08, @NonNull ImageView ivState09,
      @NonNull ImageView ivState10, @NonNull ImageView ivState11, @NonNull ImageView ivState12,
      @NonNull ImageView ivState13, @NonNull ImageView ivState14, @NonNull ImageView ivState15,
      @NonNull LinearLayout layoutPart1, @NonNull LinearLayout layoutPart2,
      @NonNull RelativeLayout layoutState01, @NonNull RelativeLayout layoutState02,
      @NonNull RelativeLayout layoutState03, @NonNull RelativeLayout layoutState04,
      @NonNull RelativeLayout layoutState05, @NonNull RelativeLayout layoutState06,
      @NonNull RelativeLayout layoutState07, @NonNull RelativeLayout layoutState08,
      @NonNull RelativeLayout layoutState09, @NonNull RelativeLayout layoutState10,
      @NonNull RelativeLayout layoutState11, @NonNull RelativeLayout layoutState12,
      @NonNull RelativeLayout layoutState13, @NonNull RelativeLayout layoutState14,
      @NonNull RelativeLayout layoutState15) {
    this.rootView = rootView;
    this.LLSORTINNERLAYOUT = LLSORTINNERLAYOUT;
    this.ivPower = ivPower;
    this.ivState01 = ivState01;
    this.ivState02 = ivState02;
    this.ivState03 = ivState03;
    this.ivState04 = ivState04;
    this.ivState05 = ivState05;
    this.ivState06 = ivState06;
    this.ivState07 = ivState07;
    this.ivState08 = ivState08;
    this.ivState09 = ivState09;
    this.ivState10 = ivState10;
    this.ivState11 = ivState11;
    this.ivState12 = ivState12;
    this.ivState13 = ivState13;
    this.ivState14 = ivState14;
    this.ivState15 = ivState15;
    this.layoutPart1 = layoutPart1;
    this.layoutPart2 = layoutPart2;
    this.layoutState01 = layoutState01;
    this.layoutState02 = layoutState02;
    this.layoutState03 = layoutState03;
    this.layoutState04 = layoutState04;
    this.layoutState05 = layoutState05;
    this.layoutState06 = layoutState06;
    this.layoutState07 = layoutState07;
    this.layoutState08 = layoutState08;
    this.layoutState09 = layoutState09;
    this.layoutState10 = layoutState10;
    this.layoutState11 = layoutState11;
    this.layoutState12 = layoutState12;
    this.layoutState13 = layoutState13;
    this.layoutState14 = layoutState14;
    this.layoutState15 = layoutState15;
  }

  /**
   * Returns the row's root LinearLayout, the same object held in LLSORTINNERLAYOUT.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload gives no parent, so the row has no container-derived layout params. It suits
   * callers that attach the row themselves later.
   */
  @NonNull
  public static OdysseyPowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdysseyPowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater still reads layout params from parent when
    // one is given, and the returned view is the row root rather than the parent.
    View root = inflater.inflate(R.layout.odyssey_power_item, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdysseyPowerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block straight to the throw, and id keeps the last value
    // tried. If ivState07 is missing, for example, id equals R.id.ivState07 at the throw, and
    // nothing from ivState08 onward is examined.
    missingId: {
      // The cast comes before any id lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once. None of the required-view checks run in that case.
      LinearLayout LLSORTINNERLAYOUT = (LinearLayout) rootView;

      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      // The state images are checked in ascending number from 01 to 15, and that order decides
      // which missing id is reported first.
      id = R.id.ivState01;
      ImageView ivState01 = ViewBindings.findChildViewById(rootView, id);
      if (ivState01 == null) {
        break missingId;
      }

      id = R.id.ivState02;
      ImageView ivState02 = ViewBindings.findChildViewById(rootView, id);
      if (ivState02 == null) {
        break missingId;
      }

      id = R.id.ivState03;
      ImageView ivState03 = ViewBindings.findChildViewById(rootView, id);
      if (ivState03 == null) {
        break missingId;
      }

      id = R.id.ivState04;
      ImageView ivState04 = ViewBindings.findChildViewById(rootView, id);
      if (ivState04 == null) {
        break missingId;
      }

      id = R.id.ivState05;
      ImageView ivState05 = ViewBindings.findChildViewById(rootView, id);
      if (ivState05 == null) {
        break missingId;
      }

      id = R.id.ivState06;
      ImageView ivState06 = ViewBindings.findChildViewById(rootView, id);
      if (ivState06 == null) {
        break missingId;
      }

      id = R.id.ivState07;
      ImageView ivState07 = ViewBindings.findChildViewById(rootView, id);
      if (ivState07 == null) {
        break missingId;
      }

      id = R.id.ivState08;
      ImageView ivState08 = ViewBindings.findChildViewById(rootView, id);
      if (ivState08 == null) {
        break missingId;
      }

      id = R.id.ivState09;
      ImageView ivState09 = ViewBindings.findChildViewById(rootView, id);
      if (ivState09 == null) {
        break missingId;
      }

      id = R.id.ivState10;
      ImageView ivState10 = ViewBindings.findChildViewById(rootView, id);
      if (ivState10 == null) {
        break missingId;
      }

      id = R.id.ivState11;
      ImageView ivState11 = ViewBindings.findChildViewById(rootView, id);
      if (ivState11 == null) {
        break missingId;
      }

      id = R.id.ivState12;
      ImageView ivState12 = ViewBindings.findChildViewById(rootView, id);
      if (ivState12 == null) {
        break missingId;
      }

      id = R.id.ivState13;
      ImageView ivState13 = ViewBindings.findChildViewById(rootView, id);
      if (ivState13 == null) {
        break missingId;
      }

      id = R.id.ivState14;
      ImageView ivState14 = ViewBindings.findChildViewById(rootView, id);
      if (ivState14 == null) {
        break missingId;
      }

      id = R.id.ivState15;
      ImageView ivState15 = ViewBindings.findChildViewById(rootView, id);
      if (ivState15 == null) {
        break missingId;
      }

      id = R.id.layoutPart1;
      LinearLayout layoutPart1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPart1 == null) {
        break missingId;
      }

      id = R.id.layoutPart2;
      LinearLayout layoutPart2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPart2 == null) {
        break missingId;
      }

      // The state containers are checked only after all fifteen state images and both part layouts
      // are found. A missing container is therefore reported only when every earlier view is
      // present.
      id = R.id.layoutState01;
      RelativeLayout layoutState01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState01 == null) {
        break missingId;
      }

      id = R.id.layoutState02;
      RelativeLayout layoutState02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState02 == null) {
        break missingId;
      }

      id = R.id.layoutState03;
      RelativeLayout layoutState03 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState03 == null) {
        break missingId;
      }

      id = R.id.layoutState04;
      RelativeLayout layoutState04 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState04 == null) {
        break missingId;
      }

      id = R.id.layoutState05;
      RelativeLayout layoutState05 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState05 == null) {
        break missingId;
      }

      id = R.id.layoutState06;
      RelativeLayout layoutState06 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState06 == null) {
        break missingId;
      }

      id = R.id.layoutState07;
      RelativeLayout layoutState07 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState07 == null) {
        break missingId;
      }

      id = R.id.layoutState08;
      RelativeLayout layoutState08 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState08 == null) {
        break missingId;
      }

      id = R.id.layoutState09;
      RelativeLayout layoutState09 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState09 == null) {
        break missingId;
      }

      id = R.id.layoutState10;
      RelativeLayout layoutState10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState10 == null) {
        break missingId;
      }

      id = R.id.layoutState11;
      RelativeLayout layoutState11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState11 == null) {
        break missingId;
      }

      id = R.id.layoutState12;
      RelativeLayout layoutState12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState12 == null) {
        break missingId;
      }

      id = R.id.layoutState13;
      RelativeLayout layoutState13 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState13 == null) {
        break missingId;
      }

      id = R.id.layoutState14;
      RelativeLayout layoutState14 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState14 == null) {
        break missingId;
      }

      id = R.id.layoutState15;
      RelativeLayout layoutState15 = ViewBindings.findChildViewById(rootView, id);
      if (layoutState15 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as LLSORTINNERLAYOUT. Both
      // fields end up pointing to the same LinearLayout.
      return new OdysseyPowerItemBinding((LinearLayout) rootView, LLSORTINNERLAYOUT, ivPower,
          ivState01, ivState02, ivState03, ivState04, ivState05, ivState06, ivState07, ivState08,
          ivState09, ivState10, ivState11, ivState12, ivState13, ivState14, ivState15, layoutPart1,
          layoutPart2, layoutState01, layoutState02, layoutState03, layoutState04, layoutState05,
          layoutState06, layoutState07, layoutState08, layoutState09, layoutState10, layoutState11,
          layoutState12, layoutState13, layoutState14, layoutState15);
    }
    // Converts the failing numeric id into its readable package:type/entry resource name for the
    // exception message. A NullPointerException is thrown instead of returning null, so callers
    // never need to null-check the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
