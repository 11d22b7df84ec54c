package com.brinotia.wooparoohelper.util;

import android.app.Activity;

/**
 * Converts dp to pixels with the display density read from the activity given to init.
 */
public class DPIUtil {
	private static final DPIUtil instance = new DPIUtil();

	private float density = 1.0F;

	public static DPIUtil getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		density = activity.getResources().getDisplayMetrics().density;
	}

	public float dp2px(float dp) {
		return dp * density;
	}
}
