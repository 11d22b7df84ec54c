/*
 * Feeds a list view with rows built from WooparooSoulItem entries, each showing two source entries
 * and two result entries, where each result also carries a stone picture. getView follows the
 * holder pattern: a row is inflated once, its fourteen child views are kept in a holder on the
 * view tag, and every call refills them. Picture names are resolved to drawables by name at run
 * time, and each element value is handed unsplit to the single-view
 * WooparooHelperMethod.showElement.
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

public class WooparooSoulAdapter extends BaseAdapter {
    
    private final String TAG = "WooparooSoulAdapter";
    
    /**
     * Held by reference and read on every call; no copy is made.
     */
    private ArrayList<WooparooSoulItem> mList;
    private Activity mActivity;
    
    public WooparooSoulAdapter(Activity activity, ArrayList<WooparooSoulItem> list) {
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
        // Position serves as the item id.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WooparooSoulViewHolder holder;
        View view;
        
        // Only a new row pays for inflation and the fourteen lookups; a recycled row gets its
        // holder back from the tag set below.
        if (convertView == null) {
            view = View.inflate(mActivity, R.layout.page_wooparoo_soul_item, null);
            holder = new WooparooSoulViewHolder();
            
            holder.ivPicture1 = view.findViewById(R.id.IV_PICTURE_WOOPAROO_SOUL1);
            holder.ivElement1 = view.findViewById(R.id.IV_ELEMENT_WOOPAROO_SOUL1);
            holder.tvName1 = view.findViewById(R.id.TV_NAME_WOOPAROO_SOUL1);
            holder.ivPicture2 = view.findViewById(R.id.IV_PICTURE_WOOPAROO_SOUL2);
            holder.ivElement2 = view.findViewById(R.id.IV_ELEMENT_WOOPAROO_SOUL2);
            holder.tvName2 = view.findViewById(R.id.TV_NAME_WOOPAROO_SOUL2);
            holder.ivResultPicture1 = view.findViewById(R.id.IV_RESULT_PICTURE_WOOPAROO_SOUL1);
            holder.ivResultElement1 = view.findViewById(R.id.IV_RESULT_ELEMENT_WOOPAROO_SOUL1);
            holder.ivResultStonePicture1 = view.findViewById(R.id.IV_RESULT_STONE_WOOPAROO_SOUL1);
            holder.tvResultName1 = view.findViewById(R.id.TV_RESULT_NAME_WOOPAROO_SOUL1);
            holder.ivResultPicture2 = view.findViewById(R.id.IV_RESULT_PICTURE_WOOPAROO_SOUL2);
            holder.ivResultElement2 = view.findViewById(R.id.IV_RESULT_ELEMENT_WOOPAROO_SOUL2);
            holder.ivResultStonePicture2 = view.findViewById(R.id.IV_RESULT_STONE_WOOPAROO_SOUL2);
            holder.tvResultName2 = view.findViewById(R.id.TV_RESULT_NAME_WOOPAROO_SOUL2);
            
            view.setTag(holder);
        }
        else {
            view = convertView;
            holder = (WooparooSoulViewHolder) view.getTag();
        }
        
        // WooparooSoulItem
        String sPicture1 = mList.get(position).getPicture1();
        // getIdentifier turns the stored name into a drawable id in this app's package, returning
        // 0 when nothing matches, and that 0 is what setImageResource below then receives.
        int nPicture1 = mActivity.getResources().getIdentifier(sPicture1, "drawable",
                mActivity.getPackageName());
        String sElement1 = mList.get(position).getElement1();
        String sName1 = mList.get(position).getName1();
        
        String sPicture2 = mList.get(position).getPicture2();
        int nPicture2 = mActivity.getResources().getIdentifier(sPicture2, "drawable",
                mActivity.getPackageName());
        String sElement2 = mList.get(position).getElement2();
        String sName2 = mList.get(position).getName2();
        
        String sResultPicture1 = mList.get(position).getResultPicture1();
        int nResultPicture1 = mActivity.getResources().getIdentifier(sResultPicture1, "drawable",
                mActivity.getPackageName());
        String sResultElement1 = mList.get(position).getResultElement1();
        // The stone picture is resolved separately from the result picture, so each result can be
        // paired with any stone image.
        String sResultStonePicture1 = mList.get(position).getResultStonePicture1();
        int nResultStonePicture1 = mActivity.getResources().getIdentifier(sResultStonePicture1,
                "drawable", mActivity.getPackageName());
        String sResultName1 = mList.get(position).getResultName1();
        
        String sResultPicture2 = mList.get(position).getResultPicture2();
        int nResultPicture2 = mActivity.getResources().getIdentifier(sResultPicture2, "drawable",
                mActivity.getPackageName());
        String sResultElement2 = mList.get(position).getResultElement2();
        String sResultStonePicture2 = mList.get(position).getResultStonePicture2();
        int nResultStonePicture2 = mActivity.getResources().getIdentifier(sResultStonePicture2,
                "drawable", mActivity.getPackageName());
        String sResultName2 = mList.get(position).getResultName2();
        
        // Every image and text set directly here is overwritten on each call, so a recycled row
        // keeps none of the earlier row's pictures or names; the element icons depend on what
        // showElement does.
        holder.ivPicture1.setImageResource(nPicture1);
        // This showElement overload takes one element value and one view, unlike the three-slot
        // version WooparooResultAdapter uses for result pairs.
        WooparooHelperMethod.showElement(sElement1, holder.ivElement1);
        holder.tvName1.setText(sName1);
        
        holder.ivPicture2.setImageResource(nPicture2);
        WooparooHelperMethod.showElement(sElement2, holder.ivElement2);
        holder.tvName2.setText(sName2);
        
        holder.ivResultPicture1.setImageResource(nResultPicture1);
        WooparooHelperMethod.showElement(sResultElement1, holder.ivResultElement1);
        holder.ivResultStonePicture1.setImageResource(nResultStonePicture1);
        holder.tvResultName1.setText(sResultName1);
        
        holder.ivResultPicture2.setImageResource(nResultPicture2);
        WooparooHelperMethod.showElement(sResultElement2, holder.ivResultElement2);
        holder.ivResultStonePicture2.setImageResource(nResultStonePicture2);
        holder.tvResultName2.setText(sResultName2);
        
        return view;
    }
    
    /**
     * Holds the child views of one row, grouped as two sources and two results that mirror the
     * layout ids looked up in getView.
     */
    static class WooparooSoulViewHolder {
        ImageView ivPicture1;
        ImageView ivElement1;
        TextView tvName1;
        
        ImageView ivPicture2;
        ImageView ivElement2;
        TextView tvName2;
        
        ImageView ivResultPicture1;
        ImageView ivResultElement1;
        ImageView ivResultStonePicture1;
        TextView tvResultName1;
        
        ImageView ivResultPicture2;
        ImageView ivResultElement2;
        ImageView ivResultStonePicture2;
        TextView tvResultName2;
        
    }
    
}
