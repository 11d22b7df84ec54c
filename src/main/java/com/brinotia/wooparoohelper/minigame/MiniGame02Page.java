/*
 * Runs the stone-tapping mini game screen, which holds a ready panel, a result panel and a
 * MiniGame02_GameView, and handles button taps. Play hides the ready panel and starts the view's
 * rounds. The view reports the end of a game through the static setResult, which shows the result
 * text with a zoom animation. Tapping the result panel asks whether to play again, and agreeing
 * clears the board and brings the ready panel back.
 */
package com.brinotia.wooparoohelper.minigame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinotia.wooparoohelper.CommonFragment;
import com.brinotia.wooparoohelper.R;

public class MiniGame02Page extends CommonFragment implements View.OnClickListener {
    private final String TAG = "MiniGame02Page";

    private MiniGame02_GameView gameView;
    private LinearLayout llReadyLayout;
    private Button btnPlay;

    /**
     * These are static so the game view can reach them through setResult without holding a page.
     * Each onActivityCreated overwrites them with that page's views, and they stay null until it
     * runs.
     */
    private static RelativeLayout rlResult;
    private static TextView tvResult;
    private static Animation scaleZoom;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The layout is kept in mView because onActivityCreated looks up every child view through
        // it.
        mView = inflater.inflate(R.layout.page_mini_game_02, container, false);

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextView tvTitle = mView.findViewById(R.id.TV_TITLE_BAR);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.mini_game_02));

        llReadyLayout = mView.findViewById(R.id.LL_READY_LAYOUT);
        btnPlay = mView.findViewById(R.id.BTN_MINI_GAME_02_PLAY);
        btnPlay.setOnClickListener(this);

        rlResult = mView.findViewById(R.id.RL_RESULT_LAYOUT);
        rlResult.setOnClickListener(this);
        tvResult = mView.findViewById(R.id.TV_RESULT);

        RelativeLayout rlGameView = mView.findViewById(R.id.RL_GAME_VIEW);
        // The game view is built in code and put into the RL_GAME_VIEW container, with
        // mMainActivity as its context.
        gameView = new MiniGame02_GameView(mMainActivity);
        rlGameView.addView(gameView);

        scaleZoom = AnimationUtils.loadAnimation(mMainActivity, R.anim.scale_zoom_center);
        scaleZoom.setAnimationListener(scaleZoomAnimationListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No stone or round of this game comes after its page is gone.
        gameView.mHandler.removeCallbacksAndMessages(null);
    }

    private void startMiniGame() {
        gameView.startMiniGame();
    }

    private void setInit() {
        gameView.setInit();
        tvResult.setText("");
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG, "## tag : " + (Integer)v.getTag());

        int id = v.getId();
        if (id == R.id.BTN_MINI_GAME_02_PLAY) {
            // The first stone appears only after the game view's DELAY of 1500 ms.
            llReadyLayout.setVisibility(View.GONE);
            startMiniGame();
        } else if (id == R.id.RL_RESULT_LAYOUT) {
            showTryDialog();
        }
    }

    /**
     * The game view calls this at each game end: a tap on an older stone, a correct tap at 40
     * stones, or no free spot for a new stone. The text is shown as given, and the zoom restarts
     * on every call.
     */
    public static void setResult(String what) {
        rlResult.setVisibility(View.VISIBLE);
        tvResult.setText(what);
        tvResult.setVisibility(View.VISIBLE);
        tvResult.startAnimation(scaleZoom);
    }

    Animation.AnimationListener scaleZoomAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationRepeat(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {
            // Runs once the zoom animation finishes, leaving the result panel clickable so a tap
            // there opens the play-again dialog.
            rlResult.setClickable(true);
        }
    };

    /**
     * Asks whether to play again. The positive button hides the result, shows the ready panel and
     * empties the board through setInit, so the next Play starts from no stones. The negative
     * button leaves the result panel up, so tapping it asks again.
     */
    private void showTryDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mMainActivity);
        dialog.setIcon(R.drawable.icon_48x48_3);
        dialog.setTitle(R.string.app_name);
        dialog.setMessage(R.string.mini_game_02_try_msg);
        dialog.setPositiveButton(R.string.mini_game_02_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rlResult.setVisibility(View.GONE);
                tvResult.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.VISIBLE);
                setInit();
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(R.string.mini_game_02_dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
