/*
 * Builds and queries an in-memory catalogue of wooparoo entries for an Android helper app.
 * makeAllList parses slash-separated string-array resources into WooparooItem objects held in one
 * static list. getCrossList predicts which entries two given parents can produce, and
 * getCombineList works backwards from chosen entries and element codes to parent pairs. Both query
 * methods read the static list directly, so makeAllList must have run first or their list-based
 * searches find nothing. isLimitedAvailable and isReverseElementCross are filters shared by both
 * queries, and the two showElement overloads map numeric element codes onto selector drawables for
 * ImageViews.
 */
package com.brinotia.wooparoohelper.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.helper.WooparooItem;
import com.brinotia.wooparoohelper.helper.WooparooOptionSettingsPage;
import com.brinotia.wooparoohelper.helper.WooparooResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * Holds only static members, so every caller in the process shares the same cached list and no
 * instance is needed.
 */
public class WooparooHelperMethod {

	/**
	 * Log tag for the DLog.d calls that print generated element combinations and counts; the other
	 * log calls pass the Context instead.
	 */
	private static final String TAG = "WooparooHelperMethod";
	
	/**
	 * Shared cache of parsed entries, replaced by makeAllList and read by getCrossList and
	 * getCombineList. Its order follows the resource array, and when the limited-list setting is
	 * off it holds only rows whose icon field equals ICON_NORMAL.
	 */
	private static ArrayList<WooparooItem> mAllList = new ArrayList<WooparooItem>();
	
	
	/**
	 * Decides from its icon code whether an entry may appear in results. With the limited-cross
	 * preference on, ICON_LIMITED_PERIOD and ICON_LIMITED_AMOUNT return true at once. Otherwise
	 * those two, plus ICON_EVENT and ICON_RAMDOM, return false, and any other icon, ICON_NORMAL
	 * included, returns true. Event and random icons are refused whichever way the preference is
	 * set.
	 */
	public static boolean isLimitedAvailable(Context context, WooparooItem item)
	{
		int nIcon = item.getIcon();
				
		// The preference is read on every call, so a change takes effect on the next query without
		// rebuilding the cached list.
		if(WooparooHelperSettings.getLimitedCrossFromSharedPref(context))
		{
			if(nIcon == Constants.ICON_LIMITED_PERIOD 
					|| nIcon == Constants.ICON_LIMITED_AMOUNT)
			{
				return true;
			}
		}
		
		// 한정기간 우파루 크로스 가능 유무
		if (nIcon == Constants.ICON_LIMITED_PERIOD)
		{
			return false;
		} else if (nIcon == Constants.ICON_LIMITED_AMOUNT)
		{
			return false;
		} else if (nIcon == Constants.ICON_EVENT)
		{
			return false;
		} else if (nIcon == Constants.ICON_RAMDOM)
		{
			return false;
		}

		// Reached for any icon not named above, for example ICON_NORMAL.
		return true;
	}
	
	/**
	 * Parses the code with Integer.valueOf, so a non-numeric string throws NumberFormatException
	 * before the view is touched. Codes 1–9 and 11–15 select element_ drawables, and 21–29 select
	 * soul_ drawables whose suffix is the code minus 20, so 22 gives soul_02_land_selector. Any
	 * other code, such as 10 or 16, leaves the view's current image in place. Unlike the
	 * three-view overload, this one never changes visibility.
	 */
	public static void showElement(String strElement, ImageView ivCenter)
	{
		int n = Integer.valueOf(strElement);
		
		switch(n)
		{
			case 1:
				ivCenter.setImageResource(R.drawable.element_01_forest_selector);
				break;
			case 2:
				ivCenter.setImageResource(R.drawable.element_02_land_selector);
				break;
			case 3:
				ivCenter.setImageResource(R.drawable.element_03_fire_selector);
				break;
			case 4:
				ivCenter.setImageResource(R.drawable.element_04_ice_selector);
				break;
			case 5:
				ivCenter.setImageResource(R.drawable.element_05_thunder_selector);
				break;
			case 6:
				ivCenter.setImageResource(R.drawable.element_06_water_selector);
				break;
			case 7:
				ivCenter.setImageResource(R.drawable.element_07_wind_selector);
				break;
			case 8:
				ivCenter.setImageResource(R.drawable.element_08_magic_selector);
				break;
			case 9:
				ivCenter.setImageResource(R.drawable.element_09_sugar_selector);
				break;
				
			// Codes 11–15 have no counterpart in the 20s range, so no soul drawable exists for
			// them in this table.
			case 11:
				ivCenter.setImageResource(R.drawable.element_11_ray_selector);
				break;
			case 12:
				ivCenter.setImageResource(R.drawable.element_12_dark_selector);
				break;
			case 13:
				ivCenter.setImageResource(R.drawable.element_13_gold_selector);
				break;
			case 14:
				ivCenter.setImageResource(R.drawable.element_14_cloud_selector);
				break;
			case 15:
				ivCenter.setImageResource(R.drawable.element_15_rainbow_selector);
				break;
				
			// 21–29 mirror 1–9: 25 picks soul_05_thunder_selector just as 5 picks
			// element_05_thunder_selector.
			case 21:
				ivCenter.setImageResource(R.drawable.soul_01_forest_selector);
				break;
			case 22:
				ivCenter.setImageResource(R.drawable.soul_02_land_selector);
				break;
			case 23:
				ivCenter.setImageResource(R.drawable.soul_03_fire_selector);
				break;
			case 24:
				ivCenter.setImageResource(R.drawable.soul_04_ice_selector);
				break;
			case 25:
				ivCenter.setImageResource(R.drawable.soul_05_thunder_selector);
				break;
			case 26:
				ivCenter.setImageResource(R.drawable.soul_06_water_selector);
				break;
			case 27:
				ivCenter.setImageResource(R.drawable.soul_07_wind_selector);
				break;
			case 28:
				ivCenter.setImageResource(R.drawable.soul_08_magic_selector);
				break;
			case 29:
				ivCenter.setImageResource(R.drawable.soul_09_sugar_selector);
				break;
		}
	}
	
