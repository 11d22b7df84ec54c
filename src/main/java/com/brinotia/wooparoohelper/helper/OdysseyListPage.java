/*
 * Shows a filterable list of wooparoos, lets the user pick entries into a strip at the top, and
 * switches between that list and a list of combination results computed from the picks. mAllList
 * holds every entry. mItemList is the filtered subset that the list adapter draws, and each filter
 * or search refills it in place. Picks live in mTotalSelectedList, whose order matches the child
 * views of items, and setSelection keeps their flags in step. The right button flips bResult
 * through setResultView, which either clears combineList or fills it through showCombineList;
 * tapping a result row opens a popup of that pair's cross list.
 */
package com.brinotia.wooparoohelper.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brinotia.wooparoohelper.CommonFragment;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.util.ArrayListCompare;
import com.brinotia.wooparoohelper.util.CommonMethod;
import com.brinotia.wooparoohelper.util.Constants;
import com.brinotia.wooparoohelper.util.DLog;
import com.brinotia.wooparoohelper.util.OdysseyHelperMethod;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * onItemClick handles picking, including ignoring taps while the top strip is animating. onClick
 * handles the element filters, the search dialog and the right button.
 */
public class OdysseyListPage extends CommonFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    // Debugging
    private final String TAG = OdysseyListPage.class.getSimpleName();
    private ListView mListView;
    private ListView mResultView;
    private LinearLayout items;
    /**
     * Picked entries in pick order. Index i corresponds to child view i of items, so adds and
     * removes must change both together.
     */
    private ArrayList<WooparooItem> mTotalSelectedList;
    /**
     * Top strip holding items. Its visibility changes only when taDown or taUp ends, and
     * onItemClick compares it with bTopOpen to detect an animation still running.
     */
    private HorizontalScrollView addLayout;
    private FrameLayout btnRight;
    private ImageView ivRight;
    private TextView tvNoResult;
    private FrameLayout btnSearch;
    private Animation taDown;
    private Animation taUp;


    /**
     * Backing list of mResultAdapter. It is cleared and refilled in place rather than replaced, so
     * the adapter keeps drawing the same list object.
     */
    private ArrayList<WooparooResult> combineList;
    /**
     * Reused by every cross-list popup. showCrossListPopup clears it first, so it only ever holds
     * the latest popup's entries.
     */
    private ArrayList<WooparooItem> sortResultList = new ArrayList<WooparooItem>();

    /**
     * Every entry, unfiltered. Filters and search read from it and never change its membership.
     */
    private ArrayList<WooparooItem> mAllList = new ArrayList<WooparooItem>();
    /**
     * Backing list of mListAdapter and the source of positions in onItemClick. Filters clear and
     * refill it in place so the adapter stays bound to it.
     */
    private ArrayList<WooparooItem> mItemList = new ArrayList<WooparooItem>();

    private OdysseyListAdapter mListAdapter = null;
    private OdysseyResultAdapter mResultAdapter = null;
    private EditText etInput;

    private ArrayList<Button> sortButtonList = null;

    /**
     * True while the result list is shown. BTN_RIGHT passes it to setResultView, so each press
     * switches to the other view.
     */
    private boolean bResult = false;
    private int searchPosition = -1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only inflates the layout. Views are looked up in onActivityCreated once mView is set.
        mView = inflater.inflate(R.layout.page_odyssey_list, container, false);

        return mView;
    }

    /**
     * Wires the views, sort buttons, adapters and strip animations, and builds the lists. Every
     * handler below assumes this has already run.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextView tvTitleBar = mView.findViewById(R.id.TV_TITLE_BAR);
        tvTitleBar.setVisibility(View.VISIBLE);
        tvTitleBar.setText(getString(R.string.wooparoo_list));

        btnRight = mView.findViewById(R.id.BTN_RIGHT);
        btnRight.setOnClickListener(this);

        ivRight = mView.findViewById(R.id.IV_RIGHT);

        btnSearch = mView.findViewById(R.id.BTN_SEARCH);
        btnSearch.setVisibility(View.VISIBLE);
        btnSearch.setOnClickListener(this);

        items = mView.findViewById(R.id.ITEMS_WOOPAROO_LIST);
        addLayout = mView.findViewById(R.id.ADD_LAYOUT_WOOPAROO_LIST);

        mTotalSelectedList = new ArrayList<WooparooItem>();

        combineList = new ArrayList<WooparooResult>();

        // Every filter button is kept here so setSortButton can reset all of them before marking
        // the tapped one.
        sortButtonList = new ArrayList<Button>();
        Button btnForest = mView.findViewById(R.id.BTN_SORT_FOREST);
        btnForest.setOnClickListener(this);
        sortButtonList.add(btnForest);
        Button btnLand = mView.findViewById(R.id.BTN_SORT_LAND);
        btnLand.setOnClickListener(this);
        sortButtonList.add(btnLand);
        Button btnFire = mView.findViewById(R.id.BTN_SORT_FIRE);
        btnFire.setOnClickListener(this);
        sortButtonList.add(btnFire);
        Button btnWater = mView.findViewById(R.id.BTN_SORT_WATER);
        btnWater.setOnClickListener(this);
        sortButtonList.add(btnWater);
        Button btnThunder = mView.findViewById(R.id.BTN_SORT_THUNDER);
        btnThunder.setOnClickListener(this);
        sortButtonList.add(btnThunder);
        Button btnWind = mView.findViewById(R.id.BTN_SORT_WIND);
        btnWind.setOnClickListener(this);
        sortButtonList.add(btnWind);
        Button btnIce = mView.findViewById(R.id.BTN_SORT_ICE);
        btnIce.setOnClickListener(this);
        sortButtonList.add(btnIce);
        Button btnMagic = mView.findViewById(R.id.BTN_SORT_MAGIC);
        btnMagic.setOnClickListener(this);
        sortButtonList.add(btnMagic);
        Button btnSugar = mView.findViewById(R.id.BTN_SORT_SUGAR);
        btnSugar.setOnClickListener(this);
        sortButtonList.add(btnSugar);
        Button btnSteel = mView.findViewById(R.id.BTN_SORT_STEEL);
        btnSteel.setOnClickListener(this);
        sortButtonList.add(btnSteel);
        Button btnStar = mView.findViewById(R.id.BTN_SORT_STAR);
        btnStar.setOnClickListener(this);
        sortButtonList.add(btnStar);
        Button btnAll = mView.findViewById(R.id.BTN_SORT_ALL);
        btnAll.setOnClickListener(this);
        sortButtonList.add(btnAll);


        mAllList = OdysseyHelperMethod.makeAllList(mMainActivity);
        // The cache keeps the flags of an earlier visit; the page opens with no row picked.
        for (WooparooItem item : mAllList) {
            item.setSelected(false);
        }
        // The list opens unfiltered. mItemList holds the same item objects as mAllList, not copies
        // made here.
        mItemList.addAll(mAllList);


        // The fast-scroll preference is read once and applied to both lists.
        boolean bFastScroll = WooparooHelperSettings.getFastScrollFromSharedPref(mMainActivity);
        mListView = mView.findViewById(R.id.LV_WOOPAROO_LIST);
        WooparooHelperSettings.setFastScrollEnabled(mListView, bFastScroll);
        mListView.setOnItemClickListener(this);
        mListAdapter = new OdysseyListAdapter(mMainActivity, mItemList);
        mListAdapter.setMode(Constants.LIST_MODE);
        mListView.setAdapter(mListAdapter);


        mResultView = mView.findViewById(R.id.LV_WOOPAROO_RESULT);
        WooparooHelperSettings.setFastScrollEnabled(mResultView, bFastScroll);
        mResultAdapter = new OdysseyResultAdapter(mMainActivity, combineList);
        mResultView.setAdapter(mResultAdapter);
        // Each result row pairs two entries. The cross list for that pair is fetched and shown in
        // a popup.
        mResultView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WooparooResult result = combineList.get(position);

                ArrayList<WooparooItem> crossList =
                        OdysseyHelperMethod.getCrossList(mMainActivity, result.getLeftWooparoo(), result.getRightWooparoo());
                showCrossListPopup(crossList, result);

            }
        });


        tvNoResult = mView.findViewById(R.id.tvNoResult);


        taDown = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_anim_down);
        // Played when the first pick is made. addLayout and btnRight become visible only after it
        // ends.
        taDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The visibility change is posted to a Handler on the current thread's looper, so
                // it runs after this callback returns rather than inside it.
                Handler mainHandler = new Handler();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        addLayout.setVisibility(View.VISIBLE);
                        btnRight.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        taUp = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_anim_up);
        // Played when the last pick is removed. The strip is hidden only after it ends.
        taUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // addLayout is hidden here, not when taUp starts. That gap lets onItemClick see
                // bTopOpen false with the strip still visible and ignore taps until the animation
                // finishes.
                addLayout.setVisibility(View.GONE);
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


    /**
     * Set to true as soon as taDown starts and back to false when the picks are emptied.
     * addLayout's visibility lags behind it until the animation ends.
     */
    boolean bTopOpen = false;

    /**
     * Call after every change to mTotalSelectedList. taDown runs only on the change from zero
     * picks to one, so a second or third pick does not replay it. When the picks become empty, it
     * hides the right button, resets the button to its list icon, shows the list instead of the
     * results, and plays taUp.
     */
    private void setTopLayout() {
        if (mTotalSelectedList.size() > 0) {
            if (bTopOpen == false && mTotalSelectedList.size() == 1) {

                bTopOpen = true;

                mListView.startAnimation(taDown);
            }

        } else {
            btnRight.setVisibility(View.GONE);
            ivRight.setImageResource(R.drawable.icon_cross_selector);

            bResult = false;
            mListView.setVisibility(View.VISIBLE);
            mResultView.setVisibility(View.GONE);

            bTopOpen = false;

            mListView.startAnimation(taUp);
        }
    }

    /**
     * Adds or removes one pick, matched by number, in both mTotalSelectedList and the items strip.
     * For a removal, the loop stops at the first match, drops the list entry and the child view at
     * the same index, and switches back to the list view. Removing an entry that is not picked
     * does nothing. For an add, an entry whose number is already picked is ignored, so duplicates
     * never enter the list.
     */
    public void selectedWooparoo(boolean bAdd, final WooparooItem wooparoo) {
        for (int i = 0; i < mTotalSelectedList.size(); i++) {
            if (bAdd == false) {
                if (mTotalSelectedList.get(i).getNo() == wooparoo.getNo()) {
                    mTotalSelectedList.remove(i);
                    if (items.getChildAt(i) != null) {
                        items.removeViewAt(i);
                        // Any shown results were computed from the old picks, so the page returns
                        // to the list view and combineList is emptied.
                        setResultView(true);
                    }

                    break;
                }
            } else {
                if (mTotalSelectedList.get(i).getNo() == wooparoo.getNo()) {
                    return;
                }
            }
        }

        // A removal never reaches the add code below, whether or not a match was found.
        if (bAdd == false) {
            return;
        }

        mTotalSelectedList.add(wooparoo);

        View cell = View.inflate(mMainActivity, R.layout.page_wooparoo_list_selected_cell, null);
        ImageView ivPicture = cell.findViewById(R.id.IV_CELL_PICTURE_WOOPAROO_LIST);
        TextView tvName = cell.findViewById(R.id.IV_CELL_NAME_WOOPAROO_LIST);

        String strPicture = wooparoo.getPicture();
        // The picture name is resolved to a drawable at run time. getIdentifier returns 0 when no
        // drawable of that name exists.
        int imgResID = mMainActivity.getResources()
                .getIdentifier(strPicture, "drawable", mMainActivity.getPackageName());
        ivPicture.setImageResource(imgResID);
        tvName.setText(wooparoo.getName());

        // Tapping the cell in the strip unpicks the entry through the same three calls as tapping
        // its row again.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedWooparoo(false, wooparoo);
                setSelection(false, wooparoo.getNo());

                setTopLayout();
            }
        });

        Animation taAdd = AnimationUtils.loadAnimation(mMainActivity, android.R.anim.fade_in);
        cell.startAnimation(taAdd);

        // Appended last so its child index equals the entry's index in mTotalSelectedList.
        items.addView(cell);

    }

    /**
     * Re-enables and unselects every filter button, then disables and selects the tapped one. The
     * active filter therefore cannot be pressed again until another is chosen.
     */
    private void setSortButton(View view) {
        for (int i = 0; i < sortButtonList.size(); i++) {
            Button button = sortButtonList.get(i);
            button.setEnabled(true);
            button.setSelected(false);
        }

        view.setEnabled(false);
        view.setSelected(true);
    }

    /**
     * Passing true returns to the list: the result list is hidden and combineList is emptied.
     * Passing false shows the results. bResult is set before showCombineList runs, and the
     * empty-result dialog relies on that to find its way back to the list.
     */
    private void setResultView(boolean bResultButtonTouch){
        if(bResultButtonTouch){
            bResult = false;
            ivRight.setImageResource(R.drawable.icon_cross_selector);
            mListView.setVisibility(View.VISIBLE);
            mResultView.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.GONE);
            combineList.clear();
            mResultAdapter.notifyDataSetChanged();
        } else {
            bResult = true;
            ivRight.setImageResource(R.drawable.iconpic01);
            mListView.setVisibility(View.GONE);
            mResultView.setVisibility(View.VISIBLE);
            tvNoResult.setVisibility(View.GONE);
            showCombineList();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.BTN_RIGHT) {
            // If the results are shown (bResult true), this returns to the list. Otherwise it
            // computes and shows the results.
            setResultView(bResult);

        } else if (id == R.id.BTN_SEARCH) {
            // Asks for a name and filters the full list by it.
            final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setMessage(getString(R.string.plz_input_wooparoo_name));

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_wooparoo_name_input, (ViewGroup) getActivity().findViewById(R.id.layout_root));
            alert.setView(layout);
            etInput = layout.findViewById(R.id.ET_WOOPAROO_NAME_INPUT);
            // Posted so that focus and the soft keyboard are requested after the input view has
            // been attached.
            etInput.post(new Runnable() {
                @Override
                public void run() {
                    etInput.setFocusableInTouchMode(true);
                    etInput.requestFocus();
                    InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(etInput, 0);
                }
            });

            alert.setPositiveButton(getString(R.string.main_exit_message_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The trimmed text is matched with a case-sensitive contains on each name.
                    // Contains with an empty string is true for every name, so an empty search
                    // lists every entry.
                    String searchString = etInput.getText().toString().trim();
                    // Search always covers the full list, so the All filter button is marked as
                    // the active one.
                    Button btnAll = mView.findViewById(R.id.BTN_SORT_ALL);
                    setSortButton(btnAll);
                    mItemList.clear();

                    for(int j = 0; j < mAllList.size(); j++) {
                        WooparooItem item = mAllList.get(j);
                        if(item.getName().contains(searchString)) {
                            mItemList.add(item);
                        }
                    }

                    mListAdapter.notifyDataSetChanged();
                    // setResultView(true) hides tvNoResult, so the no-result message must be set
                    // after that call, not before it.
                    setResultView(true);
                    if(mItemList.size() == 0) {
                        tvNoResult.setVisibility(View.VISIBLE);
                        tvNoResult.setText(getString(R.string.no_result_wooparoo, searchString));
                    } else {
                        tvNoResult.setVisibility(View.GONE);
                    }

                }
            });

            alert.setNegativeButton(getString(R.string.main_exit_message_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alert.show();
        } else if (id == R.id.BTN_SORT_FOREST) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                String sElement = item.getElement();
                int nType = item.getType();
                // Keeps normal entries (types 0 to 2) whose comma-separated element string
                // contains the forest element as one whole item. For example, "1,5" splits into
                // "1" and "5", and the entry passes only if the constant equals one of those
                // items. Most of the element filters below follow this pattern.
                if(Arrays.asList(sElement.split(",")).contains(Constants.ELEMENT_FOREST) && (nType == 0 || nType == 1 || nType == 2)) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            // Every filter change returns to the list view, which also clears any results that
            // were shown.
            setResultView(true);

        } else if (id == R.id.BTN_SORT_LAND) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                String sElement = item.getElement();
                int nType = item.getType();
                if(Arrays.asList(sElement.split(",")).contains(Constants.ELEMENT_LAND) && (nType == 0 || nType == 1 || nType == 2)) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            setResultView(true);

        } else if (id == R.id.BTN_SORT_FIRE) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                String sElement = item.getElement();
                int nType = item.getType();
                if(Arrays.asList(sElement.split(",")).contains(Constants.ELEMENT_FIRE) && (nType == 0 || nType == 1 || nType == 2)) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            setResultView(true);

        } else if (id == R.id.BTN_SORT_WATER) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                String sElement = item.getElement();
                int nType = item.getType();
                if(sElement.contains(Constants.ELEMENT_WATER) && (nType == 0 || nType == 1 || nType == 2)) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            setResultView(true);

        } else if (id == R.id.BTN_SORT_THUNDER) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                String sElement = item.getElement();
                int nType = item.getType();
                if(Arrays.asList(sElement.split(",")).contains(Constants.ELEMENT_THUNDER) && (nType == 0 || nType == 1 || nType == 2)) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            setResultView(true);


        } else if (id == R.id.BTN_SORT_WIND) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                String sElement = item.getElement();
                int nType = item.getType();
                if(sElement.contains(Constants.ELEMENT_WIND) && (nType == 0 || nType == 1 || nType == 2)) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            setResultView(true);

        } else if (id == R.id.BTN_SORT_ICE) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                String sElement = item.getElement();
                int nType = item.getType();
                if(Arrays.asList(sElement.split(",")).contains(Constants.ELEMENT_ICE) && (nType == 0 || nType == 1 || nType == 2)) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            setResultView(true);


        } else if (id == R.id.BTN_SORT_MAGIC) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                String sElement = item.getElement();
                int nType = item.getType();
                if(sElement.contains(Constants.ELEMENT_MAGIC) && (nType == 0 || nType == 1 || nType == 2)) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            setResultView(true);

        } else if (id == R.id.BTN_SORT_SUGAR) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                String sElement = item.getElement();
                int nType = item.getType();
                if(sElement.contains(Constants.ELEMENT_SUGAR) && (nType == 0 || nType == 1 || nType == 2)) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            setResultView(true);

        } else if (id == R.id.BTN_SORT_STEEL) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                String sElement = item.getElement();
                int nType = item.getType();
                if(sElement.contains(Constants.ELEMENT_STEEL) && (nType == 0 || nType == 1 || nType == 2)) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            setResultView(true);

        } else if (id == R.id.BTN_SORT_STAR) {
            setSortButton(view);
            mItemList.clear();

            for(int i = 0; i < mAllList.size(); i++) {
                WooparooItem item = mAllList.get(i);
                int nType = item.getType();
                // Lists star entries (types 3 and 4) regardless of their element.
                if(nType == 3 || nType == 4) {
                    mItemList.add(item);
                }
            }

            mListAdapter.notifyDataSetChanged();

            setResultView(true);

        } else if (id == R.id.BTN_SORT_ALL) {
            setSortButton(view);
            mItemList.clear();

            // Restores the unfiltered list.
            mItemList.addAll(mAllList);

            mListAdapter.notifyDataSetChanged();

            setResultView(true);

        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A mismatch between bTopOpen and addLayout's visibility means taDown or taUp is still
        // running, and the tap is ignored until it ends.
        if((bTopOpen == true && addLayout.getVisibility() == View.GONE)
            || (bTopOpen == false && addLayout.getVisibility() == View.VISIBLE)) {
            return;
        }

        // position indexes mItemList, the filtered list the adapter currently shows.
        WooparooItem item = mItemList.get(position);

        // An entry for which isLimitedAvailable is false gets a message for its kind of icon and
        // is refused. The checks run in order and the first matching icon wins.
        if(OdysseyHelperMethod.isLimitedAvailable(getActivity(), item) == false) {
            if(item.getIcon() == Constants.ICON_LIMITED_AMOUNT) {
                Toast.makeText(mMainActivity, R.string.limited_amount_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            }
            if(item.getIcon() == Constants.ICON_EVENT) {
                Toast.makeText(mMainActivity, R.string.cross_no_result_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            }
            if(item.getIcon() == Constants.ICON_RAMDOM) {
                Toast.makeText(mMainActivity, R.string.limited_random_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            }
            if(item.getIcon() == Constants.ICON_DIMENSION) {
                Toast.makeText(mMainActivity, R.string.dimension_cannot_be_select, Toast.LENGTH_SHORT).show();
                return;
            }
            if(item.getIcon() == Constants.ICON_SPECIAL) {
                Toast.makeText(mMainActivity, R.string.special_cannot_be_select, Toast.LENGTH_SHORT).show();
                return;
            }
            if(item.getIcon() == Constants.ICON_COLLAB) {
                Toast.makeText(mMainActivity, R.string.collab_cannot_be_select, Toast.LENGTH_SHORT).show();
                return;
            }
            if(item.getIcon() == Constants.ICON_UNDERGOUND) {
                Toast.makeText(mMainActivity, R.string.underground_cannot_be_select, Toast.LENGTH_SHORT).show();
                return;
            }
            if(item.getIcon() == Constants.ICON_HOLY_EVOLUTION) {
                Toast.makeText(mMainActivity, getString(R.string.plz_holy_evolution_get_it, item.getSpecialConditions()), Toast.LENGTH_SHORT).show();
                return;
            }
            if(item.getIcon() == Constants.ICON_ATMOS) {
                Toast.makeText(mMainActivity, getString(R.string.plz_atmos_get_it), Toast.LENGTH_SHORT).show();
                return;
            }
            if(item.getIcon() == Constants.ICON_MAGIC_EVOLUTION) {
                Toast.makeText(mMainActivity, getString(R.string.plz_magic_evolution_get_it, item.getSpecialConditions()), Toast.LENGTH_SHORT).show();
                return;
            }

            // An unavailable entry with none of the icons above may be picked only when nothing
            // else is picked, but it can always be unpicked.
            if (item.isSelected() == false && mTotalSelectedList.size() > 0) {
                Toast.makeText(mMainActivity, R.string.without_another_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // When the first pick is unavailable, no other entry can be added. Together with the check
        // above, an unavailable entry is always the only pick.
        if (mTotalSelectedList.size() > 0) {
            WooparooItem firstItem = mTotalSelectedList.get(0);
            boolean firstItemLimited = OdysseyHelperMethod.isLimitedAvailable(getActivity(), firstItem);
            if(item.isSelected() == false && firstItemLimited == false) {
                Toast.makeText(mMainActivity, R.string.without_seleted_limited_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Picks and unpicks follow the same three steps: update mTotalSelectedList and the strip,
        // update the flags the adapter draws, then let setTopLayout animate the strip if the pick
        // count crossed zero.
        if (item.isSelected() == false) {
            selectedWooparoo(true, item);
            setSelection(true, item.getNo());

            setTopLayout();

            if (searchPosition > -1) {
                mListView.smoothScrollToPositionFromTop(position, 0);
            }

            searchPosition = -1;
        } else {
            selectedWooparoo(false, item);
            setSelection(false, item.getNo());

            setTopLayout();
        }
    }

    /**
     * Sets the selected flag on the first entry with the given number in each list, searching from
     * the end, then redraws the list. mAllList is updated as well because a later filter refills
     * mItemList from it.
     */
    private void setSelection(boolean b, int no) {
        for (int inx = mAllList.size() - 1; inx >= 0; inx--) {
            if(mAllList.get(inx).getNo() == no) {
                if(b == true) {
                    mAllList.get(inx).setSelected(true);
                } else {
                    mAllList.get(inx).setSelected(false);
                }

                break;
            }
        }

        for(int inx = mItemList.size() - 1; inx >= 0; inx--) {
            if(mItemList.get(inx).getNo() == no) {
                if (b == true) {
                    mItemList.get(inx).setSelected(true);
                } else {
                    mItemList.get(inx).setSelected(false);
                }

                break;
            }
        }

        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the combination results for the current picks from their element numbers. It calls
     * getCombineList, sets the result adapter's special condition and shows the empty-result
     * dialog when nothing can be produced.
     */
    private void showCombineList() {
        combineList.clear();

        ArrayList<Integer> combineItems = new ArrayList<Integer>();

        int nSpecialCondition = 0;
        ArrayList<String[]> listOfArr = new ArrayList<String[]>();
        boolean bStar = false;
        boolean bNormal = false;
        boolean bExistLv11 = false;
        boolean bExistLv16 = false;
        // Each pick is classed as normal (types 0 to 2) or star (types 3 and 4) and its element
        // numbers are collected. A pick whose special condition is ONLY_PRIMIUM stops the
        // calculation with a message, before combineList is refilled.
        for (int i = 0; i < mTotalSelectedList.size(); i++) {
            WooparooItem item = mTotalSelectedList.get(i);

            int nType = item.getType();
            String[] elements = item.getElement().split(",");

            if(nType == 0 || nType == 1 || nType == 2) {
                bNormal = true;
            } else if(nType == 3 || nType == 4) {
                bStar = true;
            }

            String sSpecialConditions = item.getSpecialConditions();
            if(sSpecialConditions.equals(Constants.ONLY_PRIMIUM) == true) {
                Toast.makeText(getActivity(), getString(R.string.plz_check_random_wooparoo, item.getName()), Toast.LENGTH_SHORT).show();
                return;
            }

            // The level 11 and level 16 conditions are recorded only for star picks. They decide
            // the special condition passed to the result adapter later.
            if(item.getType() == 3 || item.getType() == 4) {
                if(sSpecialConditions.equals(Constants.LEVEL_11) == true) {
                    bExistLv11 = true;
                }
                if(sSpecialConditions.equals(Constants.LEVEL_16) == true) {
                    bExistLv16 = true;
                }
            }

            listOfArr.add(elements);
        }

        // Every element entry must be an integer string, because Integer.valueOf throws
        // NumberFormatException on anything else.
        String[] mergedArray = CommonMethod.mergeArrays(listOfArr);
        for(int k = 0; k < mergedArray.length; k++) {
            combineItems.add(Integer.valueOf(mergedArray[k]));
        }

        // Three entries, matched by their localized name, each add one extra element number before
        // duplicates are removed.
        for(int l = 0; l < mTotalSelectedList.size(); l++) {
            WooparooItem item = mTotalSelectedList.get(l);

            if(item.getName().equals(getString(R.string.pumpki)) == true) {
                combineItems.add(4);
            } else if(item.getName().equals(getString(R.string.bijoucat)) == true) {
                combineItems.add(1);
            } else if(item.getName().equals(getString(R.string.gelatoo)) == true) {
                combineItems.add(8);
            }
        }

        // Removes duplicates and sorts the numbers in ascending order. For example, collected
        // values 3, 1, 3, 5 become [1, 3, 5].
        ArrayList<Integer> uniqueItems = new ArrayList<Integer>(new HashSet<Integer>(combineItems));
        Collections.sort(uniqueItems, new ArrayListCompare.IntegerAscCompare());

        for(int i = 0; i < uniqueItems.size(); i++) {
            DLog.d("uniqueItems", String.valueOf(uniqueItems.get(i)));
        }

        // With any star pick, element numbers of 11 and above are dropped. The remaining numbers
        // are kept in uniqueItemsTemp, and uniqueItems is replaced by 1 through 10. For example,
        // [2, 5, 12] leaves uniqueItemsTemp as [2, 5] and uniqueItems as [1, 2, ..., 10].
        if(bStar == true) {
            for(int i = uniqueItems.size()-1; i >= 0; i--) {
                if(uniqueItems.get(i) >= 11) {
                    uniqueItems.remove(i);
                }
            }
        }

        ArrayList<Integer> uniqueItemsTemp = new ArrayList<Integer>();
        uniqueItemsTemp.addAll(uniqueItems);

        if(bStar == true) {
            uniqueItems.clear();
            for(int i = 1; i < 11; i++) {
                uniqueItems.add(i);
            }
        }

        // With normal picks only, more than six distinct element numbers is treated as having no
        // result. The empty-result dialog is shown without calling getCombineList.
        if(bNormal == true && bStar == false) {
            if(uniqueItems.size() > 6) {
                showEmptyResultDialog();
                return;
            }
        }

        ArrayList<WooparooResult> list = OdysseyHelperMethod.getCombineList(getActivity(), mTotalSelectedList, uniqueItems, uniqueItemsTemp, bStar, bNormal);
        combineList.addAll(list);

        // Level 16 takes precedence over level 11. With neither present, the adapter gets 0.
        if(bExistLv16 == true) {
            nSpecialCondition = 16;
        } else if(bExistLv11 == true) {
            nSpecialCondition = 11;
        }
        mResultAdapter.setSpecialCondition(nSpecialCondition);

        mResultAdapter.notifyDataSetChanged();

        // Also covers the case where getCombineList returns an empty list.
        if(combineList.size() == 0) {
            showEmptyResultDialog();
        }
    }

    /**
     * Reached only after setResultView(false) has set bResult to true. OK therefore passes true to
     * setResultView, which returns to the list view and clears the results.
     */
    private void showEmptyResultDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(mMainActivity);
        alert.setIcon(R.drawable.icon_48x48_3);
        alert.setTitle(R.string.app_name);
        alert.setMessage(R.string.empty_result_message);
        alert.setPositiveButton(R.string.empty_result_message_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResultView(bResult);
                dialog.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Sorts the pair's cross list by number in ascending order into sortResultList, then shows it
     * in a dialog whose title names both parents and gives the entry count.
     */
    private void showCrossListPopup(ArrayList<WooparooItem> list, final WooparooResult result) {
        sortResultList.clear();

        // The numbers are sorted first. Then, for each number, the first entry carrying it is
        // appended, which orders the entries by number.
        ArrayList<Integer> noList = new ArrayList<Integer>();
        for(int i = 0; i < list.size(); i++) {
            noList.add(list.get(i).getNo());
        }
        Collections.sort(noList, new ArrayListCompare.IntegerAscCompare());

        for(int i = 0; i < noList.size(); i++) {
            int no = noList.get(i);
            for(int j = 0; j < list.size(); j++) {
                WooparooItem item = list.get(j);
                if(no == item.getNo()) {
                    sortResultList.add(item);
                    break;
                }
            }
        }

        // The popup uses its own adapter over sortResultList, separate from the page's
        // mListAdapter.
        OdysseyListAdapter adapter = new OdysseyListAdapter(mMainActivity, sortResultList);


        View layout = View.inflate(getActivity(), R.layout.dialog_wooparoo_list, null);

        ListView dialogListView = layout.findViewById(R.id.LV_WOOPAROO_LIST_POPUP);
        dialogListView.setAdapter(adapter);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mMainActivity);
        alertDialogBuilder.setView(layout);

        final Dialog wooparooListDialog = alertDialogBuilder.create();

        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        // The title reads "(left + right)", then the cross-result label, then the entry count in
        // parentheses. For example, two parents with three results give "(left + right) label(3)".
        tvTitle.setText("(" + result.getLeftWooparoo().getName() + " + " + result.getRightWooparoo().getName() + ") " + mMainActivity.getString(R.string.cross_result) + "(" + adapter.getCount() + ")");

        ImageView ivClose = layout.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wooparooListDialog.dismiss();
            }
        });

        // A transparent window background means only the inflated layout's own background shows
        // around the list.
        wooparooListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        wooparooListDialog.show();
    }
}
