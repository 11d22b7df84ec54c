/*
 * Binds a list of WooparooItem objects to rows inflated from page_wooparoo_cross_item, showing
 * each item's picture, name and element icons, and marking at most one row as selected. The
 * selected index is kept in the adapter rather than in the items. setSelectedPosition stores that
 * index and redraws, so getView can show or hide the marker on each row. Rows are recycled through
 * a view holder stored as the view's tag, and the list is held by reference, not copied.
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
import com.brinotia.wooparoohelper.util.OdysseyHelperMethod;

import java.util.ArrayList;

public class OdysseyCrossAdapter extends BaseAdapter {
    private final String TAG = "OdysseyCrossAdapter";

    private Activity mActivity;
    private ArrayList<WooparooItem> mList;
    /**
     * -1 means no row is marked, because no valid position equals it.
     */
    private int nSeletedPosition = -1;

    public OdysseyCrossAdapter(Activity activity, ArrayList<WooparooItem> list) {
        mActivity = activity;
        mList = list;
    }

    /**
     * Only one index is remembered, so choosing a new row unmarks the old one on redraw. The
     * notifyDataSetChanged call is needed because rows already on screen would otherwise keep
     * their old marker.
     */
    public void setSelectedPosition(int position) {
        nSeletedPosition = position;
        notifyDataSetChanged();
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
        // The position doubles as the id, so ids follow list order and change if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        WooparooCrossViewHolder holder;
        if(view == null) {
            LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false lets the XML layout params resolve
            // against the list while the list attaches the row itself.
            view = inflater.inflate(R.layout.page_wooparoo_cross_item, parent, false);
            holder = new WooparooCrossViewHolder();

            holder.ivPicture = view.findViewById(R.id.IV_PICTURE_WOOPAROO_CROSS);
            holder.tvName = view.findViewById(R.id.TV_NAME_WOOPAROO_CROSS);
            holder.ivFirstElement = view.findViewById(R.id.IV_FIRST_ELEMENT_WOOPAROO_CROSS);
            holder.ivSecondElement = view.findViewById(R.id.IV_SECOND_ELEMENT_WOOPAROO_CROSS);
            holder.ivThirdElement = view.findViewById(R.id.IV_THIRD_ELEMENT_WOOPAROO_CROSS);
            holder.ivSelectedWooparo = view.findViewById(R.id.IV_SELECTED_WOOPAROO_CROSS);

            view.setTag(holder);
        }
        else {
            holder = (WooparooCrossViewHolder)view.getTag();
        }

        // Both branches are required because a recycled view keeps the marker visibility of the
        // row it last showed.
        if(position==nSeletedPosition){
            holder.ivSelectedWooparo.setVisibility(View.VISIBLE);
        }
        else{
            holder.ivSelectedWooparo.setVisibility(View.GONE);
        }

        int type = mList.get(position).getType();
        String picture = mList.get(position).getPicture();
        // The picture string is a drawable resource name looked up at runtime; getIdentifier
        // returns 0 when no drawable has that name.
        int resPictureId = mActivity.getResources().getIdentifier(picture, "drawable", mActivity.getPackageName());
        String name = mList.get(position).getName();
        String element = mList.get(position).getElement();
        // Elements come as one comma-separated string, so "x,y" yields two entries and an empty
        // string yields one empty entry.
        String[] result = element.split(",");

        holder.ivPicture.setImageResource(resPictureId);
        holder.tvName.setText(name);
        OdysseyHelperMethod.showElement(type, result, holder.ivFirstElement, holder.ivSecondElement, holder.ivThirdElement);

        return view;
    }

    /**
     * Caches the findViewById results so a recycled row skips the lookups.
     */
    static class WooparooCrossViewHolder {
        ImageView ivPicture;
        TextView tvName;
        ImageView ivFirstElement;
        ImageView ivSecondElement;
        ImageView ivThirdElement;
        ImageView ivSelectedWooparo;
    }
}
