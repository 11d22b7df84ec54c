/*
 * Shared constants: string codes for elements and spirits, and int codes for icon kinds, list
 * modes and creature types. It also holds drawable resource IDs, package names of related apps, a
 * settings name and store URI prefixes. Element and spirit codes are Strings while icon, mode and
 * type codes are ints, so match each with equals or == accordingly. Some values reuse the same
 * number across groups, so the group must be known before a code is interpreted.
 */
package com.brinotia.wooparoohelper.util;

import com.brinotia.wooparoohelper.R;

public class Constants {
	/** 가정 큰 단위의 소속 */
	public final static String ELEMENT_ALL = "99"; // 모든원소
	public final static String ELEMENT_LUNA = "77"; // 루나
	public final static String ELEMENT_FIRE = "3"; // 화염
	public final static String ELEMENT_LAND = "2"; // 대지
	public final static String ELEMENT_WATER = "6"; // 물
	public final static String ELEMENT_WIND = "7"; // 바람
	public final static String ELEMENT_ICE = "4"; // 얼음
	public final static String ELEMENT_FOREST = "1"; // 숲
	public final static String ELEMENT_THUNDER = "5"; // 전기
	public final static String ELEMENT_SUGAR = "9"; // 설탕
	public final static String ELEMENT_MAGIC = "8"; // 매직
	public final static String ELEMENT_STEEL = "10"; // 강철

	/**
	 * Spirit codes occupy 21 to 29, apart from element codes 1 to 10 and the 77 and 99 markers.
	 */
	public final static String SOUL_FOREST = "21"; // 씨앗의 정령
	public final static String SOUL_LAND = "22"; // 돌의 정령
	public final static String SOUL_FIRE = "23"; // 화염의 정령
	public final static String SOUL_ICE = "24"; // 얼음의 정령
	public final static String SOUL_THUNDER = "25"; // 번개의 정령
	public final static String SOUL_WATER = "26"; // 물의 정령
	public final static String SOUL_WIND = "27"; // 바람의 정령
	public final static String SOUL_MAGIC = "28"; // 마법의 정령
	public final static String SOUL_SUGAR = "29"; // 설탕의 정령

	public final static String ONLY_PRIMIUM = "premium"; // 프리미엄 전용

	/**
	 * Icon kinds run from 0 to 13 without gaps.
	 */
	public static final int ICON_NORMAL	= 0;
	public static final int ICON_LIMITED_PERIOD = 1;
	public static final int ICON_LIMITED_AMOUNT = 2;
	public static final int ICON_EVENT = 3;
	public static final int ICON_RAMDOM = 4;
	public static final int ICON_DIMENSION = 5;
	public static final int ICON_HOLY_EVOLUTION = 6;
	public static final int ICON_ATMOS = 7;
	public static final int ICON_MAGIC_EVOLUTION = 8;
	public static final int ICON_SPECIAL = 9;
	public static final int ICON_SPECIAL_CROSS = 10;
	public static final int ICON_COLLAB = 11;
	public static final int ICON_COLLAB_CROSS = 12;
	public static final int ICON_UNDERGOUND	= 13;

    /**
     * LIST_MODE and CROSS_MODE start at 1, so 0 matches neither mode.
     */
    public static final int LIST_MODE	= 1;
    public static final int CROSS_MODE	= 2;

    /**
     * The names are inverted against their values: a flag holding true means copying is
     * impossible.
     */
    public static final boolean COPY_IMPOSSIBLE	= true;
    public static final boolean COPY_POSSIBLE	= false;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_RARE = 1;
    public static final int TYPE_HALF_RARE = 2;
    public static final int TYPE_STAR = 3;
    public static final int TYPE_GOD = 4;
    /**
     * TYPE_LUNA repeats the number 77 used by ELEMENT_LUNA, but as an int rather than a String.
     */
    public static final int TYPE_LUNA = 77;

    public static final String LEVEL_11 = "Lv11";
    public static final String LEVEL_16 = "Lv16";

    // 기본값
    public static final int ID_NORMAL = 0;
    /**
     * These IDs come from the generated R class, so renaming or deleting any of these drawables
     * breaks compilation here.
     */
    public static final int ID_LIMITED_PERIOD = R.drawable.icon_limited_01_selector;
    public static final int ID_LIMITED_AMOUNT = R.drawable.icon_limited_02_selector;
    public static final int ID_EVENT = R.drawable.icon_limited_03_selector;
    public static final int ID_RAMDOM = R.drawable.icon_limited_04_selector;
    public static final int ID_EVOLUTION = R.drawable.icon_evolution_selector;
    public static final int ID_SPECIAL = R.drawable.icon_special_selector;
    public static final int ID_COLLAB = R.drawable.icon_collab_selector;
    public static final int ID_DIMENSION = R.drawable.icon_dimension;
    public static final int ID_UNDERGOUND = R.drawable.icon_underground;

    public static final String WOOPAROO_HELPER = "com.brinotia.wooparoohelper";

    /**
     * Package names in the form CommonMethod.isInstalledApplication and runApplication accept.
     */
    public static final String NAVER_GAME_PACKAGE_NAME = "com.navercorp.game.android.community";
    public static final String NAVER_CAFE_PACKAGE_NAME = "com.nhn.android.navercafe";
    public static final String KAKAO_TALK_PACKAGE_NAME = "com.kakao.talk";

    public static final String WOOPAROO_ODYSSEY_PACKAGE_NAME = "com.nhn.wooparoo.kr";
    public static final String WOOPAROO_MOUNTAIN_PACKAGE_NAME = "com.nhncorp.wooparoomountain";

    public static final String OPTION_SETTINGS = "WooparooOptionSettings";

    /**
     * A package name or search term is appended to these prefixes. The market scheme opens the
     * Play Store app, while GOOGLE_PLAY_URL is the web form of the details page.
     */
    public static final String MARKET_SEARCH = "market://search?q=";
    public static final String MARKET_DETAILS = "market://details?id=";
    public static final String GOOGLE_PLAY_URL  = "https://play.google.com/store/apps/details?id=";
}