	/**
	 * Shows one, two or three element icons, depending on how many codes the array holds, and
	 * hides the unused views with GONE so they take no layout space. Each view may be null and is
	 * then skipped. A null or empty array leaves all three views untouched, and an array longer
	 * than three reaches the default branch and changes nothing. Codes are parsed with
	 * Integer.valueOf, so a non-numeric code throws NumberFormatException.
	 */
	public static void showElement(int nType, String[] arrElementNumbers, ImageView ivElement01, ImageView ivElement02, ImageView ivElement03)
	{
	    if(arrElementNumbers != null && arrElementNumbers.length > 0)
    	{
	        switch(arrElementNumbers.length)
    		{
    		    // A single code shows only the first view. When nType is TYPE_LUNA the luna
    		    // drawable is used, and the code itself is never parsed.
    		    case 1:
    		        if(ivElement01 != null) ivElement01.setVisibility(View.VISIBLE);
    		        if(ivElement02 != null) ivElement02.setVisibility(View.GONE);
    		        if(ivElement03 != null) ivElement03.setVisibility(View.GONE);

                    if(nType == Constants.TYPE_LUNA)
                    {
                        // 문라
                        if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_77_luna_selector);
                    }
                    else
                    {
                        // Same table as the single-view overload: 1–9, 11–15 and 21–29 are
                        // recognized, and any other code keeps the view's existing image.
                        switch(Integer.valueOf(arrElementNumbers[0]))
                        {
                            case 1:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_01_forest_selector);
                                break;
                            case 2:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_02_land_selector);
                                break;
                            case 3:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_03_fire_selector);
                                break;
                            case 4:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_04_ice_selector);
                                break;
                            case 5:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_05_thunder_selector);
                                break;
                            case 6:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_06_water_selector);
                                break;
                            case 7:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_07_wind_selector);
                                break;
                            case 8:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_08_magic_selector);
                                break;
                            case 9:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_09_sugar_selector);
                                break;

                            case 11:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_11_ray_selector);
                                break;
                            case 12:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_12_dark_selector);
                                break;
                            case 13:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_13_gold_selector);
                                break;
                            case 14:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_14_cloud_selector);
                                break;
                            case 15:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_15_rainbow_selector);
                                break;

                            case 21:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.soul_01_forest_selector);
                                break;
                            case 22:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.soul_02_land_selector);
                                break;
                            case 23:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.soul_03_fire_selector);
                                break;
                            case 24:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.soul_04_ice_selector);
                                break;
                            case 25:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.soul_05_thunder_selector);
                                break;
                            case 26:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.soul_06_water_selector);
                                break;
                            case 27:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.soul_07_wind_selector);
                                break;
                            case 28:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.soul_08_magic_selector);
                                break;
                            case 29:
                                if(ivElement01 != null) ivElement01.setImageResource(R.drawable.soul_09_sugar_selector);
                                break;
                        }
                    }
    		        
    		        break;
    		    
		        // Two codes show the first two views and hide the third. Only codes 1–9 are mapped
		        // here, so a code such as 12 or 23 leaves that view's old image showing. nType is
		        // not consulted.
		        case 2:
		            if(ivElement01 != null) ivElement01.setVisibility(View.VISIBLE);
                    if(ivElement02 != null) ivElement02.setVisibility(View.VISIBLE);
                    if(ivElement03 != null) ivElement03.setVisibility(View.GONE);
                    
                    switch(Integer.valueOf(arrElementNumbers[0]))
                    {
                        case 1:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_01_forest_selector);
                            break;
                        case 2:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_02_land_selector);
                            break;
                        case 3:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_03_fire_selector);
                            break;
                        case 4:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_04_ice_selector);
                            break;
                        case 5:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_05_thunder_selector);
                            break;
                        case 6:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_06_water_selector);
                            break;
                        case 7:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_07_wind_selector);
                            break;
                        case 8:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_08_magic_selector);
                            break;
                        case 9:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_09_sugar_selector);
                            break;
                    }
                    
                    // The second code is mapped to the second view on its own, so {"3","6"} gives
                    // the fire image and then the water image.
                    switch(Integer.valueOf(arrElementNumbers[1]))
                    {
                        case 1:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_01_forest_selector);
                            break;
                        case 2:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_02_land_selector);
                            break;
                        case 3:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_03_fire_selector);
                            break;
                        case 4:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_04_ice_selector);
                            break;
                        case 5:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_05_thunder_selector);
                            break;
                        case 6:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_06_water_selector);
                            break;
                        case 7:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_07_wind_selector);
                            break;
                        case 8:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_08_magic_selector);
                            break;
                        case 9:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_09_sugar_selector);
                            break;
                    }
		            
		            break;
		            
		        // Three codes make all three views visible, and each view gets the image for its
		        // own code from the 1–9 table.
		        case 3:
                    if(ivElement01 != null) ivElement01.setVisibility(View.VISIBLE);
                    if(ivElement02 != null) ivElement02.setVisibility(View.VISIBLE);
                    if(ivElement03 != null) ivElement03.setVisibility(View.VISIBLE);
                    
                    switch(Integer.valueOf(arrElementNumbers[0]))
                    {
                        case 1:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_01_forest_selector);
                            break;
                        case 2:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_02_land_selector);
                            break;
                        case 3:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_03_fire_selector);
                            break;
                        case 4:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_04_ice_selector);
                            break;
                        case 5:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_05_thunder_selector);
                            break;
                        case 6:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_06_water_selector);
                            break;
                        case 7:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_07_wind_selector);
                            break;
                        case 8:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_08_magic_selector);
                            break;
                        case 9:
                            if(ivElement01 != null) ivElement01.setImageResource(R.drawable.element_09_sugar_selector);
                            break;
                    }
                    
                    switch(Integer.valueOf(arrElementNumbers[1]))
                    {
                        case 1:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_01_forest_selector);
                            break;
                        case 2:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_02_land_selector);
                            break;
                        case 3:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_03_fire_selector);
                            break;
                        case 4:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_04_ice_selector);
                            break;
                        case 5:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_05_thunder_selector);
                            break;
                        case 6:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_06_water_selector);
                            break;
                        case 7:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_07_wind_selector);
                            break;
                        case 8:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_08_magic_selector);
                            break;
                        case 9:
                            if(ivElement02 != null) ivElement02.setImageResource(R.drawable.element_09_sugar_selector);
                            break;
                    }
                    
                    switch(Integer.valueOf(arrElementNumbers[2]))
                    {
                        case 1:
                            if(ivElement03 != null) ivElement03.setImageResource(R.drawable.element_01_forest_selector);
                            break;
                        case 2:
                            if(ivElement03 != null) ivElement03.setImageResource(R.drawable.element_02_land_selector);
                            break;
                        case 3:
                            if(ivElement03 != null) ivElement03.setImageResource(R.drawable.element_03_fire_selector);
                            break;
                        case 4:
                            if(ivElement03 != null) ivElement03.setImageResource(R.drawable.element_04_ice_selector);
                            break;
                        case 5:
                            if(ivElement03 != null) ivElement03.setImageResource(R.drawable.element_05_thunder_selector);
                            break;
                        case 6:
                            if(ivElement03 != null) ivElement03.setImageResource(R.drawable.element_06_water_selector);
                            break;
                        case 7:
                            if(ivElement03 != null) ivElement03.setImageResource(R.drawable.element_07_wind_selector);
                            break;
                        case 8:
                            if(ivElement03 != null) ivElement03.setImageResource(R.drawable.element_08_magic_selector);
                            break;
                        case 9:
                            if(ivElement03 != null) ivElement03.setImageResource(R.drawable.element_09_sugar_selector);
                            break;
                    }
		        
		        // Reached for lengths above three. The three-code case also runs on into this
		        // branch, which does nothing, so its result is unchanged.
		        default:
		            
		            break;
    		}
    	}
	}
	
	
	/**
	 * Returns the shared list and builds it from resources when needed. A rebuild happens in two
	 * cases: the settings page's isCreateNewData flag is set, or the cached list is null or empty.
	 * Otherwise the cached list is returned as is, even if the odyssey or limited-list preference
	 * changed since it was built. Callers receive the static list itself, so changes they make to
	 * it are seen by getCrossList and getCombineList.
	 */
	public static ArrayList<WooparooItem> makeAllList(Context context)
	{
		// Read once per call; it decides whether rows with a non-normal icon are kept if the list
		// is built on this call.
		boolean bLimitedList = WooparooHelperSettings.getLimitedListFromSharedPref(context);
		
		DLog.e(context, "isCheckedLimitedList : " + bLimitedList);
		DLog.e(context, "isCreateNewData : " + WooparooOptionSettingsPage.isCreateNewData);
		
		if(WooparooOptionSettingsPage.isCreateNewData)
		{
			// Cleared before parsing, so the rebuild happens once per request; later calls reuse
			// the new list until the flag is set again.
			WooparooOptionSettingsPage.isCreateNewData = false;
			
			// A fresh list is assigned rather than the old one cleared, so a list a caller
			// obtained earlier keeps its old contents.
			mAllList = new ArrayList<WooparooItem>();
			
			String[] arrListAll = null;
			
			// The odyssey preference selects which of the two resource arrays is read; both are
			// parsed with the same ten-field row format.
			if(WooparooHelperSettings.getOdysseyModeFromSharedPref(context)) // 오디세이 버전
			{
				arrListAll = context.getResources().getStringArray(R.array.wooparoo_odyssey);
			}
			else 							// 뉴비기
			{
				arrListAll = context.getResources().getStringArray(R.array.wooparoo);
			}
			
			for (int i = 0; i < arrListAll.length; i++) 
			{
				// Each row is split on '/' and needs at least ten fields: number, name, picture,
				// stone, cross time, element, type, icon, copy flag and special conditions. Fields
				// 0, 4, 6, 7 and 8 go through Integer.valueOf, so a non-numeric value throws
				// NumberFormatException, and a shorter row throws ArrayIndexOutOfBoundsException.
				// The element field keeps its comma-joined text, such as "3,6". The copy flag is
				// true for any nonzero number and false only for 0.
				String[] arr = arrListAll[i].split("/");

				if(bLimitedList)
				{
					/* 0 */WooparooItem wooItem = new WooparooItem();
		
					/* 1 */wooItem.setNo(Integer.valueOf(arr[0]));	// No.
					/* 2 */wooItem.setName(arr[1]);	// 우파루 이름
					/* 3 */wooItem.setPicture(arr[2]);	// 그림 파일명
					/* 4 */wooItem.setStone(arr[3]);	// 크로스 스톤 이름
					/* 5 */wooItem.setCrossTime(Integer.valueOf(arr[4]));	// 크로스 시간
					/* 6 */wooItem.setElement(arr[5]);	// 필요 속성
					/* 7 */wooItem.setType(Integer.valueOf(arr[6]));	// 우파루 종류
					/* 8 */wooItem.setIcon(Integer.valueOf(arr[7]));	// 우파루 별 아이콘
					/* 9 */wooItem.setCopyImpossible(Integer.valueOf(arr[8]) == 0 ? false : true);// 복제우파루 Skip
					/* 10 */wooItem.setSpecialConditions(arr[9]);	// 특별한 크로스 조건
						
					// With the limited-list setting on, every row is kept whatever its icon.
					mAllList.add(wooItem);
				}
				else if(Integer.valueOf(arr[7]) == Constants.ICON_NORMAL) // 한정우파루 제외
				{
					/* 0 */WooparooItem wooItem = new WooparooItem();
		
					/* 1 */wooItem.setNo(Integer.valueOf(arr[0]));	// No.
					/* 2 */wooItem.setName(arr[1]);	// 우파루 이름
					/* 3 */wooItem.setPicture(arr[2]);	// 그림 파일명
					/* 4 */wooItem.setStone(arr[3]);	// 크로스 스톤 이름
					/* 5 */wooItem.setCrossTime(Integer.valueOf(arr[4]));	// 크로스 시간
					/* 6 */wooItem.setElement(arr[5]);	// 필요 속성
					/* 7 */wooItem.setType(Integer.valueOf(arr[6]));	// 우파루 종류
					/* 8 */wooItem.setIcon(Integer.valueOf(arr[7]));	// 우파루 별 아이콘
					/* 9 */wooItem.setCopyImpossible(Integer.valueOf(arr[8]) == 0 ? false : true);// 복제우파루 Skip
					/* 10 */wooItem.setSpecialConditions(arr[9]);	// 특별한 크로스 조건
						
					// With the setting off, only rows whose icon field equals ICON_NORMAL reach
					// this add, and rows with any other icon code are dropped from the cache.
					mAllList.add(wooItem);
				}
			}
		}
		else
		{
			// 전체 리스트가 없으면 No. 순서대로 읽어서 배열에 저장한다.
			if(mAllList == null || mAllList.isEmpty())
			{
				// Same parsing as the branch above. It runs only when no entries are cached, so if
				// every row was filtered out the list stays empty and this rebuild repeats on each
				// call.
				mAllList = new ArrayList<WooparooItem>();
				
				String[] arrListAll = null;
				
				if(WooparooHelperSettings.getOdysseyModeFromSharedPref(context)) // 오디세이 버전
				{
					arrListAll = context.getResources().getStringArray(R.array.wooparoo_odyssey);
				}
				else 							// 뉴비기
				{
					arrListAll = context.getResources().getStringArray(R.array.wooparoo);
				}
				
				for (int i = 0; i < arrListAll.length; i++) 
				{
					String[] arr = arrListAll[i].split("/");

					if(bLimitedList)
					{
						/* 0 */WooparooItem wooItem = new WooparooItem();
			
						/* 1 */wooItem.setNo(Integer.valueOf(arr[0]));	// No.
						/* 2 */wooItem.setName(arr[1]);	// 우파루 이름
						/* 3 */wooItem.setPicture(arr[2]);	// 그림 파일명
						/* 4 */wooItem.setStone(arr[3]);	// 크로스 스톤 이름
						/* 5 */wooItem.setCrossTime(Integer.valueOf(arr[4]));	// 크로스 시간
						/* 6 */wooItem.setElement(arr[5]);	// 필요 속성
						/* 7 */wooItem.setType(Integer.valueOf(arr[6]));	// 우파루 종류
						/* 8 */wooItem.setIcon(Integer.valueOf(arr[7]));	// 우파루 별 아이콘
						/* 9 */wooItem.setCopyImpossible(Integer.valueOf(arr[8]) == 0 ? false : true);// 복제우파루 Skip
						/* 10 */wooItem.setSpecialConditions(arr[9]);	// 특별한 크로스 조건
							
						mAllList.add(wooItem);
					}
					else if(Integer.valueOf(arr[7]) == Constants.ICON_NORMAL) // 한정우파루 제외
					{
						/* 0 */WooparooItem wooItem = new WooparooItem();
			
						/* 1 */wooItem.setNo(Integer.valueOf(arr[0]));	// No.
						/* 2 */wooItem.setName(arr[1]);	// 우파루 이름
						/* 3 */wooItem.setPicture(arr[2]);	// 그림 파일명
						/* 4 */wooItem.setStone(arr[3]);	// 크로스 스톤 이름
						/* 5 */wooItem.setCrossTime(Integer.valueOf(arr[4]));	// 크로스 시간
						/* 6 */wooItem.setElement(arr[5]);	// 필요 속성
						/* 7 */wooItem.setType(Integer.valueOf(arr[6]));	// 우파루 종류
						/* 8 */wooItem.setIcon(Integer.valueOf(arr[7]));	// 우파루 별 아이콘
						/* 9 */wooItem.setCopyImpossible(Integer.valueOf(arr[8]) == 0 ? false : true);// 복제우파루 Skip
						/* 10 */wooItem.setSpecialConditions(arr[9]);	// 특별한 크로스 조건
							
						mAllList.add(wooItem);
					}
				}
			}
		}
		
		// The returned reference is the static field itself, which both branches leave non-null.
		return mAllList;
	}
	
	
	
	/**
	 * 크로스 가능한 우파루들을 리스트로 반환한다.
	 * 
	 * @param leftItem 왼쪽 우파루
	 * @param rightItem 오른쪽 우파루
	 * @return 크로스 가능한 우파루 리스트
	 */
	public static ArrayList<WooparooItem> getCrossList(Context context, WooparooItem leftItem, WooparooItem rightItem)
	{
		// Three cases are tried in order. Identical parents (same element string and name) yield
		// that parent unless either is marked copy-impossible. Two type-3 parents with the same
		// element string yield the one with the lower number. Anything else goes through the
		// element-combination search and the rule blocks below. Entries are appended without
		// checking for ones already present, so the same entry can appear more than once.
		ArrayList<WooparooItem> crossList = new ArrayList<WooparooItem>();	// 크로스 가능한 우파루 리스트
		
		// 속성 및 이름이 같은 경우
		if(leftItem.getElement().equals(rightItem.getElement())
				&& leftItem.getName().equals(rightItem.getName()))
		{
			// 복제우파루가 아닌 경우
			if(leftItem.isCopyImpossible() == false 
					&& rightItem.isCopyImpossible() == false)
			{
				// If either identical parent is copy-impossible, the result stays empty, because
				// the else branches are skipped.
				crossList.add(leftItem);
			}
		}
		// 한정우파루의 경우 (faaaKoofaaa & Kafaaafaaa)
		else if(leftItem.getElement().equals(rightItem.getElement())
				&& leftItem.getType() == 3 
				&& rightItem.getType() == 3)
		{
			// No가 작은 한정우파루 등록
			if(leftItem.getNo() < rightItem.getNo())
			{
				// Ties go to the right parent: with equal numbers the else branch adds rightItem.
				crossList.add(leftItem);
			}
			else
			{
				crossList.add(rightItem);
			}
		}
		else
		{
			ArrayList<Integer> allNumbers = new ArrayList<Integer>();
			
			// 속성의 전체 조합을 구하여 리스트에 추가
			String strLeftElement = leftItem.getElement();
			String strRightElement = rightItem.getElement();
			
			DLog.d(context, "strLeftElement : " + strLeftElement);
			DLog.d(context, "strRightElement : " + strRightElement);
			
			// Element strings are comma-joined codes, so "1,5" splits into ["1","5"]. Each piece
			// must parse as an integer in the loop below, or Integer.valueOf throws.
			String[] arrLeftNumbers = strLeftElement.split(",");
			String[] arrRightNumbers = strRightElement.split(",");
			
			String[] arrAllNumbers = CommonMethod.mergeArrays(arrLeftNumbers, arrRightNumbers);
			
			for(int i = 0; i < arrAllNumbers.length; i++)
			{
				allNumbers.add(Integer.valueOf(arrAllNumbers[i]));
			}
			
			// Passing through a HashSet drops repeated codes, and the sort restores ascending
			// order: left "1,2" and right "2,5" merge to 1,2,2,5 and become [1,2,5].
			ArrayList<Integer> listElementNumbers = new ArrayList<Integer>(new HashSet<Integer>(allNumbers)); // 속성 리스트 (중복 제거) 
			Collections.sort(listElementNumbers, new ArrayListCompare.IntegerAscCompare());
			
			ArrayList<String> elementCombinationList = new ArrayList<String>();
			
			// 2개의 조합 추가
			for(int i = 0; i < listElementNumbers.size(); i++)
			{
				for(int j = 0; j < listElementNumbers.size(); j++)
				{
					// Ordered pairs with repetition are built, so [1,2,5] gives nine strings,
					// among them "1,2", "2,1" and "2,2"; a repeated pair is reduced to a single
					// code further down.
					String str = listElementNumbers.get(i) + "," + listElementNumbers.get(j);
					
					elementCombinationList.add(str);
					DLog.d(TAG, str);
				}
			}
			
			// 3개의 조합 추가
			for(int i = 0; i < listElementNumbers.size(); i++)
			{
				for(int j = 0; j < listElementNumbers.size(); j++)
				{
					for(int k = 0; k < listElementNumbers.size(); k++)
					{
						// Ordered triples with repetition follow, 27 of them for three codes. With
						// n distinct codes the list holds n²+n³ strings, so six codes already give
						// 252, and each is compared against the whole cached list.
						String str = listElementNumbers.get(i) + "," + listElementNumbers.get(j) + "," + listElementNumbers.get(k);
						
						elementCombinationList.add(str);
						DLog.d(TAG, str);
					}
				}
			}

			// 속성의 조합으로 우파루를 검색한다.
			for(int i = 0; i < elementCombinationList.size(); i++)
			{
				String strElementNumber = elementCombinationList.get(i);
				
				String[] arr = strElementNumber.split(",");
				
				if(arr.length == 2)
				{
					// "2,2" becomes "2" so that single-code entries can match. Triples with
					// repeats, such as "1,1,2", are left as they are and match only an entry
					// stored with exactly that text.
					if(arr[0].equals(arr[1]))
					{
						strElementNumber = arr[0];
					}
				}
				
				// 전체 우파루 리스트에서 속성이 일치되는 우파루를 검색하여 리스트에 추가한다.
				for(int j = 0; j < mAllList.size(); j++)
				{
					WooparooItem item = mAllList.get(j);
					
					// Matching is exact string equality on the stored element text, so order
					// matters: an entry stored as "2,5" is found by the combination "2,5" and not
					// by "5,2".
					if(strElementNumber.equals(item.getElement()))
					{
						if(item.getIcon() == Constants.ICON_NORMAL) // 기간한정 우파루가 아닌 경우
						{
							// Type-4 entries with a normal icon are skipped here; the non-normal
							// branch below has no such skip.
							if(item.getType() == 4) // 특수 우파루 스킵
							{
								continue;
							}
							
							// An entry whose special-conditions field is exactly "-" is added
							// unless the two parents' element strings form one of the opposed
							// pairs in isReverseElementCross.
							if(item.getSpecialConditions().equals("-"))
							{
								// 크로스 가능한 속성 체크
								if(! WooparooHelperMethod.isReverseElementCross(strLeftElement, strRightElement))
								{
									// 리스트에 추가
									crossList.add(item);
								}
							}
							else
							{
								// Entries with other conditions are added only in named cases. The
								// kunge entry needs a range parent or two kunge parents, and the
								// winge entry needs a kunge parent or two winge parents. Any other
								// name carrying conditions is dropped here.
								if(item.getName().equals(context.getString(R.string.kunge)))
								{
									// 힐러경에 특정 우파루를 크로스 하는 경우
									if(leftItem.getName().equals(context.getString(R.string.range))
											|| rightItem.getName().equals(context.getString(R.string.range))
											|| (leftItem.getName().equals(context.getString(R.string.kunge)) && rightItem.getName().equals(context.getString(R.string.kunge))))
									{
										crossList.add(item);
									}
								}
								else if(item.getName().equals(context.getString(R.string.winge)))
								{
									// 신경에 특정 우파루를 크로스 하는 경우
									if(leftItem.getName().equals(context.getString(R.string.kunge))
											|| rightItem.getName().equals(context.getString(R.string.kunge))
											|| (leftItem.getName().equals(context.getString(R.string.winge)) && rightItem.getName().equals(context.getString(R.string.winge))))
									{
										crossList.add(item);
									}
								}
							}
						}
						else // 기간한정 우파루 일 경우
						{
							// 기간한정 우파루 사용 유무 옵션
							if(! WooparooHelperMethod.isLimitedAvailable(context, item))
							{
								// Limited-period and limited-amount entries are skipped unless the
								// limited-cross preference admits them; event and random entries
								// are skipped in every case.
								continue;
							}
							
							// Unlike the normal-icon branch, entries here bypass the
							// isReverseElementCross check.
							if(item.getSpecialConditions().equals("-"))
							{
								crossList.add(item);
							}
							else
							{
								// baty 또는 pumpki로 pumpki를 크로스 하는 경우
								if(item.getName().equals(context.getString(R.string.pumpki)))
								{
									// pumpki needs a baty parent or two pumpki parents. skulloo
									// needs a pumpki parent. loveluv needs choco with coco in
									// either order, or two loveluvs. wackoo needs waffloo with
									// crepoo in either order. Other names carrying conditions are
									// dropped.
									if(leftItem.getName().equals(context.getString(R.string.baty))
											|| rightItem.getName().equals(context.getString(R.string.baty))
											|| (leftItem.getName().equals(context.getString(R.string.pumpki)) && rightItem.getName().equals(context.getString(R.string.pumpki))))
									{
										crossList.add(item);
									}
								} 
								else if(item.getName().equals(context.getString(R.string.skulloo)))
								{
									// pumpki로 skulloo를 크로스 하는 경우
									if(leftItem.getName().equals(context.getString(R.string.pumpki))
											|| rightItem.getName().equals(context.getString(R.string.pumpki)))
									{
										crossList.add(item);
									}
								}
								else if(item.getName().equals(context.getString(R.string.loveluv)))
								{
									// choco & coco로 loveluv를 크로스 하는 경우
									if((leftItem.getName().equals(context.getString(R.string.choco)) && rightItem.getName().equals(context.getString(R.string.coco)))
											|| (leftItem.getName().equals(context.getString(R.string.coco)) && rightItem.getName().equals(context.getString(R.string.choco)))
											|| (leftItem.getName().equals(context.getString(R.string.loveluv)) && rightItem.getName().equals(context.getString(R.string.loveluv))))
									{
										crossList.add(item);
									}
								}
								else if(item.getName().equals(context.getString(R.string.wackoo)))
								{
									// crepoo & waffloo로 wackoo를 크로스 하는 경우
									if((leftItem.getName().equals(context.getString(R.string.waffloo)) && rightItem.getName().equals(context.getString(R.string.crepoo)))
											|| (leftItem.getName().equals(context.getString(R.string.crepoo)) && rightItem.getName().equals(context.getString(R.string.waffloo))))
									{
										crossList.add(item);
									}
								}
							}
						}
					}
				}
			} // End of for
			
			// Counts come from the split arrays before duplicates are removed, so "3,6" with "6,3"
			// gives nLeft 2 and nRight 2, but only two distinct codes.
			int nLeft = arrLeftNumbers.length;
			int nRight = arrRightNumbers.length;
			
			DLog.d(TAG, "nLeft : " + nLeft + ", nRight : " + nRight + ", uniqueItems.size() : " + listElementNumbers.size());
			
			boolean bSpider = false;	// 스파이더 여부
			
			// Spider mode needs both parents of type 1 with two or more codes each, together
			// covering exactly two distinct codes. "3,6" with "6,3" qualifies; "3,6" with "3,7"
			// does not, because it covers three codes.
			if(nLeft > 1 && nRight > 1 && leftItem.getType() == 1 && rightItem.getType() == 1)
			{
				if(listElementNumbers.size() == 2)
				{
					bSpider = true;
				}
			}
			
			//-------------------------------------------------------------------------------------------
			// 특수한 경우: 마상
			
			// 크로스 가능한 우파루 리스트에서 '마상'(속성 7, 9)이 들어가는 경우 제거한다.
			for(int i = crossList.size() - 1; i >= 0; i--)
			{
				// Walking backwards means remove(i) shifts only entries already checked. Entries
				// whose element text equals ELEMENT_WIND or ELEMENT_SUGAR are removed whatever
				// added them; the spider block below can add one of each back.
				String strElement = crossList.get(i).getElement();
				
				if(strElement.equals(Constants.ELEMENT_WIND) || strElement.equals(Constants.ELEMENT_SUGAR))
				{
					crossList.remove(i);
				}
			}
			
			// 스파이더가 아닌 경우 리스트에 1개의 속성만 가진 우파루는 삭제한다.
			if(bSpider == false)
			{
				// 크로스 가능한 우파루 리스트에서 속성이 하나인 경우 삭제한다.
				for(int i = crossList.size() - 1; i >= 0; i--)
				{
					// Outside spider mode, every single-code entry from the search above is
					// removed, including ones matched through a reduced pair such as "2". Entries
					// added by the later blocks are not filtered this way.
					String strElement = crossList.get(i).getElement();
					
					String[] arr = strElement.split(",");
					
					if(arr.length == 1)
					{
						crossList.remove(i);
					}
				}
			}
			
			//-------------------------------------------------------------------------------------------
			// 특수한 경우 : 곤충지
			
			for(int i = 0; i < mAllList.size(); i++)
			{
				// Luna entries are added when the parents cover five or more distinct codes and
				// the entry's special-conditions field names an element that either parent's
				// element string contains. contains is a substring test on the comma-joined text,
				// so the match depends on how that text appears inside the string, not on a
				// per-code comparison.
				WooparooItem item = mAllList.get(i);
				
				if(item.getElement().equals(Constants.ELEMENT_LUNA))
				{
					if(listElementNumbers.size() >= 5)
					{
						if(item.getSpecialConditions().equals(Constants.ELEMENT_FOREST))
						{
							if(leftItem.getElement().contains(Constants.ELEMENT_FOREST) 
									|| rightItem.getElement().contains(Constants.ELEMENT_FOREST))
							{
								crossList.add(item);
							}
						}
						
						if(item.getSpecialConditions().equals(Constants.ELEMENT_FIRE))
						{
							if(leftItem.getElement().contains(Constants.ELEMENT_FIRE) 
									|| rightItem.getElement().contains(Constants.ELEMENT_FIRE))
							{
								crossList.add(item);
							}
						}
						
						if(item.getSpecialConditions().equals(Constants.ELEMENT_ICE))
						{
							if(leftItem.getElement().contains(Constants.ELEMENT_ICE) 
									|| rightItem.getElement().contains(Constants.ELEMENT_ICE))
							{
								crossList.add(item);
							}
						}
						
						if(item.getSpecialConditions().equals(Constants.ELEMENT_THUNDER))
						{
							if(leftItem.getElement().contains(Constants.ELEMENT_THUNDER) 
									|| rightItem.getElement().contains(Constants.ELEMENT_THUNDER))
							{
								crossList.add(item);
							}
						}
						
						if(item.getSpecialConditions().equals(Constants.ELEMENT_WIND))
						{
							if(leftItem.getElement().contains(Constants.ELEMENT_WIND) 
									|| rightItem.getElement().contains(Constants.ELEMENT_WIND))
							{
								crossList.add(item);
							}
						}
						
						if(item.getSpecialConditions().equals(Constants.ELEMENT_MAGIC))
						{
							if(leftItem.getElement().contains(Constants.ELEMENT_MAGIC) 
									|| rightItem.getElement().contains(Constants.ELEMENT_MAGIC))
							{
								crossList.add(item);
							}
						}
						
						if(item.getSpecialConditions().equals(Constants.ELEMENT_SUGAR))
						{
							if(leftItem.getElement().contains(Constants.ELEMENT_SUGAR) 
									|| rightItem.getElement().contains(Constants.ELEMENT_SUGAR))
							{
								crossList.add(item);
							}
						}
					}
				}
			}
			
			//-------------------------------------------------------------------------------------------
			// 조합에 포함된 속성 확인
			
			boolean b3 = false;
			boolean b4 = false;
			boolean b5 = false;
			boolean b6 = false;
			boolean b7 = false;
			boolean b9 = false;
			
			// Flags record which of codes 3, 4, 5, 6, 7 and 9 occur among the parents' distinct
			// codes. The rules below test these raw numbers, while other checks use the ELEMENT_
			// constants.
			for(int i = 0; i < listElementNumbers.size(); i++)
			{
				switch(listElementNumbers.get(i))
				{
					case 3:
						b3 = true;
						break;
					case 4:
						b4 = true;
						break;
					case 5:
						b5 = true;
						break;
					case 6:
						b6 = true;
						break;
					case 7:
						b7 = true;
						break;
					case 9:
						b9 = true;
						break;
				}
			}
			
			//-----------------------------------------------------
			// 스파이더 모드인 경우
			
			if(bSpider)
			{
				// 속성 3 + 6 이면 속성 7 우파루 추가
				if(b3 && b6)
				{
					// With codes 3 and 6 both present, the first ELEMENT_WIND entry in list order
					// is added and the loop stops.
					for(int i = 0; i < mAllList.size(); i++)
					{
						WooparooItem item = mAllList.get(i);
						
						if(item.getElement().equals(Constants.ELEMENT_WIND))
						{
							crossList.add(item);
							break;
						}
					}
				}
				
				// 속성 9 또는 2 + 8 이면 속성 9 우파루 추가
				if(b9 || (leftItem.getElement().equals(Constants.ELEMENT_LAND) && rightItem.getElement().equals(Constants.ELEMENT_MAGIC))
						|| (leftItem.getElement().equals(Constants.ELEMENT_MAGIC) && rightItem.getElement().equals(Constants.ELEMENT_LAND)))
				{
					// The first ELEMENT_SUGAR entry is added when code 9 is present, or when the
					// parents are exactly ELEMENT_LAND and ELEMENT_MAGIC in either order.
					for(int i = 0; i < mAllList.size(); i++)
					{
						WooparooItem item = mAllList.get(i);
						
						if(item.getElement().equals(Constants.ELEMENT_SUGAR))
						{
							crossList.add(item);
							break;
						}
					}
				}
			}
			
			//-----------------------------------------------------
			
			for(int i = 0; i < mAllList.size(); i++)
			{
				// The remaining rules add entries by name, for each cached entry that passes
				// isLimitedAvailable, by testing the number of distinct codes, the b-flags and the
				// parents' types. For example, parents "3,5" and "6,7" give four codes with 5 and
				// 6 present. That adds ray and shadow if neither parent is type 1, and chrono
				// would need a fifth code.
				WooparooItem item = mAllList.get(i);
				
				// 한정우파루 사용 유무 옵션
				if(! WooparooHelperMethod.isLimitedAvailable(context, item))
				{
					continue;
				}
				
				//-----------------------------------------------------
				// 로어~
				
				if(listElementNumbers.size() >= 4 && ((b5 && b6) || (b7 && b4)))
				{
					// ray and shadow need four or more codes containing 5 and 6, or 4 and 7, and
					// neither parent may be type 1.
					if(leftItem.getType() != 1 && rightItem.getType() != 1)
					{
						if(item.getName().equals(context.getString(R.string.ray))
								|| item.getName().equals(context.getString(R.string.shadow)))
						{
							// 레이 & 사트 등록
							crossList.add(item);
						}
					}
				}
				
				//-----------------------------------------------------
				// 기계조객트리오
				
				if(leftItem.getType() == 1 && rightItem.getType() == 1)
				{
					// darkgoldy needs only that both parents are type 1; no code count is checked.
					if(item.getName().equals(context.getString(R.string.darkgoldy)))
					{
						// 다크골드 등록
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// 골드 or 에인션트오블~
				
				if(listElementNumbers.size() >= 4 && (leftItem.getType() == 1 || rightItem.getType() == 1))
				{
					// goldy and ruffin share one rule: four or more codes and at least one type-1
					// parent. The leo rule further down uses the same test.
					if(item.getName().equals(context.getString(R.string.goldy))
							|| item.getName().equals(context.getString(R.string.ruffin)))
					{
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// 볼Boal
				
				if(listElementNumbers.size() >= 5 && (leftItem.getType() == 1 || rightItem.getType() == 1))
				{
					// sabre raises the count to five codes, still with at least one type-1 parent.
					if(item.getName().equals(context.getString(R.string.sabre)))
					{
						// 사브르 등록
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// ~Waloo~
				
				if(listElementNumbers.size() >= 5 && b7)
				{
					// haechiroo and haetaeroo, like brill below, need five codes including 7. rain
					// and the arco, arne and arsis entries need five codes including 6.
					if(item.getName().equals(context.getString(R.string.haechiroo))
							|| item.getName().equals(context.getString(R.string.haetaeroo)))
					{
						// 해치 & 해태 등록
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// 브릴Brill
				
				if(listElementNumbers.size() >= 5 && b7)
				{
					if(item.getName().equals(context.getString(R.string.brill)))
					{
						// 브릴 등록
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// Gloomy + Goth
				
				if(listElementNumbers.size() >= 5 && b6)
				{
					if(item.getName().equals(context.getString(R.string.rain)))
					{
						// 레인 등록
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// Chrono or 클로~
				
				if(listElementNumbers.size() >= 5)
				{
					// chrono and claoo need five distinct codes and nothing else.
					if(item.getName().equals(context.getString(R.string.chrono))
							|| item.getName().equals(context.getString(R.string.claoo)))
					{
						// 크로노 & 클로오 등록
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// Holy Knight + Sacred Fighter
				
				if(listElementNumbers.size() >= 4 && b5 && b6)
				{
					// holy needs four codes with 5 and 6, chiwoo needs four with 4 and 7, and
					// gloria and glory need four with 7.
					if(item.getName().equals(context.getString(R.string.holy)))
					{
						// 홀리나이트 등록
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// Gorgeous + Shinchiwoo
				
				if(listElementNumbers.size() >= 4 && b4 && b7)
				{
					if(item.getName().equals(context.getString(R.string.chiwoo)))
					{
						// 친우루 등록
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// 레오Leo
				
				if(listElementNumbers.size() >= 4 && (leftItem.getType() == 1 || rightItem.getType() == 1))
				{
					if(item.getName().equals(context.getString(R.string.leo)))
					{
						// 레오 등록
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// 아르카나
				
				if(listElementNumbers.size() >= 5 && b6)
				{
					if(item.getName().equals(context.getString(R.string.arco))
							|| item.getName().equals(context.getString(R.string.arne))
							|| item.getName().equals(context.getString(R.string.arsis)))
					{
						// 아르코 & 알네 & 아르시스 등록
						crossList.add(item);
					}
				}
				
				//-----------------------------------------------------
				// Uni + Fortuna
				
				if(listElementNumbers.size() >= 4 && b7)
				{
					if(item.getName().equals(context.getString(R.string.gloria))
							|| item.getName().equals(context.getString(R.string.glory)))
					{
						// 글로리아 & 글로리 등록
						crossList.add(item);
					}
				}
			}
		}
		
		// The order follows the blocks above: the search results after removals, then luna, spider
		// and named additions.
		return crossList;
	}
	
	
	
	
	/**
	 * Lists parent pairs that can produce what the user selected. leftItemList holds the selected
	 * entries, allElementList the element codes to combine, and selectedElementList the codes a
	 * pair must cover. bIsAll asks that every selected special entry be reachable from the same
	 * pair. bIsOnlyContainedSelectedElement switches on the element-coverage filter and the name
	 * rules. Like getCrossList, it scans mAllList, so makeAllList must have run first.
	 */
	public static ArrayList<WooparooResult> getCombineList(Context context, 
			ArrayList<WooparooItem> leftItemList,
			ArrayList<Integer> allElementList, 	// 속성 숫자 리스트
			ArrayList<Integer> selectedElementList, 	// 선택한 속성 숫자 리스트
			boolean bIsAll,
			boolean bIsOnlyContainedSelectedElement)
	{
		ArrayList<WooparooResult> resultList = new ArrayList<WooparooResult>();
		
		//----------------------------------------------------------
		// 우파루가 1개 선택된 경우
		
		if(leftItemList.size() == 1)
		{
			// Special handling applies when exactly one entry is selected; with several selected,
			// this block and the self-pair further down are skipped.
			WooparooItem wooLeft = leftItemList.get(0);
			
			// 한정우파루이면서 faaaKoofaaa & Kafaaafaaa가 아닌 경우
			if(wooLeft.getType() == 3  && !wooLeft.isCopyImpossible())
			{
				WooparooItem wooSame = null;	// 전체 리스트에서 이름이 같은 우파루
				
				// For a type-3 selection that is not copy-impossible, the first cached entry with
				// the same name is paired with itself. wooSame stays null if no cached entry
				// shares the name.
				for(int j = 0; j < mAllList.size(); j++)
				{
					WooparooItem wooRight = mAllList.get(j);
					
					if(wooLeft.getName().equals(wooRight.getName()))
					{
						wooSame = wooRight;
						
						WooparooResult result = new WooparooResult();
						
						result.setLeftWooparoo(wooSame);
						result.setRightWooparoo(wooSame);
						
						resultList.add(result);
						
						break;
					}
				}

				// ray, shadow and goldy also get a pair with every cached ruffin, chrono or
				// darkgoldy respectively, using the same-name entry as the left side.
				if(wooLeft.getName().equals(context.getString(R.string.ray)))
				{
					// 루핀 등록
					for(int j = 0; j < mAllList.size(); j++)
					{
						WooparooItem wooRight = mAllList.get(j);
						
						if(wooRight.getName().equals(context.getString(R.string.ruffin)))
						{
							WooparooResult result = new WooparooResult();
							
							result.setLeftWooparoo(wooSame);
							result.setRightWooparoo(wooRight);
							
							resultList.add(result);
						}
					}
				} 
				else if(wooLeft.getName().equals(context.getString(R.string.shadow)))
				{
					// 크로노 등록
					for(int j = 0; j < mAllList.size(); j++)
					{
						WooparooItem wooRight = mAllList.get(j);
						
						if(wooRight.getName().equals(context.getString(R.string.chrono)))
						{
							WooparooResult result = new WooparooResult();
							
							result.setLeftWooparoo(wooSame);
							result.setRightWooparoo(wooRight);
							
							resultList.add(result);
						}
					}
				}
				else if(wooLeft.getName().equals(context.getString(R.string.goldy)))
				{
					// 다크골드 등록
					for(int j = 0; j < mAllList.size(); j++)
					{
						WooparooItem wooRight = mAllList.get(j);
						
						if(wooRight.getName().equals(context.getString(R.string.darkgoldy)))
						{
							WooparooResult result = new WooparooResult();
							
							result.setLeftWooparoo(wooSame);
							result.setRightWooparoo(wooRight);
							
							resultList.add(result);
						}
					}
				}
			}
			
			// 사용할 수 없는 기간한정 우파루이면서 한정, 특수 우파루가 아닌 경우
			if(wooLeft.getIcon() != Constants.ICON_NORMAL 
					&& !(wooLeft.getType() == 3 || wooLeft.getType() == 4) 
					&& !WooparooHelperMethod.isLimitedAvailable(context, wooLeft))
			{
				// Early exit: a single selection that has a non-normal icon, is not type 3 or 4,
				// and is refused by isLimitedAvailable yields only its own self-pair. No
				// combination search is done.
				WooparooResult result = new WooparooResult();
				
				result.setLeftWooparoo(wooLeft);
				result.setRightWooparoo(wooLeft);
				
				resultList.add(result);
				
				return resultList;	// 종료
			}
		}
		
		//-------------------------------------------------------------------
		
		boolean bSpider = false;
		
		// 스파이더 모드인지 여부 : 한정, 특수 우파루를 제외하고 속성이 1개인 우파루가 있는 경우
		if(allElementList.size() >= 4)
		{
			// Spider mode here means at least four codes to combine plus a selected entry, other
			// than type 3 or 4, with a single code. For example, codes [1,3,5,7] with a selected
			// entry "5" turn it on.
			for(int i = 0; i < leftItemList.size(); i++)
			{
				WooparooItem item = leftItemList.get(i);
				
				if(item.getType() == 3 || item.getType() == 4) // 한정, 특수 우파루 제외
				{
					continue;
				}
				
				String[] arr = item.getElement().split(",");
				
				if(arr.length == 1)
				{
					bSpider = true;
					break;
				}
			}
		}
				
		boolean bKunge = false;
		boolean bWinge = false;
		boolean bLoveluv = false;
		boolean bPumpki = false;
		boolean bSkulloo = false;
		boolean bWackoo = false;
		
		// 스페셜 크로스 안내
		for(int i = 0; i < leftItemList.size(); i++)
		{
			WooparooItem item = leftItemList.get(i);
			
			// Flags record which special-condition names are among the selected entries. The
			// else-if chain lets one entry set at most one flag, but several entries can set
			// several.
			if(item.getName().equals(context.getString(R.string.kunge)))
			{
				bKunge = true;
			}
			else if(item.getName().equals(context.getString(R.string.winge)))
			{
				bWinge = true;
			}
			else if(item.getName().equals(context.getString(R.string.loveluv)))
			{
				bLoveluv = true;
			}
			else if(item.getName().equals(context.getString(R.string.pumpki)))
			{
				bPumpki = true;
			}
			else if(item.getName().equals(context.getString(R.string.skulloo)))
			{
				bSkulloo = true;
			}
			else if(item.getName().equals(context.getString(R.string.wackoo)))
			{
				bWackoo = true;
			}
		}
		
		
		//----------------------------------------------------------
		// 모든 속성 조합을 구하여 걸러내기용 리스트 생성
		
		ArrayList<String> listCandidates = new ArrayList<String>();	// 2개 또는 3개 속성의 전체 조합 리스트
		
		// 2개의 조합 추가
		for(int i = 0; i < allElementList.size(); i++)
		{
			for(int j = 0; j < allElementList.size(); j++)
			{
				String str = null;
				
				// Equal codes collapse to one code, so [1,3] yields "1", "1,3", "3,1" and "3". ==
				// on the boxed values compares references, which the Integer cache makes equal for
				// codes from -128 to 127.
				if(allElementList.get(i) == allElementList.get(j))
				{
					str = String.valueOf(allElementList.get(i));
				}
				else
				{
					str = String.valueOf(allElementList.get(i)) + "," + String.valueOf(allElementList.get(j));
				}
				
				listCandidates.add(str);
				DLog.d(TAG, str);
			}
		}
		
		// 3개의 조합 추가
		for(int i = 0; i < allElementList.size(); i++)
		{
			for(int j = 0; j < allElementList.size(); j++)
			{
				for(int k = 0; k < allElementList.size(); k++)
				{
					// Triples need three different codes here, unlike getCrossList: [1,3,5] gives
					// its six orderings and no "1,1,3".
					if(allElementList.get(i) != allElementList.get(j)
							&& allElementList.get(i) != allElementList.get(k)
							&& allElementList.get(j) != allElementList.get(k))
					{
						String str = String.valueOf(allElementList.get(i)) + "," + String.valueOf(allElementList.get(j)) + "," + String.valueOf(allElementList.get(k));
						listCandidates.add(str);
						DLog.d(TAG, str);
					}
				}
			}
		}
		
		//----------------------------------------------------------
		// 모든 조합중 실제 존재하는 우파루만 남긴다.(미존재 조합은 삭제)
		
		ArrayList<WooparooItem> tempList = new ArrayList<WooparooItem>();	// 실제 존재하는 우파루 리스트
		
		for(int m = 0; m < listCandidates.size(); m++)
		{
			String str = listCandidates.get(m);
			
			// Each candidate is matched against every cached entry by exact text, leaving out
			// type-4 entries. The resulting order follows the candidates, so the next step
			// re-sorts by number.
			for(int j = 0; j < mAllList.size(); j++)
			{
				WooparooItem wooRight = mAllList.get(j);
				
				if(str.equals(wooRight.getElement()))
				{
					if(wooRight.getType() != 4) // 스킵 특수 우파루
					{
						tempList.add(wooRight);
					}
				}
			}
		}
		
		//------------------------------------------------------------
		// 우파루 번호순으로 정렬하여 조합으로 만들수 있는 전체 우파루 리스트를 만든다. 
		
		ArrayList<Integer> orderedNoList = new ArrayList<Integer>();	// 우파루 No 리스트
		
		for(int z = 0; z < tempList.size(); z++)
		{
			orderedNoList.add(tempList.get(z).getNo());
		}
		
		// The numbers are sorted ascending and, for each one, the first temp entry with that
		// number is taken, so orderedWooList lists matched entries by number. Entries sharing a
		// number would all resolve to the first of them.
		Collections.sort(orderedNoList, new ArrayListCompare.IntegerAscCompare());
		
		ArrayList<WooparooItem> orderedWooList = new ArrayList<WooparooItem>();

		for(int x = 0; x < orderedNoList.size(); x++)
		{
			int nOrderedNo = orderedNoList.get(x);
			
			for(int y = 0; y < tempList.size(); y++)
			{
				WooparooItem item = tempList.get(y);
				
				if(nOrderedNo == item.getNo())
				{
					orderedWooList.add(item);
					break;
				}
			}
		}
		
		// 우파루가 1개 선택된 경우 본체끼리의 크로스를 먼저 추가한다.
		if(leftItemList.size() == 1)
		{
			// For a single selection that is neither type 3 nor 4 and not copy-impossible, its
			// self-pair comes first in the result.
			WooparooItem wooLeft = leftItemList.get(0);

			if(! (wooLeft.getType() == 3 || wooLeft.getType() == 4) // 한정, 특수 우파루 제외
					&& ! wooLeft.isCopyImpossible()) // faaaKoofaaa & Kafaaafaaa 제외
			{
				WooparooResult result = new WooparooResult();
				
				result.setLeftWooparoo(wooLeft);
				result.setRightWooparoo(wooLeft);
				
				resultList.add(result);
				
				// If the selection's element is ELEMENT_WIND, a bulpan–dupa pair follows; if it is
				// ELEMENT_SUGAR, a dudoru–jelo pair follows. Each side is the first cached entry
				// with that name and stays null if none exists.
				if(wooLeft.getElement().equals(Constants.ELEMENT_WIND))
				{
					// 불판 & 뒷빠 등록
					WooparooItem wooLeftItem = null; // 불판
					
					for(int p = 0; p < mAllList.size(); p++)
					{
						WooparooItem wooRight = mAllList.get(p);
						
						// 불판
						if(wooRight.getName().equals(context.getString(R.string.bulpan)))
						{
							wooLeftItem = wooRight;
							
							break;
						}
					}
					
					WooparooItem wooRightItem = null;  // 뒷빠
					
					for(int p = 0; p < mAllList.size(); p++)
					{
						WooparooItem wooRight = mAllList.get(p);
						
						// 뒷빠
						if(wooRight.getName().equals(context.getString(R.string.dupa)))
						{
							wooRightItem = wooRight;
							
							break;
						}
					}
					
					WooparooResult result1 = new WooparooResult();
					
					result1.setLeftWooparoo(wooLeftItem);
					result1.setRightWooparoo(wooRightItem);
					
					resultList.add(result1);
				}
				else if(wooLeft.getElement().equals(Constants.ELEMENT_SUGAR))
				{
					// 두우루 & 요젤로 등록
					WooparooItem wooLeftItem = null; // 두우루
					
					for(int p = 0; p < mAllList.size(); p++)
					{
						WooparooItem wooRight = mAllList.get(p);
						
						// 두두우루
						if(wooRight.getName().equals(context.getString(R.string.dudoru)))
						{
							wooLeftItem = wooRight;
							
							break;
						}
					}
					
					WooparooItem wooRightItem = null;  // 요젤로
					
					for(int p = 0; p < mAllList.size(); p++)
					{
						WooparooItem wooRight = mAllList.get(p);
						
						// 요젤로
						if(wooRight.getName().equals(context.getString(R.string.jelo)))
						{
							wooRightItem = wooRight;
							
							break;
						}
					}
					
					WooparooResult result1 = new WooparooResult();
					
					result1.setLeftWooparoo(wooLeftItem);
					result1.setRightWooparoo(wooRightItem);
					
					resultList.add(result1);
				}
			}
		}
		
		//-------------------------------------------------------------------
		// 우파루 리스트를 입력한 배열
		
		ArrayList<WooparooItem> leftList = new ArrayList<WooparooItem>();  // 왼쪽
		ArrayList<WooparooItem> rightList = new ArrayList<WooparooItem>(); // 오른쪽
		
		// Two copies of the sorted list let the loop below form each unordered pair once.
		leftList.addAll(orderedWooList);
		rightList.addAll(orderedWooList);
		
		//------------------------------------------------
		// 선택한 우파루 리스트 중에서 특수 우파루를 구분하기 위한 변수
		
		boolean bRayBefore = false;
		boolean bShadowBefore = false;
		boolean bGoldyBefore = false;
		boolean bDarkgoldyBefore = false;
		boolean bRuffinBefore = false;
		boolean bChronoBefore = false;
		boolean bSabreBefore = false;
		boolean bHaechirooBefore = false;
		boolean bHaetarooBefore = false;
		boolean bBrillBefore = false;
		boolean bRainBefore = false;
		boolean bClaooBefore = false;
		boolean bHolyBefore = false;
		boolean bChiwooBefore = false;
		boolean bLeoBefore = false;
		boolean bArcoBefore = false;
		boolean bArneBefore = false;
		boolean bArsisBefore = false;
		boolean bGloriaBefore = false;
		boolean bGloryBefore = false;
		
		// Counts selected special entries, one per matching entry, so selecting ray and shadow
		// gives 2.
		int nSpecialBefore = 0;	// 선택한 우파루 리스트중 특수 우파루 개수
		
		//----------------------------------------
		
		if(bIsAll)
		{
			// Computed only when bIsAll is set; otherwise all flags stay false and nSpecialBefore
			// stays 0.
			for(int p = 0; p < leftItemList.size(); p++)
			{
				WooparooItem item = leftItemList.get(p);

				if(item.getName().equals(context.getString(R.string.ray)))
				{
					bRayBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.shadow)))
				{
					bShadowBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.goldy)))
				{
					bGoldyBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.darkgoldy)))
				{
					bDarkgoldyBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.ruffin)))
				{
					bRuffinBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.chrono)))
				{
					bChronoBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.sabre)))
				{
					bSabreBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.haechiroo)))
				{
					bHaechirooBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.haetaeroo)))
				{
					bHaetarooBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.brill)))
				{
					bBrillBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.rain)))
				{
					bRainBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.claoo)))
				{
					bClaooBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.holy)))
				{
					bHolyBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.chiwoo)))
				{
					bChiwooBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.leo)))
				{
					bLeoBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.arco)))
				{
					bArcoBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.arne)))
				{
					bArneBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.arsis)))
				{
					bArsisBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.glory)))
				{
					bGloryBefore = true;
					nSpecialBefore++;
				}
				else if(item.getName().equals(context.getString(R.string.gloria)))
				{
					bGloriaBefore = true;
					nSpecialBefore++;
				}
			}
		}

		
		for(int p = 0; p < leftList.size(); p++)
		{
			WooparooItem wooLeft = leftList.get(p);

			// Removing the head of rightList before the inner loop pairs each entry only with
			// those after it. [A,B,C] gives A–B, A–C and B–C, and never A–A or B–A. The self-pair
			// added earlier covers the same-entry case.
			rightList.remove(0);
			
			for(int q = 0; q < rightList.size(); q++)
			{
				WooparooItem wooRight = rightList.get(q);
				
				ArrayList<Integer> elementList = new ArrayList<Integer>();
				
				// 속성의 전체 조합을 구하여 리스트에 추가
				String strLeftElement = wooLeft.getElement();
				String strRightElement = wooRight.getElement();
				
				DLog.d(context, "strLeftElement : " + strLeftElement);
				DLog.d(context, "strRightElement : " + strRightElement);
				
				String[] arrLeftNumbers = strLeftElement.split(",");
				String[] arrRightNumbers = strRightElement.split(",");
				
				boolean bSingle = false;
				
				// bSingle marks a pair where at least one side has a single code; it is compared
				// with spider mode in the filter below.
				if(arrLeftNumbers.length == 1 
						|| arrRightNumbers.length == 1)
				{
					bSingle = true;	// 한쪽이 1개 속성인 크로스
				}
				
				String[] arrAllNumbers = CommonMethod.mergeArrays(arrLeftNumbers, arrRightNumbers);
				
				for(int i = 0; i < arrAllNumbers.length; i++)
				{
					elementList.add(Integer.valueOf(arrAllNumbers[i]));
				}
				
				// Same dedup-and-sort as in getCrossList, so "3,5" with "5,6" gives [3,5,6].
				ArrayList<Integer> listElementNumbers = new ArrayList<Integer>(new HashSet<Integer>(elementList)); // 속성 리스트 (중복 제거) 
				
				Collections.sort(listElementNumbers, new ArrayListCompare.IntegerAscCompare());
				
				boolean b4 = false;
				boolean b5 = false;
				boolean b6 = false;
				boolean b7 = false;
				
				for(int i = 0; i < listElementNumbers.size(); i++)
				{
					int n = listElementNumbers.get(i);
					
					switch(n)
					{
						case 4:
							b4 = true;
							break;
						case 5:
							b5 = true;
							break;
						case 6:
							b6 = true;
							break;
						case 7:
							b7 = true;
							break;
					}
				}
				
				//-----------------------------------------------------------------------
				// 선택한 특수 우파루가 모두 이 조합으로 크로스 가능한지 확인
				
				boolean bSpecialMatched = false;
				
				if(bIsAll)
				{
					// nSpecial counts how many selected special entries this pair satisfies, using
					// the same thresholds as getCrossList's rule blocks. haechiroo and haetaeroo
					// share one test, which adds at most one.
					int nSpecial = 0;
					
					// 로어~
					if(bRayBefore && listElementNumbers.size() >= 4 && ((b6 && b5) || (b7 && b4))
							&& wooLeft.getType() != 1 && wooRight.getType() != 1)
					{
						nSpecial++;
					}
					
					if(bShadowBefore && listElementNumbers.size() >= 4 && ((b6 && b5) || (b7 && b4))
							&& wooLeft.getType() != 1 && wooRight.getType() != 1)
					{
						nSpecial++;
					}
					
					// 골드
					if(bGoldyBefore && listElementNumbers.size() >= 4 && (wooLeft.getType() == 1 || wooRight.getType() == 1))
					{
						nSpecial++;
					}
					
					// 기계조객트리오
					if(bDarkgoldyBefore && wooLeft.getType() == 1 && wooRight.getType() == 1)
					{
						nSpecial++;
					}
					
					// 에인션트오블~
					if(bRuffinBefore && listElementNumbers.size() >= 4 && (wooLeft.getType() == 1 || wooRight.getType() == 1))
					{
						nSpecial++;
					}
					
					// Chrono
					if(bChronoBefore && listElementNumbers.size() >= 5)
					{
						nSpecial++;
					}
					
					// 볼Boal
					if(bSabreBefore && listElementNumbers.size() >= 5 && (wooLeft.getType() == 1 || wooRight.getType() == 1))
					{
						nSpecial++;
					}
					
					// ~Waloo~
					if((bHaechirooBefore || bHaetarooBefore) && listElementNumbers.size() >= 5 && b7)
					{
						nSpecial++;
					}
					
					// 브릴Brill
					if(bBrillBefore && listElementNumbers.size() >= 5 && b7)
					{
						nSpecial++;
					}
					
					// Gloomy + Goth
					if(bRainBefore && listElementNumbers.size() >= 5 && b6)
					{
						nSpecial++;
					}
					
					// 클로~
					if(bClaooBefore && listElementNumbers.size() >= 5)
					{
						nSpecial++;
					}
					
					// Holy Knight + Sacred Fighter
					if(bHolyBefore && listElementNumbers.size() >= 4 && b5 && b6)
					{
						nSpecial++;
					}
					
					// Gorgeous + Shinchiwoo
					if(bChiwooBefore && listElementNumbers.size() >= 4 && b4 && b7)
					{
						nSpecial++;
					}
					
					// 레오Leo
					if(bLeoBefore && listElementNumbers.size() >= 4 && (wooLeft.getType() == 1 || wooRight.getType() == 1))
					{
						nSpecial++;
					}
					
					// 아르카나
					if(bArcoBefore && listElementNumbers.size() >= 5 && b6)
					{
						nSpecial++;
					}
					
					if(bArneBefore && listElementNumbers.size() >= 5 && b6)
					{
						nSpecial++;
					}
					
					if(bArsisBefore && listElementNumbers.size() >= 5 && b6)
					{
						nSpecial++;
					}
					
					// Uni + Fortuna
					if(bGloryBefore && listElementNumbers.size() >= 4 && b7)
					{
						nSpecial++;
					}
					
					if(bGloriaBefore && listElementNumbers.size() >= 4 && b7)
					{
						nSpecial++;
					}
					
					// Without the coverage filter, the pair is added as soon as the two counts
					// match. When no specials were selected, both counts are 0 and every pair is
					// added.
					if(! bIsOnlyContainedSelectedElement)
					{
						// 크로스 조건에 맞는 우파루면서 리스트에 속한 개수만큼 조합이 가능한 경우
						if(nSpecialBefore == nSpecial)
						{
							WooparooResult result = new WooparooResult();
							
							result.setLeftWooparoo(wooLeft);
							result.setRightWooparoo(wooRight);
							
							resultList.add(result);
						}
					}
					else
					{
						// With the coverage filter on, the match result is carried into the filter
						// below instead of adding the pair directly.
						bSpecialMatched = (nSpecialBefore == nSpecial);
					}
				}
				
				// 크로스 조건에 맞는 리스트만 필터링
				if(bIsOnlyContainedSelectedElement
						&& ((bSpider && bSingle) || (!bSpider && !bSingle) || allElementList.size() < 4))
				{
					// The filter runs only when the pair's single-code status agrees with spider
					// mode (spider with a single-code side, or non-spider with none), or when
					// fewer than four codes are combined. nContainsCnt then counts the selected
					// codes found among the pair's distinct codes. With selected [3,6] and pair
					// codes [3,5,6] it is 2, so bContains is true.
					int nContainsCnt = 0;
					
					// 선택한 속성이 조합의 속성에 포함되는 개수를 센다.
					for(Integer nSelected : selectedElementList)
					{
						for(Integer nElement : listElementNumbers)
						{
							if(nSelected.equals(nElement))
							{
								nContainsCnt++;
							}
						}
					}
					
					DLog.d(TAG, "nContainsCnt : " + nContainsCnt);
					
					boolean bContains = (selectedElementList.size() == nContainsCnt);
					
					DLog.d(TAG, "bContains : " + bContains);
					
					// A pair gets past this test only when it covers all selected codes, also
					// satisfies the specials when bIsAll is set, and kunge and winge are not both
					// selected; with both selected, nothing is added here.
					if(bContains
							&& (! bIsAll || bSpecialMatched)
							&& (bKunge && bWinge) == false)
					{
						boolean bAdd = false;
						
						// The first set flag decides the test, in this order: kunge, winge,
						// loveluv, wackoo, pumpki with skulloo, pumpki, skulloo. Pairs with none
						// of them fall back to isReverseElementCross. When both pumpki and skulloo
						// are selected, only a baty–pumpki pair qualifies.
						if(bKunge) // 침하유(kunge)
						{
							bAdd = wooLeft.getName().equals(context.getString(R.string.range))
									|| wooRight.getName().equals(context.getString(R.string.range))
									|| (wooLeft.getName().equals(context.getString(R.string.kunge)) && wooRight.getName().equals(context.getString(R.string.kunge)));
						}
						else if(bWinge) // 슁헤(winge)
						{
							bAdd = wooLeft.getName().equals(context.getString(R.string.kunge))
									|| wooRight.getName().equals(context.getString(R.string.kunge))
									|| (wooLeft.getName().equals(context.getString(R.string.winge)) && wooRight.getName().equals(context.getString(R.string.winge)));
						}
						else if(bLoveluv)
						{
							bAdd = (wooLeft.getName().equals(context.getString(R.string.choco)) && wooRight.getName().equals(context.getString(R.string.coco)))
									|| (wooLeft.getName().equals(context.getString(R.string.coco)) && wooRight.getName().equals(context.getString(R.string.choco)))
									|| (wooLeft.getName().equals(context.getString(R.string.loveluv)) && wooRight.getName().equals(context.getString(R.string.loveluv)));
						}
						else if(bWackoo)
						{
							bAdd = (wooLeft.getName().equals(context.getString(R.string.waffloo)) && wooRight.getName().equals(context.getString(R.string.crepoo)))
									|| (wooLeft.getName().equals(context.getString(R.string.crepoo)) && wooRight.getName().equals(context.getString(R.string.waffloo)));
						}
						else if(bPumpki && bSkulloo)
						{
							bAdd = (wooLeft.getName().equals(context.getString(R.string.baty)) && wooRight.getName().equals(context.getString(R.string.pumpki)))
									|| (wooLeft.getName().equals(context.getString(R.string.pumpki)) && wooRight.getName().equals(context.getString(R.string.baty)));
						}
						else if(bPumpki)
						{
							bAdd = wooLeft.getName().equals(context.getString(R.string.baty)) 
									|| wooRight.getName().equals(context.getString(R.string.baty))
									|| (wooLeft.getName().equals(context.getString(R.string.pumpki)) && wooRight.getName().equals(context.getString(R.string.pumpki)));
						}
						else if(bSkulloo)
						{
							bAdd = wooLeft.getName().equals(context.getString(R.string.pumpki))
									|| wooRight.getName().equals(context.getString(R.string.pumpki));
						}
						else
						{
							// 일반 우파루 끼리의 크로스
							bAdd = ! WooparooHelperMethod.isReverseElementCross(strLeftElement, strRightElement);
						}
						
						if(bAdd)
						{
							// 리스트 추가
							WooparooResult result = new WooparooResult();
							
							result.setLeftWooparoo(wooLeft);
							result.setRightWooparoo(wooRight);
							
							resultList.add(result);
						}
					}
				} // End of isOnlyContainedSelectedList
			} // End of second for
		}
		
		// Single-selection pairs come first, then pairs in ascending order of the left entry's
		// number.
		return resultList;
	}
	
	
	/**
	 * Returns true only for six opposed pairs, matched in both orders: forest–ice, land–wind,
	 * fire–ice, fire–magic, thunder–water and water–sugar. Both strings are compared whole against
	 * the ELEMENT_ constants, so any element string not equal to one of them gives false. Both
	 * callers add a result only when this returns false.
	 */
	public static boolean isReverseElementCross(String left, String right)
	{
		if(left.equals(Constants.ELEMENT_FOREST))
		{
			if(right.equals(Constants.ELEMENT_ICE))
			{
				return true;
			}
		}
		else if(left.equals(Constants.ELEMENT_LAND))
		{
			if(right.equals(Constants.ELEMENT_WIND))
			{
				return true;
			}
		}
		else if(left.equals(Constants.ELEMENT_FIRE))
		{
			if(right.equals(Constants.ELEMENT_ICE) || right.equals(Constants.ELEMENT_MAGIC))
			{
				return true;
			}
		}
		else if(left.equals(Constants.ELEMENT_ICE))
		{
			if(right.equals(Constants.ELEMENT_FOREST) || right.equals(Constants.ELEMENT_FIRE))
			{
				return true;
			}
		}
		else if(left.equals(Constants.ELEMENT_THUNDER))
		{
			if(right.equals(Constants.ELEMENT_WATER))
			{
				return true;
			}
		}
		else if(left.equals(Constants.ELEMENT_WATER))
		{
			if(right.equals(Constants.ELEMENT_THUNDER) || right.equals(Constants.ELEMENT_SUGAR))
			{
				return true;
			}
		}
		else if(left.equals(Constants.ELEMENT_WIND))
		{
			if(right.equals(Constants.ELEMENT_LAND))
			{
				return true;
			}
		}
		else if(left.equals(Constants.ELEMENT_MAGIC))
		{
			if(right.equals(Constants.ELEMENT_FIRE))
			{
				return true;
			}
		}
		else if(left.equals(Constants.ELEMENT_SUGAR))
		{
			if(right.equals(Constants.ELEMENT_WATER))
			{
				return true;
			}
		}
		
		return false;
	}
}
