/*
 * Binds a list of WooparooItem entries to rows of a list view. Each row is inflated once, and its
 * child views are cached in a WooparooListViewHolder stored as the row's tag. Each getView call
 * reads the item at that position and turns its crossing time in seconds into hour/minute/second
 * text, plus an optional reduced time. It then sets level and element icons for the current mode
 * and hands the element icons to WooparooHelperMethod.showElement. Stone size, reduction level and
 * the reduced-view flag are read from shared preferences once, in the constructor. Later changes
 * to those preferences only take effect in a new adapter.
 */
package com.brinotia.wooparoohelper.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.util.Constants;
import com.brinotia.wooparoohelper.util.DLog;
import com.brinotia.wooparoohelper.util.DPIUtil;
import com.brinotia.wooparoohelper.util.WooparooHelperMethod;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.util.ArrayList;

/**
 * Rows come from R.layout.page_wooparoo_list_item, and every child view it needs is looked up by
 * id when a row is first inflated.
 */
public class WooparooListAdapter extends BaseAdapter {

    private final String TAG = "WooparooListAdapter";

    /**
     * Selects which branch of the mode switch in getView sets the level icons, and setMode
     * replaces it. Rows already on screen keep their old icons until they are bound again.
     */
    private int nMode = Constants.LIST_MODE;

    private Context mContext;

    /**
     * Only the reference is kept, so getCount and getView read whatever the list holds at the
     * moment they are called.
     */
    private ArrayList<WooparooItem> mList;

    /**
     * Stone icon size in dp is this base plus twice the stored stone-size setting, so a setting of
     * 3 gives 22 + 6 = 28dp.
     */
    private int nDefaultDp = 22;
    private int nDp = 0;
    private int nPx = 0;

    /**
     * Reduction level from preferences: 1 means 2.5 percent and 2 means 5 percent. Zero or less
     * produces no reduced-time text.
     */
    int cross_time_decrease = 0;
    /**
     * When true, the plain crossing-time string stays empty, so its TextView is hidden in getView.
     */
    boolean isCrossTimeDecreaseView = false;

