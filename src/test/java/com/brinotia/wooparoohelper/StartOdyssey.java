package com.brinotia.wooparoohelper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the app (WooparooOdysseyActivity, the launcher) under Robolectric with the
 * real manifest and resources, lets the intro end, prints what the screen shows and saves a
 * picture of it as target/odyssey-start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartOdyssey {
    @Test
    public void start() throws Exception {
        WooparooOdysseyActivity activity = AppDriver.start(WooparooOdysseyActivity.class);
        View screen = activity.getWindow().getDecorView();

        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.TV_TITLE_BAR)).getText());
        ListView list = activity.findViewById(R.id.LV_WOOPAROO_LIST);
        for (View row : AppDriver.rows(list)) {
            System.out.println("  " + String.join(" | ", AppDriver.texts(row)));
        }

        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/odyssey-start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as " + file.getPath());
    }
}
