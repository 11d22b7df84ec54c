/*
 * Runs the game as a custom view that places stones one at a time on random free spots, and the
 * player must tap the newest one each round. A main-looper Handler drives the rounds by message
 * code: BLANK adds a stone and allows taps, and PLAY shows the cleared-level banner and queues the
 * next BLANK after DELAY. onTouchEvent judges each tap. status picks what onDraw paints and
 * whether taps count, and arShape is the board in the order stones were added.
 */
package com.brinotia.wooparoohelper.minigame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.brinotia.wooparoohelper.R;

import java.util.ArrayList;
import java.util.Random;

class MiniGame02_GameView extends View {
    private final String TAG = "MiniGame02_GameView";

    /**
     * BLANK, PLAY and READY serve as status values and as Handler message codes. Status BLANK
     * paints an empty black screen, PLAY shows the stones and accepts taps, and READY shows the
     * level banner.
     */
    final int BLANK = 0;
    final int DELAY = 1500;         // 게임 시작 딜레이 시간
    final int TRIES = 10000;        // Random spots tried for a new stone before the board counts as full
    final int PLAY = 1;
    final int READY = 2;

    private int status;

    private final Random Rnd;
    /**
     * Base stone size and banner text size in pixels. It is a tenth of the display width, e.g. 108
     * on a 1080-pixel-wide screen, and stays 48 if the width reads as 0.
     */
    private int nReSize = 48;
    private ArrayList<MiniGame02_Shape> arShape = new ArrayList<>();

    public MiniGame02_GameView(Context context) {
        super(context);

        Rnd = new Random();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        int sx = windowManager.getDefaultDisplay().getWidth();
        if (sx != 0) {
            nReSize = sx / 10;
        }

        setInit();
    }

    /**
     * Starts from whatever board setInit left. The screen stays blank for DELAY ms until the BLANK
     * message places the first stone.
     */
    public void startMiniGame() {
        status = BLANK;
        mHandler.sendEmptyMessageDelayed(BLANK, DELAY);
    }

    /**
     * Empties the board and repaints. status is left unchanged.
     */
    public void setInit() {
        arShape.clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);

        if (status == BLANK) {
            return;
        }

