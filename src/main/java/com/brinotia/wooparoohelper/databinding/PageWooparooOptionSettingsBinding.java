/*
 * Binds the settings layout R.layout.page_wooparoo_option_settings, a LinearLayout root with
 * twelve required children: one Button, four CheckBoxes, one ImageView, two SeekBars and four
 * TextViews. Either inflate overload creates the hierarchy and passes its root to bind. bind
 * fetches each child by id in field order and builds the binding only if none is missing. The
 * object is just a set of final references, and reading or changing checkbox, seek bar or text
 * state is left to the code that holds it.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class PageWooparooOptionSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout only after all twelve lookups,
   * so a wrong root type surfaces as ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BTNMARKETMOVESETTING;

  @NonNull
  public final CheckBox CBCROSSTIMEDECREASEVIEW;

  @NonNull
  public final CheckBox CBFASTSCROLLSETTING;

  @NonNull
  public final CheckBox CBLIMITEDCROSSSETTING;

  @NonNull
  public final CheckBox CBLIMITEDLISTSETTING;

  @NonNull
  public final ImageView IVSTONEWOOPAROOOPTIONSETTINGS;

  /**
   * Both SeekBars are stored as found. Their range and progress come from the layout or from
   * calling code, because nothing is set on them here.
   */
  @NonNull
  public final SeekBar SBCROSSTIMESETTING;

  @NonNull
  public final SeekBar SBSTONESIZESETTING;

  @NonNull
  public final TextView TVCROSSTIME;

  @NonNull
  public final TextView TVCURRENTVERSIONSETTING;

  @NonNull
  public final TextView TVMARKETVERSIONSETTING;

  @NonNull
  public final TextView TVSTONESIZE;

  /**
   * Private and only assigns fields, so every instance comes from bind with all twelve views
   * present.
   */
  private PageWooparooOptionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button BTNMARKETMOVESETTING, @NonNull CheckBox CBCROSSTIMEDECREASEVIEW,
      @NonNull CheckBox CBFASTSCROLLSETTING, @NonNull CheckBox CBLIMITEDCROSSSETTING,
      @NonNull CheckBox CBLIMITEDLISTSETTING, @NonNull ImageView IVSTONEWOOPAROOOPTIONSETTINGS,
      @NonNull SeekBar SBCROSSTIMESETTING, @NonNull SeekBar SBSTONESIZESETTING,
      @NonNull TextView TVCROSSTIME, @NonNull TextView TVCURRENTVERSIONSETTING,
      @NonNull TextView TVMARKETVERSIONSETTING, @NonNull TextView TVSTONESIZE) {
    this.rootView = rootView;
    this.BTNMARKETMOVESETTING = BTNMARKETMOVESETTING;
    this.CBCROSSTIMEDECREASEVIEW = CBCROSSTIMEDECREASEVIEW;
    this.CBFASTSCROLLSETTING = CBFASTSCROLLSETTING;
    this.CBLIMITEDCROSSSETTING = CBLIMITEDCROSSSETTING;
    this.CBLIMITEDLISTSETTING = CBLIMITEDLISTSETTING;
    this.IVSTONEWOOPAROOOPTIONSETTINGS = IVSTONEWOOPAROOOPTIONSETTINGS;
    this.SBCROSSTIMESETTING = SBCROSSTIMESETTING;
    this.SBSTONESIZESETTING = SBSTONESIZESETTING;
    this.TVCROSSTIME = TVCROSSTIME;
    this.TVCURRENTVERSIONSETTING = TVCURRENTVERSIONSETTING;
    this.TVMARKETVERSIONSETTING = TVMARKETVERSIONSETTING;
    this.TVSTONESIZE = TVSTONESIZE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWooparooOptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent-dependent layout parameters of the root are not resolved and
    // the view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWooparooOptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects instead
    // of the parent.
    View root = inflater.inflate(R.layout.page_wooparoo_option_settings, parent, false);
    // parent is dereferenced only here, which makes a non-null parent a requirement when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWooparooOptionSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The twelve lookups run in field order. For example, if only CB_FAST_SCROLL_SETTING is
    // missing, the first two succeed, the third breaks out with id set to it, and the other nine
    // are never looked up.
    missingId: {
      id = R.id.BTN_MARKET_MOVE_SETTING;
      Button BTNMARKETMOVESETTING = ViewBindings.findChildViewById(rootView, id);
      if (BTNMARKETMOVESETTING == null) {
        break missingId;
      }

      id = R.id.CB_CROSS_TIME_DECREASE_VIEW;
      CheckBox CBCROSSTIMEDECREASEVIEW = ViewBindings.findChildViewById(rootView, id);
      if (CBCROSSTIMEDECREASEVIEW == null) {
        break missingId;
      }

      id = R.id.CB_FAST_SCROLL_SETTING;
      CheckBox CBFASTSCROLLSETTING = ViewBindings.findChildViewById(rootView, id);
      if (CBFASTSCROLLSETTING == null) {
        break missingId;
      }

      id = R.id.CB_LIMITED_CROSS_SETTING;
      CheckBox CBLIMITEDCROSSSETTING = ViewBindings.findChildViewById(rootView, id);
      if (CBLIMITEDCROSSSETTING == null) {
        break missingId;
      }

      id = R.id.CB_LIMITED_LIST_SETTING;
      CheckBox CBLIMITEDLISTSETTING = ViewBindings.findChildViewById(rootView, id);
      if (CBLIMITEDLISTSETTING == null) {
        break missingId;
      }

      id = R.id.IV_STONE_WOOPAROO_OPTION_SETTINGS;
      ImageView IVSTONEWOOPAROOOPTIONSETTINGS = ViewBindings.findChildViewById(rootView, id);
      if (IVSTONEWOOPAROOOPTIONSETTINGS == null) {
        break missingId;
      }

      id = R.id.SB_CROSS_TIME_SETTING;
      SeekBar SBCROSSTIMESETTING = ViewBindings.findChildViewById(rootView, id);
      if (SBCROSSTIMESETTING == null) {
        break missingId;
      }

      id = R.id.SB_STONE_SIZE_SETTING;
      SeekBar SBSTONESIZESETTING = ViewBindings.findChildViewById(rootView, id);
      if (SBSTONESIZESETTING == null) {
        break missingId;
      }

      id = R.id.TV_CROSS_TIME;
      TextView TVCROSSTIME = ViewBindings.findChildViewById(rootView, id);
      if (TVCROSSTIME == null) {
        break missingId;
      }

      id = R.id.TV_CURRENT_VERSION_SETTING;
      TextView TVCURRENTVERSIONSETTING = ViewBindings.findChildViewById(rootView, id);
      if (TVCURRENTVERSIONSETTING == null) {
        break missingId;
      }

      id = R.id.TV_MARKET_VERSION_SETTING;
      TextView TVMARKETVERSIONSETTING = ViewBindings.findChildViewById(rootView, id);
      if (TVMARKETVERSIONSETTING == null) {
        break missingId;
      }

      id = R.id.TV_STONE_SIZE;
      TextView TVSTONESIZE = ViewBindings.findChildViewById(rootView, id);
      if (TVSTONESIZE == null) {
        break missingId;
      }

      return new PageWooparooOptionSettingsBinding((LinearLayout) rootView, BTNMARKETMOVESETTING,
          CBCROSSTIMEDECREASEVIEW, CBFASTSCROLLSETTING, CBLIMITEDCROSSSETTING,
          CBLIMITEDLISTSETTING, IVSTONEWOOPAROOOPTIONSETTINGS, SBCROSSTIMESETTING,
          SBSTONESIZESETTING, TVCROSSTIME, TVCURRENTVERSIONSETTING, TVMARKETVERSIONSETTING,
          TVSTONESIZE);
    }
    // getResourceName maps the failing id to its resource name for the message, so the exception
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
