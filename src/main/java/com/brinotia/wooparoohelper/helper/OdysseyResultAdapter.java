/*
 * Feeds a list view with pairs of entries, one row per WooparooResult, showing its left and right
 * WooparooItem side by side. getView inflates a row layout once per recycled view and caches its
 * twelve child views in a holder stored as the view's tag. It then fills both halves the same way:
 * a picture resolved from a drawable name, the name text, and element icons drawn by
 * OdysseyHelperMethod.showElement. A shared nSpecialConditions value, set through
 * setSpecialCondition, picks the level badge applied to both halves of every row drawn after it is
 * set.
 */
package com.brinotia.wooparoohelper.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.util.OdysseyHelperMethod;

import java.util.ArrayList;

public class OdysseyResultAdapter extends BaseAdapter {
    private final String TAG = "OdysseyResultAdapter";
    /**
     * Used both to inflate rows and to resolve drawable names against this app's package
     * resources.
     */
    private Activity mActivity;
    /**
     * Held by reference; getCount and getView read it directly, so its size bounds every position
     * the list asks for.
     */
    private ArrayList<WooparooResult> mList;
    /**
     * Selects the level badge: 0 clears the badges, 16 and 11 pick their icons, and any other
     * value leaves the badge views as they are. It starts at 0, so no badge is shown until a
     * caller sets it.
     */
    private int nSpecialConditions = 0;

    public OdysseyResultAdapter(Activity activity, ArrayList<WooparooResult> itemList) {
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
        // The position doubles as the id, so ids match items only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WooparoorResultViewHolder viewHolder;
        // A null convertView means no row can be recycled, so a new one is inflated and its child
        // lookups are done once here rather than on every call.
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.page_wooparoo_result_item, null);

            viewHolder = new WooparoorResultViewHolder();

            viewHolder.ivLeftPicture = convertView.findViewById(R.id.IV_LEFT_PICTURE_WOOPAROO_RESULT);
            viewHolder.tvLeftName = convertView.findViewById(R.id.TV_LEFT_NAME_WOOPAROO_RESULT);
            viewHolder.ivLeftLevel = convertView.findViewById(R.id.IV_LEFT_LEVEL_WOOPAROO_RESULT);
            viewHolder.ivLeftFirstElement = convertView.findViewById(R.id.IV_LEFT_FIRST_ELEMENT_WOOPAROO_RESULT);
            viewHolder.ivLeftSecondElement = convertView.findViewById(R.id.IV_LEFT_SECOND_ELEMENT_WOOPAROO_RESULT);
            viewHolder.ivLeftThirdElement = convertView.findViewById(R.id.IV_LEFT_THIRD_ELEMENT_WOOPAROO_RESULT);

            viewHolder.ivRightPicture = convertView.findViewById(R.id.IV_RIGHT_PICTURE_WOOPAROO_RESULT);
            viewHolder.tvRightName = convertView.findViewById(R.id.TV_RIGHT_NAME_WOOPAROO_RESULT);
            viewHolder.ivRightLevel = convertView.findViewById(R.id.IV_RIGHT_LEVEL_WOOPAROO_RESULT);
            viewHolder.ivRightFirstElement = convertView.findViewById(R.id.IV_RIGHT_FIRST_ELEMENT_WOOPAROO_RESULT);
            viewHolder.ivRightSecondElement = convertView.findViewById(R.id.IV_RIGHT_SECOND_ELEMENT_WOOPAROO_RESULT);
            viewHolder.ivRightThirdElement = convertView.findViewById(R.id.IV_RIGHT_THIRD_ELEMENT_WOOPAROO_RESULT);

            // The holder rides on the view's tag so that a recycled row gets its children back in
            // the else branch without searching again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WooparoorResultViewHolder) convertView.getTag();
        }

        WooparooItem leftItem = mList.get(position).getLeftWooparoo();
        WooparooItem rightItem = mList.get(position).getRightWooparoo();

        String strLeftPicture = leftItem.getPicture();
        // getIdentifier turns the stored picture name into a resource id at runtime; a name with
        // no matching drawable yields 0, which setImageResource treats as no image.
        int nLeftDrawable = mActivity.getResources().getIdentifier(strLeftPicture, "drawable", mActivity.getPackageName());

        String strLeftName = leftItem.getName();
        String leftElement = leftItem.getElement();
        // Splits the comma-separated element list, so "a,b" gives two entries for the three
        // element icon slots; showElement decides what each slot shows.
        String[] leftElements = leftElement.split(",");

        String strRightPicture = rightItem.getPicture();
        int nRightDrawable = mActivity.getResources().getIdentifier(strRightPicture, "drawable", mActivity.getPackageName());

        String strRightName = rightItem.getName();
        String[] rightElements = rightItem.getElement().split(",");

        viewHolder.ivLeftPicture.setImageResource(nLeftDrawable);
        viewHolder.tvLeftName.setText(strLeftName);

        // The element icons depend on both the type and the split list, and the same call fills
        // the right half below.
        OdysseyHelperMethod.showElement(leftItem.getType(), leftElements, viewHolder.ivLeftFirstElement, viewHolder.ivLeftSecondElement, viewHolder.ivLeftThirdElement);

        viewHolder.ivRightPicture.setImageResource(nRightDrawable);
        viewHolder.tvRightName.setText(strRightName);

        OdysseyHelperMethod.showElement(rightItem.getType(), rightElements, viewHolder.ivRightFirstElement, viewHolder.ivRightSecondElement, viewHolder.ivRightThirdElement);

        // Level badge shown for the current special condition
        switch (nSpecialConditions) {
            case 0:
                // Resource id 0 clears any badge left on a recycled row.
                viewHolder.ivLeftLevel.setImageResource(0);
                viewHolder.ivRightLevel.setImageResource(0);
                break;

            case 16:
                viewHolder.ivLeftLevel.setImageResource(R.drawable.icon_lv16_selector);
                viewHolder.ivRightLevel.setImageResource(R.drawable.icon_lv16_selector);
                break;

            case 11:
                viewHolder.ivLeftLevel.setImageResource(R.drawable.icon_lv11_selector);
                viewHolder.ivRightLevel.setImageResource(R.drawable.icon_lv11_selector);
                break;

            default:
                break;
        }

        return convertView;
    }


    public void setSpecialCondition(int specialCondition) {
        // Only stores the value and does not call notifyDataSetChanged, so rows already on screen
        // keep their badge until they are drawn again.
        nSpecialConditions = specialCondition;
    }

    /**
     * Caches the row's child views, left half then right half, so getView can reach them through
     * the tag.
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
