/*
 * Looks up crossing outcomes for wooparoo items parsed from string-array resources, and draws
 * element codes on image views. makeAllList parses rows into the static mAllList. getCrossList
 * reads that list forward to predict what a left and right item can produce. getCombineList reads
 * it backward to find candidate parent pairs whose codes satisfy chosen items, element codes and
 * soul codes. isLimitedAvailable and isReverseElementCross are filters that both searches share.
 * The searches read mAllList directly, so makeAllList has to run first; before that they match
 * against an empty list.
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
 * Every member is static, so callers never create an instance. The only state kept between calls
 * is mAllList, which makeAllList fills and the two searches read.
 */
public class OdysseyHelperMethod {
    /**
     * Log tag passed to DLog in the combination-string and count logs. The element-string logs in
     * the searches pass the Context instead.
     */
    private static final String TAG = "OdysseyHelperMethod";

    /**
     * Shared cache of parsed items. makeAllList replaces it with a new list and returns it, and
     * getCrossList and getCombineList only read it. Callers get this same object back, not a copy,
     * so anything they add or remove shows up in later searches until the next rebuild.
     */
    private static ArrayList<WooparooItem> mAllList = new ArrayList<>();

    /**
     * Decides whether an item with a special icon may take part in results. getCrossList uses it
     * to admit non-normal icons and to gate its name-based rules. getCombineList uses it to end
     * early for a lone chosen item. The answer depends only on the item's icon and on the
     * limited-cross setting, which is read from shared preferences on every call.
     */
    public static boolean isLimitedAvailable(Context context, WooparooItem wooparooItem) {
        // Only the icon code matters here; element, type, name and copy flag are ignored.
        int nIcon = wooparooItem.getIcon();
        // 구버전 크로스의 기폭제라면 크로스제한 일때는 제작 가능
        if(WooparooHelperSettings.getLimitedCrossFromSharedPref(context) && (nIcon == Constants.ICON_LIMITED_PERIOD ||
                nIcon == Constants.ICON_LIMITED_AMOUNT ||
                nIcon == Constants.ICON_SPECIAL_CROSS ||
                nIcon == Constants.ICON_COLLAB_CROSS )) {
            // With the limited-cross setting on, these four icon kinds are accepted before any
            // rejection check runs. So ICON_LIMITED_PERIOD and ICON_LIMITED_AMOUNT change from
            // false to true: a limited-amount item is rejected when the setting is off and
            // accepted when it is on.
            return true;
        }
        // Each check below rejects one icon code and returns at once, so their order does not
        // change the answer. ICON_SPECIAL_CROSS and ICON_COLLAB_CROSS are not among them, so with
        // the setting off they still reach the final true, unless their values equal one of the
        // rejected constants.
        if(nIcon == Constants.ICON_LIMITED_PERIOD) {
            return false;
        }
        if(nIcon == Constants.ICON_LIMITED_AMOUNT) {
            return false;
        }
        if(nIcon == Constants.ICON_EVENT) {
            return false;
        }
        if(nIcon == Constants.ICON_RAMDOM) {
            return false;
        }
        if(nIcon == Constants.ICON_DIMENSION) {
            return false;
        }
        if(nIcon == Constants.ICON_HOLY_EVOLUTION) {
            return false;
        }
        if(nIcon == Constants.ICON_ATMOS) {
            return false;
        }
        if(nIcon == Constants.ICON_MAGIC_EVOLUTION) {
            return false;
        }
        if(nIcon == Constants.ICON_SPECIAL) {
            return false;
        }
        if(nIcon == Constants.ICON_COLLAB) {
            return false;
        }
        if(nIcon == Constants.ICON_UNDERGOUND) {
            return false;
        }
        // Any icon not rejected above counts as available. A newly added icon code is therefore
        // accepted until a check for it is added to this list.
        return true;
    }

    /**
     * Shows one numeric code on a single ImageView by setting the matching selector drawable. The
     * code arrives as a string and is parsed first. Codes without a case leave the view's current
     * image in place rather than clearing it, which matters for views that are reused.
     */
    public static void showElement(String strElement, ImageView imageView) {
        // A string that is not a plain decimal integer makes Integer.valueOf throw
        // NumberFormatException before the view is touched.
        int nElement = Integer.valueOf(strElement);
        switch (nElement) {
            // Codes 1 to 9 and 11 to 15 select an element drawable whose file number equals the
            // code. For example, 5 gives element_05_thunder_selector and 13 gives
            // element_13_gold_selector.
            case 1:
                imageView.setImageResource(R.drawable.element_01_forest_selector);
                break;
            case 2:
                imageView.setImageResource(R.drawable.element_02_land_selector);
                break;
            case 3:
                imageView.setImageResource(R.drawable.element_03_fire_selector);
                break;
            case 4:
                imageView.setImageResource(R.drawable.element_04_ice_selector);
                break;
            case 5:
                imageView.setImageResource(R.drawable.element_05_thunder_selector);
                break;
            case 6:
                imageView.setImageResource(R.drawable.element_06_water_selector);
                break;
            case 7:
                imageView.setImageResource(R.drawable.element_07_wind_selector);
                break;
            case 8:
                imageView.setImageResource(R.drawable.element_08_magic_selector);
                break;
            case 9:
                imageView.setImageResource(R.drawable.element_09_sugar_selector);
                break;
            case 11:
                imageView.setImageResource(R.drawable.element_11_ray_selector);
                break;
            case 12:
                imageView.setImageResource(R.drawable.element_12_dark_selector);
                break;
            case 13:
                imageView.setImageResource(R.drawable.element_13_gold_selector);
                break;
            case 14:
                // 구름 원소
                imageView.setImageResource(R.drawable.element_14_cloud_selector);
                break;
            case 15:
                // 무지개 원소
                imageView.setImageResource(R.drawable.element_15_rainbow_selector);
                break;
            // Codes 21 to 29 select soul drawables numbered by the code minus 20. So 24 gives
            // soul_04_ice_selector and 29 gives soul_09_sugar_selector.
            case 21:
                // 숲기운의 정령
                imageView.setImageResource(R.drawable.soul_01_forest_selector);
                break;
            case 22:
                // 땅기운의 정령
                imageView.setImageResource(R.drawable.soul_02_land_selector);
                break;
            case 23:
                // 불기운의 정령
                imageView.setImageResource(R.drawable.soul_03_fire_selector);
                break;
            case 24:
                // 얼음기운의 정령
                imageView.setImageResource(R.drawable.soul_04_ice_selector);
                break;
            case 25:
                // 번개기운의 정령
                imageView.setImageResource(R.drawable.soul_05_thunder_selector);
                break;
            case 26:
                // 물기운의 정령
                imageView.setImageResource(R.drawable.soul_06_water_selector);
                break;
            case 27:
                // 바람기운의 정령
                imageView.setImageResource(R.drawable.soul_07_wind_selector);
                break;
            case 28:
                // 마법기운의 정령
                imageView.setImageResource(R.drawable.soul_08_magic_selector);
                break;
            case 29:
                // 설탕기운의 정령
                imageView.setImageResource(R.drawable.soul_09_sugar_selector);
                break;
            // Any code without a case lands here, and the view keeps whatever drawable it already
            // had. imageView is only dereferenced inside a matched case, so a null view with an
            // unlisted code returns quietly.
            default:
                break;
        }
    }

