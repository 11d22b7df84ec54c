/*
 * Lets the user pick one wooparoo from each of two side lists and then shows the list that
 * WooparooHelperMethod.getCrossList returns for that pair, ordered by number. onActivityCreated
 * copies the full list into separate left and right lists, binds their adapters, and wires the
 * buttons to onClick and both side lists to onItemClick. Element buttons refill one side's list in
 * place from mAllList, choosing the side by nSortButtonNo, after clearing that side's pick.
 * onItemClick checks a tap against the other side's pick and either shows it or resets that side.
 * The name-search dialogs find a position in the side's current list and replay it as an item
 * click, and the list button needs both sides picked before it calls showCrossList.
 */
package com.brinotia.wooparoohelper.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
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
import com.brinotia.wooparoohelper.util.WooparooHelperMethod;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Listens for button clicks and list item clicks itself: onClick tells buttons apart by view id,
 * and onItemClick tells the two side lists apart by the parent's id.
 */
public class WooparooCrossPage extends CommonFragment implements View.OnClickListener, AdapterView.OnItemClickListener
{
	private final String TAG = "WooparooCrossPage";
		
	/**
	 * mLeftListView and mRightListView hold the two pick lists; mListView shows the cross result
	 * and stays hidden until showCrossList runs.
	 */
	private ListView mLeftListView, mRightListView, mListView;
	/**
	 * Backing list of mListAdapter; showCrossList clears and refills this same object instead of
	 * assigning a new list, then notifies the adapter.
	 */
	private ArrayList<WooparooItem> sortResultList = new ArrayList<WooparooItem>();
	
	/**
	 * Full list from makeAllList; every element filter reads from it and never changes it, so
	 * either side can be rebuilt from scratch at any time.
	 */
	private ArrayList<WooparooItem> mAllList = new ArrayList<WooparooItem>();
	/**
	 * Each side shows its own list object filled from mAllList, so filtering one side leaves the
	 * other side's items and positions alone. The positions handled in onItemClick and found by
	 * the search dialogs are indexes into these lists, not into mAllList.
	 */
	private ArrayList<WooparooItem> mLeftItemList = new ArrayList<WooparooItem>();
	private ArrayList<WooparooItem> mRightItemList = new ArrayList<WooparooItem>();
	/**
	 * Built in onActivityCreated over mLeftItemList and mRightItemList; each holds its side's
	 * highlighted row, which the init methods set back to -1.
	 */
	private WooparooCrossAdapter mLeftCrossAdapter = null;
	private WooparooCrossAdapter mRightCrossAdapter = null;
	/**
	 * Adapter for the cross result, set to Constants.CROSS_MODE and bound to sortResultList.
	 */
	private WooparooListAdapter mListAdapter = null;
	
	/**
	 * Picture, name and up to three element icons for each side's pick; the init methods reset
	 * them and onItemClick fills them when a pick is accepted.
	 */
	private ImageView ivLeftPicture, ivRightPicture;
	private ImageView ivLeftFirstElement, ivRightFirstElement;
	private ImageView ivLeftSecondElement, ivRightSecondElement;
	private ImageView ivLeftThirdElement, ivRightThirdElement;
	
	/* 좌측, 우측 선택된 우파루 정보 entity */
	private WooparooItem leftWooparooItem = null;
	/**
	 * Stored at the start of onItemClick and set back to null by initRightWooparoo when the pick
	 * is refused or the side is reset, so outside onItemClick it is non-null only for an accepted
	 * pick.
	 */
	private WooparooItem rightWooparooItem = null;
	
	/* 좌측, 우측 선택된 우파루 성질 정보 */
	private String strLeftElement = null;
	/**
	 * Element strings of the last item stored on each side. The init methods do not clear them,
	 * but onItemClick reads the other side's string only while that side's item is non-null, and
	 * that item was stored by the same tap that wrote the string.
	 */
	private String strRightElement = null;
	
