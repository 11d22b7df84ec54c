/*
 * Feeds a list view with rows that each show a pair of WooparooItem entries side by side, taken
 * from the WooparooResult list passed in. getView inflates a row once, stores its child views in a
 * holder attached as the view tag, and on reuse fills the same holder again. Pictures are found by
 * drawable name at run time, element strings are split on commas for
 * WooparooHelperMethod.showElement, and the level badge on both sides follows the value set
 * through setSpecialCondition.
 */
package com.brinotia.wooparoohelper.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.util.WooparooHelperMethod;

import java.util.ArrayList;

public class WooparooResultAdapter extends BaseAdapter {
    
    private final String TAG = "WooparooResultAdapter";
    
    /**
     * The list is held by reference, not copied; the adapter reads it on each call, so its size
     * and contents at draw time decide what appears.
     */
    private ArrayList<WooparooResult> mList;
    private Activity mActivity;
    
    /**
     * Level badge mode for every row: 0 shows none, 11 and 16 show their icons.
     */
    private int nSpecialConditions = 0;
    
    public WooparooResultAdapter(Activity activity, ArrayList<WooparooResult> list) {
        this.mActivity = activity;
        this.mList = list;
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
        // Rows have no stable identity, so the position doubles as the id.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WooparoorResultViewHolder holder;
        View view;
        
        // Inflating and looking up the twelve child views happens only for new rows; recycled rows
        // reuse the holder from their tag.
        if (convertView == null) {
            view = View.inflate(mActivity, R.layout.page_wooparoo_result_item,
                    null);
            holder = new WooparoorResultViewHolder();
            
            holder.ivLeftPicture = view.findViewById(R.id.IV_LEFT_PICTURE_WOOPAROO_RESULT);
            holder.tvLeftName = view.findViewById(R.id.TV_LEFT_NAME_WOOPAROO_RESULT);
            holder.ivLeftLevel = view.findViewById(R.id.IV_LEFT_LEVEL_WOOPAROO_RESULT);
            holder.ivLeftFirstElement = view.findViewById(R.id.IV_LEFT_FIRST_ELEMENT_WOOPAROO_RESULT);
            holder.ivLeftSecondElement = view.findViewById(R.id.IV_LEFT_SECOND_ELEMENT_WOOPAROO_RESULT);
            holder.ivLeftThirdElement = view.findViewById(R.id.IV_LEFT_THIRD_ELEMENT_WOOPAROO_RESULT);
            
            holder.ivRightPicture = view.findViewById(R.id.IV_RIGHT_PICTURE_WOOPAROO_RESULT);
            holder.tvRightName = view.findViewById(R.id.TV_RIGHT_NAME_WOOPAROO_RESULT);
            holder.ivRightLevel = view.findViewById(R.id.IV_RIGHT_LEVEL_WOOPAROO_RESULT);
            holder.ivRightFirstElement = view.findViewById(R.id.IV_RIGHT_FIRST_ELEMENT_WOOPAROO_RESULT);
            holder.ivRightSecondElement = view.findViewById(R.id.IV_RIGHT_SECOND_ELEMENT_WOOPAROO_RESULT);
            holder.ivRightThirdElement = view.findViewById(R.id.IV_RIGHT_THIRD_ELEMENT_WOOPAROO_RESULT);
            
            view.setTag(holder);
        }
        else {
            view = convertView;
            holder = (WooparoorResultViewHolder) view.getTag();
        }
        
        // Both sides of a pair must be non-null, since their fields are read without a check.
        WooparooItem leftWooparooItem = mList.get(position).getLeftWooparoo();
        WooparooItem rightWooparooItem = mList.get(position).getRightWooparoo();
        
        String sLeftPicture = leftWooparooItem.getPicture();
        // Resolves the picture name to a drawable id in this app's package; getIdentifier returns
        // 0 when no drawable has that name.
        int nLeftPictureResId = mActivity.getResources().getIdentifier(sLeftPicture, "drawable",
                mActivity.getPackageName());
        
        String sLeftName = leftWooparooItem.getName();
        
        String sLeftElement = leftWooparooItem.getElement();
        // A value such as "a,b,c" becomes three entries for the three element icons; a value
        // without commas becomes one entry.
        String[] sLeftElements = sLeftElement.split(",");
        
        String sRightPicture = rightWooparooItem.getPicture();
        int nRightPictureResId = mActivity.getResources().getIdentifier(sRightPicture, "drawable",
                mActivity.getPackageName());
        
        String sRightName = rightWooparooItem.getName();
        
        String sRightElement = rightWooparooItem.getElement();
        String[] sRightElements = sRightElement.split(",");
        
        holder.ivLeftPicture.setImageResource(nLeftPictureResId);
        holder.tvLeftName.setText(sLeftName);
        // The item type is passed along with the split elements and all three icon views of this
        // side.
        WooparooHelperMethod.showElement(leftWooparooItem.getType(), sLeftElements, holder.ivLeftFirstElement, holder.ivLeftSecondElement, holder.ivLeftThirdElement);
        
        holder.ivRightPicture.setImageResource(nRightPictureResId);
        holder.tvRightName.setText(sRightName);
        WooparooHelperMethod.showElement(rightWooparooItem.getType(), sRightElements, holder.ivRightFirstElement, holder.ivRightSecondElement, holder.ivRightThirdElement);
        
        // A value other than 0, 11 or 16 matches no case and leaves both level images as they
        // were, which on a recycled row is the previous row's badge.
        switch (nSpecialConditions) {
        case 0:
            holder.ivLeftLevel.setImageResource(0);
            holder.ivRightLevel.setImageResource(0);
            break;
        case 11:
            holder.ivLeftLevel.setImageResource(R.drawable.icon_lv11_selector);
            holder.ivRightLevel.setImageResource(R.drawable.icon_lv11_selector);
            break;
        case 16:
            holder.ivLeftLevel.setImageResource(R.drawable.icon_lv16_selector);
            holder.ivRightLevel.setImageResource(R.drawable.icon_lv16_selector);
            break;
        }
        
        return view;
    }
    
    /**
     * No refresh is triggered here; the new mode shows only on rows drawn afterwards, for instance
     * after notifyDataSetChanged.
     */
    public void setSpecialCondition(int nLimit) {
        this.nSpecialConditions = nLimit;
    }
    
    /**
     * Caches a row's child views so reuse skips the findViewById lookups.
     */
    static class WooparoorResultViewHolder {
        ImageView ivLeftPicture;
        TextView tvLeftName;
        ImageView ivLeftLevel;
        ImageView ivLeftFirstElement;
        ImageView ivLeftSecondElement;
        ImageView ivLeftThirdElement;
        
        ImageView ivRightPicture;
        TextView tvRightName;
        ImageView ivRightLevel;
        ImageView ivRightFirstElement;
        ImageView ivRightSecondElement;
        ImageView ivRightThirdElement;
    }
}