    /**
     * Lays out up to three element codes across three ImageViews. The array length decides how
     * many views are visible and which lookup table each slot uses; nType only matters for the
     * one-element layout. A null view is skipped in both the visibility step and the image step.
     * An unknown code still leaves its slot visible but with its previous image.
     */
    public static void showElement(int nType, String[] aStrElement, ImageView imageView1, ImageView imageView2, ImageView imageView3) {

        // A null or empty array returns before any visibility change, so the views keep the
        // visibility and images from their previous use.
        if(aStrElement == null || aStrElement.length <=0) {
            return;
        }

        // Length 1 shows only the first view, length 2 shows the first two, and length 3 shows all
        // three. Hidden views use GONE, so they take no layout space. Arrays longer than three
        // fall to default and change nothing at all.
        switch (aStrElement.length) {
            case 1: {
                if(imageView1 != null) {
                    imageView1.setVisibility(View.VISIBLE);
                }

                if(imageView2 != null) {
                    imageView2.setVisibility(View.GONE);
                }

                if(imageView3 != null) {
                    imageView3.setVisibility(View.GONE);
                }

                // Type 77 always shows this drawable in the single-element layout, and its
                // element string is never parsed.
                if(nType == Constants.TYPE_LUNA) {
                    if(imageView1 != null) {
                        imageView1.setImageResource(R.drawable.element_77_luna_selector);
                    }
                    return;
                }

                // Only one-element arrays whose type is not TYPE_LUNA reach this parse. For
                // example, {"4"} puts element_04_ice_selector in the first view.
                int nElement1 = Integer.valueOf(aStrElement[0]);

                // This single-element slot has the widest table of the three layouts: codes 1 to
                // 15, plus 17.
                switch (nElement1) {
                    case 1:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_01_forest_selector);
                        }
                        break;
                    case 2:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_02_land_selector);
                        }
                        break;
                    case 3:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_03_fire_selector);
                        }
                        break;
                    case 4:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_04_ice_selector);
                        }
                        break;
                    case 5:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_05_thunder_selector);
                        }
                        break;
                    case 6:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_06_water_selector);
                        }
                        break;
                    case 7:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_07_wind_selector);
                        }
                        break;
                    case 8:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_08_magic_selector);
                        }
                        break;
                    case 9:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_09_sugar_selector);
                        }
                        break;
                    case 10:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_10_steel_selector);
                        }
                        break;
                    case 11:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_11_ray_selector);
                        }
                        break;
                    case 12:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_12_dark_selector);
                        }
                        break;
                    case 13:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_13_gold_selector);
                        }
                        break;
                    case 14:
                        if(imageView1 != null) {
                            // 구름 원소
                            imageView1.setImageResource(R.drawable.element_14_cloud_selector);
                        }
                        break;
                    case 15:
                        if(imageView1 != null) {
                            // 무지개 원소
                            imageView1.setImageResource(R.drawable.element_15_rainbow_selector);
                        }
                        break;
                    // Code 17 is accepted only in this one-element slot. The same code in the two-
                    // or three-element layouts leaves the visible view showing its previous image.
                    case 17:
                        if(imageView1 != null) {
                            // 별 원소
                            imageView1.setImageResource(R.drawable.element_10_star_selector);
                        }
                        break;
                    // An unknown code leaves the first view visible and showing its old drawable.
                    default:
                        break;
                }

                break;
            }
            // Two codes: the first slot accepts 1 to 15 and the second only 1 to 10. So {"3","12"}
            // shows fire in the first view, and the second view is made visible but keeps its old
            // image.
            case 2: {
                if(imageView1 != null) {
                    imageView1.setVisibility(View.VISIBLE);
                }

                if(imageView2 != null) {
                    imageView2.setVisibility(View.VISIBLE);
                }

                if(imageView3 != null) {
                    imageView3.setVisibility(View.GONE);
                }

                // Visibility has already changed, and the first image is set before the second
                // string is parsed. A non-numeric second string therefore throws
                // NumberFormatException with the first view already updated.
                int nElement1 = Integer.valueOf(aStrElement[0]);

                switch (nElement1) {
                    case 1:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_01_forest_selector);
                        }
                        break;
                    case 2:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_02_land_selector);
                        }
                        break;
                    case 3:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_03_fire_selector);
                        }
                        break;
                    case 4:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_04_ice_selector);
                        }
                        break;
                    case 5:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_05_thunder_selector);
                        }
                        break;
                    case 6:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_06_water_selector);
                        }
                        break;
                    case 7:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_07_wind_selector);
                        }
                        break;
                    case 8:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_08_magic_selector);
                        }
                        break;
                    case 9:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_09_sugar_selector);
                        }
                        break;
                    case 10:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_10_steel_selector);
                        }
                        break;
                    case 11:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_11_ray_selector);
                        }
                        break;
                    case 12:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_12_dark_selector);
                        }
                        break;
                    case 13:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_13_gold_selector);
                        }
                        break;
                    case 14:
                        if(imageView1 != null) {
                            // 구름 원소
                            imageView1.setImageResource(R.drawable.element_14_cloud_selector);
                        }
                        break;
                    case 15:
                        if(imageView1 != null) {
                            // 무지개 원소
                            imageView1.setImageResource(R.drawable.element_15_rainbow_selector);
                        }
                        break;
                    default:
                        break;
                }

                // Second slot of the two-element layout: only codes 1 to 10 have drawables here.
                int nElement2 = Integer.valueOf(aStrElement[1]);

                switch (nElement2) {
                    case 1:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_01_forest_selector);
                        }
                        break;
                    case 2:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_02_land_selector);
                        }
                        break;
                    case 3:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_03_fire_selector);
                        }
                        break;
                    case 4:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_04_ice_selector);
                        }
                        break;
                    case 5:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_05_thunder_selector);
                        }
                        break;
                    case 6:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_06_water_selector);
                        }
                        break;
                    case 7:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_07_wind_selector);
                        }
                        break;
                    case 8:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_08_magic_selector);
                        }
                        break;
                    case 9:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_09_sugar_selector);
                        }
                        break;
                    case 10:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_10_steel_selector);
                        }
                        break;
                    default:
                        break;
                }

                break;
            }
            // Three codes: every slot uses the 1 to 10 table. So {"3","6","7"} shows fire, water
            // and wind, and any code above 10 leaves its view showing its old image.
            case 3: {

                if(imageView1 != null) {
                    imageView1.setVisibility(View.VISIBLE);
                }

                if(imageView2 != null) {
                    imageView2.setVisibility(View.VISIBLE);
                }

                if(imageView3 != null) {
                    imageView3.setVisibility(View.VISIBLE);
                }

                // The three parses run in slot order, each followed by its own image update. A
                // non-numeric third string throws after the first two views already show their new
                // images.
                int nElement1 = Integer.valueOf(aStrElement[0]);

                switch (nElement1) {
                    case 1:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_01_forest_selector);
                        }
                        break;
                    case 2:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_02_land_selector);
                        }
                        break;
                    case 3:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_03_fire_selector);
                        }
                        break;
                    case 4:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_04_ice_selector);
                        }
                        break;
                    case 5:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_05_thunder_selector);
                        }
                        break;
                    case 6:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_06_water_selector);
                        }
                        break;
                    case 7:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_07_wind_selector);
                        }
                        break;
                    case 8:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_08_magic_selector);
                        }
                        break;
                    case 9:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_09_sugar_selector);
                        }
                        break;
                    case 10:
                        if(imageView1 != null) {
                            imageView1.setImageResource(R.drawable.element_10_steel_selector);
                        }
                        break;
                    default:
                        break;
                }

                int nElement2 = Integer.valueOf(aStrElement[1]);

                switch (nElement2) {
                    case 1:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_01_forest_selector);
                        }
                        break;
                    case 2:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_02_land_selector);
                        }
                        break;
                    case 3:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_03_fire_selector);
                        }
                        break;
                    case 4:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_04_ice_selector);
                        }
                        break;
                    case 5:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_05_thunder_selector);
                        }
                        break;
                    case 6:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_06_water_selector);
                        }
                        break;
                    case 7:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_07_wind_selector);
                        }
                        break;
                    case 8:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_08_magic_selector);
                        }
                        break;
                    case 9:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_09_sugar_selector);
                        }
                        break;
                    case 10:
                        if(imageView2 != null) {
                            imageView2.setImageResource(R.drawable.element_10_steel_selector);
                        }
                        break;
                    default:
                        break;
                }

                int nElement3 = Integer.valueOf(aStrElement[2]);

                switch (nElement3) {
                    case 1:
                        if(imageView3 != null) {
                            imageView3.setImageResource(R.drawable.element_01_forest_selector);
                        }
                        break;
                    case 2:
                        if(imageView3 != null) {
                            imageView3.setImageResource(R.drawable.element_02_land_selector);
                        }
                        break;
                    case 3:
                        if(imageView3 != null) {
                            imageView3.setImageResource(R.drawable.element_03_fire_selector);
                        }
                        break;
                    case 4:
                        if(imageView3 != null) {
                            imageView3.setImageResource(R.drawable.element_04_ice_selector);
                        }
                        break;
                    case 5:
                        if(imageView3 != null) {
                            imageView3.setImageResource(R.drawable.element_05_thunder_selector);
                        }
                        break;
                    case 6:
                        if(imageView3 != null) {
                            imageView3.setImageResource(R.drawable.element_06_water_selector);
                        }
                        break;
                    case 7:
                        if(imageView3 != null) {
                            imageView3.setImageResource(R.drawable.element_07_wind_selector);
                        }
                        break;
                    case 8:
                        if(imageView3 != null) {
                            imageView3.setImageResource(R.drawable.element_08_magic_selector);
                        }
                        break;
                    case 9:
                        if(imageView3 != null) {
                            imageView3.setImageResource(R.drawable.element_09_sugar_selector);
                        }
                        break;
                    case 10:
                        if(imageView3 != null) {
                            imageView3.setImageResource(R.drawable.element_10_steel_selector);
                        }
                        break;
                    default:
                        break;
                }

                break;
            }
            // More than three codes: neither visibility nor images are changed.
            default:
                break;
        }
    }

    /**
     * Returns the shared item list, building it from a string-array resource only when needed. A
     * rebuild happens when WooparooOptionSettingsPage.isCreateNewData is set, which this method
     * clears, or when the cache is empty. Otherwise the cached list is returned unchanged. The
     * limited-list setting is read on every call and the odyssey-mode setting only during a
     * rebuild, but both shape only a rebuild. Changing either therefore takes effect only once the
     * flag is set again or the cache is empty.
     */
    public static ArrayList<WooparooItem> makeAllList(Context context) {

        boolean isCheckedLimitedList = WooparooHelperSettings.getLimitedListFromSharedPref(context);
        DLog.e(context, "isCheckedLimitedList : " + isCheckedLimitedList);
        DLog.e(context, "isCreateNewData : " + WooparooOptionSettingsPage.isCreateNewData);

        // The flag is cleared before parsing starts, so later calls reuse this list until
        // something sets the flag again.
        if(WooparooOptionSettingsPage.isCreateNewData) {
            WooparooOptionSettingsPage.isCreateNewData = false;
            // A fresh list is assigned instead of clearing the old one. Any list returned to
            // callers earlier keeps its items but is no longer the one the searches read.
            mAllList = new ArrayList<>();

            String[] aStrWooparoo;
            // Odyssey mode takes rows from wooparoo_odyssey, otherwise from wooparoo. Both arrays
            // are parsed in the same way.
            if(WooparooHelperSettings.getOdysseyModeFromSharedPref(context)) {
                aStrWooparoo = context.getResources().getStringArray(R.array.wooparoo_odyssey);
            } else {
                aStrWooparoo = context.getResources().getStringArray(R.array.wooparoo);
            }
            for(int i=0;i<aStrWooparoo.length;i++) {
                // Each row has ten fields separated by '/': No, name, picture, stone, cross time,
                // element, type, icon, copy-impossible flag and special conditions. The element
                // field may itself hold several codes separated by commas, which the searches
                // split later. String.split drops trailing empty fields, so a row with an empty
                // last field yields fewer than ten parts and throws ArrayIndexOutOfBoundsException
                // below.
                String[] aStrData = aStrWooparoo[i].split("/");
                // With the limited list enabled, every row is kept whatever its icon. Each of No,
                // cross time, type, icon and copy flag must then parse as an integer.
                if(isCheckedLimitedList) {
                    WooparooItem wooparooItem = new WooparooItem();
                    wooparooItem.setNo(Integer.valueOf(aStrData[0]));
                    wooparooItem.setName(aStrData[1]);
                    wooparooItem.setPicture(aStrData[2]);
                    wooparooItem.setStone(aStrData[3]);
                    wooparooItem.setCrossTime(Integer.valueOf(aStrData[4]));
                    wooparooItem.setElement(aStrData[5]);
                    wooparooItem.setType(Integer.valueOf(aStrData[6]));
                    wooparooItem.setIcon(Integer.valueOf(aStrData[7]));
                    // Any non-zero value marks the item copy-impossible; only 0 keeps it copyable.
                    wooparooItem.setCopyImpossible((Integer.valueOf(aStrData[8]) != 0));
                    wooparooItem.setSpecialConditions(aStrData[9]);
                    mAllList.add(wooparooItem);
                } else {
                    // With the limited list disabled, only rows whose icon field equals
                    // ICON_NORMAL are built. Every row still needs a numeric icon field, because
                    // the field is parsed before the test.
                    if(Integer.valueOf(aStrData[7]) == Constants.ICON_NORMAL) {
                        WooparooItem wooparooItem = new WooparooItem();
                        wooparooItem.setNo(Integer.valueOf(aStrData[0]));
                        wooparooItem.setName(aStrData[1]);
                        wooparooItem.setPicture(aStrData[2]);
                        wooparooItem.setStone(aStrData[3]);
                        wooparooItem.setCrossTime(Integer.valueOf(aStrData[4]));
                        wooparooItem.setElement(aStrData[5]);
                        wooparooItem.setType(Integer.valueOf(aStrData[6]));
                        wooparooItem.setIcon(Integer.valueOf(aStrData[7]));
                        wooparooItem.setCopyImpossible((Integer.valueOf(aStrData[8]) != 0));
                        wooparooItem.setSpecialConditions(aStrData[9]);
                        mAllList.add(wooparooItem);
                    }
                }
            }
        } else if(mAllList == null || mAllList.isEmpty()) {
            // Same parse as the branch above, reached when the flag is false but nothing is cached
            // yet, as on the first call. The flag is left as it is.
            mAllList = new ArrayList<>();

            String[] aStrWooparoo;
            if(WooparooHelperSettings.getOdysseyModeFromSharedPref(context)) {
                aStrWooparoo = context.getResources().getStringArray(R.array.wooparoo_odyssey);
            } else {
                aStrWooparoo = context.getResources().getStringArray(R.array.wooparoo);
            }
            for(int i=0;i<aStrWooparoo.length;i++) {
                String[] aStrData = aStrWooparoo[i].split("/");
                if(isCheckedLimitedList) {
                    WooparooItem wooparooItem = new WooparooItem();
                    wooparooItem.setNo(Integer.valueOf(aStrData[0]));
                    wooparooItem.setName(aStrData[1]);
                    wooparooItem.setPicture(aStrData[2]);
                    wooparooItem.setStone(aStrData[3]);
                    wooparooItem.setCrossTime(Integer.valueOf(aStrData[4]));
                    wooparooItem.setElement(aStrData[5]);
                    wooparooItem.setType(Integer.valueOf(aStrData[6]));
                    wooparooItem.setIcon(Integer.valueOf(aStrData[7]));
                    wooparooItem.setCopyImpossible((Integer.valueOf(aStrData[8]) != 0));
                    wooparooItem.setSpecialConditions(aStrData[9]);
                    mAllList.add(wooparooItem);
                } else {
                    if(Integer.valueOf(aStrData[7]) == Constants.ICON_NORMAL) {
                        WooparooItem wooparooItem = new WooparooItem();
                        wooparooItem.setNo(Integer.valueOf(aStrData[0]));
                        wooparooItem.setName(aStrData[1]);
                        wooparooItem.setPicture(aStrData[2]);
                        wooparooItem.setStone(aStrData[3]);
                        wooparooItem.setCrossTime(Integer.valueOf(aStrData[4]));
                        wooparooItem.setElement(aStrData[5]);
                        wooparooItem.setType(Integer.valueOf(aStrData[6]));
                        wooparooItem.setIcon(Integer.valueOf(aStrData[7]));
                        wooparooItem.setCopyImpossible((Integer.valueOf(aStrData[8]) != 0));
                        wooparooItem.setSpecialConditions(aStrData[9]);
                        mAllList.add(wooparooItem);
                    }
                }
            }
        }

        // Returns the cached object itself, so callers and both searches share one list.
        return mAllList;
    }

    /**
     * Predicts the items that crossing leftItem with rightItem can give, looked up in mAllList.
     * Two identical items, or two type-3 items with the same element, are settled at once. Any
     * other pair goes through exact element-string matching first. Filters then follow, driven by
     * how many distinct codes the parents bring, which codes 1 to 9 occur among them, and the
     * parents' types. A new list is built on every call.
     */
    public static ArrayList<WooparooItem> getCrossList(Context context, WooparooItem leftItem, WooparooItem rightItem) {

        ArrayList<WooparooItem> resultList = new ArrayList<>();

        // 좌우 같은 아이템 확인
        if(leftItem.getElement().equals(rightItem.getElement()) &&
                leftItem.getName().equals(rightItem.getName()) &&
                leftItem.getNo() == rightItem.getNo()) {

            // Identical left and right items (same element string, name and No) give just that
            // item, and only when neither side is copy-impossible. Otherwise the result stays
            // empty, and none of the rules below is tried.
            if(!leftItem.isCopyImpossible() && !rightItem.isCopyImpossible()) {
                resultList.add(leftItem);
            }
        } else if(leftItem.getElement().equals(rightItem.getElement()) &&
                leftItem.getType() == 3 &&
                rightItem.getType() == 3) {
            // Two type-3 items that share an element give only the one with the smaller No; equal
            // Nos give the right item. Copy-impossible is not checked on this path.
            if(leftItem.getNo() < rightItem.getNo()) {
                resultList.add(leftItem);
            } else {
                resultList.add(rightItem);
            }
        } else {
            // All other pairs: the parents' element codes are merged, de-duplicated and expanded
            // into candidate element strings, which are then looked up in mAllList.
            ArrayList<Integer> nFinalList = new ArrayList<>(); // 조합가능한 원소 목록
            ArrayList<String> elementCombinationList = new ArrayList<>();
            String strLeftElement = leftItem.getElement();
            String strRightElement = rightItem.getElement();
            String[] strLeftElements = strLeftElement.split(",");
            // Splitting on commas turns "3,6" into two codes. The lengths of these arrays later
            // become nLeft and nRight, which feed bChange.
            String[] strRightElements = strRightElement.split(",");

            DLog.d(context, "strLeftElement : " + strLeftElement);
            DLog.d(context, "strRightElement : " + strRightElement);

            // Every merged entry is parsed as an integer below, so a parent element string with a
            // blank or non-numeric part throws NumberFormatException.
            String[] aElements = CommonMethod.mergeArrays(strLeftElements, strRightElements);

            for(int i = 0; i< aElements.length; i++) {
                nFinalList.add(Integer.valueOf(aElements[i]));
            }

            // 중복 되는 숫자 제거
            HashSet<Integer> hashSet = new HashSet<>(nFinalList);
            // For merged codes 3, 6, 6 and 7, the sorted unique list is [3, 6, 7]. Its size is the
            // distinct-code count that the later rules compare with 4 and 5.
            ArrayList<Integer> uniqueItems = new ArrayList<>(hashSet);
            // 오름차순 정렬
            Collections.sort(uniqueItems, new ArrayListCompare.IntegerAscCompare());

            // 원소 두가지 조합 만들기
            for(int i=0;i<uniqueItems.size();i++) {
                // Builds every ordered pair, including self-pairs, so n distinct codes give n*n
                // strings. [3, 6, 7] gives 9 pairs, such as "3,3", "3,6" and "6,3".
                for(int j=0;j<uniqueItems.size();j++) {
                    String strTemp = uniqueItems.get(i)+","+uniqueItems.get(j);
                    elementCombinationList.add(strTemp); // 같은 원소 두 개의 조합은 매치할 때 단일 원소로 바뀜
                    DLog.d(TAG, strTemp);
                }
            }

            // 원소 세가지 조합 만들기
            for(int i=0;i<uniqueItems.size();i++) {
                // Every ordered triple with repeats allowed adds n*n*n more strings, 27 for [3, 6,
                // 7]. Unlike pairs, a triple of one code such as "3,3,3" is matched as written and
                // never reduced.
                for(int j=0;j<uniqueItems.size();j++) {
                    for(int k=0;k<uniqueItems.size();k++) {

                        String strTemp = uniqueItems.get(i)+","+uniqueItems.get(j)+","+uniqueItems.get(k);
                        elementCombinationList.add(strTemp);
                        DLog.d(TAG, strTemp);
                    }
                }
            }

            // 원소 조합 매치
            for(int j=0;j<elementCombinationList.size();j++) {
                // Matching is exact string equality against each item's element field, so order
                // counts. An item whose element is "6,3" is found only by the "6,3" string, not by
                // "3,6".
                String strTemp = elementCombinationList.get(j);
                String[] aElement = strTemp.split(",");
                // A self-pair such as "3,3" is reduced to "3". This reduction is the only way
                // single-element items enter the matches.
                if(aElement.length == 2 && aElement[0].equals(aElement[1])) {
                    strTemp = aElement[0];
                }
                // Matches are appended in combination order and, within one combination, in
                // mAllList order. The same item can be reached from more than one string only if
                // it equals more than one of them.
                for(int i=0;i<mAllList.size();i++) {
                    WooparooItem wooparooItem = mAllList.get(i);
                    if (strTemp.equals(wooparooItem.getElement()) ) {
                        if(wooparooItem.getIcon() == Constants.ICON_NORMAL) { // 일반 크로스견
                            // 환수 제외
                            if(wooparooItem.getType() == 4) {
                                continue;
                            }
                            // Normal items whose special condition is "-" are added unless the
                            // parents' whole element strings form a reverse pair according to
                            // isReverseElementCross.
                            if(wooparooItem.getSpecialConditions().equals("-")) {
                                // 역조합은 제외
                                if(!isReverseElementCross(strLeftElement, strRightElement)) {
                                    resultList.add(wooparooItem);
                                }
                                continue;
                            }
                            // The remaining normal items each need a particular parent. loveluv
                            // needs choco and coco on opposite sides, in either order; gelatoo
                            // needs arami on either side; mushroo needs toaroo on either side. A
                            // normal item with any other special condition and a name not listed
                            // here is never added.
                            if(wooparooItem.getName().equals(context.getString(R.string.loveluv))) {
                                if( (leftItem.getName().equals(context.getString(R.string.choco)) && rightItem.getName().equals(context.getString(R.string.coco))) ||
                                        (leftItem.getName().equals(context.getString(R.string.coco)) && rightItem.getName().equals(context.getString(R.string.choco)))) {
                                    resultList.add(wooparooItem);
                                }
                                continue;
                            }
                            if(wooparooItem.getName().equals(context.getString(R.string.gelatoo))) {
                                if( leftItem.getName().equals(context.getString(R.string.arami)) || rightItem.getName().equals(context.getString(R.string.arami))) {
                                    resultList.add(wooparooItem);
                                }
                                continue;
                            }
                            if(wooparooItem.getName().equals(context.getString(R.string.mushroo))) {
                                if( leftItem.getName().equals(context.getString(R.string.toaroo)) || rightItem.getName().equals(context.getString(R.string.toaroo))) {
                                    resultList.add(wooparooItem);
                                }
                                continue;
                            }
                        } else { // 기간 한정 크로스견
                            // Items with any other icon enter only when isLimitedAvailable allows
                            // them. This branch has no type-4 skip and no reverse-pair check, so
                            // an item with "-" is added directly.
                            if(isLimitedAvailable(context, wooparooItem)) {
                                if(wooparooItem.getSpecialConditions().equals("-")) {
                                    resultList.add(wooparooItem);
                                    continue;
                                } else if(wooparooItem.getName().equals(context.getString(R.string.pumpki))) {
                                    // Each named limited item needs a parent with a given name on
                                    // either side: pumpki needs baty, skulloo needs pumpki, luvit
                                    // needs candy, velie needs ggaby or soty, henzi needs
                                    // sweetluv, and bijoucat needs honey. Any other name with a
                                    // special condition is skipped.
                                    if( leftItem.getName().equals(context.getString(R.string.baty)) || rightItem.getName().equals(context.getString(R.string.baty))) {
                                        resultList.add(wooparooItem);
                                    }
                                    continue;
                                } else if(wooparooItem.getName().equals(context.getString(R.string.skulloo))) {
                                    if( leftItem.getName().equals(context.getString(R.string.pumpki)) || rightItem.getName().equals(context.getString(R.string.pumpki))) {
                                        resultList.add(wooparooItem);
                                    }
                                    continue;
                                } else if(wooparooItem.getName().equals(context.getString(R.string.luvit))) {
                                    if( leftItem.getName().equals(context.getString(R.string.candy)) || rightItem.getName().equals(context.getString(R.string.candy))) {
                                        resultList.add(wooparooItem);
                                    }
                                    continue;
                                } else if(wooparooItem.getName().equals(context.getString(R.string.velie))) {
                                    if( leftItem.getName().equals(context.getString(R.string.ggaby)) ||
                                            leftItem.getName().equals(context.getString(R.string.soty)) ||
                                            rightItem.getName().equals(context.getString(R.string.ggaby)) ||
                                            rightItem.getName().equals(context.getString(R.string.soty))) {
                                        resultList.add(wooparooItem);
                                    }
                                    continue;
                                } else if(wooparooItem.getName().equals(context.getString(R.string.henzi))) {
                                    if( leftItem.getName().equals(context.getString(R.string.sweetluv)) || rightItem.getName().equals(context.getString(R.string.sweetluv))) {
                                        resultList.add(wooparooItem);
                                    }
                                    continue;
                                } else if(wooparooItem.getName().equals(context.getString(R.string.bijoucat))) {
                                    if( leftItem.getName().equals(context.getString(R.string.honey)) || rightItem.getName().equals(context.getString(R.string.honey))) {
                                        resultList.add(wooparooItem);
                                    }
                                    continue;
                                }
                            }
                        }
                    }
                }
            }

            int nLeft = strLeftElements.length;
            int nRight = strRightElements.length;
            DLog.d(TAG, "nLeft : "+ nLeft +", nRight : "+ nRight +", uniqueItems.size() : "+ uniqueItems.size());
            // bChange is true when either parent has at most one code, or when both parents are
            // type 1 and together bring exactly two distinct codes. "3" with "6,7" gives true,
            // since nLeft is 1. Two type-1 parents "3,6" and "6,7" give false, because the union
            // [3, 6, 7] has three codes. This flag decides below whether single-element results
            // survive and whether the wind and sugar items are added.
            boolean bChange = (nLeft <= 1 || nRight <= 1) || (leftItem.getType() == 1 && rightItem.getType() == 1 && uniqueItems.size() == 2);

            // 원소가 7 또는 9인 item이면 삭제
            for(int i=resultList.size()-1;i>=0;i--) {
                // Every ELEMENT_WIND or ELEMENT_SUGAR result found by matching is dropped here;
                // these items return only through the bChange additions below. Walking backward
                // keeps the indices of unvisited entries valid as items are removed.
                String strElement = resultList.get(i).getElement();
                if(strElement.equals(Constants.ELEMENT_WIND) || strElement.equals(Constants.ELEMENT_SUGAR)) {
                    resultList.remove(i);
                }
            } // for

            // 단일 원소 item 삭제
            if(!bChange) {
                // When bChange is false, every single-element result is dropped. The reduced
                // self-pair matches therefore survive only for pairs where bChange holds.
                for(int i=resultList.size()-1;i>=0;i--) {
                    String[] aElement = resultList.get(i).getElement().split(",");
                    if(aElement.length == 1) {
                        resultList.remove(i);
                    }
                } // for
            } // if

            boolean bContains_1 = false;
            boolean bContains_2 = false;
            boolean bContains_3 = false;
            boolean bContains_4 = false;
            boolean bContains_5 = false;
            boolean bContains_6 = false;
            boolean bContains_7 = false;
            boolean bContains_8 = false;
            boolean bContains_9 = false;

            // Marks which of codes 1 to 9 occur in the union. Codes above 9 set no flag but still
            // count toward uniqueItems.size().
            for(int i=0;i<uniqueItems.size();i++) {
                int nElement = uniqueItems.get(i);
                switch (nElement) {
                    case 1:
                        bContains_1 = true;
                        break;
                    case 2:
                        bContains_2 = true;
                        break;
                    case 3:
                        bContains_3 = true;
                        break;
                    case 4:
                        bContains_4 = true;
                        break;
                    case 5:
                        bContains_5 = true;
                        break;
                    case 6:
                        bContains_6 = true;
                        break;
                    case 7:
                        bContains_7 = true;
                        break;
                    case 8:
                        bContains_8 = true;
                        break;
                    case 9:
                        bContains_9 = true;
                        break;
                    default:
                        break;
                }
            } // for

            // Only pairs with bChange set can give the wind and sugar items back.
            if(bChange) {
                // 원소 7 크로스견 추가
                if((bContains_3 && bContains_6)) {
                    // With both 3 and 6 in the union, the first ELEMENT_WIND item in mAllList
                    // order is added, and the scan stops there.
                    for(int i=0;i<mAllList.size();i++) {
                        WooparooItem wooparooItem = mAllList.get(i);
                        if(wooparooItem.getElement().equals(Constants.ELEMENT_WIND)) {
                            resultList.add(wooparooItem);
                            // 하나만 추가하고 멈춤
                            break;
                        }
                    } // for
                } // if

                // 원소 9 크로스견 추가
                if( bContains_9 || (leftItem.getElement().equals(Constants.ELEMENT_LAND) && rightItem.getElement().equals(Constants.ELEMENT_MAGIC)) || leftItem.getElement().equals(Constants.ELEMENT_MAGIC) && rightItem.getElement().equals(Constants.ELEMENT_LAND)) {
                    // Added when 9 is in the union, or when the parents are exactly ELEMENT_LAND
                    // and ELEMENT_MAGIC in either order. && binds tighter than ||, so the last two
                    // terms form the reversed pair. Only the first ELEMENT_SUGAR item in mAllList
                    // order is added.
                    for(int i=0;i<mAllList.size();i++) {
                        WooparooItem wooparooItem = mAllList.get(i);
                        if(wooparooItem.getElement().equals(Constants.ELEMENT_SUGAR)) {
                            resultList.add(wooparooItem);
                            // 하나만 추가하고 멈춤
                            break;
                        }
                    } // for
                } // if
            }

            // Name-based rules applied to all of mAllList. Items rejected by isLimitedAvailable
            // are skipped first. Each rule then adds the items with its named strings when the
            // distinct-code count, the code flags and the parents' types qualify. The rules are
            // independent, so one pair can add many items. getCombineList checks the same
            // conditions when isToggled is set, but without this isLimitedAvailable skip, so a
            // condition changed here should be changed there too.
            for(int i=0;i<mAllList.size();i++) {
                WooparooItem wooparooItem = mAllList.get(i);
                if(!isLimitedAvailable(context, wooparooItem)) {
                    continue;
                }
                // 레이, 그림자 만들기
                if(uniqueItems.size() >= 4 && ((bContains_6 & bContains_5) || (bContains_7 & bContains_4))
                        && (leftItem.getType() != 1 && rightItem.getType() != 1)) {
                    // Needs four or more distinct codes that include 5 and 6, or 4 and 7, and
                    // neither parent of type 1. For example, two parents of other types with union
                    // [2, 4, 5, 6] add both ray and shadow.
                    if(wooparooItem.getName().equals(context.getString(R.string.ray)) ||
                            wooparooItem.getName().equals(context.getString(R.string.shadow))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 다크골디 만들기
                if((leftItem.getType() == 1 && rightItem.getType() == 1)) {
                    // Needs both parents of type 1, with no minimum code count and no code flags.
                    if(wooparooItem.getName().equals(context.getString(R.string.darkgoldy))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 골디, 루핀 만들기
                if(uniqueItems.size() >= 4 && (leftItem.getType() == 1 || rightItem.getType() == 1)) {
                    // Four or more codes with at least one type-1 parent. leo below uses the same
                    // gate, so a type-1 parent with union [1, 2, 3, 4] adds goldy, ruffin and leo
                    // together.
                    if(wooparooItem.getName().equals(context.getString(R.string.goldy)) ||
                            wooparooItem.getName().equals(context.getString(R.string.ruffin))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 새브르 만들기
                if(uniqueItems.size() >= 5 && (leftItem.getType() == 1 || rightItem.getType() == 1)) {
                    // Five or more codes and a type-1 parent. flody, flodine, fores, foresty, arne
                    // and arsis below share this gate, so one such pair adds all of them.
                    if(wooparooItem.getName().equals(context.getString(R.string.sabre))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 해치루 or 해태루 만들기
                if(uniqueItems.size() >= 5 && bContains_7) {
                    // Five or more codes including 7; brill below uses the same gate.
                    if(wooparooItem.getName().equals(context.getString(R.string.haechiroo)) ||
                            wooparooItem.getName().equals(context.getString(R.string.haetaeroo))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 브릴 만들기
                if(uniqueItems.size() >= 5 && bContains_7) {
                    if(wooparooItem.getName().equals(context.getString(R.string.brill))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 레인 만들기
                if(uniqueItems.size() >= 5 && bContains_6) {
                    // Five or more codes including 6; arco below uses the same gate.
                    if(wooparooItem.getName().equals(context.getString(R.string.rain))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 크로노, 클라우 만들기
                if(uniqueItems.size() >=5) {
                    // Only the count matters here: five or more distinct codes, the same gate as
                    // darknics and ancientdragon below.
                    if(wooparooItem.getName().equals(context.getString(R.string.chrono)) ||
                            wooparooItem.getName().equals(context.getString(R.string.claoo))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 홀리 만들기
                if(uniqueItems.size() >= 4 && bContains_5 && bContains_6) {
                    // Four or more codes with 5 and 6. Unlike ray and shadow, there is no type
                    // condition.
                    if(wooparooItem.getName().equals(context.getString(R.string.holy))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 치우 만들기
                if(uniqueItems.size() >= 4 && bContains_4 && bContains_7) {
                    // Four or more codes with 4 and 7, with no type condition.
                    if(wooparooItem.getName().equals(context.getString(R.string.chiwoo))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 레오 만들기
                if(uniqueItems.size() >= 4 && (leftItem.getType() == 1 || rightItem.getType() == 1)) {
                    if(wooparooItem.getName().equals(context.getString(R.string.leo))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 아르코 만들기
                if(uniqueItems.size() >= 5 && bContains_6) {
                    if(wooparooItem.getName().equals(context.getString(R.string.arco))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 다크니크스, 드라쿤 만들기
                if(uniqueItems.size() >= 5) {
                    if(wooparooItem.getName().equals(context.getString(R.string.darknics)) || wooparooItem.getName().equals(context.getString(R.string.ancientdragon))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 블랙아피스 만들기
                if(uniqueItems.size() >= 5 && bContains_2 && bContains_5) {
                    // Five or more codes with both 2 and 5.
                    if(wooparooItem.getName().equals(context.getString(R.string.blackapis))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 루미온 만들기
                if(uniqueItems.size() >= 4 && bContains_1 && bContains_2) {
                    // Four or more codes with both 1 and 2.
                    if(wooparooItem.getName().equals(context.getString(R.string.lumion))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 벨누스 만들기
                if (uniqueItems.size() >= 4 && bContains_5 && bContains_4) {
                    if(wooparooItem.getName().equals(context.getString(R.string.velnus))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 루루 만들기
                if (uniqueItems.size() >= 4 && bContains_3 && bContains_8 && bContains_7) {
                    // Four or more codes with 3, 7 and 8 all present.
                    if(wooparooItem.getName().equals(context.getString(R.string.ruru))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 플로디 만들기
                if (uniqueItems.size() >= 5 && (leftItem.getType() == 1 || rightItem.getType() == 1)) {
                    if(wooparooItem.getName().equals(context.getString(R.string.flody)) ||
                            wooparooItem.getName().equals(context.getString(R.string.flodine))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 글로리아 만들기
                if (uniqueItems.size() >= 4 && bContains_3 && bContains_7) {
                    // Four or more codes with 3 and 7 add both gloria and glory.
                    if(wooparooItem.getName().equals(context.getString(R.string.gloria)) ||
                            wooparooItem.getName().equals(context.getString(R.string.glory))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 포레스 만들기
                if (uniqueItems.size() >= 5 && (leftItem.getType() == 1 || rightItem.getType() == 1)) {
                    if(wooparooItem.getName().equals(context.getString(R.string.fores)) ||
                            wooparooItem.getName().equals(context.getString(R.string.foresty))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 아르네 만들기
                if (uniqueItems.size() >= 5 && (leftItem.getType() == 1 || rightItem.getType() == 1)) {
                    if(wooparooItem.getName().equals(context.getString(R.string.arne)) ||
                            wooparooItem.getName().equals(context.getString(R.string.arsis))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 카일 만들기
                if (uniqueItems.size() >= 5 && bContains_6 && bContains_7) {
                    // Five or more codes with both 6 and 7.
                    if(wooparooItem.getName().equals(context.getString(R.string.kail))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 슘이 만들기
                if (uniqueItems.size() >= 4 && bContains_2 && bContains_4 && bContains_9) {
                    // Four or more codes with 2, 4 and 9 all present.
                    if(wooparooItem.getName().equals(context.getString(R.string.shumi))) {
                        resultList.add(wooparooItem);
                    }
                }

                // 이그니, 이그니스 만들기
                if (uniqueItems.size() >= 5 && bContains_3) {
                    // Five or more codes including 3 add igni and ignis.
                    if(wooparooItem.getName().equals(context.getString(R.string.igni)) ||
                            wooparooItem.getName().equals(context.getString(R.string.ignis))) {
                        resultList.add(wooparooItem);
                    }
                }
            } // for
        } // if

        // The identical-pair and type-3 paths return at most one item. The general path returns
        // element matches, then wind and sugar additions, then name-based additions.
        return resultList;
    }

    /**
     * Searches backward for parent pairs that could give the chosen items. Candidate parents are
     * mAllList items whose element string can be built from one, two or three codes in
     * combineElements. Every pair of candidates is checked against the chosen limited items when
     * isToggled is set, and against souls, parent shape and catalyst names when bContainCompare is
     * set. A single chosen item also gets extra self-pairs up front. Results are new
     * WooparooResult objects holding the left and right parents.
     */
    public static ArrayList<WooparooResult> getCombineList(
            Context context,
            ArrayList<WooparooItem> combineItems,
            ArrayList<Integer> combineElements,
            ArrayList<Integer> combineSouls,
            boolean isToggled, // 기간한정 크로스견 조건 비교 여부
            boolean bContainCompare) { // 소울 포함 여부 비교

        ArrayList<WooparooResult> resultList = new ArrayList<>();
        // Set below when a chosen item has a single element. It then limits the soul stage to
        // pairs that include a single-element candidate.
        boolean bSinglePriority = false;


        // 크로스견이 한 개뿐인 경우
        if(combineItems.size() == 1) {
            // The lone chosen item's own fields decide the checks below; mAllList is consulted
            // only to find partners by name.
            WooparooItem combineItem = combineItems.get(0);
            // A lone copyable type-3 choice first gets the first mAllList item with its name,
            // paired with itself.
            if(combineItem.getType() == 3 && !combineItem.isCopyImpossible()) {
                WooparooItem singleItem = null;
                for(int i=0;i<mAllList.size();i++) {
                    WooparooItem wooparooItem = mAllList.get(i);
                    if(combineItem.getName().equals(wooparooItem.getName())) {
                        singleItem = wooparooItem;
                        WooparooResult wooparooResult = new WooparooResult();
                        wooparooResult.setLeftWooparoo(singleItem);
                        wooparooResult.setRightWooparoo(singleItem);
                        resultList.add(wooparooResult);
                        break;
                    }
                }
                // ray, shadow and goldy are also paired with every mAllList item named ruffin,
                // chrono or darkgoldy respectively. The item found above goes on the left and
                // stays null if no mAllList item has the chosen name.
                if(combineItem.getName().equals(context.getString(R.string.ray))) {
                    for(int i=0;i<mAllList.size();i++) {
                        WooparooItem wooparooItem = mAllList.get(i);
                        if(wooparooItem.getName().equals(context.getString(R.string.ruffin))) {
                            WooparooResult wooparooResult = new WooparooResult();
                            wooparooResult.setLeftWooparoo(singleItem);
                            wooparooResult.setRightWooparoo(wooparooItem);
                            resultList.add(wooparooResult);
                        }
                    }
                } else if(combineItem.getName().equals(context.getString(R.string.shadow))) {
                    for(int i=0;i<mAllList.size();i++) {
                        WooparooItem wooparooItem = mAllList.get(i);
                        if(wooparooItem.getName().equals(context.getString(R.string.chrono))) {
                            WooparooResult wooparooResult = new WooparooResult();
                            wooparooResult.setLeftWooparoo(singleItem);
                            wooparooResult.setRightWooparoo(wooparooItem);
                            resultList.add(wooparooResult);
                        }
                    }
                } else if(combineItem.getName().equals(context.getString(R.string.goldy))) {
                    for(int i=0;i<mAllList.size();i++) {
                        WooparooItem wooparooItem = mAllList.get(i);
                        if(wooparooItem.getName().equals(context.getString(R.string.darkgoldy))) {
                            WooparooResult wooparooResult = new WooparooResult();
                            wooparooResult.setLeftWooparoo(singleItem);
                            wooparooResult.setRightWooparoo(wooparooItem);
                            resultList.add(wooparooResult);
                        }
                    }
                }
            }
            // A lone chosen item with a non-normal icon, not of type 3 or 4, that
            // isLimitedAvailable rejects is answered with itself as both parents and nothing else.
            // For example, with the limited-cross setting off, a limited-period item of another
            // type ends the search here.
            if(combineItem.getIcon() != Constants.ICON_NORMAL && combineItem.getType() != 3 && combineItem.getType() != 4) {
                if(!isLimitedAvailable(context, combineItem)) { // 한정 크로스견이면서 크로스제한이면 여기 안탐
                    WooparooResult wooparooResult = new WooparooResult();
                    wooparooResult.setLeftWooparoo(combineItem);
                    wooparooResult.setRightWooparoo(combineItem);
                    resultList.add(wooparooResult);
                    return resultList;
                }
            }
        }

        // 단일 원소 우선 여부 판단
        if(combineElements.size() >= 4) {
            // bSinglePriority needs at least four element codes and a chosen item outside types 3
            // and 4 whose element string has no comma. The first such item settles the flag.
            for(int i=0;i<combineItems.size();i++) {
                WooparooItem wooparooItem = combineItems.get(i);
                if(wooparooItem.getType() != 3 && wooparooItem.getType() != 4
                        && (wooparooItem.getElement().split(",").length) == 1) {
                    bSinglePriority = true;
                    break;
                }
            }
        }

        // 기폭제
        boolean bLoveluv = false;
        boolean bPumpki = false;
        boolean bSkulloo = false;
        boolean bLuvit = false;
        boolean bVelie = false;
        boolean bHenzi = false;
        boolean bBijoucat = false;
        boolean bGelatoo = false;
        boolean bMushroo = false;
        // Each chosen item sets at most one catalyst flag through this else-if chain, but several
        // chosen items can set several flags. The soul stage then applies only the first set flag,
        // in its own order.
        for(int i=0;i<combineItems.size();i++) {
            WooparooItem wooparooItem = combineItems.get(i);
            if(wooparooItem.getName().equals(context.getString(R.string.loveluv))) {
                bLoveluv = true;
            } else if(wooparooItem.getName().equals(context.getString(R.string.pumpki))) {
                bPumpki = true;
            } else if(wooparooItem.getName().equals(context.getString(R.string.skulloo))) {
                bSkulloo = true;
            } else if(wooparooItem.getName().equals(context.getString(R.string.luvit))) {
                bLuvit = true;
            } else if(wooparooItem.getName().equals(context.getString(R.string.velie))) {
                bVelie = true;
            } else if(wooparooItem.getName().equals(context.getString(R.string.henzi))) {
                bHenzi = true;
            } else if(wooparooItem.getName().equals(context.getString(R.string.bijoucat))) {
                bBijoucat = true;
            } else if(wooparooItem.getName().equals(context.getString(R.string.gelatoo))) {
                bGelatoo = true;
            } else if(wooparooItem.getName().equals(context.getString(R.string.mushroo))) {
                bMushroo = true;
            }
        }


        // Candidate element strings built only from combineElements. When the codes are distinct,
        // every string is distinct, so each matching item is collected once.
        ArrayList<String> elementCombinationList = new ArrayList<String>();

        // 원소 두가지 조합 만들기
        for(int i=0;i<combineElements.size();i++) {

            for(int j=0;j<combineElements.size();j++) {
                String strTemp;
                // Equal codes collapse to a single code, so [3, 6] gives "3", "3,6", "6,3" and
                // "6".
                if(combineElements.get(i) == combineElements.get(j)) {
                    strTemp = String.valueOf(combineElements.get(i));
                } else {
                    strTemp = String.valueOf(combineElements.get(i))+","+String.valueOf(combineElements.get(j));
                }
                elementCombinationList.add(strTemp);
                DLog.d(TAG, strTemp);
            }
        }

        // 원소 세가지 조합 만들기
        for(int i=0;i<combineElements.size();i++) {
            for(int j=0;j<combineElements.size();j++) {
                for(int k=0;k<combineElements.size();k++) {

                    // Triples are kept only when all three codes differ, in every ordering. [3, 6,
                    // 7] adds six strings such as "3,6,7" and "7,6,3"; fewer than three codes add
                    // none.
                    if( (combineElements.get(i) != combineElements.get(j)) && (combineElements.get(i) != combineElements.get(k)) && (combineElements.get(j) != combineElements.get(k)) ) {
                        String strTemp = String.valueOf(combineElements.get(i))+","+String.valueOf(combineElements.get(j))+","+String.valueOf(combineElements.get(k));
                        elementCombinationList.add(strTemp);
                        DLog.d(TAG, strTemp);
                    }
                }
            }
        }

        // 매칭 된 원소 리스트
        ArrayList<WooparooItem> matchElement = new ArrayList<>();

        // 원소 조합 체크
        for(int i=0;i<elementCombinationList.size();i++) {
            // Any mAllList item whose element field equals one of the strings becomes a candidate
            // parent. Only type 4 is excluded; icons are not filtered at this point.
            String strTemp = elementCombinationList.get(i);
            for(int j=0;j<mAllList.size();j++) {
                WooparooItem wooparooItem = mAllList.get(j);
                if (strTemp.equals(wooparooItem.getElement())) {
                    if(wooparooItem.getType() != 4) { // 환수가 아니면
                        matchElement.add(wooparooItem);
                    }
                }
            }
        }

        // Rebuilds the candidates in ascending No order. Each sorted No takes the first candidate
        // with that No, so sortElement is as long as matchElement.
        ArrayList<Integer> nos = new ArrayList<>();
        for(int i=0;i<matchElement.size();i++) {
            nos.add(matchElement.get(i).getNo());
        }
        // 넘버 순으로 오름차순 정렬
        Collections.sort(nos, new ArrayListCompare.IntegerAscCompare());

        ArrayList<WooparooItem> sortElement = new ArrayList<>();

        for(int i=0;i<nos.size();i++) {
            int nNo = nos.get(i);
            for(int j=0;j<matchElement.size();j++) {
                WooparooItem wooparooItem = matchElement.get(j);
                if(nNo == wooparooItem.getNo()) {
                    sortElement.add(wooparooItem);
                    break;
                }
            }
        }

        // 자기자신이 1개 들어왔을 경우의 예외처리 및 환수 예외처리
        if(combineItems.size() == 1) {
            WooparooItem wooparooItem = combineItems.get(0);
            if (wooparooItem.getType() != 3 && wooparooItem.getType() != 4 && !wooparooItem.isCopyImpossible()) {
                WooparooResult wooparooResult = new WooparooResult();
                wooparooResult.setLeftWooparoo(wooparooItem);
                wooparooResult.setRightWooparoo(wooparooItem);
                resultList.add(wooparooResult);

                // 원소 7인 경우
                if (wooparooItem.getElement().equals(Constants.ELEMENT_WIND)) {
                    // An ELEMENT_WIND choice also gets the bulpan and dupa pair, and an
                    // ELEMENT_SUGAR choice gets the dudoru and jelo pair. The first mAllList item
                    // with each name is used, and a name absent from mAllList leaves that side of
                    // the pair null.
                    WooparooItem bulpan = null;
                    WooparooItem dupa = null;
                    for (int j = 0; j < mAllList.size(); j++) {
                        WooparooItem item = mAllList.get(j);
                        if (item.getName().equals(context.getString(R.string.bulpan))) {
                            bulpan = item;
                            break;
                        }
                    }
                    for (int j = 0; j < mAllList.size(); j++) {
                        WooparooItem item = mAllList.get(j);
                        if (item.getName().equals(context.getString(R.string.dupa))) {
                            dupa = item;
                            break;
                        }
                    }
                    WooparooResult wooparooResult2 = new WooparooResult();
                    wooparooResult2.setLeftWooparoo(bulpan);
                    wooparooResult2.setRightWooparoo(dupa);
                    resultList.add(wooparooResult2);
                } else if (wooparooItem.getElement().equals(Constants.ELEMENT_SUGAR)) {
                    WooparooItem dudoru = null;
                    WooparooItem jelo = null;
                    for (int j = 0; j < mAllList.size(); j++) {
                        WooparooItem item = mAllList.get(j);
                        if (item.getName().equals(context.getString(R.string.dudoru))) {
                            dudoru = item;
                            break;
                        }
                    }
                    for (int j = 0; j < mAllList.size(); j++) {
                        WooparooItem item = mAllList.get(j);
                        if (item.getName().equals(context.getString(R.string.jelo))) {
                            jelo = item;
                            break;
                        }
                    }
                    WooparooResult wooparooResult2 = new WooparooResult();
                    wooparooResult2.setLeftWooparoo(dudoru);
                    wooparooResult2.setRightWooparoo(jelo);
                    resultList.add(wooparooResult2);
                }
            }
        }


        // 신원소 조합


        ArrayList<WooparooItem> plusLeft = new ArrayList<>(); // 왼쪽
        ArrayList<WooparooItem> plusRight = new ArrayList<>(); // 오른쪽
        // Two separate lists over the same sorted candidates: plusLeft drives the outer loop,
        // while plusRight is trimmed from the front on each step.
        plusLeft.addAll(sortElement);
        plusRight.addAll(sortElement);

        // 선택된 기간한정 크로스견 여부
        boolean bContains_레이 = false;
        boolean bContains_그림자 = false;
        boolean bContains_골디 = false;
        boolean bContains_다크골디 = false;
        boolean bContains_루핀 = false;
        boolean bContains_새브르 = false;
        boolean bContains_해태루 = false;
        boolean bContains_해치루 = false;
        boolean bContains_브릴 = false;
        boolean bContains_레인 = false;
        boolean bContains_클라우 = false;
        boolean bContains_크로노 = false;
        boolean bContains_홀리 = false;
        boolean bContains_치우 = false;
        boolean bContains_레오 = false;
        boolean bContains_아르코 = false;
        boolean bContains_드라쿤 = false;
        boolean bContains_다크니크스 = false;
        boolean bContains_블랙아피스 = false;
        boolean bContains_루미온 = false;
        boolean bContains_벨누스 = false;
        boolean bContains_루루 = false;
        boolean bContains_플로디 = false;
        boolean bContains_플로딘 = false;
        boolean bContains_글로리아 = false;
        boolean bContains_글로리 = false;
        boolean bContains_포레스 = false;
        boolean bContains_포레스티 = false;
        boolean bContains_아르네 = false;
        boolean bContains_아르시스 = false;
        boolean bContains_카일 = false;
        boolean bContains_슘이 = false;
        boolean bContains_이그니 = false;
        boolean bContains_이그니스 = false;

        // 선택된 기간한정 크로스견 개수
        int nSameCnt = 0;
        // Only when isToggled, each chosen item whose name is in this chain sets its flag and adds
        // one to nSameCnt. With the toggle off, or with no chosen item named here, nSameCnt stays
        // 0, and every pair then passes the limited-item test.
        if(isToggled) {
            WooparooItem item;
            for (int i = 0; i < combineItems.size(); i++) {
                item = combineItems.get(i);
                if (item.getName().equals(context.getString(R.string.ray))) {
                    nSameCnt++;
                    bContains_레이 = true;
                } else if (item.getName().equals(context.getString(R.string.shadow))) {
                    nSameCnt++;
                    bContains_그림자 = true;
                } else if (item.getName().equals(context.getString(R.string.goldy))) {
                    nSameCnt++;
                    bContains_골디 = true;
                } else if (item.getName().equals(context.getString(R.string.darkgoldy))) {
                    nSameCnt++;
                    bContains_다크골디 = true;
                } else if (item.getName().equals(context.getString(R.string.ruffin))) {
                    nSameCnt++;
                    bContains_루핀 = true;
                } else if (item.getName().equals(context.getString(R.string.chrono))) {
                    nSameCnt++;
                    bContains_크로노 = true;
                } else if (item.getName().equals(context.getString(R.string.sabre))) {
                    nSameCnt++;
                    bContains_새브르 = true;
                } else if (item.getName().equals(context.getString(R.string.haechiroo))) {
                    nSameCnt++;
                    bContains_해치루 = true;
                } else if (item.getName().equals(context.getString(R.string.haetaeroo))) {
                    nSameCnt++;
                    bContains_해태루 = true;
                } else if (item.getName().equals(context.getString(R.string.brill))) {
                    nSameCnt++;
                    bContains_브릴 = true;
                } else if (item.getName().equals(context.getString(R.string.rain))) {
                    nSameCnt++;
                    bContains_레인 = true;
                } else if (item.getName().equals(context.getString(R.string.claoo))) {
                    nSameCnt++;
                    bContains_클라우 = true;
                } else if (item.getName().equals(context.getString(R.string.holy))) {
                    nSameCnt++;
                    bContains_홀리 = true;
                } else if (item.getName().equals(context.getString(R.string.chiwoo))) {
                    nSameCnt++;
                    bContains_치우 = true;
                } else if (item.getName().equals(context.getString(R.string.leo))) {
                    nSameCnt++;
                    bContains_레오 = true;
                } else if (item.getName().equals(context.getString(R.string.arco))) {
                    nSameCnt++;
                    bContains_아르코 = true;
                } else if (item.getName().equals(context.getString(R.string.arne))) {
                    nSameCnt++;
                    bContains_아르네 = true;
                } else if (item.getName().equals(context.getString(R.string.arsis))) {
                    nSameCnt++;
                    bContains_아르시스 = true;
                } else if (item.getName().equals(context.getString(R.string.flody))) {
                    nSameCnt++;
                    bContains_플로디 = true;
                } else if (item.getName().equals(context.getString(R.string.flodine))) {
                    nSameCnt++;
                    bContains_플로딘 = true;
                } else if (item.getName().equals(context.getString(R.string.glory))) {
                    nSameCnt++;
                    bContains_글로리 = true;
                } else if (item.getName().equals(context.getString(R.string.gloria))) {
                    nSameCnt++;
                    bContains_글로리아 = true;
                } else if (item.getName().equals(context.getString(R.string.fores))) {
                    nSameCnt++;
                    bContains_포레스 = true;
                } else if (item.getName().equals(context.getString(R.string.foresty))) {
                    nSameCnt++;
                    bContains_포레스티 = true;
                } else if (item.getName().equals(context.getString(R.string.igni))) {
                    nSameCnt++;
                    bContains_이그니 = true;
                } else if (item.getName().equals(context.getString(R.string.ignis))) {
                    nSameCnt++;
                    bContains_이그니스 = true;
                } else if (item.getName().equals(context.getString(R.string.ancientdragon))) {
                    nSameCnt++;
                    bContains_드라쿤 = true;
                } else if (item.getName().equals(context.getString(R.string.darknics))) {
                    nSameCnt++;
                    bContains_다크니크스 = true;
                } else if (item.getName().equals(context.getString(R.string.blackapis))) {
                    nSameCnt++;
                    bContains_블랙아피스 = true;
                } else if (item.getName().equals(context.getString(R.string.lumion))) {
                    nSameCnt++;
                    bContains_루미온 = true;
                } else if (item.getName().equals(context.getString(R.string.velnus))) {
                    nSameCnt++;
                    bContains_벨누스 = true;
                } else if (item.getName().equals(context.getString(R.string.ruru))) {
                    nSameCnt++;
                    bContains_루루 = true;
                } else if (item.getName().equals(context.getString(R.string.kail))) {
                    nSameCnt++;
                    bContains_카일 = true;
                } else if (item.getName().equals(context.getString(R.string.shumi))) {
                    nSameCnt++;
                    bContains_슘이 = true;
                }
            }
        } // if

        for(int i=0;i<plusLeft.size();i++) {
            WooparooItem item1 = plusLeft.get(i);
            // After i+1 removals, plusRight holds the candidates after position i. Each unordered
            // pair is therefore visited once, with item1 earlier in No order: for [A, B, C] the
            // pairs are (A, B), (A, C) and (B, C). Both lists start at the same length, so a
            // removal never meets an empty list.
            plusRight.remove(0); // 0번째를 삭제함으로써 자신과 자신을 비교하지 않고 뒤의 항목들과만 비교됨
            // for loop2
            for(int j=0;j<plusRight.size();j++) {

                WooparooItem item2 = plusRight.get(j);

                ArrayList<Integer> nFinalList = new ArrayList<>(); // 조합가능한 원소 목록
                String strLeftElement = item1.getElement();
                String strRightElement = item2.getElement();

                DLog.d(context, "strLeftElement : " + strLeftElement);
                DLog.d(context, "strRightElement : " + strRightElement);

                String[] strLeftElements = strLeftElement.split(",");
                String[] strRightElements = strRightElement.split(",");
                int nLeft = strLeftElements.length;
                int nRight = strRightElements.length;
                // bSingle is true when either candidate has one code, as with "3" and "6,7". It is
                // compared with bSinglePriority in the soul stage.
                boolean bSingle = nLeft == 1 || nRight == 1;

                String[] aElements = CommonMethod.mergeArrays(strLeftElements, strRightElements);

                for(int k=0;k<aElements.length;k++) {
                    nFinalList.add(Integer.valueOf(aElements[k]));
                }

                // 중복 되는 숫자 제거
                HashSet<Integer> hashSet = new HashSet<>(nFinalList);
                // Same merge, de-duplication and sort as in getCrossList, so the distinct-code
                // counts and flags mean the same in both searches.
                ArrayList<Integer> uniqueItems = new ArrayList<>(hashSet);
                // 오름차순 정렬
                Collections.sort(uniqueItems, new ArrayListCompare.IntegerAscCompare());

                boolean bContains_1 = false;
                boolean bContains_2 = false;
                boolean bContains_3 = false;
                boolean bContains_4 = false;
                boolean bContains_5 = false;
                boolean bContains_6 = false;
                boolean bContains_7 = false;
                boolean bContains_8 = false;
                boolean bContains_9 = false;

                for(int k=0;k<uniqueItems.size();k++) {
                    int nElement = uniqueItems.get(k);
                    switch (nElement) {
                        case 1:
                            bContains_1 = true;
                            break;
                        case 2:
                            bContains_2 = true;
                            break;
                        case 3:
                            bContains_3 = true;
                            break;
                        case 4:
                            bContains_4 = true;
                            break;
                        case 5:
                            bContains_5 = true;
                            break;
                        case 6:
                            bContains_6 = true;
                            break;
                        case 7:
                            bContains_7 = true;
                            break;
                        case 8:
                            bContains_8 = true;
                            break;
                        case 9:
                            bContains_9 = true;
                            break;
                        default:
                            break;
                    }
                } // for

                // 선택된 기간한정 크로스견이 모두 조건을 충족하는지 여부
                boolean bMatched = false;
                // Counts how many flagged chosen items this pair satisfies, using the same
                // conditions as getCrossList's name rules with item1 and item2 as the parents. The
                // pair passes only when every flagged item is satisfied. For example, choosing ray
                // and holy gives nSameCnt 2; candidates of types other than 1 with union [2, 4, 5,
                // 6] meet both conditions, so nMatchingCnt is 2 as well.
                if (isToggled) {
                    int nMatchingCnt = 0; // 매칭된 개수를 기억한다.

                    // 레이 만들기
                    if (bContains_레이 && uniqueItems.size() >= 4 && ((bContains_6 & bContains_5) || (bContains_7 & bContains_4)) && item1.getType() != 1 && item2.getType() != 1) {
                        nMatchingCnt++;
                    }

                    // 그림자 만들기
                    if (bContains_그림자 && uniqueItems.size() >= 4 && ((bContains_6 & bContains_5) || (bContains_7 & bContains_4)) && item1.getType() != 1 && item2.getType() != 1) {
                        nMatchingCnt++;
                    }

                    // 다크골디 만들기
                    if ((bContains_다크골디 && item1.getType() == 1 && item2.getType() == 1)) {
                        // This condition has no code count, only the type of both candidates.
                        nMatchingCnt++;
                    }

                    // 골디 만들기
                    if (bContains_골디 && uniqueItems.size() >= 4 && (item1.getType() == 1 || item2.getType() == 1)) {
                        nMatchingCnt++;
                    }

                    // 루핀 만들기
                    if (bContains_루핀 && uniqueItems.size() >= 4 && (item1.getType() == 1 || item2.getType() == 1)) {
                        nMatchingCnt++;
                    }

                    // 새브르 만들기
                    if (bContains_새브르 && uniqueItems.size() >= 5 && (item1.getType() == 1 || item2.getType() == 1)) {
                        nMatchingCnt++;
                    }

                    // 해치루, 해태루 만들기
                    if ((bContains_해치루 || bContains_해태루) && uniqueItems.size() >= 5 && bContains_7) {
                        // haechiroo and haetaeroo share this single condition, which adds one to
                        // the count when it holds.
                        nMatchingCnt++;
                    }

                    // 브릴 만들기
                    if (bContains_브릴 && uniqueItems.size() >= 5 && bContains_7) {
                        nMatchingCnt++;
                    }

                    // 레인 만들기
                    if (bContains_레인 && uniqueItems.size() >= 5 && bContains_6) {
                        nMatchingCnt++;
                    }

                    // 크로노 만들기
                    if (bContains_크로노 && uniqueItems.size() >= 5) {
                        nMatchingCnt++;
                    }

                    // 클라우 만들기
                    if (bContains_클라우 && uniqueItems.size() >= 5) {
                        nMatchingCnt++;
                    }

                    // 홀리 만들기
                    if (bContains_홀리 && uniqueItems.size() >= 4 && bContains_5 && bContains_6) {
                        nMatchingCnt++;
                    }

                    // 치우 만들기
                    if (bContains_치우 && uniqueItems.size() >= 4 && bContains_4 && bContains_7) {
                        nMatchingCnt++;
                    }

                    // 레오 만들기
                    if (bContains_레오 && uniqueItems.size() >= 4 && (item1.getType() == 1 || item2.getType() == 1)) {
                        nMatchingCnt++;
                    }

                    // 아르코 만들기
                    if (bContains_아르코 && uniqueItems.size() >= 5 && bContains_6) {
                        nMatchingCnt++;
                    }

                    // 드라쿤 만들기
                    if (bContains_드라쿤 && uniqueItems.size() >= 5) {
                        nMatchingCnt++;
                    }

                    // 다크니크스 만들기
                    if (bContains_다크니크스 && uniqueItems.size() >= 5) {
                        nMatchingCnt++;
                    }

                    // 블랙아피스 만들기
                    if (bContains_블랙아피스 && uniqueItems.size() >= 5 && bContains_2 && bContains_5) {
                        nMatchingCnt++;
                    }

                    // 루미온 만들기
                    if (bContains_루미온 && uniqueItems.size() >= 4 && bContains_1 && bContains_2) {
                        nMatchingCnt++;
                    }

                    // 벨누스 만들기
                    if (bContains_벨누스 && uniqueItems.size() >= 4 && bContains_5 && bContains_4) {
                        nMatchingCnt++;
                    }

                    // 루루 만들기
                    if (bContains_루루 && uniqueItems.size() >= 4 && bContains_3 && bContains_8 && bContains_7) {
                        nMatchingCnt++;
                    }

                    // 플로디 만들기
                    if (bContains_플로디 && uniqueItems.size() >= 5 && (item1.getType() == 1 || item2.getType() == 1)) {
                        nMatchingCnt++;
                    }

                    // 플로딘 만들기
                    if (bContains_플로딘 && uniqueItems.size() >= 5 && (item1.getType() == 1 || item2.getType() == 1)) {
                        nMatchingCnt++;
                    }

                    // 글로리 만들기
                    if (bContains_글로리 && uniqueItems.size() >= 4 && bContains_3 && bContains_7) {
                        nMatchingCnt++;
                    }

                    // 글로리아 만들기
                    if (bContains_글로리아 && uniqueItems.size() >= 4 && bContains_3 && bContains_7) {
                        nMatchingCnt++;
                    }

                    // 포레스 만들기
                    if (bContains_포레스 && uniqueItems.size() >= 5 && (item1.getType() == 1 || item2.getType() == 1)) {
                        nMatchingCnt++;
                    }

                    // 포레스티 만들기
                    if (bContains_포레스티 && uniqueItems.size() >= 5 && (item1.getType() == 1 || item2.getType() == 1)) {
                        nMatchingCnt++;
                    }

                    // 아르네 만들기
                    if (bContains_아르네 && uniqueItems.size() >= 5 && (item1.getType() == 1 || item2.getType() == 1)) {
                        nMatchingCnt++;
                    }

                    // 아르시스 만들기
                    if (bContains_아르시스 && uniqueItems.size() >= 5 && (item1.getType() == 1 || item2.getType() == 1)) {
                        nMatchingCnt++;
                    }

                    // 카일 만들기
                    if (bContains_카일 && uniqueItems.size() >= 5 && bContains_6 && bContains_7) {
                        nMatchingCnt++;
                    }

                    // 슘이 만들기
                    if (bContains_슘이 && uniqueItems.size() >= 4 && bContains_2 && bContains_4 && bContains_9) {
                        nMatchingCnt++;
                    }

                    // 이그니 만들기
                    if (bContains_이그니 && uniqueItems.size() >= 5 && bContains_3) {
                        nMatchingCnt++;
                    }

                    // 이그니스 만들기
                    if (bContains_이그니스 && uniqueItems.size() >= 5 && bContains_3) {
                        nMatchingCnt++;
                    }

                    // Without bContainCompare, a passing pair is added right here, with no soul,
                    // catalyst or reverse-pair check. With it, the verdict is kept in bMatched for
                    // the soul stage. With both flags off, no pair is ever added.
                    if (!bContainCompare) {
                        if (nSameCnt == nMatchingCnt) {
                            WooparooResult wooparooResult = new WooparooResult();
                            wooparooResult.setLeftWooparoo(item1);
                            wooparooResult.setRightWooparoo(item2);
                            resultList.add(wooparooResult);
                        }
                    } else {
                        bMatched = (nSameCnt == nMatchingCnt);
                    }
                }

                // The soul stage covers every pair when fewer than four element codes were given.
                // Otherwise, bSinglePriority keeps only pairs with a single-element candidate, and
                // without it only pairs where both candidates have several codes are kept.
                if (bContainCompare && ((bSinglePriority && bSingle) || (!bSinglePriority && !bSingle) || combineElements.size() < 4)) {
                    // Each chosen soul code counts once when it appears among the pair's distinct
                    // codes, because uniqueItems has no repeats. bContains is therefore true only
                    // when every soul is present, and an empty combineSouls makes it true for
                    // every pair.
                    int nContainsCnt = 0;

                    // 조합 원소 안에 포함된 소울 개수
                    for (int nGiven : combineSouls) {
                        for (int nTemp : uniqueItems) {
                            if (nGiven == nTemp) {
                                nContainsCnt++;
                            }
                        }
                    }
                    DLog.d(TAG, "nContainsCnt : " + nContainsCnt);

                    boolean bContains = (combineSouls.size() == nContainsCnt) ? true : false;
                    DLog.d(TAG, "bContains : " + bContains);

                    // With isToggled, the pair must also have passed the limited-item test. The
                    // catalyst flags are then tried in order, and only the first one set applies.
                    // loveluv needs choco and coco on opposite sides, and each later flag needs a
                    // named candidate.
                    if (bContains && (!isToggled || bMatched)) {
                        if (bLoveluv) {
                            if ((item1.getName().equals(context.getString(R.string.choco)) && item2.getName().equals(context.getString(R.string.coco))) ||
                                    (item1.getName().equals(context.getString(R.string.coco)) && item2.getName().equals(context.getString(R.string.choco)))) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        } else if (bPumpki && bSkulloo) {
                            // With both pumpki and skulloo chosen, one candidate must be baty and
                            // the other pumpki. Either flag alone needs only its one name, on
                            // either side.
                            if ((item1.getName().equals(context.getString(R.string.baty)) && item2.getName().equals(context.getString(R.string.pumpki))) ||
                                    (item1.getName().equals(context.getString(R.string.pumpki)) && item2.getName().equals(context.getString(R.string.baty)))) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        } else if (bPumpki) {
                            if (item1.getName().equals(context.getString(R.string.baty)) ||
                                    item2.getName().equals(context.getString(R.string.baty))) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        } else if (bSkulloo) {
                            if (item1.getName().equals(context.getString(R.string.pumpki)) ||
                                    item2.getName().equals(context.getString(R.string.pumpki))) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        } else if (bLuvit) {
                            if (item1.getName().equals(context.getString(R.string.candy)) ||
                                    item2.getName().equals(context.getString(R.string.candy))) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        } else if (bVelie) {
                            if (item1.getName().equals(context.getString(R.string.ggaby)) ||
                                    item1.getName().equals(context.getString(R.string.soty)) ||
                                    item2.getName().equals(context.getString(R.string.ggaby)) ||
                                    item2.getName().equals(context.getString(R.string.soty))) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        } else if (bHenzi) {
                            if (item1.getName().equals(context.getString(R.string.sweetluv)) ||
                                    item2.getName().equals(context.getString(R.string.sweetluv))) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        } else if (bBijoucat) {
                            if (item1.getName().equals(context.getString(R.string.honey)) ||
                                    item2.getName().equals(context.getString(R.string.honey))) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        } else if (bGelatoo) {
                            if (item1.getName().equals(context.getString(R.string.arami)) ||
                                    item2.getName().equals(context.getString(R.string.arami))) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        } else if (bMushroo) {
                            if (item1.getName().equals(context.getString(R.string.toaroo)) ||
                                    item2.getName().equals(context.getString(R.string.toaroo))) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        } else {
                            // With no catalyst chosen, the pair is added unless its whole element
                            // strings form a reverse pair.
                            if (!isReverseElementCross(strLeftElement, strRightElement)) {
                                WooparooResult wooparooResult = new WooparooResult();
                                wooparooResult.setLeftWooparoo(item1);
                                wooparooResult.setRightWooparoo(item2);
                                resultList.add(wooparooResult);
                            }
                        }
                    }
                }
            }
        }

        // Early single-item pairs come first, then candidate pairs in the order the two loops
        // visit them.
        return resultList;
    }

    // 역조합 원소 쌍인지 판별
    public static boolean isReverseElementCross(String strLeft, String strRight) {

        // Reports whether two element strings form a reverse pair, using the fixed table below.
        // The table is symmetric, so swapping the arguments never changes the answer:
        // ELEMENT_FOREST with ELEMENT_ICE, ELEMENT_LAND with ELEMENT_WIND, ELEMENT_FIRE with
        // ELEMENT_ICE or ELEMENT_MAGIC, ELEMENT_THUNDER with ELEMENT_WATER, and ELEMENT_WATER with
        // ELEMENT_SUGAR. Whole strings are compared, so a multi-code string matches only if it
        // equals a constant; any other left value gives false.
        boolean result;

        if(strLeft.equals(Constants.ELEMENT_FOREST)) {
            result = strRight.equals(Constants.ELEMENT_ICE);
        } else if(strLeft.equals(Constants.ELEMENT_LAND)) {
            result = strRight.equals(Constants.ELEMENT_WIND);
        } else if(strLeft.equals(Constants.ELEMENT_FIRE)) {
            result = strRight.equals(Constants.ELEMENT_ICE) || strRight.equals(Constants.ELEMENT_MAGIC);
        } else if(strLeft.equals(Constants.ELEMENT_ICE)) {
            result = strRight.equals(Constants.ELEMENT_FOREST) || strRight.equals(Constants.ELEMENT_FIRE);
        } else if(strLeft.equals(Constants.ELEMENT_THUNDER)) {
            result = strRight.equals(Constants.ELEMENT_WATER);
        } else if(strLeft.equals(Constants.ELEMENT_WATER)) {
            result = strRight.equals(Constants.ELEMENT_THUNDER) || strRight.equals(Constants.ELEMENT_SUGAR);
        } else if(strLeft.equals(Constants.ELEMENT_WIND)) {
            result = strRight.equals(Constants.ELEMENT_LAND);
        } else if(strLeft.equals(Constants.ELEMENT_MAGIC)) {
            result = strRight.equals(Constants.ELEMENT_FIRE);
        } else if(strLeft.equals(Constants.ELEMENT_SUGAR)) {
            result = strRight.equals(Constants.ELEMENT_WATER);
        } else {
            result = false;
        }

        return result;
    }

}