	/**
	 * Comma-split element strings of each side's pick; null means no accepted pick, which is what
	 * the list button checks. An element string with one comma splits into two values.
	 */
	private String[] leftValues = null;
	private String[] rightValues = null;
	/**
	 * R.id of the side sort button that last opened the sort panel; the element buttons use it to
	 * choose which side to refill. While it is still 0, before either side button is pressed, an
	 * element button only hides the panel.
	 */
	private int nSortButtonNo = 0;
	private TextView tvLeftName, tvRightName;
	private LinearLayout llCrossList;
	private Button btnLeftSort, btnRightSort;
	/**
	 * Sort panel, shown by either side sort button and hidden by any element button and by any tap
	 * on a side list.
	 */
	private RelativeLayout rlSortOutterLayout;
	private RelativeLayout rlLeftSearch, rlRightSearch;
	/**
	 * Shared by both search dialogs: each dialog reassigns it when it opens, and its OK handler
	 * reads whatever field it holds at that moment.
	 */
	private EditText etInput;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Only inflates the layout into mView; the views are looked up afterwards in
		// onActivityCreated.
		mView = inflater.inflate(R.layout.page_wooparoo_cross, container, false);
		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		
		// The shared title bar is made visible and given this page's title.
		TextView tv = mView.findViewById(R.id.TV_TITLE_BAR);
		tv.setVisibility(View.VISIBLE);
		tv.setText(getString(R.string.wooparoo_cross));
		
		// Left search: a dialog asks for a name and, if the name is in the left list as currently
		// filtered, replays a tap on that row.
		rlLeftSearch = mView.findViewById(R.id.RL_LEFT_SEARCH_WOOPAROO_CROSS);
		rlLeftSearch.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {

				AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
				alert.setMessage(getString(R.string.plz_input_wooparoo_name));
				LayoutInflater inflater = (LayoutInflater)WooparooCrossPage.this.getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.dialog_wooparoo_name_input, (ViewGroup)WooparooCrossPage.this.getActivity().findViewById(R.id.layout_root));
				alert.setView(layout);
				etInput = layout.findViewById(R.id.ET_WOOPAROO_NAME_INPUT);
				// View.post defers this until the field is attached inside the shown dialog, when
				// requesting focus and showing the soft keyboard can take effect.
				etInput.post(new Runnable()
				{
					@Override
					public void run() {

						etInput.setFocusableInTouchMode(true);
						etInput.requestFocus();
						InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						mgr.showSoftInput(etInput, 0);
					}					
				});
				
