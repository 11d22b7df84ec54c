/*
 * Holds typed references to the views of the page_mini_game_01 layout, so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up 57 child views by resource ID in a fixed order. At the first ID that is not found it
 * throws a NullPointerException naming that ID, so a binding it returns has every field non-null.
 * The root must be a LinearLayout, because bind casts it to one.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class PageMiniGame01Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout only after all lookups succeed, so a root of another type fails with a
   * ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * BTN01 through BTN16 are sixteen Buttons found under the IDs BTN_01 to BTN_16. The field names
   * drop the underscores of the resource names.
   */
  @NonNull
  public final Button BTN01;

  @NonNull
  public final Button BTN02;

  @NonNull
  public final Button BTN03;

  @NonNull
  public final Button BTN04;

  @NonNull
  public final Button BTN05;

  @NonNull
  public final Button BTN06;

  @NonNull
  public final Button BTN07;

  @NonNull
  public final Button BTN08;

  @NonNull
  public final Button BTN09;

  @NonNull
  public final Button BTN10;

  @NonNull
  public final Button BTN11;

  @NonNull
  public final Button BTN12;

  @NonNull
  public final Button BTN13;

  @NonNull
  public final Button BTN14;

  @NonNull
  public final Button BTN15;

  @NonNull
  public final Button BTN16;

  /**
   * Found under BTN_MINI_GAME_01_PLAY. Like every public field here it is final, and once bind
   * returns it is never null.
   */
  @NonNull
  public final Button BTNMINIGAME01PLAY;

  /**
   * IVOK01 to IVOK16 come from IV_OK_01 to IV_OK_16 and share the two-digit numbering of the
   * buttons. The binding only holds these references; it sets no visibility, image or listener on
   * any of them.
   */
  @NonNull
  public final ImageView IVOK01;

  @NonNull
  public final ImageView IVOK02;

  @NonNull
  public final ImageView IVOK03;

  @NonNull
  public final ImageView IVOK04;

  @NonNull
  public final ImageView IVOK05;

  @NonNull
  public final ImageView IVOK06;

  @NonNull
  public final ImageView IVOK07;

  @NonNull
  public final ImageView IVOK08;

  @NonNull
  public final ImageView IVOK09;

  @NonNull
  public final ImageView IVOK10;

  @NonNull
  public final ImageView IVOK11;

  @NonNull
  public final ImageView IVOK12;

  @NonNull
  public final ImageView IVOK13;

  @NonNull
  public final ImageView IVOK14;

  @NonNull
  public final ImageView IVOK15;

  @NonNull
  public final ImageView IVOK16;

  /**
   * bind checks the three IV_RESULT_* ImageViews between the IV_OK and IV_X groups, so a missing
   * one is reported before any IV_X ID.
   */
  @NonNull
  public final ImageView IVRESULTCLEAR;

  @NonNull
  public final ImageView IVRESULTFAILED;

  @NonNull
  public final ImageView IVRESULTGRADE;

  /**
   * IVX01 to IVX16 are sixteen more ImageViews, from IV_X_01 to IV_X_16, numbered the same way as
   * BTN01 to BTN16.
   */
  @NonNull
  public final ImageView IVX01;

  @NonNull
  public final ImageView IVX02;

  @NonNull
  public final ImageView IVX03;

  @NonNull
  public final ImageView IVX04;

  @NonNull
  public final ImageView IVX05;

  @NonNull
  public final ImageView IVX06;

  @NonNull
  public final ImageView IVX07;

  @NonNull
  public final ImageView IVX08;

  @NonNull
  public final ImageView IVX09;

  @NonNull
  public final ImageView IVX10;

  @NonNull
  public final ImageView IVX11;

  @NonNull
  public final ImageView IVX12;

  @NonNull
  public final ImageView IVX13;

  @NonNull
  public final ImageView IVX14;

  @NonNull
  public final ImageView IVX15;

  @NonNull
  public final ImageView IVX16;

  /**
   * The declared field types must match the widget types in the layout. findChildViewById returns
   * whatever view holds the ID, and the assignment in bind casts it, so a mismatch throws a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout LLREADYLAYOUT;

  @NonNull
  public final LinearLayout LLRESULTCLEAR;

  @NonNull
  public final RelativeLayout RLRESULTLAYOUT;

  /**
   * TVTIME and TVTURN are the last two lookups in bind, so a layout missing both reports only
   * TV_TIME.
   */
  @NonNull
  public final TextView TVTIME;

  @NonNull
  public final TextView TVTURN;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order at the call in bind exactly: many parameters
   * share a type, so a swap would still compile and silently bind the wrong view.
   */
  private PageMiniGame01Binding(@NonNull LinearLayout rootView, @NonNull Button BTN01,
      @NonNull Button BTN02, @NonNull Button BTN03, @NonNull Button BTN04, @NonNull Button BTN05,
      @NonNull Button BTN06, @NonNull Button BTN07, @NonNull Button BTN08, @NonNull Button BTN09,
      @NonNull Button BTN10, @NonNull Button BTN11, @NonNull Button BTN12, @NonNull Button BTN13,
      @NonNull Button BTN14, @NonNull Button BTN15, @NonNull Button BTN16,
      @NonNull Button BTNMINIGAME01PLAY, @NonNull ImageView IVOK01, @NonNull ImageView IVOK02,
      @NonNull ImageView IVOK03, @NonNull ImageView IVOK04, @NonNull ImageView IVOK05,
      @NonNull ImageView IVOK06, @NonNull ImageView IVOK07, @NonNull ImageView IVOK08,
      @NonNull ImageView IVOK09, @NonNull ImageView IVOK10, @NonNull ImageView IVOK11,
      @NonNull ImageView IVOK12, @NonNull ImageView IVOK13, @NonNull ImageView IVOK14,
      @NonNull ImageView IVOK15, @NonNull ImageView IVOK16, @NonNull ImageView IVRESULTCLEAR,
      @NonNull ImageView IVRESULTFAILED, @NonNull ImageView IVRESULTGRADE, @NonNull ImageView IVX01,
      @NonNull ImageView IVX02, @NonNull ImageView IVX03, @NonNull ImageView IVX04,
      @NonNull ImageView IVX05, @NonNull ImageView IVX06, @NonNull ImageView IVX07,
      @NonNull ImageView IVX08, @NonNull ImageView IVX09, @NonNull ImageView IVX10,
      @NonNull ImageView IVX11, @NonNull ImageView IVX12, @NonNull ImageView IVX13,
      @NonNull ImageView IVX14, @NonNull ImageView IVX15, @NonNull ImageView IVX16,
      @NonNull LinearLayout LLREADYLAYOUT, @NonNull LinearLayout LLRESULTCLEAR,
      @NonNull RelativeLayout RLRESULTLAYOUT, @NonNull TextView TVTIME, @NonNull TextView TVTURN) {
    // Plain field assignments only. No view is touched, no listener is attached and no state is
    // read here.
    this.rootView = rootView;
    this.BTN01 = BTN01;
    this.BTN02 = BTN02;
    this.BTN03 = BTN03;
    this.BTN04 = BTN04;
    this.BTN05 = BTN05;
    this.BTN06 = BTN06;
    this.BTN07 = BTN07;
    this.BTN08 = BTN08;
    this.BTN09 = BTN09;
    this.BTN10 = BTN10;
    this.BTN11 = BTN11;
    this.BTN12 = BTN12;
    this.BTN13 = BTN13;
    this.BTN14 = BTN14;
    this.BTN15 = BTN15;
    this.BTN16 = BTN16;
    this.BTNMINIGAME01PLAY = BTNMINIGAME01PLAY;
    this.IVOK01 = IVOK01;
    this.IVOK02 = IVOK02;
    this.IVOK03 = IVOK03;
    this.IVOK04 = IVOK04;
    this.IVOK05 = IVOK05;
    this.IVOK06 = IVOK06;
    this.IVOK07 = IVOK07;
    this.IVOK08 = IVOK08;
    this.IVOK09 = IVOK09;
    this.IVOK10 = IVOK10;
    this.IVOK11 = IVOK11;
    this.IVOK12 = IVOK12;
    this.IVOK13 = IVOK13;
    this.IVOK14 = IVOK14;
    this.IVOK15 = IVOK15;
    this.IVOK16 = IVOK16;
    this.IVRESULTCLEAR = IVRESULTCLEAR;
    this.IVRESULTFAILED = IVRESULTFAILED;
    this.IVRESULTGRADE = IVRESULTGRADE;
    this.IVX01 = IVX01;
    this.IVX02 = IVX02;
    this.IVX03 = IVX03;
    this.IVX04 = IVX04;
    this.IVX05 = IVX05;
    this.IVX06 = IVX06;
    this.IVX07 = IVX07;
    this.IVX08 = IVX08;
    this.IVX09 = IVX09;
    this.IVX10 = IVX10;
    this.IVX11 = IVX11;
    this.IVX12 = IVX12;
    this.IVX13 = IVX13;
    this.IVX14 = IVX14;
    this.IVX15 = IVX15;
    this.IVX16 = IVX16;
    this.LLREADYLAYOUT = LLREADYLAYOUT;
    this.LLRESULTCLEAR = LLRESULTCLEAR;
    this.RLRESULTLAYOUT = RLRESULTLAYOUT;
    this.TVTIME = TVTIME;
    this.TVTURN = TVTURN;
  }

  /**
   * Returns the same LinearLayout that bind received, so this is the view a caller attaches or
   * shows. After the one-argument inflate it has no parent yet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container applies the root element's layout parameters and
   * the root is left unattached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PageMiniGame01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static PageMiniGame01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching in this call would make inflate return parent instead
    // of the layout's own root, and bind would then search and cast the wrong view. parent is
    // still passed so the inflater can build layout parameters for the root from it.
    View root = inflater.inflate(R.layout.page_mini_game_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails the root may already sit in
    // parent when the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one built by inflate. rootView must be a
   * LinearLayout whose descendants include all 57 IDs.
   */
  @NonNull
  public static PageMiniGame01Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each lookup assigns it before searching, so when a
    // break leaves the block it still names the view that was not found.
    int id;
    // Labeled block used as a single exit for failures: each null check breaks out to the error
    // code below the block, and only a run in which every lookup succeeds reaches the return
    // inside it.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if IV_X_07 is
      // absent, the 42 lookups before it succeed, id is left at R.id.IV_X_07, and later IDs are
      // never checked, even if they are missing too.
      id = R.id.BTN_01;
      Button BTN01 = ViewBindings.findChildViewById(rootView, id);
      if (BTN01 == null) {
        break missingId;
      }

      id = R.id.BTN_02;
      Button BTN02 = ViewBindings.findChildViewById(rootView, id);
      if (BTN02 == null) {
        break missingId;
      }

      id = R.id.BTN_03;
      Button BTN03 = ViewBindings.findChildViewById(rootView, id);
      if (BTN03 == null) {
        break missingId;
      }

      id = R.id.BTN_04;
      Button BTN04 = ViewBindings.findChildViewById(rootView, id);
      if (BTN04 == null) {
        break missingId;
      }

      id = R.id.BTN_05;
      Button BTN05 = ViewBindings.findChildViewById(rootView, id);
      if (BTN05 == null) {
        break missingId;
      }

      id = R.id.BTN_06;
      Button BTN06 = ViewBindings.findChildViewById(rootView, id);
      if (BTN06 == null) {
        break missingId;
      }

      id = R.id.BTN_07;
      Button BTN07 = ViewBindings.findChildViewById(rootView, id);
      if (BTN07 == null) {
        break missingId;
      }

      id = R.id.BTN_08;
      Button BTN08 = ViewBindings.findChildViewById(rootView, id);
      if (BTN08 == null) {
        break missingId;
      }

      id = R.id.BTN_09;
      Button BTN09 = ViewBindings.findChildViewById(rootView, id);
      if (BTN09 == null) {
        break missingId;
      }

      id = R.id.BTN_10;
      Button BTN10 = ViewBindings.findChildViewById(rootView, id);
      if (BTN10 == null) {
        break missingId;
      }

      id = R.id.BTN_11;
      Button BTN11 = ViewBindings.findChildViewById(rootView, id);
      if (BTN11 == null) {
        break missingId;
      }

      id = R.id.BTN_12;
      Button BTN12 = ViewBindings.findChildViewById(rootView, id);
      if (BTN12 == null) {
        break missingId;
      }

      id = R.id.BTN_13;
      Button BTN13 = ViewBindings.findChildViewById(rootView, id);
      if (BTN13 == null) {
        break missingId;
      }

      id = R.id.BTN_14;
      Button BTN14 = ViewBindings.findChildViewById(rootView, id);
      if (BTN14 == null) {
        break missingId;
      }

      id = R.id.BTN_15;
      Button BTN15 = ViewBindings.findChildViewById(rootView, id);
      if (BTN15 == null) {
        break missingId;
      }

      id = R.id.BTN_16;
      Button BTN16 = ViewBindings.findChildViewById(rootView, id);
      if (BTN16 == null) {
        break missingId;
      }

      // The play button is checked after all sixteen numbered buttons, so a layout missing both
      // BTN_16 and this ID reports only BTN_16.
      id = R.id.BTN_MINI_GAME_01_PLAY;
      Button BTNMINIGAME01PLAY = ViewBindings.findChildViewById(rootView, id);
      if (BTNMINIGAME01PLAY == null) {
        break missingId;
      }

      id = R.id.IV_OK_01;
      ImageView IVOK01 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK01 == null) {
        break missingId;
      }

      id = R.id.IV_OK_02;
      ImageView IVOK02 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK02 == null) {
        break missingId;
      }

      id = R.id.IV_OK_03;
      ImageView IVOK03 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK03 == null) {
        break missingId;
      }

      id = R.id.IV_OK_04;
      ImageView IVOK04 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK04 == null) {
        break missingId;
      }

      id = R.id.IV_OK_05;
      ImageView IVOK05 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK05 == null) {
        break missingId;
      }

      id = R.id.IV_OK_06;
      ImageView IVOK06 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK06 == null) {
        break missingId;
      }

      id = R.id.IV_OK_07;
      ImageView IVOK07 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK07 == null) {
        break missingId;
      }

      id = R.id.IV_OK_08;
      ImageView IVOK08 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK08 == null) {
        break missingId;
      }

      id = R.id.IV_OK_09;
      ImageView IVOK09 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK09 == null) {
        break missingId;
      }

      id = R.id.IV_OK_10;
      ImageView IVOK10 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK10 == null) {
        break missingId;
      }

      id = R.id.IV_OK_11;
      ImageView IVOK11 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK11 == null) {
        break missingId;
      }

      id = R.id.IV_OK_12;
      ImageView IVOK12 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK12 == null) {
        break missingId;
      }

      id = R.id.IV_OK_13;
      ImageView IVOK13 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK13 == null) {
        break missingId;
      }

      id = R.id.IV_OK_14;
      ImageView IVOK14 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK14 == null) {
        break missingId;
      }

      id = R.id.IV_OK_15;
      ImageView IVOK15 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK15 == null) {
        break missingId;
      }

      id = R.id.IV_OK_16;
      ImageView IVOK16 = ViewBindings.findChildViewById(rootView, id);
      if (IVOK16 == null) {
        break missingId;
      }

      id = R.id.IV_RESULT_CLEAR;
      ImageView IVRESULTCLEAR = ViewBindings.findChildViewById(rootView, id);
      if (IVRESULTCLEAR == null) {
        break missingId;
      }

      id = R.id.IV_RESULT_FAILED;
      ImageView IVRESULTFAILED = ViewBindings.findChildViewById(rootView, id);
      if (IVRESULTFAILED == null) {
        break missingId;
      }

      id = R.id.IV_RESULT_GRADE;
      ImageView IVRESULTGRADE = ViewBindings.findChildViewById(rootView, id);
      if (IVRESULTGRADE == null) {
        break missingId;
      }

      id = R.id.IV_X_01;
      ImageView IVX01 = ViewBindings.findChildViewById(rootView, id);
      if (IVX01 == null) {
        break missingId;
      }

      id = R.id.IV_X_02;
      ImageView IVX02 = ViewBindings.findChildViewById(rootView, id);
      if (IVX02 == null) {
        break missingId;
      }

      id = R.id.IV_X_03;
      ImageView IVX03 = ViewBindings.findChildViewById(rootView, id);
      if (IVX03 == null) {
        break missingId;
      }

      id = R.id.IV_X_04;
      ImageView IVX04 = ViewBindings.findChildViewById(rootView, id);
      if (IVX04 == null) {
        break missingId;
      }

      id = R.id.IV_X_05;
      ImageView IVX05 = ViewBindings.findChildViewById(rootView, id);
      if (IVX05 == null) {
        break missingId;
      }

      id = R.id.IV_X_06;
      ImageView IVX06 = ViewBindings.findChildViewById(rootView, id);
      if (IVX06 == null) {
        break missingId;
      }

      id = R.id.IV_X_07;
      ImageView IVX07 = ViewBindings.findChildViewById(rootView, id);
      if (IVX07 == null) {
        break missingId;
      }

      id = R.id.IV_X_08;
      ImageView IVX08 = ViewBindings.findChildViewById(rootView, id);
      if (IVX08 == null) {
        break missingId;
      }

      id = R.id.IV_X_09;
      ImageView IVX09 = ViewBindings.findChildViewById(rootView, id);
      if (IVX09 == null) {
        break missingId;
      }

      id = R.id.IV_X_10;
      ImageView IVX10 = ViewBindings.findChildViewById(rootView, id);
      if (IVX10 == null) {
        break missingId;
      }

      id = R.id.IV_X_11;
      ImageView IVX11 = ViewBindings.findChildViewById(rootView, id);
      if (IVX11 == null) {
        break missingId;
      }

      id = R.id.IV_X_12;
      ImageView IVX12 = ViewBindings.findChildViewById(rootView, id);
      if (IVX12 == null) {
        break missingId;
      }

      id = R.id.IV_X_13;
      ImageView IVX13 = ViewBindings.findChildViewById(rootView, id);
      if (IVX13 == null) {
        break missingId;
      }

      id = R.id.IV_X_14;
      ImageView IVX14 = ViewBindings.findChildViewById(rootView, id);
      if (IVX14 == null) {
        break missingId;
      }

      id = R.id.IV_X_15;
      ImageView IVX15 = ViewBindings.findChildViewById(rootView, id);
      if (IVX15 == null) {
        break missingId;
      }

      id = R.id.IV_X_16;
      ImageView IVX16 = ViewBindings.findChildViewById(rootView, id);
      if (IVX16 == null) {
        break missingId;
      }

      // The container lookups come after all the ImageViews. A different widget type under one of
      // these IDs gives a ClassCastException at the assignment rather than the missing-view error.
      id = R.id.LL_READY_LAYOUT;
      LinearLayout LLREADYLAYOUT = ViewBindings.findChildViewById(rootView, id);
      if (LLREADYLAYOUT == null) {
        break missingId;
      }

      id = R.id.LL_RESULT_CLEAR;
      LinearLayout LLRESULTCLEAR = ViewBindings.findChildViewById(rootView, id);
      if (LLRESULTCLEAR == null) {
        break missingId;
      }

      id = R.id.RL_RESULT_LAYOUT;
      RelativeLayout RLRESULTLAYOUT = ViewBindings.findChildViewById(rootView, id);
      if (RLRESULTLAYOUT == null) {
        break missingId;
      }

      id = R.id.TV_TIME;
      TextView TVTIME = ViewBindings.findChildViewById(rootView, id);
      if (TVTIME == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every field of the new binding will be
      // non-null.
      id = R.id.TV_TURN;
      TextView TVTURN = ViewBindings.findChildViewById(rootView, id);
      if (TVTURN == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all 57 lookups succeed. A root of another type
      // that holds every ID therefore fails here with a ClassCastException, not with the
      // missing-view error.
      return new PageMiniGame01Binding((LinearLayout) rootView, BTN01, BTN02, BTN03, BTN04, BTN05,
          BTN06, BTN07, BTN08, BTN09, BTN10, BTN11, BTN12, BTN13, BTN14, BTN15, BTN16,
          BTNMINIGAME01PLAY, IVOK01, IVOK02, IVOK03, IVOK04, IVOK05, IVOK06, IVOK07, IVOK08, IVOK09,
          IVOK10, IVOK11, IVOK12, IVOK13, IVOK14, IVOK15, IVOK16, IVRESULTCLEAR, IVRESULTFAILED,
          IVRESULTGRADE, IVX01, IVX02, IVX03, IVX04, IVX05, IVX06, IVX07, IVX08, IVX09, IVX10,
          IVX11, IVX12, IVX13, IVX14, IVX15, IVX16, LLREADYLAYOUT, LLRESULTCLEAR, RLRESULTLAYOUT,
          TVTIME, TVTURN);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name, of the form package:id/IV_X_07, and itself throws Resources.NotFoundException if the
    // ID is not among rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no throws clause. The message
    // carries only the name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
