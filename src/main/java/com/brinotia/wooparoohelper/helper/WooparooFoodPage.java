/*
 * Shows a title and a scrolling list of foods in a fragment. Once the activity exists, it picks
 * one of two string arrays according to the odyssey mode flag in shared preferences. It parses
 * every entry into a WooparooFoodItem and hands the list to a WooparooFoodAdapter. Fast scrolling
 * follows a second stored preference.
 */
package com.brinotia.wooparoohelper.helper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.CommonFragment;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.util.ArrayList;

public class WooparooFoodPage extends CommonFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private final String TAG = "WooparooFoodPage";

    private ListView mListView;
    private ArrayList<WooparooFoodItem> mItemList = null;
    private WooparooFoodAdapter mFoodAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in the inherited mView so that onActivityCreated can look up child views once the
        // view exists.
        mView = inflater.inflate(R.layout.page_wooparoo_food, container, false);

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextView tvFoodTitle = mView.findViewById(R.id.TV_TITLE_BAR);
        tvFoodTitle.setVisibility(View.VISIBLE);
        tvFoodTitle.setText(getString(R.string.wooparoo_food));

        mItemList = new ArrayList<>();
        String[] strFoodArr = null;

        // Read each time the view is set up, so a mode change shows up the next time this page
        // builds its list.
        boolean isOdysseyMode = WooparooHelperSettings.getOdysseyModeFromSharedPref(mMainActivity);
        if (isOdysseyMode)
            strFoodArr = getResources().getStringArray(R.array.food_odyssey);
        else
            strFoodArr = getResources().getStringArray(R.array.food);

        // Each entry: no/name/picture/count/time/manaBall/xp
        for (int i = 0; i < strFoodArr.length; i++) {
            // Each entry needs at least seven parts: fewer throws ArrayIndexOutOfBoundsException,
            // and parts past the seventh are ignored.
            String[] item = strFoodArr[i].split("/");

            WooparooFoodItem foodItem = new WooparooFoodItem();
            // Only the number is parsed; a non-numeric first part throws NumberFormatException.
            foodItem.setFoodNo(Integer.parseInt(item[0]));
            foodItem.setFoodName(item[1]);
            foodItem.setFoodPicture(item[2]);
            foodItem.setFoodCount(item[3]);
            foodItem.setFoodTime(item[4]);
            foodItem.setFoodManaBall(item[5]);
            foodItem.setFoodXp(item[6]);

            mItemList.add(foodItem);
        }

        boolean bFastScroll = WooparooHelperSettings.getFastScrollFromSharedPref(mMainActivity);
        mListView = mView.findViewById(R.id.LV_WOOPAROO_FOOD);
        // Applied to the list before the adapter is attached.
        WooparooHelperSettings.setFastScrollEnabled(mListView, bFastScroll);
        mFoodAdapter = new WooparooFoodAdapter(mMainActivity, mItemList);
        mListView.setAdapter(mFoodAdapter);

        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
