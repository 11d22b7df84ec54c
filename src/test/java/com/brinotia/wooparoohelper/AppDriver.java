package com.brinotia.wooparoohelper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.wooparoohelper.helper.WooparooItem;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Does what a user does with the started app under Robolectric: start, wait, tap. */
public final class AppDriver {
    private AppDriver() {}

    /** Starts the activity as the launcher does and lets its intro end. */
    public static <T extends Activity> T start(Class<T> activityClass) {
        T activity = Robolectric.buildActivity(activityClass).setup().get();
        idle(2000);
        return activity;
    }

    /** Lets the main looper's clock run on by the given milliseconds. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a view and lets what it starts settle. */
    public static void tap(View view) {
        view.performClick();
        idle(1000);
    }

    /** Opens the drawer with the title bar's btn_left of the page showing, then taps a menu item. */
    public static void openPage(Activity activity, int menuItemId) {
        tap(activity.findViewById(R.id.page).findViewById(R.id.btn_left));
        tap(activity.findViewById(menuItemId));
    }

    /** Taps row i of a list as a user does. */
    public static void tapRow(ListView list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
        idle(1000);
    }

    /** The rows a list's adapter shows, each made by the adapter's getView. */
    public static List<View> rows(ListView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    /** The first visible text of each row, which is its name. */
    public static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (View row : rows(list)) {
            names.add(texts(row).get(0));
        }
        return names;
    }

    /** Taps the row whose name is given. */
    public static void tapNamed(ListView list, String name) {
        int i = names(list).indexOf(name);
        if (i < 0) {
            throw new AssertionError("No row named " + name);
        }
        tapRow(list, i);
    }

    /** The names of the items in number order, as the cross pages list them. */
    public static List<String> namesByNo(List<WooparooItem> items) {
        return items.stream().sorted(Comparator.comparingInt(WooparooItem::getNo)).map(WooparooItem::getName).toList();
    }

    /** Every visible view's text under root, in order, for printing and checks. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