				alert.setPositiveButton(getString(R.string.main_exit_message_ok), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// The match is exact and case-sensitive, over mLeftItemList rather than
						// mAllList, so the index found is a position in the left adapter. A name
						// hidden by the current element filter is reported as not found, and the
						// first matching row wins.
						String str = etInput.getText().toString();						
						String name = "";								
						
						// Reset before the loop so a failed search leaves no position from an
						// earlier search.
						leftSearchPosition = -1;
						for (int i=0; i<mLeftItemList.size(); i++) {
						
							name = mLeftItemList.get(i).getName();
							
							if (name.equals(str)) {
								
								leftSearchPosition = i;
								break;
							}
						}
						
						// -1 means no row matched; then only the toast is shown and no click is
						// replayed.
						if (leftSearchPosition == -1) {

							Toast.makeText(getActivity(), getString(R.string.no_result_wooparoo), Toast.LENGTH_SHORT).show();
						} else {

							// The Handler is created on the UI thread inside the dialog callback,
							// so the Runnable runs on the main thread after this callback returns.
							// performItemClick reaches onItemClick, which sees leftSearchPosition
							// above -1 and scrolls the picked row to the top.
							Handler handler = new Handler();
							handler.post(new Runnable()
							{
								@Override
								public void run() 
								{									
									mLeftListView.performItemClick(mLeftListView.getChildAt(leftSearchPosition),
								    	leftSearchPosition, mLeftListView.getAdapter().getItemId(leftSearchPosition));				
									// A refused click leaves no search pending to scroll a later tap.
									leftSearchPosition = -1;
								}
							});
						}						
					}
				});
				
				// Cancel only closes the dialog; nothing has been changed at that point.
				alert.setNegativeButton(getString(R.string.main_exit_message_cancel), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// do nothing...					
					}
				});
				
				alert.show();
			}
		});
		
		// Mirror of the left search for the right side, using mRightItemList, rightSearchPosition
		// and mRightListView.
		rlRightSearch = mView.findViewById(R.id.RL_RIGHT_SEARCH_WOOPAROO_CROSS);
		rlRightSearch.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {

				AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
				alert.setMessage(getString(R.string.plz_input_wooparoo_name));
				LayoutInflater inflater = (LayoutInflater)WooparooCrossPage.this.getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.dialog_wooparoo_name_input, (ViewGroup)WooparooCrossPage.this.getActivity().findViewById(R.id.layout_root));
				alert.setView(layout);
				
				etInput = layout.findViewById(R.id.ET_WOOPAROO_NAME_INPUT);
				etInput.post(new Runnable()
				{
					@Override
					public void run() {

						etInput.setFocusableInTouchMode(true);
						etInput.requestFocus();
						InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						mgr.showSoftInput(etInput, 0);
					}					
				});
				
				alert.setPositiveButton(getString(R.string.main_exit_message_ok), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						// Same exact-name lookup, over the right list as currently filtered.
						String str = etInput.getText().toString();						
						String name = "";
						
						rightSearchPosition = -1;
						for (int i=0; i<mRightItemList.size(); i++) {
						
							name = mRightItemList.get(i).getName();
							
							if (name.equals(str)) {
								
								rightSearchPosition = i;
								break;
							}
						}
						
						if (rightSearchPosition == -1) {

							Toast.makeText(getActivity(), getString(R.string.no_result_wooparoo), Toast.LENGTH_SHORT).show();
						} else {
							
							// Deferred replay as on the left; onItemClick uses rightSearchPosition
							// to decide whether to scroll.
							Handler handler = new Handler();
							handler.post(new Runnable()
							{
								@Override
								public void run() {
																	
									mRightListView.performItemClick(mRightListView.getChildAt(rightSearchPosition),
									    	rightSearchPosition, mRightListView.getAdapter().getItemId(rightSearchPosition));				
									// A refused click leaves no search pending to scroll a later tap.
									rightSearchPosition = -1;
								}
							});
						}	
					}
				});
				
				alert.setNegativeButton(getString(R.string.main_exit_message_cancel), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						// do nothing...					
					}
				});
				
				alert.show();				
			}
		});
		
		// The side views are kept in fields because the init methods and onItemClick update them
		// on every pick and reset.
		ivLeftPicture = mView.findViewById(R.id.IV_LEFT_PICTURE_WOOPAROO_CROSS);
		tvLeftName = mView.findViewById(R.id.TV_LEFT_NAME_WOOPAROO_CROSS);
		ivLeftFirstElement =mView.findViewById(R.id.IV_LEFT_FIRST_ELEMENT_WOOPAROO_CROSS);
		ivLeftSecondElement =mView.findViewById(R.id.IV_LEFT_SECOND_ELEMENT_WOOPAROO_CROSS);
		ivLeftThirdElement =mView.findViewById(R.id.IV_LEFT_THIRD_ELEMENT_WOOPAROO_CROSS);
		
		ivRightPicture = mView.findViewById(R.id.IV_RIGHT_PICTURE_WOOPAROO_CROSS);
		tvRightName = mView.findViewById(R.id.TV_RIGHT_NAME_WOOPAROO_CROSS);
		ivRightFirstElement =mView.findViewById(R.id.IV_RIGHT_FIRST_ELEMENT_WOOPAROO_CROSS);
		ivRightSecondElement =mView.findViewById(R.id.IV_RIGHT_SECOND_ELEMENT_WOOPAROO_CROSS);
		ivRightThirdElement =mView.findViewById(R.id.IV_RIGHT_THIRD_ELEMENT_WOOPAROO_CROSS);
		
		// addAll copies the item references into each side's own list, so a later clear and refill
		// of one side leaves mAllList and the other side intact.
		mAllList = WooparooHelperMethod.makeAllList(mMainActivity);
		mLeftItemList.addAll(mAllList);
		mRightItemList.addAll(mAllList);
		
		// The fast-scroll setting is read once here and applied to all three lists.
		boolean bFastScroll = WooparooHelperSettings.getFastScrollFromSharedPref(mMainActivity);
		
		llCrossList = mView.findViewById(R.id.LL_CROSS_LIST_WOOPAROO_CROSS);
		mLeftListView = mView.findViewById(R.id.LV_LEFT_WOOPAROO_CROSS);
		WooparooHelperSettings.setFastScrollEnabled(mLeftListView, bFastScroll);
		mRightListView = mView.findViewById(R.id.LV_RIGHT_WOOPAROO_CROSS);
		WooparooHelperSettings.setFastScrollEnabled(mRightListView, bFastScroll);
		
		// Each side adapter wraps its side's list object, so the filters change the list in place
		// and then call notifyDataSetChanged instead of building a new adapter.
		mLeftCrossAdapter = new WooparooCrossAdapter(mMainActivity, mLeftItemList);
		mRightCrossAdapter = new WooparooCrossAdapter(mMainActivity, mRightItemList);
		
		mLeftListView.setAdapter(mLeftCrossAdapter);
		mRightListView.setAdapter(mRightCrossAdapter);
				
		// One listener serves both lists; onItemClick branches on the parent's id.
		mLeftListView.setOnItemClickListener(this);
		mRightListView.setOnItemClickListener(this);
		
		/* 교배 가능 리스트 */
		mListView = mView.findViewById(R.id.LV_WOOPAROO_LIST_WOOPAROO_CROSS);
		// The result list starts hidden; showCrossList shows it and hides llCrossList, and the
		// init button reverses both.
		WooparooHelperSettings.setFastScrollEnabled(mListView, bFastScroll);
		mListAdapter = new WooparooListAdapter(mMainActivity, sortResultList);
		mListAdapter.setMode(Constants.CROSS_MODE);
		mListView.setAdapter(mListAdapter);
		mListView.setVisibility(View.GONE);
		
		// btnList is reused for the list and init buttons; both are handled in onClick.
		Button btnList = mView.findViewById(R.id.BTN_CROSS_LIST_WOOPAROO_CROSS);
		btnList.setOnClickListener(this);
		
		btnList = mView.findViewById(R.id.BTN_CROSS_INIT_WOOPAROO_CROSS);
		btnList.setOnClickListener(this);
			
		// The side sort buttons open the sort panel, and their background later shows the element
		// chosen for that side.
		btnLeftSort = mView.findViewById(R.id.BTN_LEFT_SORT_WOOPAROO_CROSS);
		btnLeftSort.setOnClickListener(this);
		
		btnRightSort = mView.findViewById(R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS);
		btnRightSort.setOnClickListener(this);
		
		rlSortOutterLayout = mView.findViewById(R.id.RL_SORT_OUTTER_LAYOUT);
		
		// Every element button and the all button share onClick, where nSortButtonNo decides which
		// side they refill.
		View btn = mView.findViewById(R.id.BTN_SORT_FOREST);
		btn.setOnClickListener(this);
		
		btn = mView.findViewById(R.id.BTN_SORT_LAND);
		btn.setOnClickListener(this);
		
		btn = mView.findViewById(R.id.BTN_SORT_FIRE);
		btn.setOnClickListener(this);

		btn = mView.findViewById(R.id.BTN_SORT_ICE);
		btn.setOnClickListener(this);

		btn = mView.findViewById(R.id.BTN_SORT_THUNDER);
		btn.setOnClickListener(this);

		btn = mView.findViewById(R.id.BTN_SORT_WATER);
		btn.setOnClickListener(this);

		btn = mView.findViewById(R.id.BTN_SORT_WIND);
		btn.setOnClickListener(this);

		btn = mView.findViewById(R.id.BTN_SORT_MAGIC);
		btn.setOnClickListener(this);

		btn = mView.findViewById(R.id.BTN_SORT_SUGAR);
		btn.setOnClickListener(this);
		
		btn = mView.findViewById(R.id.BTN_SORT_STAR);
		btn.setOnClickListener(this);
		
		btn = mView.findViewById(R.id.BTN_SORT_ALL);
		btn.setOnClickListener(this);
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

		// Dispatches on the view id through one if-else chain; each element branch hides the panel
		// and then refills only the side recorded in nSortButtonNo.
		int id = v.getId();
			if (id == R.id.BTN_CROSS_LIST_WOOPAROO_CROSS) {
				
				// The first two checks catch exactly one side picked and name the missing side.
				// Example: left accepted and right still empty gives the right-side toast.
				if ((leftValues == null || leftValues.length == 0) && 
					(rightValues != null && rightValues.length > 0)) {
					
					Toast.makeText(mMainActivity, R.string.plz_select_left_wooparoo, Toast.LENGTH_SHORT).show();
					return;
				} 
				
				if ((rightValues == null || rightValues.length == 0) && 
					(leftValues != null && leftValues.length > 0)) {
					
					Toast.makeText(mMainActivity, R.string.plz_select_right_wooparoo, Toast.LENGTH_SHORT).show();
					return;
				} 
				
				// Reached only with both sides empty or both picked. Both picked builds the list,
				// and the stored items are non-null here because the init methods null each item
				// together with its values.
				if (leftValues != null && rightValues != null) {
					
					showCrossList(WooparooHelperMethod.getCrossList(mMainActivity, leftWooparooItem, rightWooparooItem));
					
					// With both sort buttons disabled, no element filter can reset a side while
					// the result is shown; the init button enables them again.
					btnLeftSort.setEnabled(false);
					btnLeftSort.setSelected(true);
					
					btnRightSort.setEnabled(false);
					btnRightSort.setSelected(true);					
				} else {
					
					Toast.makeText(mMainActivity, R.string.plz_select_wooparoo, Toast.LENGTH_SHORT).show();
				}
				
			} else if (id == R.id.BTN_CROSS_INIT_WOOPAROO_CROSS) {
				
				// Clears both picks and returns to the pick lists, but each side list keeps its
				// current element filter and its sort button keeps its background.
				initLeftWooparoo();
				initRightWooparoo();
				
				btnLeftSort.setEnabled(true);
				btnLeftSort.setSelected(false);
				
				btnRightSort.setEnabled(true);
				btnRightSort.setSelected(false);
				
				llCrossList.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.GONE);
				
			} else if (id == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
				// Only records the side and opens the panel; nothing is filtered until an element
				// button is pressed.
				rlSortOutterLayout.setVisibility(View.VISIBLE);
				nSortButtonNo = R.id.BTN_LEFT_SORT_WOOPAROO_CROSS;
				
			} else if (id == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
				rlSortOutterLayout.setVisibility(View.VISIBLE);
				nSortButtonNo = R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS;

			} else if (id == R.id.BTN_SORT_FOREST) {
				
				// Each element branch first resets that side's pick, because the refill shifts
				// positions and the adapter's highlighted position would otherwise point at a
				// different item.
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_01_forest_selector);
					// The refill keeps mAllList order and takes items whose element string
					// contains the forest constant and whose type is 0, 1 or 2. contains is a
					// substring test on the whole comma-separated string, so an item with several
					// elements appears under each of them.
					mLeftItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_FOREST) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mLeftItemList.add(item);									
						}
					}
					
					// The list was changed in place, so the adapter must be notified before the
					// ListView next lays out its rows.
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_01_forest_selector);
					mRightItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_FOREST) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mRightItemList.add(item);									
						}
					}
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
				
			} else if (id == R.id.BTN_SORT_LAND) {
				// Same steps as the forest branch, with the land constant and the land drawable.
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_02_land_selector);
					mLeftItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_LAND) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mLeftItemList.add(item);									
						}
					}
					
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_02_land_selector);
					mRightItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_LAND) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mRightItemList.add(item);									
						}
					}
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
				
			} else if (id == R.id.BTN_SORT_FIRE) {
				// Same steps again for fire; only the constant and the drawable differ between
				// element branches.
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_03_fire_selector);
					mLeftItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_FIRE) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mLeftItemList.add(item);									
						}
					}
					
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_03_fire_selector);
					mRightItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_FIRE) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mRightItemList.add(item);									
						}
					}
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
				
			} else if (id == R.id.BTN_SORT_ICE) {
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_04_ice_selector);
					mLeftItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_ICE) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mLeftItemList.add(item);									
						}
					}
					
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_04_ice_selector);
					mRightItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_ICE) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mRightItemList.add(item);									
						}
					}
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
				
			} else if (id == R.id.BTN_SORT_THUNDER) {
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_05_thunder_selector);
					mLeftItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_THUNDER) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mLeftItemList.add(item);									
						}
					}
					
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_05_thunder_selector);
					mRightItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_THUNDER) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mRightItemList.add(item);									
						}
					}
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
				
			} else if (id == R.id.BTN_SORT_WATER) {
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_06_water_selector);
					mLeftItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_WATER) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mLeftItemList.add(item);									
						}
					}
					
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_06_water_selector);
					mRightItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_WATER) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mRightItemList.add(item);									
						}
					}
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
				
			} else if (id == R.id.BTN_SORT_WIND) {
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_07_wind_selector);
					mLeftItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_WIND) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mLeftItemList.add(item);									
						}
					}
					
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_07_wind_selector);
					mRightItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_WIND) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mRightItemList.add(item);									
						}
					}
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
				
			} else if (id == R.id.BTN_SORT_MAGIC) {
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_08_magic_selector);
					mLeftItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_MAGIC) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mLeftItemList.add(item);									
						}
					}
					
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_08_magic_selector);
					mRightItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_MAGIC) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mRightItemList.add(item);									
						}
					}
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
				
			} else if (id == R.id.BTN_SORT_SUGAR) {
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_09_sugar_selector);
					mLeftItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_SUGAR) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mLeftItemList.add(item);									
						}
					}
					
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_09_sugar_selector);
					mRightItemList.clear();
					
					WooparooItem item = null;
					String element = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						element = item.getElement();
						type = item.getType();
						
						if (element.contains(Constants.ELEMENT_SUGAR) && 
								(type == 0 || type == 1 || type == 2)) {
							// add
							mRightItemList.add(item);									
						}
					}
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
				
			} else if (id == R.id.BTN_SORT_STAR) {
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_10_star_selector);
					mLeftItemList.clear();
					
					WooparooItem item = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						type = item.getType();
						
						// The star filter ignores the element string and keeps only types 3 and 4,
						// exactly the types every element filter leaves out.
						if (type == 3 || type == 4) {
							// add
							mLeftItemList.add(item);									
						}
					}
					
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_10_star_selector);
					mRightItemList.clear();
					
					WooparooItem item = null;
					int type = -1;
					
					for (int i=0; i<mAllList.size(); i++) {
						
						item = mAllList.get(i);
						type = item.getType();
						
						if (type == 3 || type == 4) {
							// add
							mRightItemList.add(item);									
						}
					}
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
				
			} else if (id == R.id.BTN_SORT_ALL) {
				rlSortOutterLayout.setVisibility(View.GONE);
				
				if (nSortButtonNo == R.id.BTN_LEFT_SORT_WOOPAROO_CROSS) {
					
					initLeftWooparoo();
					
					btnLeftSort.setBackgroundResource(R.drawable.element_all_selector);
					// All restores a full copy of mAllList, the same contents each side had after
					// onActivityCreated.
					mLeftItemList.clear();
					mLeftItemList.addAll(mAllList);
					
					mLeftCrossAdapter.notifyDataSetChanged();
				} else if (nSortButtonNo == R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS) {
					
					initRightWooparoo();
					
					btnRightSort.setBackgroundResource(R.drawable.element_all_selector);
					mRightItemList.clear();
					mRightItemList.addAll(mAllList);
					
					mRightCrossAdapter.notifyDataSetChanged();
				}
				
		}
	}
	
	/**
	 * Orders the given items by number: the numbers are collected, sorted with IntegerAscCompare,
	 * and each is mapped back to the first item in itemArray that carries it, which is quadratic
	 * in the list size. If two items share a number, it appears twice in noList and both slots get
	 * the first of them. An empty result still hides the pick lists and shows an empty result
	 * list.
	 */
	private void showCrossList(ArrayList<WooparooItem> itemArray) {
		
		// Cleared first so a second press of the list button does not append to the previous
		// result.
		sortResultList.clear();
		
		ArrayList<Integer> noList = new ArrayList<Integer>();
		
		for (int i=0; i<itemArray.size(); i++) {
			noList.add(itemArray.get(i).getNo());
		}
		
		Collections.sort(noList, new ArrayListCompare.IntegerAscCompare());
		
		for (int i=0; i<noList.size(); i++) {
			
			int no = noList.get(i);
			
			for (int k=0; k<itemArray.size(); k++) {
				
				WooparooItem wooparooItem = itemArray.get(k);
				
				if (no == wooparooItem.getNo()) {
					
					sortResultList.add(wooparooItem);
					break;
				}				
			}
		}
		
		// Swaps the pick panel for the result list, then notifies because sortResultList was
		// refilled in place.
		llCrossList.setVisibility(View.GONE);
		
		mListView.setVisibility(View.VISIBLE);
		mListAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Puts the left side back to no pick: unknown picture, empty name, element icons cleared and
	 * hidden, item and values nulled, and no highlighted row. It leaves mLeftItemList, its filter
	 * and strLeftElement unchanged.
	 */
	private void initLeftWooparoo() {
		
		ivLeftPicture.setImageResource(R.drawable.icon_unknown);
		tvLeftName.setText("");
		ivLeftFirstElement.setImageResource(0);
		ivLeftSecondElement.setImageResource(0);
		ivLeftThirdElement.setImageResource(0);
		
		ivLeftFirstElement.setVisibility(View.GONE);
		ivLeftSecondElement.setVisibility(View.GONE);
		ivLeftThirdElement.setVisibility(View.GONE);
		
		leftWooparooItem = null;
		leftValues = null;
		
		// -1 highlights no row in the left adapter.
		mLeftCrossAdapter.setSelectedPosition(-1);
	}
	
	/**
	 * Right-side counterpart of initLeftWooparoo, with the same reset steps and the same things
	 * left unchanged.
	 */
	private void initRightWooparoo() {
		
		ivRightPicture.setImageResource(R.drawable.icon_unknown);
		tvRightName.setText("");
		ivRightFirstElement.setImageResource(0);
		ivRightSecondElement.setImageResource(0);
		ivRightThirdElement.setImageResource(0);
		
		ivRightFirstElement.setVisibility(View.GONE);
		ivRightSecondElement.setVisibility(View.GONE);
		ivRightThirdElement.setVisibility(View.GONE);
		
		rightWooparooItem = null;
		rightValues = null;
		
		mRightCrossAdapter.setSelectedPosition(-1);
	}

	/**
	 * Positions found by the search dialogs. Each is above -1 only between a successful search and
	 * the replayed click, and there it tells onItemClick to scroll to the picked row.
	 */
	int leftSearchPosition = -1, rightSearchPosition = -1;
	
	/**
	 * Handles taps on either side list. For the tapped side it stores the item, looks up its
	 * picture resource, name and split element values, then sets flags by comparing it with the
	 * other side's pick, and either accepts it or refuses it. A refusal resets only the tapped
	 * side.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// Any tap hides the sort panel, including one that is then refused.
		rlSortOutterLayout.setVisibility(View.GONE);
		
		int listId = parent.getId();
			if (listId == R.id.LV_LEFT_WOOPAROO_CROSS) {
				
				// An item whose element string is exactly "77" is refused with a toast before it
				// is stored, so the side's earlier pick, picture, name and values stand.
				if (mLeftItemList.get(position).getElement().equals(Constants.ELEMENT_LUNA)) {
					
					Toast.makeText(mMainActivity, R.string.select_normal_wooparoo, Toast.LENGTH_SHORT).show();
					return;
				}
				
				// leftWooparooItem is stored before the other checks. Every rejection below clears
				// it again through initLeftWooparoo.
				leftWooparooItem = mLeftItemList.get(position);				
				
				// getIdentifier looks the picture name up as a drawable in this package and
				// returns 0 when there is none; setImageResource(0) then shows no image.
				String wooparooPicture = leftWooparooItem.getPicture();		
				int resId = getResources().getIdentifier(wooparooPicture, "drawable", mMainActivity.getPackageName());
				String wooparooName = leftWooparooItem.getName();
				strLeftElement = leftWooparooItem.getElement();
				// leftValues is set before validation, so the list button would see it as picked
				// if a refusal did not run initLeftWooparoo and null it again.
				leftValues = strLeftElement.split(",");
				
				int type = leftWooparooItem.getType();
				// bSameType starts true and stays true only where a branch below leaves it alone.
				// That happens when either item is type 3, or both element strings are equal, and
				// the item checked for isCopyImpossible returns true.
				boolean bSameType = true;
				
				// Type 4 is refused whatever the other side holds, even with no right pick,
				// because bStone is set outside the pair checks and is tested first.
				boolean bStone = type == 4;
				boolean bStarElement = false;
				boolean bOppositeElement = false;			
				
				// leftWooparooItem was just assigned, so this branch depends only on whether the
				// right side holds an accepted pick.
				if (leftWooparooItem != null && rightWooparooItem != null) {
					
					// Example: left type 3 with element string s, right type 0 with the same s.
					// bStarElement is false, and the pick is accepted unless the right item's
					// isCopyImpossible returns true.
					if (type == 3 || rightWooparooItem.getType() == 3) {
						
						// When either item is type 3, the whole element strings must match
						// exactly. So "1,3" and "3,1" count as different and set bStarElement.
						bStarElement = !strLeftElement.equals(strRightElement);
						if (rightWooparooItem.isCopyImpossible() == false) {
							
							bSameType = false;
						}
					} else if (strLeftElement.equals(strRightElement)) {
						
						if (rightWooparooItem.isCopyImpossible() == false) {
							
							bSameType = false;
						}
					} else if (strRightElement != null) {
						
						// Different element strings and neither item type 3: only the
						// opposite-element test from isReverseElementCross can refuse the pair.
						bOppositeElement = WooparooHelperMethod.isReverseElementCross(strLeftElement, strRightElement);
						bSameType = false;					
					} else {
						
						bSameType = false;
					}
				} else {
					
					// With no right pick, only bStone can refuse the tap.
					bStarElement = false;
					bOppositeElement = false;
					bSameType = false;
				}
				
				// Checks run in a fixed order: stone, then star element, then same type, then
				// opposite. The first true flag picks the message, and a rejection clears only
				// this side.
				if (bStone) {
					
					Toast.makeText(mMainActivity, R.string.cannot_make_stone, Toast.LENGTH_SHORT).show();
					initLeftWooparoo();
				} else if (bStarElement) {
					
					Toast.makeText(mMainActivity, R.string.star_element_is_only_same_element, Toast.LENGTH_SHORT).show();
					initLeftWooparoo();
				} else if (bSameType) {
					
					Toast.makeText(mMainActivity, R.string.selected_wooparoo_is_same_type, Toast.LENGTH_SHORT).show();
					initLeftWooparoo();
				} else if (bOppositeElement) {
					
					Toast.makeText(mMainActivity, R.string.between_opposition_element_wooparoo, Toast.LENGTH_SHORT).show();
					initLeftWooparoo();
				} else {
					
					// Accepted: highlight the row at its position in the current, possibly
					// filtered, left list.
					mLeftCrossAdapter.setSelectedPosition(position);
					
					// Scrolls only for a pick replayed by a search dialog; a direct tap leaves the
					// list where it is.
					if (leftSearchPosition > -1) {
						mLeftListView.smoothScrollToPositionFromTop(position, 0);
					}
					// Cleared on acceptance so the next direct tap does not scroll.
					leftSearchPosition = -1;
					
					ivLeftPicture.setImageResource(resId);
					tvLeftName.setText(wooparooName);
					
					// Passes the item type and split values with the three icon views, which
					// showElement fills or hides.
					WooparooHelperMethod.showElement(type, leftValues, ivLeftFirstElement, ivLeftSecondElement,
							ivLeftThirdElement);
				}

				
			} else if (listId == R.id.LV_RIGHT_WOOPAROO_CROSS) {
				
				// Mirror of the left branch with the sides swapped: the same element-string
				// refusal, stored item and flag order apply.
				if (mRightItemList.get(position).getElement().equals(Constants.ELEMENT_LUNA)) {
					
					Toast.makeText(mMainActivity, R.string.select_normal_wooparoo, Toast.LENGTH_SHORT).show();
					return;
				}
				
				rightWooparooItem = mRightItemList.get(position);	
				
				String wooparooPicture = rightWooparooItem.getPicture();		
				int resId = getResources().getIdentifier(wooparooPicture, "drawable", mMainActivity.getPackageName());
				String wooparooName = rightWooparooItem.getName();
				strRightElement = rightWooparooItem.getElement();
				rightValues = strRightElement.split(",");
				
				int type = rightWooparooItem.getType();
				boolean bSameType = true;
				
				boolean bStone = type == 4;
				boolean bStarElement = false;
				boolean bOppositeElement = false;
				
				// rightWooparooItem was just assigned, so this depends only on whether the left
				// side holds an accepted pick.
				if (leftWooparooItem != null && rightWooparooItem != null) {
					
					if (type == 3 || leftWooparooItem.getType() == 3) {
						
						// With either item type 3, the two element strings must be identical, or
						// bStarElement refuses the tap.
						bStarElement = !strRightElement.equals(strLeftElement);
						// Here the tapped right item's own isCopyImpossible decides whether
						// bSameType is cleared.
						if (rightWooparooItem.isCopyImpossible() == false) {
							
							bSameType = false;
						}
					} else if (strRightElement.equals(strLeftElement)) {
						
						// Equal element strings leave bSameType true, and so refuse the tap, when
						// leftWooparooItem reports isCopyImpossible as true.
						if (leftWooparooItem.isCopyImpossible() == false) {
							
							bSameType = false;
						}
					} else if (strLeftElement != null) {
						
						// isReverseElementCross gets the strings in the same left-then-right order
						// as in the left branch.
						bOppositeElement = WooparooHelperMethod.isReverseElementCross(strLeftElement, strRightElement);
						bSameType = false;
					} else {
						
						bSameType = false;
					}
							
				} else {
					
					bStarElement = false;
					bOppositeElement = false;
					bSameType = false;
				}
				
				if (bStone) {
					
					Toast.makeText(mMainActivity, R.string.cannot_make_stone, Toast.LENGTH_SHORT).show();
					initRightWooparoo();
				} else if (bStarElement) {
					
					Toast.makeText(mMainActivity, R.string.star_element_is_only_same_element, Toast.LENGTH_SHORT).show();
					initRightWooparoo();
				} else if (bSameType) {
					
					Toast.makeText(mMainActivity, R.string.selected_wooparoo_is_same_type, Toast.LENGTH_SHORT).show();
					initRightWooparoo();
				} else if (bOppositeElement) {
					
					Toast.makeText(mMainActivity, R.string.between_opposition_element_wooparoo, Toast.LENGTH_SHORT).show();
					initRightWooparoo();
				} else {
				
					// Accepted: highlight the row at its position in the current right list.
					mRightCrossAdapter.setSelectedPosition(position);
					
					// Scrolls only for a pick replayed by the right search dialog, as on the left.
					if (rightSearchPosition > -1) {
						
						mRightListView.smoothScrollToPositionFromTop(position, 0);
					}
					rightSearchPosition = -1;
					
					ivRightPicture.setImageResource(resId);
					tvRightName.setText(wooparooName);
					
					// Same icon update as on the left, using the right side's three icon views.
					WooparooHelperMethod.showElement(type, rightValues, ivRightFirstElement, ivRightSecondElement,
							ivRightThirdElement);
				}
		}
	}
}