        if (status == READY) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);
            paint.setTextSize(nReSize);
            paint.setTextAlign(Paint.Align.CENTER);

            // The banner only follows a tap on the newest stone, so the stone count equals the
            // levels cleared.
            canvas.drawText(arShape.size() + " Level Clear!!",
                    getWidth() / 2, getHeight() / 2, paint);

            return;
        }

        for (int i = 0; i < arShape.size(); i++) {
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setColor(arShape.get(i).getColor());

            Rect rt = arShape.get(i).getRt();

            // AddNewShape only sets what to 0 through 8, and each value has its own picture, so
            // bmp is set before imgResize reads it.
            Bitmap bmp = null;
            switch (arShape.get(i).getWhat()) {
                case 0:
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.magic_stone_forest_96x96);
                    break;

                case 1:
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.magic_stone_land_96x96);
                    break;

                case 2:
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.magic_stone_fire_96x96);
                    break;

                case 3:
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.magic_stone_ice_96x96);
                    break;

                case 4:
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.magic_stone_thunder_96x96);
                    break;

                case 5:
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.magic_stone_water_96x96);
                    break;

                case 6:
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.magic_stone_wind_96x96);
                    break;

                case 7:
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.magic_stone_magic_96x96);
                    break;

                case 8:
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.magic_stone_star_96x96);
                    break;
            }

            canvas.drawCircle(rt.left + rt.width() / 2, rt.top + rt.height() / 2, rt.width() / 2, p);

            // The picture is scaled to the stone's width and centred on it. With rt.left 100 and
            // width 162 the centre is 181, so x = 181 - 81 = 100.
            bmp = imgResize(bmp, rt.width());

            int width = bmp.getWidth();
            int height = bmp.getHeight();
            canvas.drawBitmap(bmp, (rt.left + rt.width() / 2) - (width / 2), (rt.top + rt.height() / 2) - (height / 2), p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each tap is judged once, when the finger goes down.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        int x = (int)event.getX();
        int y = (int)event.getY();

        int index = FindShapeIdx(x, y);
        // Taps while BLANK or READY fall through and are consumed without effect.
        switch (status) {
            case PLAY:
                if (index == -1) {
                    return true;
                }

                // The newest stone is the last one in arShape. At 40 or more stones a correct tap
                // ends the game with the master message. Otherwise the screen blanks and a PLAY
                // message is sent at once to show the banner.
                if (index == arShape.size() - 1) {
                    if (arShape.size() >= 40) {
                        MiniGame02Page.setResult(getResources().getString(R.string.mini_game_02_master_msg));
                    } else {
                        status = BLANK;
                        invalidate();
                        mHandler.sendEmptyMessage(PLAY);
                    }
                } else {
                    // A tap on an older stone ends the game without counting the current level, so
                    // with 5 stones on the board this reports 4.
                    MiniGame02Page.setResult((arShape.size() - 1) + " Level Clear!!");
                }
                break;
        }

        return true;
    }

    /**
     * Bound to the main looper, so its messages run on the UI thread and can change status and
     * call invalidate directly.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BLANK:
                    AddNewShape();
                    status = PLAY;
                    invalidate();
                    break;

                case PLAY:
                    status = READY;
                    invalidate();
                    // Queued once per round, however often the banner is redrawn, so the next
                    // stone arrives DELAY ms after the banner appears.
                    sendEmptyMessageDelayed(BLANK, DELAY);
                    break;
            }
        }
    };

    /**
     * Rolls random square candidates until one fits wholly inside the view and meets no stone,
     * then appends it as the newest. The view must be laid out first, since Random.nextInt throws
     * on a width or height of 0.
     */
    void AddNewShape() {
        MiniGame02_Shape shape = new MiniGame02_Shape();
        Rect rt = new Rect();

        for (int tries = 0; tries < TRIES; tries++) {

            // The side is 1, 1.5, 2 or 2.5 times nReSize. With nReSize 108 that gives 108, 162,
            // 216 or 270.
            int size = nReSize + (nReSize / 2) * Rnd.nextInt(4);

            rt.left = Rnd.nextInt(getWidth());
            rt.top = Rnd.nextInt(getHeight());
            rt.right = rt.left + size;
            rt.bottom = rt.top + size;

            // A candidate that spills past the view is rerolled, up to TRIES times in all.
            if (rt.right > getWidth() ||
                    rt.bottom > getHeight()) {
                continue;
            }

            boolean OverLap = false;

            for (int i = 0; i < arShape.size(); i++) {
                // When Rect.intersect returns true it shrinks rt to the overlap. That does no harm
                // here because the next try rewrites all four sides.
                if (rt.intersect(arShape.get(i).getRt())) {
                    OverLap = true;
                }
            }

            if (OverLap) {
                continue;
            }

            // what picks one of nine stone pictures, and the black colour fills the circle drawn
            // behind it.
            shape.setWhat(Rnd.nextInt(9));
            shape.setColor(Color.BLACK);
            shape.setRt(rt);
            arShape.add(shape);
            return;
        }

        // No free spot was found, so the game ends with the levels cleared so far.
        MiniGame02Page.setResult(arShape.size() + " Level Clear!!");
    }

    /**
     * Returns the index of the stone whose square holds the point, or -1. Stones never intersect
     * and Rect.contains excludes the right and bottom edges, so at most one can match.
     */
    int FindShapeIdx(int x, int y)
    {
        int index = -1;
        for (int i = 0; i < arShape.size(); i++) {
            if (arShape.get(i).getRt().contains(x, y)) {
                return i;
            }
        }

        return index;
    }

    /**
     * Draws the whole source bitmap into a new nWidth-by-nWidth ARGB_8888 bitmap, stretching it to
     * a square whatever its aspect ratio.
     */
    public Bitmap imgResize(Bitmap bitmap, int nWidth) {
        Bitmap output = Bitmap.createBitmap(nWidth, nWidth, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        canvas.drawBitmap(bitmap, new Rect(0,0,width,height),
                new Rect(0,0,nWidth, nWidth), null);

        return output;
    }
}
