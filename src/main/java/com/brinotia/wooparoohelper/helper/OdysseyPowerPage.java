/*
 * Builds a list of power rows from the power_odyssey string array and shows it through an
 * OdysseyPowerAdapter, with two check boxes that turn the up and down markers on and off.
 * onCreateView keeps the inflated layout in mView, and onActivityCreated then does all the setup,
 * so it depends on mView already being set. Each check box change writes its flag to shared
 * preferences and then asks the adapter to redraw; the adapter rereads both flags while binding
 * rows.
 */
package com.brinotia.wooparoohelper.helper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.CommonFragment;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.util.ArrayList;

public class OdysseyPowerPage extends CommonFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private final String TAG = "OdysseyPowerRelationshipPage";

	private ListView mListView;
	private ArrayList<OdysseyPowerItem> mItemList = null;
	private OdysseyPowerAdapter mPowerAdapter = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.page_odyssey_power, container, false);

		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		TextView titleTextView = mView.findViewById(R.id.TV_TITLE_BAR);
		titleTextView.setVisibility(View.VISIBLE);
		titleTextView.setText(getString(R.string.power_relationship));

		mItemList = new ArrayList<OdysseyPowerItem>();

		String[] powerArray = getResources().getStringArray(R.array.power_odyssey);
		
		for (int i = 0; i < powerArray.length; i++) {
			// Fields are separated by "/": the first is the row number and the rest are state
			// strings in cell order. For example, "12/up/down/none/equal/up" at index 10 or later
			// gives no 12 and state11 to state15 set to up, down, none, equal and up.
			String[] items = powerArray[i].split("/");

			OdysseyPowerItem powerItem = new OdysseyPowerItem();
			
			// The first ten entries need at least eleven fields and the rest need at least six;
			// fewer throws ArrayIndexOutOfBoundsException, and a non-numeric first field throws
			// NumberFormatException. The cut at index 10 must match the adapter's position cut.
			if (i < 10) {
				powerItem.no = Integer.parseInt(items[0]);
				powerItem.state01 = items[1];
				powerItem.state02 = items[2];
				powerItem.state03 = items[3];
				powerItem.state04 = items[4];
				powerItem.state05 = items[5];
				powerItem.state06 = items[6];
				powerItem.state07 = items[7];
				powerItem.state08 = items[8];
				powerItem.state09 = items[9];
				powerItem.state10 = items[10];

				mItemList.add(powerItem);
			} else {
				powerItem.no = Integer.parseInt(items[0]);
				powerItem.state11 = items[1];
				powerItem.state12 = items[2];
				powerItem.state13 = items[3];
				powerItem.state14 = items[4];
				powerItem.state15 = items[5];

				mItemList.add(powerItem);
			}
		}

		boolean fastScroll = WooparooHelperSettings.getFastScrollFromSharedPref(mMainActivity);
		
		mListView = mView.findViewById(R.id.LV_WOOPAROO_POWER);

		WooparooHelperSettings.setFastScrollEnabled(mListView, fastScroll);
		
		mPowerAdapter = new OdysseyPowerAdapter(mMainActivity, mItemList);

		mListView.setAdapter(mPowerAdapter);
		mListView.setOnItemClickListener(this);
		
		CheckBox cbPowerUp = mView.findViewById(R.id.cbPowerUp);
		CheckBox cbPowerDown = mView.findViewById(R.id.cbPowerDown);
		
		boolean up = WooparooHelperSettings.getPowerUpFromSharedPref(mMainActivity);
		boolean down = WooparooHelperSettings.getPowerDownFromSharedPref(mMainActivity);
		
		// The saved states are applied before the listeners are attached, so this initial
		// setChecked neither writes the preference back nor triggers a redraw.
		cbPowerUp.setChecked(up);
		cbPowerUp.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Saving comes before notifyDataSetChanged because getView reads the flag from
				// shared preferences, not from this check box.
				WooparooHelperSettings.savePowerUpFromSharedPref(mMainActivity, isChecked);
				
				mPowerAdapter.notifyDataSetChanged();
			}
		});
		
		cbPowerDown.setChecked(down);
		cbPowerDown.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Same order for the down flag: save first, then redraw.
				WooparooHelperSettings.savePowerDownFromSharedPref(mMainActivity, isChecked);
				
				mPowerAdapter.notifyDataSetChanged();
			}
		});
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
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

}
