/*
 * Binds the left_menu_wooparoo_mountain layout: a LinearLayout root holding two images, ten
 * LinearLayouts, a title text and a FrameLayout close control, all looked up by id. Callers get
 * the binding from inflate, or from bind on a view already inflated. bind checks the fourteen
 * children in a fixed order and either builds the binding or throws, naming the first one missing.
 * The root is exposed both by getRoot() and by layoutLeftMenu.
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

public final class LeftMenuWooparooMountainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the ids with underscores removed; for example, the id IV_HIDDEN_MENU is read
   * into IVHIDDENMENU.
   */
  @NonNull
  public final ImageView IVHIDDENMENU;

  @NonNull
  public final ImageView IVMYWOOPAROO;

  /**
   * Ten LinearLayout fields follow. Each one is required by bind, and none of them is the root.
   */
  @NonNull
  public final LinearLayout LLMENULINKAPPWOOPAROOMOUNTAIN;

  @NonNull
  public final LinearLayout LLMENULINKNAVERCAFEAPPWOOPAROOMOUNTAIN;

  @NonNull
  public final LinearLayout LLMENULINKNAVERCAFEWEBWOOPAROOMOUNTAIN;

  @NonNull
  public final LinearLayout LLMENUMINIGAME01;

  @NonNull
  public final LinearLayout LLMENUMINIGAME02;

  @NonNull
  public final LinearLayout LLMENUOPTIONSETTING;

  @NonNull
  public final LinearLayout LLMENUWOOPAROOCROSS;

  @NonNull
  public final LinearLayout LLMENUWOOPAROOFOOD;

  @NonNull
  public final LinearLayout LLMENUWOOPAROOLIST;

  @NonNull
  public final LinearLayout LLMENUWOOPAROOSOUL;

  @NonNull
  public final TextView TVMAINTITLE;

  /**
   * The close control is a FrameLayout, not a Button, so callers work with it as a plain View.
   */
  @NonNull
  public final FrameLayout btnCloseLeftMenu;

  /**
   * Not a separate view: bind fills it with the root, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutLeftMenu;

  /**
   * Private. Its only caller is bind, which passes the fifteen views in the order of this
   * parameter list after rootView.
   */
  private LeftMenuWooparooMountainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IVHIDDENMENU, @NonNull ImageView IVMYWOOPAROO,
      @NonNull LinearLayout LLMENULINKAPPWOOPAROOMOUNTAIN,
      @NonNull LinearLayout LLMENULINKNAVERCAFEAPPWOOPAROOMOUNTAIN,
      @NonNull LinearLayout LLMENULINKNAVERCAFEWEBWOOPAROOMOUNTAIN,
      @NonNull LinearLayout LLMENUMINIGAME01, @NonNull LinearLayout LLMENUMINIGAME02,
      @NonNull LinearLayout LLMENUOPTIONSETTING, @NonNull LinearLayout LLMENUWOOPAROOCROSS,
      @NonNull LinearLayout LLMENUWOOPAROOFOOD, @NonNull LinearLayout LLMENUWOOPAROOLIST,
      @NonNull LinearLayout LLMENUWOOPAROOSOUL, @NonNull TextView TVMAINTITLE,
      @NonNull FrameLayout btnCloseLeftMenu, @NonNull LinearLayout layoutLeftMenu) {
    this.rootView = rootView;
    this.IVHIDDENMENU = IVHIDDENMENU;
    this.IVMYWOOPAROO = IVMYWOOPAROO;
    this.LLMENULINKAPPWOOPAROOMOUNTAIN = LLMENULINKAPPWOOPAROOMOUNTAIN;
    this.LLMENULINKNAVERCAFEAPPWOOPAROOMOUNTAIN = LLMENULINKNAVERCAFEAPPWOOPAROOMOUNTAIN;
    this.LLMENULINKNAVERCAFEWEBWOOPAROOMOUNTAIN = LLMENULINKNAVERCAFEWEBWOOPAROOMOUNTAIN;
    this.LLMENUMINIGAME01 = LLMENUMINIGAME01;
    this.LLMENUMINIGAME02 = LLMENUMINIGAME02;
    this.LLMENUOPTIONSETTING = LLMENUOPTIONSETTING;
    this.LLMENUWOOPAROOCROSS = LLMENUWOOPAROOCROSS;
    this.LLMENUWOOPAROOFOOD = LLMENUWOOPAROOFOOD;
    this.LLMENUWOOPAROOLIST = LLMENUWOOPAROOLIST;
    this.LLMENUWOOPAROOSOUL = LLMENUWOOPAROOSOUL;
    this.TVMAINTITLE = TVMAINTITLE;
    this.btnCloseLeftMenu = btnCloseLeftMenu;
    this.layoutLeftMenu = layoutLeftMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuWooparooMountainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuWooparooMountainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root, which bind requires. The
    // parent, if any, only provides layout parameters, and attaching is done next.
    View root = inflater.inflate(R.layout.left_menu_wooparoo_mountain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuWooparooMountainBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when the labeled block is left it holds the
    // failing id. For example, if all views through LL_MENU_MINI_GAME_02 exist but
    // LL_MENU_OPTION_SETTING does not, the eighth lookup breaks out with id equal to
    // R.id.LL_MENU_OPTION_SETTING, and the six later lookups never run.
    int id;
    missingId: {
      id = R.id.IV_HIDDEN_MENU;
      ImageView IVHIDDENMENU = ViewBindings.findChildViewById(rootView, id);
      if (IVHIDDENMENU == null) {
        break missingId;
      }

      id = R.id.IV_MY_WOOPAROO;
      ImageView IVMYWOOPAROO = ViewBindings.findChildViewById(rootView, id);
      if (IVMYWOOPAROO == null) {
        break missingId;
      }

      id = R.id.LL_MENU_LINK_APP_WOOPAROO_MOUNTAIN;
      LinearLayout LLMENULINKAPPWOOPAROOMOUNTAIN = ViewBindings.findChildViewById(rootView, id);
      if (LLMENULINKAPPWOOPAROOMOUNTAIN == null) {
        break missingId;
      }

      id = R.id.LL_MENU_LINK_NAVERCAFE_APP_WOOPAROO_MOUNTAIN;
      LinearLayout LLMENULINKNAVERCAFEAPPWOOPAROOMOUNTAIN = ViewBindings.findChildViewById(rootView, id);
      if (LLMENULINKNAVERCAFEAPPWOOPAROOMOUNTAIN == null) {
        break missingId;
      }

      id = R.id.LL_MENU_LINK_NAVERCAFE_WEB_WOOPAROO_MOUNTAIN;
      LinearLayout LLMENULINKNAVERCAFEWEBWOOPAROOMOUNTAIN = ViewBindings.findChildViewById(rootView, id);
      if (LLMENULINKNAVERCAFEWEBWOOPAROOMOUNTAIN == null) {
        break missingId;
      }

      id = R.id.LL_MENU_MINI_GAME_01;
      LinearLayout LLMENUMINIGAME01 = ViewBindings.findChildViewById(rootView, id);
      if (LLMENUMINIGAME01 == null) {
        break missingId;
      }

      id = R.id.LL_MENU_MINI_GAME_02;
      LinearLayout LLMENUMINIGAME02 = ViewBindings.findChildViewById(rootView, id);
      if (LLMENUMINIGAME02 == null) {
        break missingId;
      }

      id = R.id.LL_MENU_OPTION_SETTING;
      LinearLayout LLMENUOPTIONSETTING = ViewBindings.findChildViewById(rootView, id);
      if (LLMENUOPTIONSETTING == null) {
        break missingId;
      }

      id = R.id.LL_MENU_WOOPAROO_CROSS;
      LinearLayout LLMENUWOOPAROOCROSS = ViewBindings.findChildViewById(rootView, id);
      if (LLMENUWOOPAROOCROSS == null) {
        break missingId;
      }

      id = R.id.LL_MENU_WOOPAROO_FOOD;
      LinearLayout LLMENUWOOPAROOFOOD = ViewBindings.findChildViewById(rootView, id);
      if (LLMENUWOOPAROOFOOD == null) {
        break missingId;
      }

      id = R.id.LL_MENU_WOOPAROO_LIST;
      LinearLayout LLMENUWOOPAROOLIST = ViewBindings.findChildViewById(rootView, id);
      if (LLMENUWOOPAROOLIST == null) {
        break missingId;
      }

      id = R.id.LL_MENU_WOOPAROO_SOUL;
      LinearLayout LLMENUWOOPAROOSOUL = ViewBindings.findChildViewById(rootView, id);
      if (LLMENUWOOPAROOSOUL == null) {
        break missingId;
      }

      id = R.id.TV_MAIN_TITLE;
      TextView TVMAINTITLE = ViewBindings.findChildViewById(rootView, id);
      if (TVMAINTITLE == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, only the cast of the root below can still fail.
      id = R.id.btnCloseLeftMenu;
      FrameLayout btnCloseLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLeftMenu == null) {
        break missingId;
      }

      // layoutLeftMenu is the root itself, so it is not searched for and never causes the
      // exception. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutLeftMenu = (LinearLayout) rootView;

      return new LeftMenuWooparooMountainBinding((LinearLayout) rootView, IVHIDDENMENU, IVMYWOOPAROO,
          LLMENULINKAPPWOOPAROOMOUNTAIN, LLMENULINKNAVERCAFEAPPWOOPAROOMOUNTAIN,
          LLMENULINKNAVERCAFEWEBWOOPAROOMOUNTAIN, LLMENUMINIGAME01, LLMENUMINIGAME02,
          LLMENUOPTIONSETTING, LLMENUWOOPAROOCROSS, LLMENUWOOPAROOFOOD, LLMENUWOOPAROOLIST,
          LLMENUWOOPAROOSOUL, TVMAINTITLE, btnCloseLeftMenu, layoutLeftMenu);
    }
    // getResourceName gives the full resource name of the failing id. When several children are
    // absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
