/*
 * Backs a single-column picker of WooparooItem entries in which at most one row is marked as
 * selected. getView recycles rows through a holder kept in the view tag and shows each item's
 * picture, name and element icons via WooparooHelperMethod.showElement. It toggles a selection
 * marker by comparing the row position with nSeletedPosition. setSelectedPosition updates that
 * index and asks the list to redraw, which is how the marker moves.
 */
package com.brinotia.wooparoohelper.helper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.util.WooparooHelperMethod;

import java.util.ArrayList;

public class WooparooCrossAdapter extends BaseAdapter {
    private final String TAG = "WooparooCrossAdapter";

    private Activity mActivity;
    private ArrayList<WooparooItem> mList;
    /**
     * -1 matches no position, since list positions start at 0, so no row is marked until
     * setSelectedPosition is called.
     */
    private int nSeletedPosition = -1;

    public WooparooCrossAdapter(Activity activity, ArrayList<WooparooItem> li) {
        this.mActivity = activity;
        this.mList = li;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        WooparooCrossViewHolder viewHolder;

        if (convertView == null) {
            // Inflating with the parent lets the row root take layout params suited to the list,
            // while attachToRoot false leaves attaching the row to the list itself.
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.page_wooparoo_cross_item, parent, false);

            viewHolder = new WooparooCrossViewHolder();

            viewHolder.ivPicture = convertView.findViewById(R.id.IV_PICTURE_WOOPAROO_CROSS);
            viewHolder.tvName = convertView.findViewById(R.id.TV_NAME_WOOPAROO_CROSS);
            viewHolder.ivFirstElement = convertView.findViewById(R.id.IV_FIRST_ELEMENT_WOOPAROO_CROSS);
            viewHolder.ivSecondElement = convertView.findViewById(R.id.IV_SECOND_ELEMENT_WOOPAROO_CROSS);
            viewHolder.ivThirdElement = convertView.findViewById(R.id.IV_THIRD_ELEMENT_WOOPAROO_CROSS);
            viewHolder.ivSelectedWooparo = convertView.findViewById(R.id.IV_SELECTED_WOOPAROO_CROSS);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WooparooCrossViewHolder) convertView.getTag();
        }

        // Both branches set visibility because a recycled row may still carry the marker from the
        // position it showed before.
        if (position == nSeletedPosition) {
            viewHolder.ivSelectedWooparo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSelectedWooparo.setVisibility(View.GONE);
        }

        int nType = mList.get(position).getType();

        String strPicture = mList.get(position).getPicture();

        // A picture name with no matching drawable gives id 0, which shows no image.
        int nDrawable = mActivity.getResources().getIdentifier(strPicture, "drawable", mActivity.getPackageName());

        String strName = mList.get(position).getName();
        String strElement = mList.get(position).getElement();
        // Comma-separated elements, so "a,b,c" yields three strings, one for each of the three
        // icon slots.
        String[] arrElements = strElement.split(",");

        viewHolder.ivPicture.setImageResource(nDrawable);
        viewHolder.tvName.setText(strName);

        WooparooHelperMethod.showElement(nType, arrElements, viewHolder.ivFirstElement, viewHolder.ivSecondElement, viewHolder.ivThirdElement);

        return convertView;
    }

    public void setSelectedPosition(int nPosition) {
        nSeletedPosition = nPosition;
        // Forces every visible row back through getView, so the old marker is hidden and the new
        // one shown.
        notifyDataSetChanged();
    }

    static class WooparooCrossViewHolder {
        ImageView ivPicture;
        TextView tvName;
        ImageView ivFirstElement;
        ImageView ivSecondElement;
        ImageView ivThirdElement;
        ImageView ivSelectedWooparo;
    }

}
