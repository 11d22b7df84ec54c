/*
 * Holds cumulative XP thresholds for levels 1 to 65 as instance constants and copies them, in
 * order, into a static list. It also provides a helper that formats a numeric string with
 * thousands separators. Every constructor call rebuilds that list, so getXpList returns the list
 * from the latest construction, shared by all instances. getInstance simply constructs a new
 * object each time.
 */
package com.brinotia.wooparoohelper.util;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LevelUpInfo {
    /**
     * Thresholds rise from 0 at level 1 to about 6.8 trillion at level 65. From level 29 onward
     * they exceed Integer.MAX_VALUE (2147483647), hence the L suffix. Levels 31 to 36 step by a
     * constant 1693475182 each.
     */
    public final long LEVEL_XP_1 = 0;
    public final long LEVEL_XP_2 = 330;
    public final long LEVEL_XP_3 = 550;
    public final long LEVEL_XP_4 = 950;
    public final long LEVEL_XP_5 = 1250;
    public final long LEVEL_XP_6 = 5250;
    public final long LEVEL_XP_7 = 12750;
    public final long LEVEL_XP_8 = 25750;
    public final long LEVEL_XP_9 = 51092;
    public final long LEVEL_XP_10 = 99838;
    public final long LEVEL_XP_11 = 192326;
    public final long LEVEL_XP_12 = 365356;
    public final long LEVEL_XP_13 = 684407;
    public final long LEVEL_XP_14 = 1263993;
    public final long LEVEL_XP_15 = 2300788;
    public final long LEVEL_XP_16 = 4126253;
    public final long LEVEL_XP_17 = 7288051;
    public final long LEVEL_XP_18 = 12672400;
    public final long LEVEL_XP_19 = 21682139;
    public final long LEVEL_XP_20 = 36486650;
    public final long LEVEL_XP_21 = 60358207;
    public final long LEVEL_XP_22 = 98849936;
    public final long LEVEL_XP_23 = 159710704;
    public final long LEVEL_XP_24 = 255940027;
    public final long LEVEL_XP_25 = 405017853;
    public final long LEVEL_XP_26 = 635968228;
    public final long LEVEL_XP_27 = 986221814;
    public final long LEVEL_XP_28 = 1517407677;
    public final long LEVEL_XP_29 = 2305283636L;
    public final long LEVEL_XP_30 = 3473892535L;
    public final long LEVEL_XP_31 = 5167367717L;
    public final long LEVEL_XP_32 = 6860842899L;
    public final long LEVEL_XP_33 = 8554318081L;
    public final long LEVEL_XP_34 = 10247793263L;
    public final long LEVEL_XP_35 = 11941268445L;
    public final long LEVEL_XP_36 = 13634743627L;
    public final long LEVEL_XP_37 = 15836261364L;
    public final long LEVEL_XP_38 = 18753272365L;
    public final long LEVEL_XP_39 = 22691237216L;
    public final long LEVEL_XP_40 = 28105938887L;
    public final long LEVEL_XP_41 = 35686521148L;
    public final long LEVEL_XP_42 = 46905782544L;
    public final long LEVEL_XP_43 = 64408666672L;
    public final long LEVEL_XP_44 = 93110988329L;
    public final long LEVEL_XP_45 = 142453686021L;
    public final long LEVEL_XP_46 = 200703742837L;
    public final long LEVEL_XP_47 = 269230744594L;
    public final long LEVEL_XP_48 = 349674550376L;
    public final long LEVEL_XP_49 = 443964833019L;
    public final long LEVEL_XP_50 = 553966724330L;
    public final long LEVEL_XP_51 = 682419154633L;
    public final long LEVEL_XP_52 = 831584982596L;
    public final long LEVEL_XP_53 = 1005459257986L;
    public final long LEVEL_XP_54 = 1209055315976L;
    public final long LEVEL_XP_55 = 1433182660102L;
    public final long LEVEL_XP_56 = 1707386367836L;
    public final long LEVEL_XP_57 = 2013410540250L;
    public final long LEVEL_XP_58 = 2411480407166L;
    public final long LEVEL_XP_59 = 2769055756825L;
    public final long LEVEL_XP_60 = 3253298924219L;
    public final long LEVEL_XP_61 = 3791137718116L;
    public final long LEVEL_XP_62 = 4394532306575L;
    public final long LEVEL_XP_63 = 5092897550811L;
    public final long LEVEL_XP_64 = 5884427399443L;
    public final long LEVEL_XP_65 = 6799446170194L;
	
	/**
	 * Returns the static list itself, so a caller's changes are visible through every instance
	 * until the next construction replaces it.
	 */
	public ArrayList<Long> getXpList() {
		return levelXpList;
	}
	
	/**
	 * Static, yet filled from instance fields, so it holds whichever list the most recent
	 * constructor built.
	 */
	private static ArrayList<Long> levelXpList;
	
	public LevelUpInfo() {
		createXpList();
	}
	
	public static LevelUpInfo getInstance() {
		return new LevelUpInfo();
	}
	
	/**
	 * Adds the 65 thresholds in level order, so the index is the level minus 1. For example,
	 * get(9) is LEVEL_XP_10, 99838. Calling this again discards the previous list.
	 */
	public void createXpList() {
		levelXpList = new ArrayList<Long>();
		levelXpList.add(LEVEL_XP_1);
		levelXpList.add(LEVEL_XP_2);
		levelXpList.add(LEVEL_XP_3);
		levelXpList.add(LEVEL_XP_4);
		levelXpList.add(LEVEL_XP_5);
		levelXpList.add(LEVEL_XP_6);
		levelXpList.add(LEVEL_XP_7);
		levelXpList.add(LEVEL_XP_8);
		levelXpList.add(LEVEL_XP_9);
		levelXpList.add(LEVEL_XP_10);
		levelXpList.add(LEVEL_XP_11);
		levelXpList.add(LEVEL_XP_12);
		levelXpList.add(LEVEL_XP_13);
		levelXpList.add(LEVEL_XP_14);
		levelXpList.add(LEVEL_XP_15);
		levelXpList.add(LEVEL_XP_16);
		levelXpList.add(LEVEL_XP_17);
		levelXpList.add(LEVEL_XP_18);
		levelXpList.add(LEVEL_XP_19);
		levelXpList.add(LEVEL_XP_20);
		levelXpList.add(LEVEL_XP_21);
		levelXpList.add(LEVEL_XP_22);
		levelXpList.add(LEVEL_XP_23);
		levelXpList.add(LEVEL_XP_24);
		levelXpList.add(LEVEL_XP_25);
		levelXpList.add(LEVEL_XP_26);
		levelXpList.add(LEVEL_XP_27);
		levelXpList.add(LEVEL_XP_28);
		levelXpList.add(LEVEL_XP_29);
		levelXpList.add(LEVEL_XP_30);
		levelXpList.add(LEVEL_XP_31);
		levelXpList.add(LEVEL_XP_32);
		levelXpList.add(LEVEL_XP_33);
		levelXpList.add(LEVEL_XP_34);
		levelXpList.add(LEVEL_XP_35);
		levelXpList.add(LEVEL_XP_36);
		levelXpList.add(LEVEL_XP_37);
		levelXpList.add(LEVEL_XP_38);
		levelXpList.add(LEVEL_XP_39);
		levelXpList.add(LEVEL_XP_40);
		levelXpList.add(LEVEL_XP_41);
		levelXpList.add(LEVEL_XP_42);
		levelXpList.add(LEVEL_XP_43);
		levelXpList.add(LEVEL_XP_44);
        levelXpList.add(LEVEL_XP_45);
        levelXpList.add(LEVEL_XP_46);
        levelXpList.add(LEVEL_XP_47);
        levelXpList.add(LEVEL_XP_48);
        levelXpList.add(LEVEL_XP_49);
        levelXpList.add(LEVEL_XP_50);
        levelXpList.add(LEVEL_XP_51);
        levelXpList.add(LEVEL_XP_52);
        levelXpList.add(LEVEL_XP_53);
        levelXpList.add(LEVEL_XP_54);
        levelXpList.add(LEVEL_XP_55);
        levelXpList.add(LEVEL_XP_56);
        levelXpList.add(LEVEL_XP_57);
        levelXpList.add(LEVEL_XP_58);
        levelXpList.add(LEVEL_XP_59);
        levelXpList.add(LEVEL_XP_60);
        levelXpList.add(LEVEL_XP_61);
        levelXpList.add(LEVEL_XP_62);
        levelXpList.add(LEVEL_XP_63);
        levelXpList.add(LEVEL_XP_64);
        levelXpList.add(LEVEL_XP_65);
	}
	
	/**
	 * An empty string comes back unchanged. Otherwise the text must parse as a long or
	 * NumberFormatException is thrown, and the pattern groups digits in threes using the default
	 * locale's separator. For example, "1263993" becomes "1,263,993", "007" becomes "7", and
	 * "-5000" becomes "-5,000".
	 */
	public static String makeStringWithComma(String str, boolean mode) {
		if(str.length() == 0) return str;

		long tempNum = Long.parseLong(str);
        DecimalFormat format = new DecimalFormat("###,###");
		return format.format(tempNum);
	}
}
