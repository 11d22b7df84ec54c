/*
 * Looks up every required child of the left-menu layout, checks each one exists, and holds them as
 * typed, non-null fields so callers can reach the menu views without their own lookups. The two
 * inflate methods create the layout and pass its root to bind. bind resolves each id in a fixed
 * order and builds the instance only if every view is found; otherwise it throws, naming the first
 * id it could not find. After construction nothing changes, so the instance can be kept and read
 * for as long as its view tree lives.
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

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * guaranteed non-null once a caller holds one.
 */
public final class LeftMenuWooparooOdysseyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IVHIDDENMENU;

  @NonNull
  public final ImageView IVMYWOOPAROO;

  @NonNull
  public final LinearLayout LLMENULINKAPPWOOPAROOODYSSEY;

  @NonNull
  public final LinearLayout LLMENULINKNAVERGAMEAPPWOOPAROOODYSSEY;

  @NonNull
  public final LinearLayout LLMENUMINIGAME01;

  @NonNull
  public final LinearLayout LLMENUMINIGAME02;

  @NonNull
  public final LinearLayout LLMENUOPTIONSETTING;

  @NonNull
  public final LinearLayout LLMENUPOWERRELATIONSHIP;

  @NonNull
  public final LinearLayout LLMENUWOOPAROOCROSS;

  @NonNull
  public final LinearLayout LLMENUWOOPAROOFOOD;

  @NonNull
  public final LinearLayout LLMENUWOOPAROOLIST;

  @NonNull
  public final TextView TVMAINTITLE;

  @NonNull
  public final TextView TVMARKETVERSIONSETTING;

  @NonNull
  public final FrameLayout btnCloseLeftMenu;

  /**
   * Refers to the same object as rootView, since bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout layoutLeftMenu;

  /**
   * Arguments are matched by position, and many share the type LinearLayout, so the argument order
   * in bind must match this list exactly or fields get silently swapped.
   */
  private LeftMenuWooparooOdysseyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IVHIDDENMENU, @NonNull ImageView IVMYWOOPAROO,
      @NonNull LinearLayout LLMENULINKAPPWOOPAROOODYSSEY,
      @NonNull LinearLayout LLMENULINKNAVERGAMEAPPWOOPAROOODYSSEY,
      @NonNull LinearLayout LLMENUMINIGAME01, @NonNull LinearLayout LLMENUMINIGAME02,
      @NonNull LinearLayout LLMENUOPTIONSETTING,
      @NonNull LinearLayout LLMENUPOWERRELATIONSHIP, @NonNull LinearLayout LLMENUWOOPAROOCROSS,
      @NonNull LinearLayout LLMENUWOOPAROOFOOD, @NonNull LinearLayout LLMENUWOOPAROOLIST,
      @NonNull TextView TVMAINTITLE, @NonNull TextView TVMARKETVERSIONSETTING,
      @NonNull FrameLayout btnCloseLeftMenu, @NonNull LinearLayout layoutLeftMenu) {
    this.rootView = rootView;
    this.IVHIDDENMENU = IVHIDDENMENU;
    this.IVMYWOOPAROO = IVMYWOOPAROO;
    this.LLMENULINKAPPWOOPAROOODYSSEY = LLMENULINKAPPWOOPAROOODYSSEY;
    this.LLMENULINKNAVERGAMEAPPWOOPAROOODYSSEY = LLMENULINKNAVERGAMEAPPWOOPAROOODYSSEY;
    this.LLMENUMINIGAME01 = LLMENUMINIGAME01;
    this.LLMENUMINIGAME02 = LLMENUMINIGAME02;
    this.LLMENUOPTIONSETTING = LLMENUOPTIONSETTING;
    this.LLMENUPOWERRELATIONSHIP = LLMENUPOWERRELATIONSHIP;
    this.LLMENUWOOPAROOCROSS = LLMENUWOOPAROOCROSS;
    this.LLMENUWOOPAROOFOOD = LLMENUWOOPAROOFOOD;
    this.LLMENUWOOPAROOLIST = LLMENUWOOPAROOLIST;
    this.TVMAINTITLE = TVMAINTITLE;
    this.TVMARKETVERSIONSETTING = TVMARKETVERSIONSETTING;
    this.btnCloseLeftMenu = btnCloseLeftMenu;
    this.layoutLeftMenu = layoutLeftMenu;
  }

  /**
   * Returns the inflated root, which is what a caller adds to a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static LeftMenuWooparooOdysseyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuWooparooOdysseyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is refused here so that the returned view is the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.left_menu_wooparoo_odyssey, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuWooparooOdysseyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return below. At that
    // point id still holds the id that failed. If IV_HIDDEN_MENU is found but IV_MY_WOOPAROO is
    // not, the loop stops there and later views are never checked.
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

      id = R.id.LL_MENU_LINK_APP_WOOPAROO_ODYSSEY;
      LinearLayout LLMENULINKAPPWOOPAROOODYSSEY = ViewBindings.findChildViewById(rootView, id);
      if (LLMENULINKAPPWOOPAROOODYSSEY == null) {
        break missingId;
      }

      id = R.id.LL_MENU_LINK_NAVER_GAME_APP_WOOPAROO_ODYSSEY;
      LinearLayout LLMENULINKNAVERGAMEAPPWOOPAROOODYSSEY = ViewBindings.findChildViewById(rootView, id);
      if (LLMENULINKNAVERGAMEAPPWOOPAROOODYSSEY == null) {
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

      id = R.id.LL_MENU_POWER_RELATIONSHIP;
      LinearLayout LLMENUPOWERRELATIONSHIP = ViewBindings.findChildViewById(rootView, id);
      if (LLMENUPOWERRELATIONSHIP == null) {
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

      id = R.id.TV_MAIN_TITLE;
      TextView TVMAINTITLE = ViewBindings.findChildViewById(rootView, id);
      if (TVMAINTITLE == null) {
        break missingId;
      }

      id = R.id.TV_MARKET_VERSION_SETTING;
      TextView TVMARKETVERSIONSETTING = ViewBindings.findChildViewById(rootView, id);
      if (TVMARKETVERSIONSETTING == null) {
        break missingId;
      }

      id = R.id.btnCloseLeftMenu;
      FrameLayout btnCloseLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLeftMenu == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException, even
      // though all thirteen lookups above succeeded.
      LinearLayout layoutLeftMenu = (LinearLayout) rootView;

      return new LeftMenuWooparooOdysseyBinding((LinearLayout) rootView, IVHIDDENMENU, IVMYWOOPAROO,
          LLMENULINKAPPWOOPAROOODYSSEY, LLMENULINKNAVERGAMEAPPWOOPAROOODYSSEY, LLMENUMINIGAME01,
          LLMENUMINIGAME02, LLMENUOPTIONSETTING, LLMENUPOWERRELATIONSHIP, LLMENUWOOPAROOCROSS,
          LLMENUWOOPAROOFOOD, LLMENUWOOPAROOLIST, TVMAINTITLE, TVMARKETVERSIONSETTING,
          btnCloseLeftMenu, layoutLeftMenu);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view in readable form. The local variable shares the label's name without
    // conflict, because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
