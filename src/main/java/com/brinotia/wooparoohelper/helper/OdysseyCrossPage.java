/*
 * Runs a cross screen where the user picks one item from a left list and one from a right list,
 * then views the items that pairing yields. Both side lists are filtered views of mAllList. The
 * search dialogs, the element buttons and the all button refill mLeftItemList or mRightItemList in
 * place, clear that side's pick and notify its adapter. A row tap in onItemClick checks the pick
 * against the other side's current pick. It then either stores the pick and shows its picture,
 * name and element icons, or rejects it with a toast and clears that side. The cross button passes
 * both stored items to OdysseyHelperMethod.getCrossList, and showCrossList swaps the picking area
 * for the ordered result list until the reset button swaps it back.
 */
package com.brinotia.wooparoohelper.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinotia.wooparoohelper.CommonFragment;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.util.ArrayListCompare;
import com.brinotia.wooparoohelper.util.Constants;
import com.brinotia.wooparoohelper.util.OdysseyHelperMethod;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * One listener serves every button click and both side lists' row taps, and the handlers tell the
 * sources apart only by view id.
 */
public class OdysseyCrossPage extends CommonFragment implements View.OnClickListener, AdapterView.OnItemClickListener{
	private final String TAG = OdysseyCrossPage.class.getSimpleName();
	
	/**
	 * showCrossList hides this picking area and shows mListView, and the reset button does the
	 * reverse.
	 */
	private LinearLayout llCrossList;	
	private RelativeLayout rlLeftSearch;
	private RelativeLayout rlRightSearch;
	/**
	 * Overlay holding the element filter buttons. Either sort button shows it, and any element
	 * button or any row tap hides it.
	 */
	private RelativeLayout rlSortOutterLayout;
	private ImageView ivLeftPicture, ivLeftFirstElement, ivLeftSecondElement, ivLeftThirdElement;
	private ImageView ivRightPicture, ivRightFirstElement, ivRightSecondElement, ivRightThirdElement;
	private TextView tvLeftName, tvRightName;		
	private ListView mLeftListView, mRightListView, mListView;
	/**
	 * Each adapter holds a reference to its side's list, so the code only clears and refills those
	 * lists in place and never reassigns them.
	 */
	private OdysseyCrossAdapter mLeftCrossAdapter = null, mRightCrossAdapter = null;	
	/**
	 * Shows sortResultList in CROSS_MODE once a cross has been run.
	 */
	private OdysseyListAdapter mListAdapter = null;
	
	/**
	 * Backing list of mListAdapter, refilled in place by showCrossList with the cross result
	 * reordered by item number.
	 */
	private ArrayList<WooparooItem> sortResultList = new ArrayList<WooparooItem>();
	/**
	 * Every item from OdysseyHelperMethod.makeAllList. Each filter and search copies from it and
	 * never changes it.
	 */
	private ArrayList<WooparooItem> mAllList = new ArrayList<WooparooItem>();
	/**
	 * Rows currently shown on the left. onItemClick indexes it by the tapped position, so it must
	 * hold exactly what the left adapter displays.
	 */
	private ArrayList<WooparooItem> mLeftItemList = new ArrayList<WooparooItem>();
	private ArrayList<WooparooItem> mRightItemList = new ArrayList<WooparooItem>();
	
	/**
	 * Shared by both search dialogs. Opening either dialog overwrites it, so each OK handler reads
	 * the field of the dialog opened last.
	 */
	private EditText etInput;
		
	/**
	 * Each button's background shows the filter currently applied to its side. Running a cross
	 * disables both buttons, and reset enables them again.
	 */
	private Button btnLeftSort, btnRightSort;
	
	// Related Left
	private WooparooItem leftWooparooItem = null;
	/**
	 * Copies of the left pick's name, element string and number, compared with the right-side
	 * copies when a pair is checked. initLeftWooparoo does not reset them, so they keep the last
	 * pick's values.
	 */
	private String strLeftName = null;
	private String strLeftElement = null;
	private int nLeftNo = 0;
	/**
	 * Comma-split element tokens of the left pick. The cross button treats null as having no left
	 * pick.
	 */
	private String[] leftValues = null;
	/**
	 * When above -1 at a successful left pick, the list scrolls the picked row to the top. Every
	 * successful pick then sets it back to -1.
	 */
	int leftSearchPosition = -1;
	