    public WooparooListAdapter(Context mContext, ArrayList<WooparooItem> mList) {
        this.mContext = mContext;
        this.mList = mList;

        // Computed once, so every row built by this adapter gets the same stone size.
        nDp = nDefaultDp + (WooparooHelperSettings.getStoneSizeFromSharedPref(mContext) * 2);
        // Converted to pixels here because layout params take pixels, not dp.
        nPx = (int)DPIUtil.getInstance().dp2px(nDp);

        DLog.d(TAG, nDp + "dp = " + nPx + "px");

        // Both values are cached for the adapter's lifetime and are not re-read per row.
        cross_time_decrease = WooparooHelperSettings.getCrossTimeDecreaseFromSharedPref(mContext);
        isCrossTimeDecreaseView = WooparooHelperSettings.getDecreaseViewFromSharedPref(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids follow positions rather than items.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View v = view;

        WooparooListViewHolder holder;

        // A new row is inflated only when the list has no recycled view to hand back. Otherwise
        // the cached holder avoids repeated findViewById calls.
        if(v == null) {
            v = View.inflate(mContext, R.layout.page_wooparoo_list_item, null);

            holder = new WooparooListViewHolder();

            holder.ivPicture = v.findViewById(R.id.IV_PICTURE_WOOPAROO_LIST);

            holder.ivStone = v.findViewById(R.id.IV_STONE_WOOPAROO_LIST);
            // The stone size is applied only at inflation. Recycled rows still match, because nPx
            // never changes after construction.
            ViewGroup.LayoutParams params = holder.ivStone.getLayoutParams();
            params.width = nPx;
            params.height = nPx;
            holder.ivStone.setLayoutParams(params);

            holder.tvName = v.findViewById(R.id.TV_NAME_WOOPAROO_LIST);

            holder.llSpecialCondition = v.findViewById(R.id.LL_SPECIAL_CONDITION_WOOPAROO_LIST);
            holder.ivLeftLevel = v.findViewById(R.id.IV_LEFT_LEVEL_WOOPAROO_LIST);
            holder.ivRightLevel = v.findViewById(R.id.IV_RIGHT_LEVEL_WOOPAROO_LIST);

            holder.ivLimitedIcon = v.findViewById(R.id.IV_LIMITED_ICON_WOOPAROO_LIST);
            holder.tvCrossTime = v.findViewById(R.id.TV_CROSS_TIME_WOOPAROO_LIST);

            holder.tvCrossTimeDecrease = v.findViewById(R.id.TV_CROSS_TIME_DECREASE_WOOPAROO_LIST);

            holder.ivFirstElement = v.findViewById(R.id.IV_FIRST_ELEMENT_WOOPAROO_LIST);
            holder.ivSecondElement = v.findViewById(R.id.IV_SECOND_ELEMENT_WOOPAROO_LIST);
            holder.ivThirdElement = v.findViewById(R.id.IV_THIRD_ELEMENT_WOOPAROO_LIST);

            holder.ivSelectedWooparo = v.findViewById(R.id.IV_SELECTED_WOOPAROO_LIST);

            v.setTag(holder);
        } else {
            // A recycled view is assumed to carry the holder set above, so it must come from this
            // adapter's own rows.
            holder = (WooparooListViewHolder)v.getTag();
        }

        String pkgName = mContext.getPackageName();

        //get the value
        String pictureName = mList.get(i).getPicture();
        // Resolves a drawable by the name stored in the item. Resources.getIdentifier returns 0
        // when no resource of that name exists.
        int nPictureResID = mContext.getResources().getIdentifier(pictureName, "drawable", pkgName);

        String stoneName = mList.get(i).getStone();
        int nStoneResID = mContext.getResources().getIdentifier(stoneName, "drawable", pkgName);

        String name = mList.get(i).getName();
        int nType = mList.get(i).getType();

        int nIcon = mList.get(i).getIcon();
        int nCrossTime = mList.get(i).getCrossTime();

        //cross time format
        String strCrossTime = "";
        // Example: 3725 seconds gives hour 1, minute (3725 - 3600) / 60 = 2 and second 3725 % 60 =
        // 5, joined with the localized unit strings. Zero minute or second parts are left out, so
        // 3600 shows hours only.
        if(!isCrossTimeDecreaseView) {
            if (nCrossTime >= 3600) {
                int hour = nCrossTime / 3600;
                strCrossTime = hour + mContext.getString(R.string.hour);

                int minute = (nCrossTime - (hour * 3600)) / 60;
                if (minute > 0)
                    strCrossTime += (" " + minute + mContext.getString(R.string.minute));

                int second = nCrossTime % 60;
                if (second > 0)
                    strCrossTime += (" " + second + mContext.getString(R.string.second));
            } else {
                // Under an hour: 90 seconds gives 1 minute 30 seconds, and anything below 60,
                // including 0, is shown in seconds only.
                if (nCrossTime >= 60) {
                    strCrossTime = (nCrossTime / 60) + mContext.getString(R.string.minute);
                    int second = nCrossTime % 60;
                    if (second > 0)
                        strCrossTime += (" " + second + mContext.getString(R.string.second));
                } else {
                    strCrossTime = nCrossTime + mContext.getString(R.string.second);
                }
            }
        }

        String strCrossTimeDecrease = "";
        // Example: 5000 seconds at level 2 gives 5000 × 0.95 = 4750, which formats as 1 hour, 19
        // minutes (1150 / 60) and 10 seconds (4750 % 60).
        if(cross_time_decrease > 0) {
            double dDecreasePercent = 0;
            // Any level other than 1 or 2 keeps the percentage at 0, so the reduced time equals
            // the original time.
            switch(cross_time_decrease) {
                case 0:
                    dDecreasePercent = 0;
                    break;
                case 1:
                    dDecreasePercent = 2.5;
                    break;
                case 2:
                    dDecreasePercent = 5.0;
                    break;
            }

            // Rounds to the nearest whole second: 61 seconds at level 1 is 61 × 0.975 = 59.475,
            // which becomes 59 and shows as seconds only.
            int nCrossTimeDecrease = (int) Math.round(nCrossTime * (1.0 - (dDecreasePercent / 100)));
            if (nCrossTimeDecrease >= 3600) {
                int hour = nCrossTimeDecrease / 3600;
                strCrossTimeDecrease = hour + mContext.getString(R.string.hour);

                int minute = (nCrossTimeDecrease - (hour * 3600)) / 60;
                if (minute > 0)
                    strCrossTimeDecrease += (" " + minute + mContext.getString(R.string.minute));

                int second = nCrossTimeDecrease % 60;
                if (second > 0)
                    strCrossTimeDecrease += (" " + second + mContext.getString(R.string.second));
            } else {
                if (nCrossTimeDecrease >= 60) {
                    strCrossTimeDecrease = (nCrossTimeDecrease / 60) + mContext.getString(R.string.minute);

                    int second = nCrossTimeDecrease % 60;
                    if (second > 0)
                        strCrossTimeDecrease += (" " + second + mContext.getString(R.string.second));
                } else {
                    strCrossTimeDecrease = nCrossTimeDecrease + mContext.getString(R.string.second);
                }
            }
        }

        String element = mList.get(i).getElement();
        // String.split on an empty string yields a one-element array holding an empty string, so
        // showElement always receives at least one entry.
        String[] arrElement = element.split(",");    //elements are comma separated

        String strSpecialCondition = mList.get(i).getSpecialConditions();

        boolean isSelected = mList.get(i).isSelected();

        //show the value
        holder.ivPicture.setImageResource(nPictureResID);

        holder.ivStone.setImageResource(nStoneResID);

        holder.tvName.setText(name);

        // In both modes, luna-type rows show the special-condition bar. The left icon is chosen by
        // comparing the display name with localized string resources, so the item's name must come
        // from the same resources and locale for a match.
        switch(nMode) {
            case Constants.LIST_MODE:
                if(nType == Constants.TYPE_LUNA) {
                    holder.llSpecialCondition.setVisibility(View.VISIBLE);

                    if(name.equals(mContext.getString(R.string.greenpori))
                            || name.equals(mContext.getString(R.string.pinkpori))

                            || name.equals(mContext.getString(R.string.yellowpring))
                            || name.equals(mContext.getString(R.string.pinkpring))

                            || name.equals(mContext.getString(R.string.greenmyomyo))
                            || name.equals(mContext.getString(R.string.redmyomyo))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_01_forest_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.brownaboradoru))
                            || name.equals(mContext.getString(R.string.pinknaboradoru))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_02_land_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.greenpepe))
                            || name.equals(mContext.getString(R.string.purplepepe))

                            || name.equals(mContext.getString(R.string.brownfiru))
                            || name.equals(mContext.getString(R.string.purplefiru))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_03_fire_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.yellowwalru))
                            || name.equals(mContext.getString(R.string.purplewalru))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_04_ice_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.brownmeme))
                            || name.equals(mContext.getString(R.string.pinkmeme))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_05_thunder_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.brownrosa))
                            || name.equals(mContext.getString(R.string.yellowrosa))

                            || name.equals(mContext.getString(R.string.yellowshellu))
                            || name.equals(mContext.getString(R.string.blueshellu))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_07_wind_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.greenporong))
                            || name.equals(mContext.getString(R.string.purpleporong))

                            || name.equals(mContext.getString(R.string.redsuri))
                            || name.equals(mContext.getString(R.string.yellowsuri))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_08_magic_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.yellowalulu))
                            || name.equals(mContext.getString(R.string.brownalulu))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_09_sugar_selector);
                    }

                    // The right-hand icon is fixed for all luna-type rows, whichever element was
                    // matched on the left.
                    holder.ivRightLevel.setImageResource(R.drawable.element_exist_5);

                } else {
                    // The bar is hidden and both level images are cleared, so a recycled row does
                    // not keep the previous item's icons.
                    holder.llSpecialCondition.setVisibility(View.GONE);

                    holder.ivLeftLevel.setImageResource(0);
                    holder.ivRightLevel.setImageResource(0);
                }
                break;
            // Cross mode adds level-11 and level-16 markers on both sides for items whose special
            // condition equals those constants.
            case Constants.CROSS_MODE:
                if(nType == Constants.TYPE_LUNA) {
                    holder.llSpecialCondition.setVisibility(View.VISIBLE);

                    if(name.equals(mContext.getString(R.string.greenpori))
                            || name.equals(mContext.getString(R.string.pinkpori))

                            || name.equals(mContext.getString(R.string.yellowpring))
                            || name.equals(mContext.getString(R.string.pinkpring))

                            || name.equals(mContext.getString(R.string.greenmyomyo))
                            || name.equals(mContext.getString(R.string.redmyomyo))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_01_forest_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.brownaboradoru))
                            || name.equals(mContext.getString(R.string.pinknaboradoru))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_02_land_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.greenpepe))
                            || name.equals(mContext.getString(R.string.purplepepe))

                            || name.equals(mContext.getString(R.string.brownfiru))
                            || name.equals(mContext.getString(R.string.purplefiru))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_03_fire_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.yellowwalru))
                            || name.equals(mContext.getString(R.string.purplewalru))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_04_ice_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.brownmeme))
                            || name.equals(mContext.getString(R.string.pinkmeme))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_05_thunder_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.brownrosa))
                            || name.equals(mContext.getString(R.string.yellowrosa))

                            || name.equals(mContext.getString(R.string.yellowshellu))
                            || name.equals(mContext.getString(R.string.blueshellu))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_07_wind_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.greenporong))
                            || name.equals(mContext.getString(R.string.purpleporong))

                            || name.equals(mContext.getString(R.string.redsuri))
                            || name.equals(mContext.getString(R.string.yellowsuri))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_08_magic_selector);
                    }
                    else if(name.equals(mContext.getString(R.string.yellowalulu))
                            || name.equals(mContext.getString(R.string.brownalulu))) {
                        holder.ivLeftLevel.setImageResource(R.drawable.element_09_sugar_selector);
                    }

                    holder.ivRightLevel.setImageResource(R.drawable.element_exist_5);
                } else if(strSpecialCondition.equals(Constants.LEVEL_11)) {
                    holder.llSpecialCondition.setVisibility(View.VISIBLE);

                    holder.ivLeftLevel.setImageResource(R.drawable.icon_lv11_selector);
                    holder.ivRightLevel.setImageResource(R.drawable.icon_lv11_selector);
                } else if(strSpecialCondition.equals(Constants.LEVEL_16)) {
                    holder.llSpecialCondition.setVisibility(View.VISIBLE);

                    holder.ivLeftLevel.setImageResource(R.drawable.icon_lv16_selector);
                    holder.ivRightLevel.setImageResource(R.drawable.icon_lv16_selector);
                } else {
                    // Items that are neither luna-type nor level-gated get the same hidden,
                    // cleared bar as in list mode.
                    holder.llSpecialCondition.setVisibility(View.GONE);

                    holder.ivLeftLevel.setImageResource(0);
                    holder.ivRightLevel.setImageResource(0);
                }
                break;
        }

        // Stays 0 for ICON_NORMAL, so the shared setImageResource call below clears the image as
        // well as hiding the view.
        int nLimitedIcon = 0;
        if(nIcon == Constants.ICON_NORMAL) {
            holder.ivLimitedIcon.setVisibility(View.GONE);
        } else {
            if(nIcon == Constants.ICON_LIMITED_PERIOD) {
                nLimitedIcon = Constants.ID_LIMITED_PERIOD;
            } else if(nIcon == Constants.ICON_LIMITED_AMOUNT) {
                nLimitedIcon = Constants.ID_LIMITED_AMOUNT;
            } else if(nIcon == Constants.ICON_EVENT) {
                nLimitedIcon = Constants.ID_EVENT;
            } else if(nIcon == Constants.ICON_RAMDOM) {
                nLimitedIcon = Constants.ID_RAMDOM;
            }

            holder.ivLimitedIcon.setVisibility(View.VISIBLE);
        }

        // Placed after both branches so every bind sets the image, whether or not the icon is
        // visible.
        holder.ivLimitedIcon.setImageResource(nLimitedIcon);

        // The string is empty only when the reduced-time view is enabled, because the plain
        // formatting is skipped in that case.
        if(strCrossTime.length() > 0) {
            holder.tvCrossTime.setText(strCrossTime);
        } else {
            holder.tvCrossTime.setVisibility(View.GONE);
        }

        // Text is written only when a reduction level above zero produced a string.
        if(strCrossTimeDecrease.length() > 0){
            holder.tvCrossTimeDecrease.setText(strCrossTimeDecrease);
        }

        // Set in both directions because recycled rows may still show the previous item's marker.
        if(isSelected){
            holder.ivSelectedWooparo.setVisibility(View.VISIBLE);
        }else{
            holder.ivSelectedWooparo.setVisibility(View.GONE);
        }

        // Passes the item type along with the split element names, and the helper fills the three
        // element image views.
        WooparooHelperMethod.showElement(nType, arrElement, holder.ivFirstElement, holder.ivSecondElement, holder.ivThirdElement);

        return v;
    }

    /**
     * Takes effect on the next getView call for each row, because nMode is read there at bind
     * time.
     */
    public void setMode(int mode) {
        nMode = mode;
    }

    /**
     * Caches a row's child views after inflation, and getView reaches it through the row's tag.
     */
    static class WooparooListViewHolder{
        ImageView ivPicture;
        ImageView ivStone;
        TextView tvName;
        LinearLayout llSpecialCondition;
        ImageView ivLeftLevel;
        ImageView ivRightLevel;
        ImageView ivLimitedIcon;
        TextView tvCrossTime;
        TextView tvCrossTimeDecrease;
        ImageView ivFirstElement;
        ImageView ivSecondElement;
        ImageView ivThirdElement;
        ImageView ivSelectedWooparo;
    }
}
