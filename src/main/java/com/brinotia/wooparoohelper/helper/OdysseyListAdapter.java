/*
 * Binds WooparooItem lists to rows of page_wooparoo_list_item, showing picture, a stone icon,
 * name, level badges, a category icon, formatted crossing time, an optional reduced time, a
 * selection marker and element icons. The constructor reads the icon size, the reduction level and
 * the view flag from shared preferences once. A preference change therefore needs a new adapter.
 * setMode decides whether level badges can appear, and getView reads all of this state for each
 * row. Selection is read from each item's isSelected flag, not from an index kept here.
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
import com.brinotia.wooparoohelper.util.OdysseyHelperMethod;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.util.ArrayList;

public class OdysseyListAdapter extends BaseAdapter {

    private final String TAG = "OdysseyListAdapter";
    private Context mContext;
    private ArrayList<WooparooItem> mList;

    //1 : ALL  2 : 伙伴初鑑圖
    private int nMode = Constants.LIST_MODE;

    //壓縮歐汀大小
    //default = 22dp
    private int nDefaultDp = 22;    //預設圖示大小
    /**
     * Both are fixed in the constructor and reused for every new row, so all stone icons in one
     * adapter share one size.
     */
    private int nDp = 0;
    private int nPx = 0;

    /**
     * Preference level: 1 means 2.5%, 2 means 5%, and anything else means no reduction.
     */
    int cross_time_decrease = 0;//牽絆時間的減少
    /**
     * When true, the unreduced time string is never built, so the plain time view is hidden.
     */
    boolean isCrossTimeDecreaseView=false;

    public OdysseyListAdapter(Context mContext, ArrayList<WooparooItem> mList) {
        this.mContext = mContext;
        this.mList = mList;

        //根據偏好選項更改圖示大小
        nDp = nDefaultDp + 2 * WooparooHelperSettings.getStoneSizeFromSharedPref(mContext);
        // Each preference step adds 2dp to the 22dp base. For example, setting 3 gives 22 + 2 * 3
        // = 28dp, which is then converted to pixels for the device density.
        nPx = (int) DPIUtil.getInstance().dp2px(nDp);
        DLog.d(TAG, nDp + "dp = " + nPx + "px");

        //查看期不要減少時間
        cross_time_decrease=WooparooHelperSettings.getCrossTimeDecreaseFromSharedPref(mContext);
        isCrossTimeDecreaseView =WooparooHelperSettings.getDecreaseViewFromSharedPref(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        WooparooListViewHolder holder;

        if(v == null) {
            // With a null root the row is not attached here; the ListView attaches the returned
            // view.
            v = View.inflate(mContext, R.layout.page_wooparoo_list_item, null);
            holder = new WooparooListViewHolder();

            holder.ivPicture = v.findViewById(R.id.IV_PICTURE_WOOPAROO_LIST);
            holder.ivStone = v.findViewById(R.id.IV_STONE_WOOPAROO_LIST);
            //調整歐汀大小(修正歐汀長寬)
            ViewGroup.LayoutParams params = holder.ivStone.getLayoutParams();
            // The size is applied only when a row is first inflated. A recycled row already
            // carries it, because nPx never changes for this adapter.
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
        }
        else {
            holder = (WooparooListViewHolder)v.getTag();
        }

        String picture = mList.get(position).getPicture();
        int resPictureId = mContext.getResources().getIdentifier(picture, "drawable", mContext.getPackageName());

        String stone = mList.get(position).getStone();
        int resStoneId = mContext.getResources().getIdentifier(stone, "drawable", mContext.getPackageName());

        String name = mList.get(position).getName();
        int type = mList.get(position).getType();
        int limited = mList.get(position).getIcon();
        int cross = mList.get(position).getCrossTime();
        String cross_time="";
        String cross_time_decrease_text="";

        // Splits the seconds into parts and omits zero parts. For example, 3725 gives 1 hour,
        // (3725 - 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds. 3600 gives only "1" plus the
        // hour string.
        if(!isCrossTimeDecreaseView) {
            if (cross >= 3600) {
                int hour = cross / 3600;
                cross_time = hour + mContext.getString(R.string.hour);

                int minute = (cross - (hour * 3600)) / 60;
                if (minute > 0) {
                    cross_time += " " + minute + mContext.getString(R.string.minute);
                }

                // cross % 60 equals the seconds left after whole hours and minutes, because 3600
                // is a multiple of 60.
                int second = cross % 60;
                if (second > 0) {
                    cross_time += " " + second + mContext.getString(R.string.second);
                }
            } else if (cross >= 60) {
                int minute = cross / 60;
                cross_time = minute + mContext.getString(R.string.minute);

                int second = cross % 60;
                if (second > 0) {
                    cross_time += " " + second + mContext.getString(R.string.second);
                }
            } else {
                // Values under 60, including 0, are shown in seconds only.
                cross_time = cross + mContext.getString(R.string.second);
            }
        }

        //牽絆時間的減少
        if(cross_time_decrease > 0){
            double decrease_time_percent = 0f;
            // default shares case 0, so a level above 2 passes the guard but gets 0% and shows the
            // unreduced time.
            switch(cross_time_decrease){
                default:
                case 0:
                    decrease_time_percent = 0;
                    break;

                case 1:
                    decrease_time_percent = 2.5f;
                    break;

                case 2:
                    decrease_time_percent = 5f;
                    break;
            }

            // Example: 3725 seconds at level 2 gives ratio 0.95, so 3538.75 rounds to 3539, which
            // is 58 minutes 59 seconds. The hour part drops out because the result is under 3600.
            double ratio = (1 -(decrease_time_percent/100f));
            // cross is overwritten here and is not used again afterwards.
            cross = (int)Math.round(cross * ratio);

            if (cross >= 3600) {
                int hour = cross / 3600;
                cross_time_decrease_text = hour + mContext.getString(R.string.hour);

                int minute = (cross - (hour * 3600)) / 60;
                if (minute > 0) {
                    cross_time_decrease_text += " " + minute + mContext.getString(R.string.minute);
                }

                int second = cross % 60;
                if (second > 0) {
                    cross_time_decrease_text += " " + second + mContext.getString(R.string.second);
                }
            } else if (cross >= 60) {
                int minute = cross / 60;
                cross_time_decrease_text = minute + mContext.getString(R.string.minute);

                int second = cross % 60;
                if (second > 0) {
                    cross_time_decrease_text += " " + second + mContext.getString(R.string.second);
                }
            } else {
                cross_time_decrease_text = cross + mContext.getString(R.string.second);
            }
        }

        String element = mList.get(position).getElement();
        // Same comma-separated element format as in the cross adapter; the parts go to showElement
        // below.
        String[] result = element.split(",");

        String specialConditions = mList.get(position).getSpecialConditions();

        boolean bSelectedWooparo = mList.get(position).isSelected();

        holder.ivPicture.setImageResource(resPictureId);

        holder.ivStone.setImageResource(resStoneId);

        holder.tvName.setText(name);

        //設置不同title時待顯示的特殊條件
        switch(nMode){
            // The list mode hides the badge row and clears both level images so a recycled row
            // shows no leftover badge.
            case Constants.LIST_MODE:
                holder.llSpecialCondition.setVisibility(View.GONE);

                holder.ivLeftLevel.setImageResource(0);
                holder.ivRightLevel.setImageResource(0);
                break;

            case Constants.CROSS_MODE:
                // Only the two level constants produce badges; any other condition clears them as
                // in the list mode. A mode value other than these two cases leaves the badge views
                // untouched.
                if(specialConditions.equals(Constants.LEVEL_11)) {
                    holder.llSpecialCondition.setVisibility(View.VISIBLE);

                    holder.ivLeftLevel.setImageResource(R.drawable.icon_lv11_selector);
                    holder.ivRightLevel.setImageResource(R.drawable.icon_lv11_selector);
                }
                else if(specialConditions.equals(Constants.LEVEL_16)){
                    holder.llSpecialCondition.setVisibility(View.VISIBLE);

                    holder.ivLeftLevel.setImageResource(R.drawable.icon_lv16_selector);
                    holder.ivRightLevel.setImageResource(R.drawable.icon_lv16_selector);
                }
                else{
                    holder.llSpecialCondition.setVisibility(View.GONE);

                    holder.ivLeftLevel.setImageResource(0);
                    holder.ivRightLevel.setImageResource(0);
                }
                break;
        }


        //0 : general    1 : limit    2 : event
        int resId = 0;
        // Each case sets visibility and an icon resource. The holy and magic evolution values
        // share one icon, the special pair shares another, and the collab pair shares another. An
        // unlisted value makes the view visible with resource 0.
        switch(limited) {
            case Constants.ICON_NORMAL:     //general
                resId = 0;
                holder.ivLimitedIcon.setVisibility(View.GONE);
                break;

            default:
                resId = 0;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;

            case Constants.ICON_LIMITED_PERIOD:     //limited    定時
                resId = Constants.ID_LIMITED_PERIOD;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;

            case Constants.ICON_LIMITED_AMOUNT:     //limited    定量
                resId = Constants.ID_LIMITED_AMOUNT;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;

            case Constants.ICON_EVENT:     //event    活動
                resId = Constants.ID_EVENT;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;

            case Constants.ICON_RAMDOM:     //event    imp free
                resId = Constants.ID_RAMDOM;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;

            case Constants.ICON_DIMENSION:     //dimension    異次元
                resId = Constants.ID_DIMENSION;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;

            case Constants.ICON_HOLY_EVOLUTION:     //evolution    進化
                resId = Constants.ID_EVOLUTION;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;

            case Constants.ICON_MAGIC_EVOLUTION:     //evolution    進化
                resId = Constants.ID_EVOLUTION;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;

            case Constants.ICON_SPECIAL:     //special    特殊
                resId = Constants.ID_SPECIAL;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;

            case Constants.ICON_SPECIAL_CROSS:     //special    二次進化鑑圖
                resId = Constants.ID_SPECIAL;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;
            case Constants.ICON_COLLAB:     //collab    collab
                resId = Constants.ID_COLLAB;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;
            case Constants.ICON_COLLAB_CROSS:     //collab    collab
                resId = Constants.ID_COLLAB;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;

            case Constants.ICON_UNDERGOUND:     //特殊冒険    underground
                resId = Constants.ID_UNDERGOUND;
                holder.ivLimitedIcon.setVisibility(View.VISIBLE);
                break;
        }

        // Applied after the switch, so the general case also gets resource 0 along with being
        // hidden.
        holder.ivLimitedIcon.setImageResource(resId);

        //增加不能顯示的項目
        if(cross_time.length() > 0){
            // The string is empty only when isCrossTimeDecreaseView is true, since the formatting
            // otherwise always yields at least a number and unit.
            holder.tvCrossTime.setText(cross_time);
        }
        else{
            holder.tvCrossTime.setVisibility(View.GONE);
        }

        //增加減少後的時間
        if(cross_time_decrease_text.length() > 0){
            // Filled only when a reduction level above zero is configured.
            holder.tvCrossTimeDecrease.setText(cross_time_decrease_text);
        }


        // Both branches are set because recycled rows keep the marker visibility of their previous
        // item.
        if(bSelectedWooparo){
            holder.ivSelectedWooparo.setVisibility(View.VISIBLE);
        }
        else {
            holder.ivSelectedWooparo.setVisibility(View.GONE);
        }

        OdysseyHelperMethod.showElement(type, result, holder.ivFirstElement, holder.ivSecondElement, holder.ivThirdElement);

        return v;
    }

    /**
     * Only stores the mode; nothing is redrawn here, so the caller must refresh the list for
     * visible rows to change.
     */
    public void setMode(int mode){
        nMode = mode;
    }

    /**
     * Caches every child view of a row, including the resized stone image, and is stored as the
     * row's tag.
     */
    static class WooparooListViewHolder {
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
