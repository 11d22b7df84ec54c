/*
 * Fragment that shows the soul list: onCreateView inflates the layout into mView, and
 * onActivityCreated then reads that view. onActivityCreated parses each entry of the soul
 * string-array resource into a WooparooSoulItem. It then binds the items to a ListView through
 * WooparooSoulAdapter, with fast scroll set from the stored preference. onActivityCreated depends
 * on onCreateView having already set mView.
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

public class WooparooSoulPage extends CommonFragment implements View.OnClickListener, AdapterView.OnItemClickListener
{
	private final String TAG = "WooparooSoulPage";
	
	private ListView mListView;
	private ArrayList<WooparooSoulItem> mItemList = null;
	private WooparooSoulAdapter mSoulAdapter = null;
	
	public WooparooSoulPage()
	{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mView = inflater.inflate(R.layout.page_wooparoo_soul, container, false);
		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// set title-bar
		TextView tv_title_bar = mView.findViewById(R.id.TV_TITLE_BAR);
		tv_title_bar.setVisibility(View.VISIBLE);
		tv_title_bar.setText(getString(R.string.wooparoo_soul));
		
		// A fresh list is built on each call, so running onActivityCreated again replaces the rows
		// instead of appending duplicates.
		mItemList = new ArrayList<WooparooSoulItem>();
		String[] dataArray = getResources().getStringArray(R.array.soul);
		
		for(int i = 0; i < dataArray.length; i++)
		{
			// Each entry needs at least 15 fields, with field 0 an integer. Fewer fields throw
			// ArrayIndexOutOfBoundsException, and a non-integer first field throws
			// NumberFormatException. String.split drops trailing empty fields, so an entry ending
			// in "/" also comes up short.
			String[] detailArray = dataArray[i].split("/");
			
			WooparooSoulItem wsItem = new WooparooSoulItem();
			// Fields map as 0 number, 1–3 first input, 4–6 second input, 7–10 first result, 11–14
			// second result. For example, an entry with 15 fields fills every setter once.
			wsItem.setNo(Integer.valueOf(detailArray[0]));
			wsItem.setName1(detailArray[1]);
			wsItem.setPicture1(detailArray[2]);
			wsItem.setElement1(detailArray[3]);
			wsItem.setName2(detailArray[4]);
			wsItem.setPicture2(detailArray[5]);
			wsItem.setElement2(detailArray[6]);
			wsItem.setResultName1(detailArray[7]);
			wsItem.setResultPicture1(detailArray[8]);
			wsItem.setResultStonePicture1(detailArray[9]);
			wsItem.setResultElement1(detailArray[10]);
			wsItem.setResultName2(detailArray[11]);
			wsItem.setResultPicture2(detailArray[12]);
			wsItem.setResultStonePicture2(detailArray[13]);
			wsItem.setResultElement2(detailArray[14]);
			
			mItemList.add(wsItem);
		}
		
		// The preference is read once here, so a changed setting takes effect only when the view
		// is created again.
		boolean enabledFastScroll = WooparooHelperSettings.getFastScrollFromSharedPref(mMainActivity);
		
		mListView = mView.findViewById(R.id.LV_WOOPAROO_SOUL);
		WooparooHelperSettings.setFastScrollEnabled(mListView, enabledFastScroll);
		// The adapter receives the list already filled, so it shows every parsed row as soon as it
		// is attached.
		mSoulAdapter = new WooparooSoulAdapter(mMainActivity, mItemList);
		mListView.setAdapter(mSoulAdapter);
		// Registering this fragment routes row taps to onItemClick below.
		mListView.setOnItemClickListener(this);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onClick(View v)
	{
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
	}
}
