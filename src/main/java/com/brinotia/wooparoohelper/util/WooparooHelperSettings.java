/*
 * Persists user options as key-value pairs in one private SharedPreferences file named by
 * Constants.OPTION_SETTINGS, with each option handled by a matched pair of static save and get
 * methods that share a literal key string. Save methods write through an editor and call apply,
 * which updates the in-memory copy at once and writes to disk in the background, so a get right
 * after a save in the same process already sees the new value. Get methods return a fixed default
 * when a key has never been saved. One helper applies the fast-scroll flag to a list view instead
 * of storing it.
 */
package com.brinotia.wooparoohelper.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;

public class WooparooHelperSettings {

	/**
	 * Writes under "stone_size", the same key getStoneSizeFromSharedPref reads, so both strings
	 * must change together or saved sizes stop being found.
	 */
	public static void saveStoneSizeFromSharedPref(Context context, int size) {
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shrdPrfrc.edit();
		editor.putInt("stone_size", size);
		editor.apply();
	}

	/**
	 * Returns 0 until a size has been saved, so an unset size and a saved 0 look the same to a
	 * caller.
	 */
	public static int getStoneSizeFromSharedPref(Context context) {
		int size;

		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		size = shrdPrfrc.getInt("stone_size", 0);

		return size;
	}

	/**
	 * The getter uses the same "cross_time_decrese" spelling; renaming the key in only one place
	 * would make reads fall back to 0.
	 */
	public static void saveCrossTimeDecreaseFromSharedPref(Context context, int decrease) {
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shrdPrfrc.edit();
		editor.putInt("cross_time_decrese", decrease);
		editor.apply();
	}

	public static int getCrossTimeDecreaseFromSharedPref(Context context) {
		int decrease;

		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		decrease = shrdPrfrc.getInt("cross_time_decrese", 0);

		return decrease;
	}

	/**
	 * Stores the flag under "only_decrease_view", which getDecreaseViewFromSharedPref reads back.
	 */
	public static void saveDecreaseViewFromSharedPref(Context context, boolean decrease) {
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shrdPrfrc.edit();
		editor.putBoolean("only_decrease_view", decrease);
		editor.apply();
	}

	/**
	 * Defaults to false, so this option is off until something saves true.
	 */
	public static boolean getDecreaseViewFromSharedPref(Context context) {
		boolean decrease;
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		decrease = shrdPrfrc.getBoolean("only_decrease_view", false);

		return decrease;
	}

	public static void saveLimitedListFromSharedPref(Context context, boolean limited) {
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shrdPrfrc.edit();
		editor.putBoolean("limited_list", limited);
		editor.apply();
	}

	/**
	 * Defaults to true, as limited_cross, fast_scroll and mode also do, so lists start limited
	 * until false is saved.
	 */
	public static boolean getLimitedListFromSharedPref(Context context) {
		boolean limited;
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		limited = shrdPrfrc.getBoolean("limited_list", true);

		return limited;
	}

	public static void saveLimitedCrossFromSharedPref(Context context, boolean limited) {
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shrdPrfrc.edit();
		editor.putBoolean("limited_cross", limited);
		editor.apply();
	}

	/**
	 * Like limited_list, this reads true when the key has never been written.
	 */
	public static boolean getLimitedCrossFromSharedPref(Context context) {
		boolean limited;
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		limited = shrdPrfrc.getBoolean("limited_cross", true);

		return limited;
	}

	public static void saveFastScrollFromSharedPref(Context context, boolean fastScroll) {
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shrdPrfrc.edit();
		editor.putBoolean("fast_scroll", fastScroll);
		editor.apply();
	}

	public static boolean getFastScrollFromSharedPref(Context context) {
		boolean fastScroll;
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		fastScroll = shrdPrfrc.getBoolean("fast_scroll", true);

		return fastScroll;
	}

	/**
	 * Only changes the given view and stores nothing; a null listView is skipped, so no exception
	 * is thrown. Passing getFastScrollFromSharedPref(context) as the flag applies the saved
	 * choice, true on first run.
	 */
	public static void setFastScrollEnabled(ListView listView, boolean fastScroll) {
		if (listView != null) {
			listView.setFastScrollEnabled(fastScroll);
		}
	}

	/**
	 * Saves under the bare key "mode"; getOdysseyModeFromSharedPref reads that key with a default
	 * of true.
	 */
	public static void setOdysseyModeFromSharedPref(Context context, boolean mode) {
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shrdPrfrc.edit();
		editor.putBoolean("mode", mode);
		editor.apply();
	}

	public static boolean getOdysseyModeFromSharedPref(Context context) {
		boolean mode;
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		mode = shrdPrfrc.getBoolean("mode", true);

		return mode;
	}

	public static void savePowerUpFromSharedPref(Context context, boolean powerUp) {
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shrdPrfrc.edit();
		editor.putBoolean("power_up", powerUp);
		editor.apply();
	}

	/**
	 * Defaults to false when nothing has been saved.
	 */
	public static boolean getPowerUpFromSharedPref(Context context) {
		boolean powerUp;
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		powerUp = shrdPrfrc.getBoolean("power_up", false);

		return powerUp;
	}

	public static void savePowerDownFromSharedPref(Context context, boolean powerDown) {
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shrdPrfrc.edit();
		editor.putBoolean("power_down", powerDown);
		editor.apply();
	}

	/**
	 * Defaults to false, the same as the power_up option.
	 */
	public static boolean getPowerDownFromSharedPref(Context context) {
		boolean powerDown;
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		powerDown = shrdPrfrc.getBoolean("power_down", false);

		return powerDown;
	}

	public static void saveMarketVersion(Context context, String version) {
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shrdPrfrc.edit();
		editor.putString("market_version", version);
		editor.apply();
	}

	/**
	 * Returns an empty string rather than null when nothing has been saved, so a caller needs an
	 * emptiness check instead of a null check.
	 */
	public static String getMarketVersion(Context context) {
		String version;
		SharedPreferences shrdPrfrc = context.getSharedPreferences(Constants.OPTION_SETTINGS, Context.MODE_PRIVATE);
		version = shrdPrfrc.getString("market_version", "");

		return version;
	}
}
