/*
 * Runs a timed memory-matching game in which sixteen buttons hide eight pairs of items dealt at
 * random from the current mode's item list. setInitItemList resets and deals a round, and the play
 * button starts PlayTimeThread and unlocks the grid. Each card click goes through
 * setWooparooImage, which after the second card of a pair posts to mClickHandler to judge the
 * match 500 ms later. A mismatch is turned back by mFailedHandler after another 500 ms, while the
 * clock ticks once a second through mTimeHandler on the main thread. The round ends in
 * setResultClear or setResultFailed, whichever comes first, and a tap on the result layout opens a
 * dialog that can deal a new round.
 */
package com.brinotia.wooparoohelper.minigame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinotia.wooparoohelper.CommonFragment;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.helper.WooparooItem;
import com.brinotia.wooparoohelper.util.OdysseyHelperMethod;
import com.brinotia.wooparoohelper.util.WooparooHelperMethod;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MiniGame01Page extends CommonFragment implements View.OnClickListener {
    private final String TAG = MiniGame01Page.class.getSimpleName();

    /**
     * Working copy of the mode's full item list. setInitItemList removes each pick from it, so the
     * eight picks come from distinct positions.
     */
    private ArrayList<WooparooItem> mAllList = null;
    /**
     * The eight items dealt for the round, indexed 0 to 7 by the values held in integerList.
     */
    private ArrayList<WooparooItem> mItemList = null;
    /**
     * Maps grid position 0..15 to an index into mItemList. Each of 0..7 appears exactly twice,
     * which is what forms the pairs.
     */
    private ArrayList<Integer> integerList = null;
    /**
     * Index 0 holds BTN_01, index 1 holds BTN_02 and so on, so positions line up across the
     * button, mark and integer lists. A button's tag is its item's No until it is matched, then 0.
     */
    private ArrayList<Button> buttonList = null;
    /**
     * OK marks shown over matched positions, kept until the next deal.
     */
    private ArrayList<ImageView> imageOKList = null;
    /**
     * X marks shown over a mismatched pair until mFailedHandler hides them.
     */
    private ArrayList<ImageView> imageXList = null;
    /**
     * One fade-in for each card of the current pair: fadeIn01 for the first flip and fadeIn02 for
     * the second.
     */
    private Animation fadeIn01;
    private Animation fadeIn02;

    /**
     * Tag of the first card flipped in the current pair, which mClickHandler compares with the
     * second card's tag. It is 0 between pairs.
     */
    private int nBeforeWooparooNo = 0;
    private Button btnFirstSelectedButton = null;
    private Button btnSecondSelectedButton = null;
    /**
     * Cards flipped in the current pair: 0 before any, 1 after the first, and 2 after the second
     * until a handler resets it to 0.
     */
    private int nStep = 0;

    private LinearLayout llReadyLayout;

    private PlayTimeThread playTimeThread = null;
    /**
     * Chooses which dialog a tap on the result layout opens. Set by setResultClear or
     * setResultFailed.
     */
    private boolean bResultClear = false;
    /**
     * Set by whichever of setResultClear and setResultFailed runs first. That makes the other one
     * return at once and also ends PlayTimeThread's loop.
     */
    private boolean bGameFinished = false;
    /**
     * Counts card flips, not pairs. Each pair adds 2, so the limit of 30 allows 15 pairs, and the
     * value is always even when a pair is judged.
     */
    private int nTurn = 0;
    /**
     * Seconds left. PlayTimeThread lowers it once a second, and mTimeHandler fails the round when
     * it reaches 0.
     */
    private int nTimeLimit = 50;
    /**
     * Pairs matched so far. Reaching 8 clears the round.
     */
    private int nSuccessCount = 0;

    private Button btnPlay = null;
    /**
     * Grid positions of the pair being judged. They place the OK or X marks and are kept until
     * mFailedHandler hides the X marks.
     */
    private int nFirstIndex = -1;
    private int nSecondIndex = -1;

    private RelativeLayout rlResult;
    private ImageView ivResultFailed;
    private LinearLayout llResultClear;
    private ImageView ivResultGrade;

    private TextView tvTime;
    private TextView tvTurn;

    /**
     * Zoom-in played on the result image. Its listener makes rlResult clickable only when the
     * animation ends.
     */
    private Animation scaleZoom;

    public MiniGame01Page() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.page_mini_game_01, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title bar shows this game's name.
        TextView subTitle = mView.findViewById(R.id.TV_TITLE_BAR);
        subTitle.setVisibility(View.VISIBLE);
        subTitle.setText(getString(R.string.mini_game_01));

        llReadyLayout = mView.findViewById(R.id.LL_READY_LAYOUT);

        btnPlay = mView.findViewById(R.id.BTN_MINI_GAME_01_PLAY);
        btnPlay.setOnClickListener(this);

        tvTime = mView.findViewById(R.id.TV_TIME);
        tvTurn = mView.findViewById(R.id.TV_TURN);

        rlResult = mView.findViewById(R.id.RL_RESULT_LAYOUT);
        rlResult.setOnClickListener(this);

        ivResultFailed = mView.findViewById(R.id.IV_RESULT_FAILED);
        llResultClear = mView.findViewById(R.id.LL_RESULT_CLEAR);
        ivResultGrade = mView.findViewById(R.id.IV_RESULT_GRADE);

        // Buttons are added in BTN_01..BTN_16 order, and that order is the grid position used by
        // integerList and both mark lists.
        buttonList = new ArrayList<>();

        Button button01 = mView.findViewById(R.id.BTN_01);
        buttonList.add(button01);
        button01.setOnClickListener(this);
        Button button02 = mView.findViewById(R.id.BTN_02);
        buttonList.add(button02);
        button02.setOnClickListener(this);
        Button button03 = mView.findViewById(R.id.BTN_03);
        buttonList.add(button03);
        button03.setOnClickListener(this);
        Button button04 = mView.findViewById(R.id.BTN_04);
        buttonList.add(button04);
        button04.setOnClickListener(this);
        Button button05 = mView.findViewById(R.id.BTN_05);
        buttonList.add(button05);
        button05.setOnClickListener(this);
        Button button06 = mView.findViewById(R.id.BTN_06);
        buttonList.add(button06);
        button06.setOnClickListener(this);
        Button button07 = mView.findViewById(R.id.BTN_07);
        buttonList.add(button07);
        button07.setOnClickListener(this);
        Button button08 = mView.findViewById(R.id.BTN_08);
        buttonList.add(button08);
        button08.setOnClickListener(this);
        Button button09 = mView.findViewById(R.id.BTN_09);
        buttonList.add(button09);
        button09.setOnClickListener(this);
        Button button10 = mView.findViewById(R.id.BTN_10);
        buttonList.add(button10);
        button10.setOnClickListener(this);
        Button button11 = mView.findViewById(R.id.BTN_11);
        buttonList.add(button11);
        button11.setOnClickListener(this);
        Button button12 = mView.findViewById(R.id.BTN_12);
        buttonList.add(button12);
        button12.setOnClickListener(this);
        Button button13 = mView.findViewById(R.id.BTN_13);
        buttonList.add(button13);
        button13.setOnClickListener(this);
        Button button14 = mView.findViewById(R.id.BTN_14);
        buttonList.add(button14);
        button14.setOnClickListener(this);
        Button button15 = mView.findViewById(R.id.BTN_15);
        buttonList.add(button15);
        button15.setOnClickListener(this);
        Button button16 = mView.findViewById(R.id.BTN_16);
        buttonList.add(button16);
        button16.setOnClickListener(this);

        // Filled in the same position order as buttonList, so a position's OK mark sits with its
        // button.
        imageOKList = new ArrayList<>();

        ImageView imageOK01 = mView.findViewById(R.id.IV_OK_01);
        imageOKList.add(imageOK01);
        ImageView imageOK02 = mView.findViewById(R.id.IV_OK_02);
        imageOKList.add(imageOK02);
        ImageView imageOK03 = mView.findViewById(R.id.IV_OK_03);
        imageOKList.add(imageOK03);
        ImageView imageOK04 = mView.findViewById(R.id.IV_OK_04);
        imageOKList.add(imageOK04);
        ImageView imageOK05 = mView.findViewById(R.id.IV_OK_05);
        imageOKList.add(imageOK05);
        ImageView imageOK06 = mView.findViewById(R.id.IV_OK_06);
        imageOKList.add(imageOK06);
        ImageView imageOK07 = mView.findViewById(R.id.IV_OK_07);
        imageOKList.add(imageOK07);
        ImageView imageOK08 = mView.findViewById(R.id.IV_OK_08);
        imageOKList.add(imageOK08);
        ImageView imageOK09 = mView.findViewById(R.id.IV_OK_09);
        imageOKList.add(imageOK09);
        ImageView imageOK10 = mView.findViewById(R.id.IV_OK_10);
        imageOKList.add(imageOK10);
        ImageView imageOK11 = mView.findViewById(R.id.IV_OK_11);
        imageOKList.add(imageOK11);
        ImageView imageOK12 = mView.findViewById(R.id.IV_OK_12);
        imageOKList.add(imageOK12);
        ImageView imageOK13 = mView.findViewById(R.id.IV_OK_13);
        imageOKList.add(imageOK13);
        ImageView imageOK14 = mView.findViewById(R.id.IV_OK_14);
        imageOKList.add(imageOK14);
        ImageView imageOK15 = mView.findViewById(R.id.IV_OK_15);
        imageOKList.add(imageOK15);
        ImageView imageOK16 = mView.findViewById(R.id.IV_OK_16);
        imageOKList.add(imageOK16);

        // Filled in the same position order as buttonList, so a position's X mark sits with its
        // button.
        imageXList = new ArrayList<>();

        ImageView imageX01 = mView.findViewById(R.id.IV_X_01);
        imageXList.add(imageX01);
        ImageView imageX02 = mView.findViewById(R.id.IV_X_02);
        imageXList.add(imageX02);
        ImageView imageX03 = mView.findViewById(R.id.IV_X_03);
        imageXList.add(imageX03);
        ImageView imageX04 = mView.findViewById(R.id.IV_X_04);
        imageXList.add(imageX04);
        ImageView imageX05 = mView.findViewById(R.id.IV_X_05);
        imageXList.add(imageX05);
        ImageView imageX06 = mView.findViewById(R.id.IV_X_06);
        imageXList.add(imageX06);
        ImageView imageX07 = mView.findViewById(R.id.IV_X_07);
        imageXList.add(imageX07);
        ImageView imageX08 = mView.findViewById(R.id.IV_X_08);
        imageXList.add(imageX08);
        ImageView imageX09 = mView.findViewById(R.id.IV_X_09);
        imageXList.add(imageX09);
        ImageView imageX10 = mView.findViewById(R.id.IV_X_10);
        imageXList.add(imageX10);
        ImageView imageX11 = mView.findViewById(R.id.IV_X_11);
        imageXList.add(imageX11);
        ImageView imageX12 = mView.findViewById(R.id.IV_X_12);
        imageXList.add(imageX12);
        ImageView imageX13 = mView.findViewById(R.id.IV_X_13);
        imageXList.add(imageX13);
        ImageView imageX14 = mView.findViewById(R.id.IV_X_14);
        imageXList.add(imageX14);
        ImageView imageX15 = mView.findViewById(R.id.IV_X_15);
        imageXList.add(imageX15);
        ImageView imageX16 = mView.findViewById(R.id.IV_X_16);
        imageXList.add(imageX16);

        // Created here because setInitItemList clears them before dealing.
        mAllList = new ArrayList<>();
        mItemList = new ArrayList<>();
        integerList = new ArrayList<>();

        // Deals the first round. Every button stays disabled until the play button calls
        // startMiniGame.
        setInitItemList();

        // Loaded here because both result methods start it and its listener gates taps on the
        // result layout.
        scaleZoom = AnimationUtils.loadAnimation(mMainActivity, R.anim.scale_zoom_center);
        scaleZoom.setAnimationListener(scaleZoomAnimationListener);

        fadeIn01 = AnimationUtils.loadAnimation(mMainActivity, android.R.anim.fade_in);
        fadeIn02 = AnimationUtils.loadAnimation(mMainActivity, android.R.anim.fade_in);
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
        // The round's clock stops with its page.
        if (playTimeThread != null) {
            playTimeThread.interrupt();
            playTimeThread = null;
        }
    }

    /**
     * Starts the clock and unlocks the grid. Any earlier clock is interrupted first, so only one
     * thread lowers nTimeLimit.
     */
    private void startMiniGame() {
        bGameFinished = false;
        if (playTimeThread != null) {
            playTimeThread.interrupt();
            playTimeThread = null;
        }
        playTimeThread = new PlayTimeThread();
        playTimeThread.start();

        // Every tag is nonzero right after a deal, so all sixteen buttons are enabled.
        for (Button button : buttonList) {
            button.setEnabled(true);
        }
    }

    /**
     * Resets the counters and the clock, picks eight items, spreads their pairs over the sixteen
     * positions, and covers every card.
     */
    private void setInitItemList() {
        bGameFinished = false;
        if (playTimeThread != null) {
            playTimeThread.interrupt();
            playTimeThread = null;
        }
        nTimeLimit = 50;
        // The label shows 00:50 only until the first tick, which comes as soon as the clock
        // starts.
        tvTime.setText("00:50");
        nTurn = 0;
        tvTurn.setText("00");
        nSuccessCount = 0;
        nBeforeWooparooNo = 0;
        btnFirstSelectedButton = null;
        nStep = 0;

        mAllList.clear();
        integerList.clear();
        mItemList.clear();
        // A copy, so the picks removed below leave makeAllList's shared cache whole. It must hold
        // at least 8 items, or random.nextInt throws once the list empties (nextInt(0) is illegal).
        // Each mode deals from its own helper's list, the one its list page shows.
        boolean isOdysseyMode = WooparooHelperSettings.getOdysseyModeFromSharedPref(mMainActivity);
        mAllList = new ArrayList<>(isOdysseyMode ? OdysseyHelperMethod.makeAllList(mMainActivity) : WooparooHelperMethod.makeAllList(mMainActivity));

        Random random = new Random();
        // Each pass adds item index ii twice and draws one item at a random remaining position.
        // For example, from 20 items the draws use nextInt(20), nextInt(19) and so on down to
        // nextInt(13).
        for (int ii=0; ii<8; ii++) {
            integerList.add(ii);
            integerList.add(ii);
            int rand = random.nextInt(mAllList.size());
            Log.d(TAG, "Random No : " + rand);
            mItemList.add(mAllList.get(rand));
            mAllList.remove(rand);
        }

        // Shuffling moves the two copies of each index to random positions, which places the pairs
        // on the grid.
        Collections.shuffle(integerList);

        // Position ii shows item integerList[ii]. For example, if position 3 holds 5, BTN_04 and
        // IV_OK_04 get mItemList.get(5).getNo() as their tag, and so does the other position that
        // holds 5.
        for (int ii=0; ii<integerList.size(); ii++) {
            int no = integerList.get(ii);
            Log.d(TAG, "## no : " + no);
            int wooparooNo = mItemList.get(no).getNo();
            buttonList.get(ii).setTag(wooparooNo);
            imageOKList.get(ii).setTag(wooparooNo);
        }

        // Every card starts covered and locked until the play button starts the round.
        for (Button button : buttonList) {
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.icon_unknown);
        }

        for (ImageView iv : imageOKList) {
            iv.setVisibility(View.GONE);
        }

        for (ImageView iv : imageXList) {
            iv.setVisibility(View.GONE);
        }

        // Blocks taps on the result layout until the next result's zoom animation ends.
        rlResult.setClickable(false);
    }

    /**
     * Flips the card at grid position index. It counts the flip and shows the item picture, then
     * either records the card as the first of a pair or locks the grid and schedules the match
     * check.
     */
    private void setWooparooImage(int index, View view) {
        // Every flip counts, so each pair costs two turns.
        nTurn += 1;
        String turn = String.format("%02d", nTurn);
        tvTurn.setText(turn);

        int no = integerList.get(index);
        String picture = mItemList.get(no).getPicture();
        // The item's picture name is resolved at run time to a drawable id in this app's package.
        int id = getResources().getIdentifier(picture, "drawable", mMainActivity.getPackageName());
        view.setBackgroundResource(id);

        nStep += 1;
        if (nStep == 1) {
            nFirstIndex = index;
            view.startAnimation(fadeIn01);
            nBeforeWooparooNo = (int)view.getTag();
            btnFirstSelectedButton = (Button)view;
            // Disabled so a second tap on the same card can't count as its own partner.
            btnFirstSelectedButton.setEnabled(false);
        }
        else if (nStep == 2) {
            nSecondIndex = index;
            view.startAnimation(fadeIn02);
            btnSecondSelectedButton = (Button)view;
            // Locks every card so no third flip lands during the 500 ms the pair stays visible.
            for (Button button : buttonList) {
                button.setEnabled(false);
            }

            // msg.what is 2, the only value mClickHandler acts on. msg.obj carries the second
            // card, whose tag the handler compares.
            Message msg = new Message();
            msg.what = nStep;
            msg.obj = view;
            mClickHandler.sendMessageDelayed(msg, 500);
        }
    }

    /**
     * Each grid button maps to its position 0..15, in the same order buttonList was filled. The
     * play button starts a round, and the result layout opens the dialog for the result shown.
     */
    @Override
    public void onClick(View v) {
        Log.d(TAG, "## tag : " + (Integer)v.getTag());
        int id = v.getId();
        if (id == R.id.BTN_01) {
            setWooparooImage(0, v);
        }
        else if (id == R.id.BTN_02) {
            setWooparooImage(1, v);
        }
        else if (id == R.id.BTN_03) {
            setWooparooImage(2, v);
        }
        else if (id == R.id.BTN_04) {
            setWooparooImage(3, v);
        }
        else if (id == R.id.BTN_05) {
            setWooparooImage(4, v);
        }
        else if (id == R.id.BTN_06) {
            setWooparooImage(5, v);
        }
        else if (id == R.id.BTN_07) {
            setWooparooImage(6, v);
        }
        else if (id == R.id.BTN_08) {
            setWooparooImage(7, v);
        }
        else if (id == R.id.BTN_09) {
            setWooparooImage(8, v);
        }
        else if (id == R.id.BTN_10) {
            setWooparooImage(9, v);
        }
        else if (id == R.id.BTN_11) {
            setWooparooImage(10, v);
        }
        else if (id == R.id.BTN_12) {
            setWooparooImage(11, v);
        }
        else if (id == R.id.BTN_13) {
            setWooparooImage(12, v);
        }
        else if (id == R.id.BTN_14) {
            setWooparooImage(13, v);
        }
        else if (id == R.id.BTN_15) {
            setWooparooImage(14, v);
        }
        else if (id == R.id.BTN_16) {
            setWooparooImage(15, v);
        }
        else if (id == R.id.BTN_MINI_GAME_01_PLAY) {
            llReadyLayout.setVisibility(View.GONE);
            startMiniGame();
        }
        else if (id == R.id.RL_RESULT_LAYOUT) {
            // rlResult takes taps only after the result animation ends, so bResultClear is already
            // set for this round.
            if (bResultClear) {
                showClearDialog();
            }
            else {
                showFailedDialog();
            }
        }
    }

    /**
     * Judges a pair on the main thread 500 ms after its second card was flipped.
     */
    private final Handler mClickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int msgWhat = msg.what;
            View view = (View)msg.obj;
            Log.d(TAG, "mClickHandler : " + msgWhat);
            if (msgWhat == 2) {
                // The same item No on both cards means a match.
                if (nBeforeWooparooNo == (int)view.getTag()) {
                    imageOKList.get(nFirstIndex).setVisibility(View.VISIBLE);
                    imageOKList.get(nSecondIndex).setVisibility(View.VISIBLE);

                    nFirstIndex = -1;
                    nSecondIndex = -1;
                    // Tag 0 marks both cards as matched, so the re-enable loops here and in
                    // mFailedHandler skip them.
                    btnFirstSelectedButton.setTag(0);
                    btnSecondSelectedButton.setTag(0);
                    nSuccessCount += 1;

                    // Clear is checked before the turn limit, so finishing the last pair on the
                    // 30th flip still clears the round.
                    if (nSuccessCount >= 8) {
                        setResultClear();
                        return;
                    }
                    else if (nTurn >= 30) {
                        setResultFailed();
                        return;
                    }

                    // Unlocks only unmatched cards. Matched cards stay disabled and keep showing
                    // their pictures.
                    for (Button button : buttonList) {
                        if ((int)button.getTag() != 0) {
                            button.setEnabled(true);
                        }
                    }

                    // Clears the pair state so the next click becomes a first flip.
                    nStep = 0;
                    nBeforeWooparooNo = 0;
                    btnFirstSelectedButton = null;
                    btnSecondSelectedButton = null;
                }
                else {
                    imageXList.get(nFirstIndex).setVisibility(View.VISIBLE);
                    imageXList.get(nSecondIndex).setVisibility(View.VISIBLE);
                    // At the turn limit the round fails at once. The pair stays face-up because no
                    // reset is posted.
                    if (nTurn >= 30) {
                        setResultFailed();
                        return;
                    }
                    // Leaves the mismatch visible for another 500 ms before mFailedHandler turns
                    // it back.
                    mFailedHandler.sendEmptyMessageDelayed(0, 500);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Undoes a mismatch: it hides both X marks, covers both cards again, unlocks the unmatched
     * cards and starts a new pair. Both result methods remove its pending message so it can't
     * unlock the grid after the round ends.
     */
    private final Handler mFailedHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            imageXList.get(nFirstIndex).setVisibility(View.GONE);
            imageXList.get(nSecondIndex).setVisibility(View.GONE);
            btnFirstSelectedButton.setBackgroundResource(R.drawable.icon_unknown);
            btnSecondSelectedButton.setBackgroundResource(R.drawable.icon_unknown);

            for (Button button : buttonList) {
                if ((int)button.getTag() != 0) {
                    button.setEnabled(true);
                }
            }
            nStep = 0;
            nBeforeWooparooNo = 0;
            btnFirstSelectedButton = null;
            btnSecondSelectedButton = null;
            super.handleMessage(msg);
        }
    };

    /**
     * Counts down one second per pass off the main thread and leaves all view updates to
     * mTimeHandler.
     */
    private class PlayTimeThread extends Thread {
        @Override
        public void run() {
            super.run();

            // Stops once the round is over, all eight pairs are found, or the time is used up.
            while (true) {
                if (bGameFinished) {
                    break;
                }
                else if (nSuccessCount >= 8) {
                    break;
                }
                else if (nTimeLimit <= 0) {
                    break;
                }

                // The first tick comes right after start. So 50 seconds shows as 00:49 at once and
                // reaches 00:00 about 49 seconds later.
                nTimeLimit -= 1;
                mTimeHandler.sendEmptyMessage(0);

                // An interrupt ends the thread, so a round that is dealt again or left behind
                // keeps no second clock running.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    private final Handler mTimeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Formats the seconds as mm:ss. For example, 49 gives 00:49 and 65 would give
                // 01:05.
                String time = String.format("%02d:%02d", (nTimeLimit / 60), (nTimeLimit % 60));
                tvTime.setText(time);
                // Reaching 0 fails the round, unless it already ended, which setResultFailed
                // checks.
                if (nTimeLimit == 0) {
                    setResultFailed();
                }
            }
        }
    };

    /**
     * Ends the round as cleared if no result is set yet. It shows the clear panel with a grade
     * picked from the flip count.
     */
    private void setResultClear() {
        if (bGameFinished) {
            return;
        }

        for (Button button : buttonList) {
            button.setEnabled(false);
        }
        // Drops a pending mismatch reset so it can't unlock cards after the round ends.
        mFailedHandler.removeMessages(0);
        bResultClear = true;
        bGameFinished = true;

        rlResult.setVisibility(View.VISIBLE);

        // S is the default. nTurn is even here and lies between 16 and 30, so 16 to 22 flips give
        // S, 24 gives A, 26 B, 28 C and 30 D.
        int imgId = R.drawable.minigame_grade_s;
        switch(nTurn) {
            case 30:
                imgId = R.drawable.minigame_grade_d;
                break;
            case 28:
                imgId = R.drawable.minigame_grade_c;
                break;
            case 26:
                imgId = R.drawable.minigame_grade_b;
                break;
            case 24:
                imgId = R.drawable.minigame_grade_a;
                break;
            default: break;
        }
        ivResultGrade.setImageResource(imgId);

        llResultClear.setVisibility(View.VISIBLE);
        // When this animation ends, the listener makes rlResult clickable.
        llResultClear.startAnimation(scaleZoom);
    }

    /**
     * Ends the round as failed, by time or by turns, if no result is set yet, and zooms in the
     * failed image.
     */
    private void setResultFailed() {
        if (bGameFinished) {
            return;
        }

        for (Button button : buttonList) {
            button.setEnabled(false);
        }
        // Drops a pending mismatch reset so it can't unlock cards after the round ends.
        mFailedHandler.removeMessages(0);
        bResultClear = false;
        bGameFinished = true;

        rlResult.setVisibility(View.VISIBLE);
        ivResultFailed.setVisibility(View.VISIBLE);
        ivResultFailed.startAnimation(scaleZoom);
    }

    Animation.AnimationListener scaleZoomAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Taps on the result layout are accepted only from this point, once the result has
            // zoomed in.
            rlResult.setClickable(true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Picks the failure reason. The turn limit is checked first, then the time, and any other
     * failure gets the default text.
     */
    private void showFailedDialog() {
        String desc;
        if (nTurn >= 30) {
            desc = getString(R.string.mini_game_01_failed_turn_over);
        }
        else if (nTimeLimit <= 0) {
            desc = getString(R.string.mini_game_01_failed_time_over);
        }
        else {
            desc = getString(R.string.mini_game_01_failed_default);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mMainActivity);
        builder.setIcon(R.drawable.icon_48x48_3);
        builder.setTitle(R.string.app_name);
        builder.setMessage(desc);
        // OK hides the result and deals a fresh round behind the ready layout. The new round
        // starts only from the play button.
        builder.setPositiveButton(R.string.mini_game_01_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rlResult.setVisibility(View.GONE);
                ivResultFailed.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.VISIBLE);

                setInitItemList();

                dialog.dismiss();
            }
        });
        // Cancel leaves the result layout visible and clickable, so another tap reopens this
        // dialog.
        builder.setNegativeButton(R.string.mini_game_01_dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Has only a confirm button, which hides the clear panel and deals a new round the same way as
     * the failed dialog's OK.
     */
    private void showClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mMainActivity);
        builder.setIcon(R.drawable.icon_48x48_3);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.mini_game_01_clear_msg);
        builder.setPositiveButton("네~ 고마워요^^", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rlResult.setVisibility(View.GONE);
                llResultClear.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.VISIBLE);

                setInitItemList();

                dialog.dismiss();
            }
        });
        builder.show();
    }
}
