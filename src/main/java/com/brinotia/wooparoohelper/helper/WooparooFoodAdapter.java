/*
 * Adapts a list of WooparooFoodItem entries to list rows that show a food picture and five text
 * fields. Each row is inflated once, its views are cached in a holder attached as the view tag,
 * and every getView call refills them from the item at that position. Values are displayed exactly
 * as stored; the only conversion is turning the picture name into a drawable id.
 */
package com.brinotia.wooparoohelper.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.R;

import java.util.ArrayList;

public class WooparooFoodAdapter extends BaseAdapter {
    private final String TAG = "WooparooFoodAdapter";
    private Activity mActivity;
    private ArrayList<WooparooFoodItem> mList;

    public WooparooFoodAdapter(Activity activity, ArrayList<WooparooFoodItem> itemList) {
        this.mActivity = activity;
        this.mList = itemList;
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
        // Positions serve as ids; no field of the item is used for identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WooparooFoodViewHolder viewHolder;
        // Lookups by id happen only for newly inflated rows; recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.page_wooparoo_food_item, null);

            viewHolder = new WooparooFoodViewHolder();

            viewHolder.ivFoodPicture = convertView.findViewById(R.id.IV_FOOD_PICTURE_WOOPAROO_FOOD);
            viewHolder.tvFoodName = convertView.findViewById(R.id.TV_FOOD_NAME_WOOPAROO_FOOD);
            viewHolder.tvFoodCount = convertView.findViewById(R.id.TV_FOOD_COUNT_WOOPAROO_FOOD);
            viewHolder.tvFoodTime = convertView.findViewById(R.id.TV_FOOD_TIME_WOOPAROO_FOOD);
            viewHolder.tvFoodManaBall = convertView.findViewById(R.id.TV_FOOD_MANA_BALL_WOOPAROO_FOOD);
            viewHolder.tvFoodXp = convertView.findViewById(R.id.TV_FOOD_XP_WOOPAROO_FOOD);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WooparooFoodViewHolder) convertView.getTag();
        }

        String strFoodPicture = mList.get(position).getFoodPicture();

        // Looks the name up among this package's drawables; an unknown name returns 0 and the
        // image view is left empty.
        int nDrawable = mActivity.getResources().getIdentifier(strFoodPicture, "drawable", mActivity.getPackageName());

        String strFoodName = mList.get(position).getFoodName();
        String strFoodCount = mList.get(position).getFoodCount();

        String strFoodTime = mList.get(position).getFoodTime();
        String strFoodManaBall = mList.get(position).getFoodManaBall();
        String strFoodXp = mList.get(position).getFoodXp();

        viewHolder.ivFoodPicture.setImageResource(nDrawable);
        viewHolder.tvFoodName.setText(strFoodName);
        // Count, time, mana ball and XP are stored as strings, so they reach the text views
        // without any formatting.
        viewHolder.tvFoodCount.setText(strFoodCount);
        viewHolder.tvFoodTime.setText(strFoodTime);
        viewHolder.tvFoodManaBall.setText(strFoodManaBall);
        viewHolder.tvFoodXp.setText(strFoodXp);

        return convertView;
    }

    /**
     * One field for each view in the food row layout.
     */
    static class WooparooFoodViewHolder {
        ImageView ivFoodPicture;
        TextView tvFoodName;
        TextView tvFoodCount;
        TextView tvFoodTime;
        TextView tvFoodManaBall;

        TextView tvFoodXp;
    }
}