	// Related Right
	private WooparooItem rightWooparooItem = null;
	private String strRightName = null;
	private String strRightElement = null;
	private int nRightNo = 0;
	private String[] rightValues = null;
	/**
	 * View id of the sort button pressed last, which picks the side that the next element button
	 * filters. It starts at 0, and while it matches neither sort button an element button only
	 * hides the overlay.
	 */
	private int nSortButtonNo = 0;
	int rightSearchPosition = -1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// mView is kept so that onActivityCreated can look up every child view through it.
		mView = inflater.inflate(R.layout.page_odyssey_cross, container, false);		
		return mView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Shared title bar, made visible and labelled for this screen.
		TextView tvTitleBar = mView.findViewById(R.id.TV_TITLE_BAR);
		tvTitleBar.setVisibility(TextView.VISIBLE);
		tvTitleBar.setText(getString(R.string.wooparoo_cross));
		
		rlLeftSearch = mView.findViewById(R.id.RL_LEFT_SEARCH_WOOPAROO_CROSS);
		// Opens a name search for the left side: a dialog with a text field whose OK button
		// refills mLeftItemList with the matching items.
		rlLeftSearch.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
				alert.setMessage(getString(R.string.plz_input_wooparoo_name));

				LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);				
				View layout = inflater.inflate(R.layout.dialog_wooparoo_name_input, (ViewGroup)getActivity().findViewById(R.id.layout_root));
				alert.setView(layout);
				
				etInput = layout.findViewById(R.id.ET_WOOPAROO_NAME_INPUT);
				// Posted so that focus and the soft keyboard are requested after the field has
				// been laid out, rather than while the dialog is still being built.
				etInput.post(new Runnable() {
					@Override
					public void run() {
						etInput.setFocusableInTouchMode(true);
						etInput.requestFocus();
						InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
						inputMethodManager.showSoftInput(etInput, 0);
					}
				});

				alert.setPositiveButton(getString(R.string.main_exit_message_ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// trim removes spaces at both ends. An empty result matches every name
						// because String.contains of an empty string is true, and matching is
						// case-sensitive.
						String strSearchName = etInput.getText().toString().trim();
						// As with the element filters, the pick is cleared before the list is refilled.
						initLeftWooparoo();
						// The search replaces any element filter, so the sort icon goes back to
						// the all icon.
						btnLeftSort.setBackgroundResource(R.drawable.element_all_selector);						
						mLeftItemList.clear();
						WooparooItem item;
						// Matches keep the order they have in mAllList.
						for(int i=0; i<mAllList.size(); i++) {
							item = mAllList.get(i);
							if(item.getName().contains(strSearchName)) {
								mLeftItemList.add(item);
							}
						}
						
						mLeftCrossAdapter.notifyDataSetChanged();
						
						// With no match the left list stays empty and only the toast reports it.
						if(mLeftItemList.size() == 0) {							
							Toast.makeText(mMainActivity, getString(R.string.no_result_wooparoo, strSearchName), Toast.LENGTH_SHORT).show();
						}
					}
				});

				// The cancel handler does nothing of its own, so the list and the pick stay as
				// they were.
				alert.setNegativeButton(getString(R.string.main_exit_message_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						
					}
				});

				alert.show();
			}
		});
		
		rlRightSearch = mView.findViewById(R.id.RL_RIGHT_SEARCH_WOOPAROO_CROSS);
		// Mirror of the left search, writing to mRightItemList and clearing the right pick
		// instead.
		rlRightSearch.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
				alert.setMessage(getString(R.string.plz_input_wooparoo_name));

				LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);				
				View layout = inflater.inflate(R.layout.dialog_wooparoo_name_input, (ViewGroup)getActivity().findViewById(R.id.layout_root));
				alert.setView(layout);
				
				etInput = layout.findViewById(R.id.ET_WOOPAROO_NAME_INPUT);
				etInput.post(new Runnable() {
					@Override
					public void run() {
						etInput.setFocusableInTouchMode(true);
						etInput.requestFocus();
						InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
						inputMethodManager.showSoftInput(etInput, 0);
					}
				});

				alert.setPositiveButton(getString(R.string.main_exit_message_ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Same trim and contains rules as the left search: an empty query keeps
						// every item.
						String strSearchName = etInput.getText().toString().trim();
						// As with the element filters, the pick is cleared before the list is refilled.
						initRightWooparoo();
						btnRightSort.setBackgroundResource(R.drawable.element_all_selector);						
						mRightItemList.clear();
						WooparooItem item;
						for(int i=0; i<mAllList.size(); i++) {
							item = mAllList.get(i);
							if(item.getName().contains(strSearchName)) {
								mRightItemList.add(item);
							}
						}
						
						mRightCrossAdapter.notifyDataSetChanged();
						
						if(mRightItemList.size() == 0) {							
							Toast.makeText(mMainActivity, getString(R.string.no_result_wooparoo, strSearchName), Toast.LENGTH_SHORT).show();
						}
					}
				});

				alert.setNegativeButton(getString(R.string.main_exit_message_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						
					}
				});

				alert.show();
			}
		});
		
		// Left
		ivLeftPicture = mView.findViewById(R.id.IV_LEFT_PICTURE_WOOPAROO_CROSS);		
		tvLeftName = mView.findViewById(R.id.TV_LEFT_NAME_WOOPAROO_CROSS);
		ivLeftFirstElement = mView.findViewById(R.id.IV_LEFT_FIRST_ELEMENT_WOOPAROO_CROSS);
		ivLeftSecondElement = mView.findViewById(R.id.IV_LEFT_SECOND_ELEMENT_WOOPAROO_CROSS);
		ivLeftThirdElement = mView.findViewById(R.id.IV_LEFT_THIRD_ELEMENT_WOOPAROO_CROSS);
		 
		// Right
		ivRightPicture = mView.findViewById(R.id.IV_RIGHT_PICTURE_WOOPAROO_CROSS);		
		tvRightName = mView.findViewById(R.id.TV_RIGHT_NAME_WOOPAROO_CROSS);
		ivRightFirstElement = mView.findViewById(R.id.IV_RIGHT_FIRST_ELEMENT_WOOPAROO_CROSS);
		ivRightSecondElement = mView.findViewById(R.id.IV_RIGHT_SECOND_ELEMENT_WOOPAROO_CROSS);
		ivRightThirdElement = mView.findViewById(R.id.IV_RIGHT_THIRD_ELEMENT_WOOPAROO_CROSS);
		
		// mAllList is replaced here. Both side lists start as full copies of it, so every item can
		// be picked before any filter runs.
		mAllList = OdysseyHelperMethod.makeAllList(mMainActivity);		
		mLeftItemList.addAll(mAllList);
		mRightItemList.addAll(mAllList);
		
		// Read once and applied to all three lists, so a changed setting shows only when the view
		// is created again.
		boolean useFastScroll = WooparooHelperSettings.getFastScrollFromSharedPref(mMainActivity);		
		
		llCrossList = mView.findViewById(R.id.LL_CROSS_LIST_WOOPAROO_CROSS);
		
		mLeftListView = mView.findViewById(R.id.LV_LEFT_WOOPAROO_CROSS);
		WooparooHelperSettings.setFastScrollEnabled(mLeftListView, useFastScroll);				
		mRightListView = mView.findViewById(R.id.LV_RIGHT_WOOPAROO_CROSS);
		WooparooHelperSettings.setFastScrollEnabled(mRightListView, useFastScroll);
		
		// Each adapter is bound to its side's list object, so later clear and refill calls show up
		// after notifyDataSetChanged.
		mLeftCrossAdapter = new OdysseyCrossAdapter(mMainActivity, mLeftItemList);
		mRightCrossAdapter = new OdysseyCrossAdapter(mMainActivity, mRightItemList);		
		mLeftListView.setAdapter(mLeftCrossAdapter);
		mRightListView.setAdapter(mRightCrossAdapter);
		// Both side lists send row taps to this fragment's onItemClick, which tells them apart by
		// the parent's id.
		mLeftListView.setOnItemClickListener(this);
		mRightListView.setOnItemClickListener(this);
		
		mListView = mView.findViewById(R.id.LV_WOOPAROO_LIST_WOOPAROO_CROSS);
		WooparooHelperSettings.setFastScrollEnabled(mListView, useFastScroll);
		// The result list is bound to sortResultList now but stays hidden until showCrossList
		// runs.
		mListAdapter = new OdysseyListAdapter(mMainActivity, sortResultList);
		mListAdapter.setMode(Constants.CROSS_MODE);
		mListView.setAdapter(mListAdapter);		
		mListView.setVisibility(ListView.GONE);
		
		Button btnCrossList = mView.findViewById(R.id.BTN_CROSS_LIST_WOOPAROO_CROSS);
		btnCrossList.setOnClickListener(this);
		Button btnCrossInit = mView.findViewById(R.id.BTN_CROSS_INIT_WOOPAROO_CROSS);
		btnCrossInit.setOnClickListener(this);
		
		btnLeftSort = mView.findViewById(R.id.BTN_LEFT_SORT_WOOPAROO_CROSS);
		btnLeftSort.setOnClickListener(this);
		btnRightSort = mView.findViewById(R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS);
		btnRightSort.setOnClickListener(this);

		// Every element button and the all button route to onClick, which applies the filter to
		// the side stored in nSortButtonNo.
		rlSortOutterLayout = mView.findViewById(R.id.RL_SORT_OUTTER_LAYOUT); 		
		mView.findViewById(R.id.BTN_SORT_FOREST).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_LAND).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_FIRE).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_WATER).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_THUNDER).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_WIND).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_ICE).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_MAGIC).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_SUGAR).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_STEEL).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_STAR).setOnClickListener(this);
		mView.findViewById(R.id.BTN_SORT_ALL).setOnClickListener(this);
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

	/**
	 * Handles every button by id: running the cross, resetting both picks, opening the filter
	 * overlay for a side, and applying an element filter to that side.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.BTN_CROSS_LIST_WOOPAROO_CROSS) {
			// Worked cases: left null with right [x] asks for a left pick. Left [x] with right
			// null asks for a right pick. Both null falls through to the final else and asks for
			// both picks. Both set runs the cross.
			if((leftValues == null || leftValues.length == 0) && (rightValues != null && rightValues.length > 0)) {
				Toast.makeText(mMainActivity, R.string.plz_select_left_wooparoo, Toast.LENGTH_SHORT).show();
				return;
			}
			if((rightValues == null || rightValues.length == 0) && (leftValues != null && leftValues.length > 0)) {
				Toast.makeText(mMainActivity, R.string.plz_select_right_wooparoo, Toast.LENGTH_SHORT).show();
				return;
			}
			
			if(leftValues != null && rightValues != null) {
				// getCrossList receives the stored items themselves, not their split values, and
				// showCrossList reorders its result before display.
				showCrossList(OdysseyHelperMethod.getCrossList(mMainActivity, leftWooparooItem, rightWooparooItem));
				
				// Disabled and selected, the sort buttons cannot change either side's list while
				// results are shown. Reset enables them again.
				btnLeftSort.setEnabled(false);
				btnLeftSort.setSelected(true);
				btnRightSort.setEnabled(false);
				btnRightSort.setSelected(true);				
			}
			else {
				Toast.makeText(mMainActivity, R.string.plz_select_wooparoo, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		else if(v.getId() == R.id.BTN_CROSS_INIT_WOOPAROO_CROSS) {
			// Reset clears both picks and shows the picking area again. The filtered side lists
			// and the sort icons stay as they were.
			initLeftWooparoo();
			initRightWooparoo();

			btnLeftSort.setEnabled(true);
			btnLeftSort.setSelected(false);
			btnRightSort.setEnabled(true);
			btnRightSort.setSelected(false);			
			
			llCrossList.setVisibility(LinearLayout.VISIBLE);
			mListView.setVisibility(ListView.GONE);
		}
		else if(v.getId() == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {		
			// The overlay is shared by both sides, so nSortButtonNo records which side opened it.
			rlSortOutterLayout.setVisibility(RelativeLayout.VISIBLE);
			nSortButtonNo = R.id.BTN_LEFT_SORT_WOOPAROO_CROSS;
		}
		else if(v.getId() == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {			
			rlSortOutterLayout.setVisibility(RelativeLayout.VISIBLE);
			nSortButtonNo = R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS;
		}
		else if(v.getId() == R.id.BTN_SORT_FOREST) {
			// Each element button hides the overlay first, then filters only the side recorded in
			// nSortButtonNo.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			String strElement;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				// The pick is cleared before the refill because the adapter's highlight is a row
				// position, which would point at a different item once the list changes.
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_01_forest_selector);						
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					// The element string is split on commas and one token must equal
					// ELEMENT_FOREST exactly. Only types 0, 1 and 2 pass, so types 3 and 4 show
					// only under the star filter. For example, a two-element string passes if
					// either of its parts equals the constant.
					if(Arrays.asList(strElement.split(",")).contains(Constants.ELEMENT_FOREST) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				// Same forest filter, applied to the right list.
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_01_forest_selector);				
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(Arrays.asList(strElement.split(",")).contains(Constants.ELEMENT_FOREST) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
		else if(v.getId() == R.id.BTN_SORT_LAND) {
			// Same token match and type rule as forest, with ELEMENT_LAND.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			String strElement;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_02_land_selector);					
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(Arrays.asList(strElement.split(",")).contains(Constants.ELEMENT_LAND) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_02_land_selector);				
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(Arrays.asList(strElement.split(",")).contains(Constants.ELEMENT_LAND) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
		else if(v.getId() == R.id.BTN_SORT_FIRE) {
			// Same token match and type rule as forest, with ELEMENT_FIRE.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			String strElement;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_03_fire_selector);						
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(Arrays.asList(strElement.split(",")).contains(Constants.ELEMENT_FIRE) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_03_fire_selector);				
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(Arrays.asList(strElement.split(",")).contains(Constants.ELEMENT_FIRE) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
		else if(v.getId() == R.id.BTN_SORT_WATER) {
			// Water filter. Its element test differs from forest, land, fire, thunder and ice.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			String strElement;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_06_water_selector);					
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();					
					nType = item.getType();
					// Here the constant is searched for anywhere in the whole element string
					// instead of being compared with split tokens. Only types 0, 1 and 2 pass.
					if(strElement.contains(Constants.ELEMENT_WATER) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_06_water_selector);					
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(strElement.contains(Constants.ELEMENT_WATER) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
		else if(v.getId() == R.id.BTN_SORT_THUNDER) {
			// Same token match and type rule as forest, with ELEMENT_THUNDER.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			String strElement;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_05_thunder_selector);					
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(Arrays.asList(strElement.split(",")).contains(Constants.ELEMENT_THUNDER) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_05_thunder_selector);				
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(Arrays.asList(strElement.split(",")).contains(Constants.ELEMENT_THUNDER) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
		else if(v.getId() == R.id.BTN_SORT_WIND) {
			// Wind filter, which uses the same whole-string contains test as water.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			String strElement;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_07_wind_selector);					
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(strElement.contains(Constants.ELEMENT_WIND) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_07_wind_selector);					
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(strElement.contains(Constants.ELEMENT_WIND) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
		else if(v.getId() == R.id.BTN_SORT_ICE) {
			// Same token match and type rule as forest, with ELEMENT_ICE.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			String strElement;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_04_ice_selector);					
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(Arrays.asList(strElement.split(",")).contains(Constants.ELEMENT_ICE) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_04_ice_selector);					
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(Arrays.asList(strElement.split(",")).contains(Constants.ELEMENT_ICE) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
		else if(v.getId() == R.id.BTN_SORT_MAGIC) {
			// Magic filter, which uses the whole-string contains test as water does.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			String strElement;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_08_magic_selector);					
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(strElement.contains(Constants.ELEMENT_MAGIC) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_08_magic_selector);				
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(strElement.contains(Constants.ELEMENT_MAGIC) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
		else if(v.getId() == R.id.BTN_SORT_SUGAR) {
			// Sugar filter, which uses the whole-string contains test as water does.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			String strElement;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_09_sugar_selector);					
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(strElement.contains(Constants.ELEMENT_SUGAR) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_09_sugar_selector);				
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(strElement.contains(Constants.ELEMENT_SUGAR) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
		else if(v.getId() == R.id.BTN_SORT_STEEL) {
			// Steel filter, which uses the whole-string contains test as water does.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			String strElement;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_10_steel_selector);					
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(strElement.contains(Constants.ELEMENT_STEEL) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_10_steel_selector);				
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					strElement = item.getElement();
					nType = item.getType();
					if(strElement.contains(Constants.ELEMENT_STEEL) 
							&& (nType == 0 || nType == 1 || nType == 2)) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}		
		else if(v.getId() == R.id.BTN_SORT_STAR) {
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			WooparooItem item;
			int nType;
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_10_star_selector);					
				mLeftItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					nType = item.getType();
					// Keeps only types 3 and 4, the same types every element filter excludes.
					if(nType == 3 || nType == 4) {
						mLeftItemList.add(item);
					}
				}
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_10_star_selector);				
				mRightItemList.clear();
				for(int i=0; i<mAllList.size(); i++) {
					item = mAllList.get(i);
					nType = item.getType();
					if(nType == 3 || nType == 4) {
						mRightItemList.add(item);
					}
				}
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
		else if(v.getId() == R.id.BTN_SORT_ALL) {
			// The all button restores the full list for the recorded side and resets its icon.
			rlSortOutterLayout.setVisibility(RelativeLayout.GONE);
			
			if(nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				initLeftWooparoo();
				btnLeftSort.setBackgroundResource(R.drawable.element_all_selector);						
				mLeftItemList.clear();
				// A full copy of mAllList in its original order, the same state the lists start
				// in.
				mLeftItemList.addAll(mAllList);
				mLeftCrossAdapter.notifyDataSetChanged();
			}
			else if(nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				initRightWooparoo();
				btnRightSort.setBackgroundResource(R.drawable.element_all_selector);				
				mRightItemList.clear();
				mRightItemList.addAll(mAllList);
				mRightCrossAdapter.notifyDataSetChanged();
			}
		}
	}
		
	/**
	 * Fills sortResultList with the result items ordered by item number, then swaps the picking
	 * area for the result list. For example, items numbered 12, 3 and 7 are sorted with
	 * IntegerAscCompare, and each sorted number then pulls its item from resultList into that
	 * order.
	 */
	private void showCrossList(ArrayList<WooparooItem> resultList) {
		sortResultList.clear();

		// Only the numbers are sorted, and each number is then matched back to its item by a
		// linear search, giving quadratic work in the result size.
		ArrayList<Integer> noList = new ArrayList<Integer>();
		for(int i=0; i<resultList.size(); i++) {
			noList.add(resultList.get(i).getNo());
		}	
		
		Collections.sort(noList, new ArrayListCompare.IntegerAscCompare());
		
		for(int i=0; i<noList.size(); i++) {
			int no = noList.get(i);
			
			// The search stops at the first item with the number. If two items share a number,
			// that number appears twice in noList and the first item is added twice: numbers [5,
			// 5] from items A and B give [A, A].
			for(int j=0; j<resultList.size(); j++) {
				WooparooItem item = resultList.get(j);
				if(no == item.getNo()) {
					sortResultList.add(item);
					break;
				}
			}
		}
		
		// The swap happens after the refill, so the list appears already holding the new result.
		llCrossList.setVisibility(LinearLayout.GONE);
		mListView.setVisibility(ListView.VISIBLE);
		mListAdapter.notifyDataSetChanged();		
	}
	
	/**
	 * Resets the left side to having no pick. It sets the unknown icon and an empty name, clears
	 * and hides the three element icons, nulls the item and its values, and removes the adapter
	 * highlight. Every left filter and search calls it before refilling the list.
	 */
	private void initLeftWooparoo() {
		ivLeftPicture.setImageResource(R.drawable.icon_unknown);		
		tvLeftName.setText("");
		// setImageResource(0) removes any element icon left from the previous pick.
		ivLeftFirstElement.setImageResource(0);
		ivLeftSecondElement.setImageResource(0);
		ivLeftThirdElement.setImageResource(0);
		ivLeftFirstElement.setVisibility(ImageView.GONE);
		ivLeftSecondElement.setVisibility(ImageView.GONE);
		ivLeftThirdElement.setVisibility(ImageView.GONE);
		
		leftWooparooItem = null;
		leftValues = null;
		// -1 clears the highlight so that no row appears picked after a refill or rejection.
		mLeftCrossAdapter.setSelectedPosition(-1);
	}
	
	/**
	 * Mirror of initLeftWooparoo for the right side.
	 */
	private void initRightWooparoo() {
		ivRightPicture.setImageResource(R.drawable.icon_unknown);		
		tvRightName.setText("");
		ivRightFirstElement.setImageResource(0);
		ivRightSecondElement.setImageResource(0);
		ivRightThirdElement.setImageResource(0);
		ivRightFirstElement.setVisibility(ImageView.GONE);
		ivRightSecondElement.setVisibility(ImageView.GONE);
		ivRightThirdElement.setVisibility(ImageView.GONE);
		
		rightWooparooItem = null;
		rightValues = null;
		mRightCrossAdapter.setSelectedPosition(-1);
	}
	
	/**
	 * Handles a row tap on either side. It reads the item at that position and runs the checks
	 * against the other side's pick. It then either stores and displays the pick or rejects it
	 * with a toast and clears only this side.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Any row tap closes the filter overlay, even if it was opened for the other side.
		rlSortOutterLayout.setVisibility(RelativeLayout.GONE);		
		
		boolean isStone = false;
		boolean isSameType = false;
		boolean isReverseElement = false;
		boolean isStarDupliElement = false;
		
		// picResId and nType are filled from whichever side was tapped and used in that side's
		// display step.
		int picResId = 0;
		int nType = 0;
		
		if(parent.getId() == R.id.LV_LEFT_WOOPAROO_CROSS) {
			// The position indexes the current filtered list, which must match what the adapter
			// shows.
			leftWooparooItem = mLeftItemList.get(position);
			
			String picName = leftWooparooItem.getPicture();
			// getIdentifier returns 0 when no drawable has that name, and setImageResource(0) then
			// shows no picture.
			picResId = getResources().getIdentifier(picName, "drawable", mMainActivity.getPackageName());
			
			strLeftName = leftWooparooItem.getName();
			strLeftElement = leftWooparooItem.getElement();
			nLeftNo = leftWooparooItem.getNo();
			// The element tokens are stored before the checks, and a rejection nulls them again
			// through initLeftWooparoo.
			leftValues = strLeftElement.split(",");

			nType = leftWooparooItem.getType();	
			
			// A type 4 item is rejected whatever the other side holds.
			if(nType == 4) {
				isStone = true;
			}									
			
			// leftWooparooItem was just set, so this actually tests whether a right pick exists.
			// Without one, only the type 4 rule can reject.
			if(leftWooparooItem != null && rightWooparooItem != null) {				
				// If either item is type 3, the whole element strings must be equal. For example,
				// fire on one side and fire,water on the other differ, so the star toast is shown
				// and the left side is cleared.
				if(nType == 3 || rightWooparooItem.getType() == 3) {
					if(!strLeftElement.equals(strRightElement)) {
						isStarDupliElement = true;
					}
					
					if(rightWooparooItem.isCopyImpossible()) {
						isSameType = true;
					}					
				}
				else {
					// The same entry on both sides matches on element, name and number, and it is
					// rejected only when the item is copy-impossible.
					if(strLeftElement.equals(strRightElement) && strLeftName.equals(strRightName) && nLeftNo == nRightNo) {
						if(leftWooparooItem.isCopyImpossible()) {
							isSameType = true;
						}
					}
					else {
						// Any other pair is checked for opposing elements, which needs a right
						// element string to compare with.
						if(strRightElement != null) {
							isReverseElement = OdysseyHelperMethod.isReverseElementCross(strLeftElement, strRightElement);
						}
					}
				}
			}
			
			// Only the first matching rule shows a toast, in this order: the picked item is type 4,
			// a type 3 pair with different element strings, the same entry on both sides
			// when it is copy-impossible, then opposing elements. A rejection clears this side
			// only, and the other side's pick stays.
			if(isStone) { 
				Toast.makeText(mMainActivity, R.string.cannot_make_stone, Toast.LENGTH_SHORT).show();
				initLeftWooparoo();
			}
			else if(isStarDupliElement) {
				Toast.makeText(mMainActivity, R.string.star_element_is_only_same_element, Toast.LENGTH_SHORT).show();
				initLeftWooparoo();
			} 
			else if(isSameType) {
				Toast.makeText(mMainActivity, R.string.selected_wooparoo_is_same_type, Toast.LENGTH_SHORT).show();
				initLeftWooparoo();
			}
			else if(isReverseElement) {
				Toast.makeText(mMainActivity, R.string.between_opposition_element_wooparoo, Toast.LENGTH_SHORT).show();				
				initLeftWooparoo();
			}
			else {
				// Accepted: highlight the row, then show the picture, the name and up to three
				// element icons.
				mLeftCrossAdapter.setSelectedPosition(position);
				
				if(leftSearchPosition > -1) {
					mLeftListView.smoothScrollToPositionFromTop(position, 0);
				}
				leftSearchPosition = -1;
				
				ivLeftPicture.setImageResource(picResId);			
				tvLeftName.setText(strLeftName);		
		
				// showElement picks the icons from the item type and the element tokens and fills
				// the three left icon views.
				OdysseyHelperMethod.showElement(nType, leftValues, ivLeftFirstElement, ivLeftSecondElement, ivLeftThirdElement);
			}
		}
		else if(parent.getId() == R.id.LV_RIGHT_WOOPAROO_CROSS) {
			// Mirror of the left branch, which stores the tapped right item and its cached name,
			// element and number.
			rightWooparooItem = mRightItemList.get(position);
			
			String picName = rightWooparooItem.getPicture();
			picResId = getResources().getIdentifier(picName, "drawable", mMainActivity.getPackageName());
			strRightName = rightWooparooItem.getName();
			strRightElement = rightWooparooItem.getElement();
			nRightNo = rightWooparooItem.getNo();
			rightValues = strRightElement.split(",");
			
			nType = rightWooparooItem.getType();
			
			if(nType == 4) {
				isStone = true;
			}
			
			// rightWooparooItem was just set, so this tests whether a left pick exists.
			if(leftWooparooItem != null && rightWooparooItem != null) {
				if(nType == 3 || leftWooparooItem.getType() == 3) {
					if(!strRightElement.equals(strLeftElement)) {
						isStarDupliElement = true;
					}

					if(rightWooparooItem.isCopyImpossible()) {
						isSameType = true;
					}
				}
				else {
					// The same-entry test mirrors the left side and rejects only a copy-impossible
					// item.
					if(strRightElement.equals(strLeftElement) && strRightName.equals(strLeftName) && nRightNo == nLeftNo) {
						if(rightWooparooItem.isCopyImpossible()) {
							isSameType = true;
						}
					}
					else {
						if(strLeftElement != null) {
							isReverseElement = OdysseyHelperMethod.isReverseElementCross(strLeftElement, strRightElement);
						}
					}
				}
			}
			
			// The same rejection order as the left side. A rejection clears only the right pick
			// and leaves the left pick in place.
			if(isStone) { 
				Toast.makeText(mMainActivity, R.string.cannot_make_stone, Toast.LENGTH_SHORT).show();
				initRightWooparoo();
			}
			else if(isStarDupliElement) {
				Toast.makeText(mMainActivity, R.string.star_element_is_only_same_element, Toast.LENGTH_SHORT).show();
				initRightWooparoo();
			}
			else if(isSameType) {
				Toast.makeText(mMainActivity, R.string.selected_wooparoo_is_same_type, Toast.LENGTH_SHORT).show();
				initRightWooparoo();
			}
			else if(isReverseElement) {
				Toast.makeText(mMainActivity, R.string.between_opposition_element_wooparoo, Toast.LENGTH_SHORT).show();
				initRightWooparoo();
			}
			else {
				// Accepted: highlight the row and fill the right picture, name and element icons.
				mRightCrossAdapter.setSelectedPosition(position);
				
				if(rightSearchPosition > -1) {
					mRightListView.smoothScrollToPositionFromTop(position, 0);
				}
				rightSearchPosition = -1;
				
				ivRightPicture.setImageResource(picResId);			
				tvRightName.setText(strRightName);		
		
				OdysseyHelperMethod.showElement(nType, rightValues, ivRightFirstElement, ivRightSecondElement, ivRightThirdElement);
			}
		}
	}
}
