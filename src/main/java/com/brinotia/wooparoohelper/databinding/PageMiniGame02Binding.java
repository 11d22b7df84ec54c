/*
 * Holds typed references to five child views of the page_mini_game_02 layout. Callers reach it
 * through inflate, which always ends in bind, or by calling bind on an existing root. bind checks
 * each ID in turn and throws a NullPointerException naming the first one not found, so a binding
 * it returns has no null field. The root must be a LinearLayout.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class PageMiniGame02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BTNMINIGAME02PLAY;

  @NonNull
  public final LinearLayout LLREADYLAYOUT;

  /**
   * RLGAMEVIEW and RLRESULTLAYOUT are RelativeLayouts. A different widget type under either ID
   * gives a ClassCastException at the lookup's assignment, not the missing-view error.
   */
  @NonNull
  public final RelativeLayout RLGAMEVIEW;

  @NonNull
  public final RelativeLayout RLRESULTLAYOUT;

  @NonNull
  public final TextView TVRESULT;

  private PageMiniGame02Binding(@NonNull LinearLayout rootView,
      @NonNull Button BTNMINIGAME02PLAY, @NonNull LinearLayout LLREADYLAYOUT,
      @NonNull RelativeLayout RLGAMEVIEW, @NonNull RelativeLayout RLRESULTLAYOUT,
      @NonNull TextView TVRESULT) {
    this.rootView = rootView;
    this.BTNMINIGAME02PLAY = BTNMINIGAME02PLAY;
    this.LLREADYLAYOUT = LLREADYLAYOUT;
    this.RLGAMEVIEW = RLGAMEVIEW;
    this.RLRESULTLAYOUT = RLRESULTLAYOUT;
    this.TVRESULT = TVRESULT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMiniGame02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMiniGame02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but attaching is done separately below so that bind gets
    // the layout's own root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.page_mini_game_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMiniGame02Binding bind(@NonNull View rootView) {
    int id;
    // For example, with TV_RESULT absent the first four lookups succeed, id stays R.id.TV_RESULT,
    // and the error names it. RL_GAME_VIEW is checked before RL_RESULT_LAYOUT, so if both are
    // absent only RL_GAME_VIEW is reported.
    missingId: {
      id = R.id.BTN_MINI_GAME_02_PLAY;
      Button BTNMINIGAME02PLAY = ViewBindings.findChildViewById(rootView, id);
      if (BTNMINIGAME02PLAY == null) {
        break missingId;
      }

      id = R.id.LL_READY_LAYOUT;
      LinearLayout LLREADYLAYOUT = ViewBindings.findChildViewById(rootView, id);
      if (LLREADYLAYOUT == null) {
        break missingId;
      }

      id = R.id.RL_GAME_VIEW;
      RelativeLayout RLGAMEVIEW = ViewBindings.findChildViewById(rootView, id);
      if (RLGAMEVIEW == null) {
        break missingId;
      }

      id = R.id.RL_RESULT_LAYOUT;
      RelativeLayout RLRESULTLAYOUT = ViewBindings.findChildViewById(rootView, id);
      if (RLRESULTLAYOUT == null) {
        break missingId;
      }

      id = R.id.TV_RESULT;
      TextView TVRESULT = ViewBindings.findChildViewById(rootView, id);
      if (TVRESULT == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups pass.
      return new PageMiniGame02Binding((LinearLayout) rootView, BTNMINIGAME02PLAY, LLREADYLAYOUT,
          RLGAMEVIEW, RLRESULTLAYOUT, TVRESULT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
