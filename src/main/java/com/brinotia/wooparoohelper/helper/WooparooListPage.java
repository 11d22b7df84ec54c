/*
 * Shows the catalogue of wooparoos in a list that element buttons can filter, lets the user pick
 * entries into a horizontal strip above it, and swaps the list for pair results built from the
 * picks' element numbers. A tap runs through onItemClick, which applies the pick rules. It then
 * calls selectedWooparoo to update mTotalSelectedList and the strip, setSelection to set the item
 * flags the adapter draws, and setTopLayout to slide the list down on the first pick and back up
 * after the last removal. The right button toggles between catalogue and results through
 * setResultView, and showCombineList fills the results. Tapping a result opens a dialog listing
 * that pair's cross list, sorted by number. The bTopOpen flag and the strip's visibility together
 * block list taps while a slide animation runs.
 */
package com.brinotia.wooparoohelper.helper;

import android.app.AlertDialog;
import android.content.Context;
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
import com.brinotia.wooparoohelper.util.WooparooHelperMethod;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * A fragment representing the list of wooparoos.
 */
public class WooparooListPage extends CommonFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    private final String TAG = "WooparooListPage";

    /**
     * Catalogue list. It is hidden while the result list is shown and is the view the slide
     * animations run on.
     */
    private ListView mListView;
    /**
     * Picked entries in pick order. selectedWooparoo adds the entry and its strip cell in the same
     * step and removes the cell at the same index as the entry, so index i here pairs with child i
     * of items.
     */
    private ArrayList<WooparooItem> mTotalSelectedList;
    /**
     * Strip container holding one cell per picked entry.
     */
    private LinearLayout items;
    /**
     * Scrollable strip around items. It becomes visible when the down animation ends and gone when
     * the up animation ends; onItemClick compares its visibility with bTopOpen.
     */
    private HorizontalScrollView addLayout;
    /**
     * The twelve filter buttons, from Luna to All. setSortButton walks them to clear the previous
     * choice.
     */
    private ArrayList<Button> sortButtonList;
    /**
     * True while the result list is shown. The right button passes it straight to setResultView,
     * so each press flips the view: true goes back to the catalogue and false opens the results.
     */
    private boolean bResult;
    private ListView mResultView;
    /**
     * Backing list of mResultAdapter. It is cleared and refilled in place so the adapter keeps
     * reading the same list object.
     */
    private ArrayList<WooparooResult> combineList;
    /**
     * Backing list of the popup's adapter, rebuilt on every popup.
     */
    private ArrayList<WooparooItem> sortResultList;
    /**
     * Name field of the most recently built search dialog, read by its OK handler.
     */
    private EditText etInput;
    private FrameLayout btnSearch;
    /**
     * Full catalogue as returned by makeAllList. Filters read it and never change it.
     */
    private ArrayList<WooparooItem> mAllList;
    /**
     * Filtered view shown by mListAdapter. It holds the same item objects taken from mAllList, so
     * flags set on an item show under any filter.
     */
    private ArrayList<WooparooItem> mItemList;
    private WooparooListAdapter mListAdapter;
    /**
     * Row index from the last name search, or -1 when no search is pending. onItemClick scrolls to
     * the row only while this is above -1.
     */
    private int searchPosition;
    private FrameLayout btnRight;
    private WooparooResultAdapter mResultAdapter;
    /**
     * Slide animations played on mListView: down when the first pick opens the strip, up when the
     * last pick is removed.
     */
    private Animation taDown, taUp;
    /**
     * Whether the strip should be open. It changes as soon as an animation starts, while addLayout
     * only changes when the animation ends; the two disagree exactly during a slide.
     */
    boolean bTopOpen;
    private ImageView ivRight;

    /**
     * Creates the data lists up front. View-bound fields stay unset until onActivityCreated, and
     * searchPosition starts at -1, meaning no pending search.
     */
    public WooparooListPage() {
        sortResultList = new ArrayList<>();
        mAllList = new ArrayList<>();
        mItemList = new ArrayList<>();

        mListAdapter = null;
        mResultAdapter = null;

        sortButtonList = null;
        bResult = false;
        searchPosition = -1;
        bTopOpen = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflated root in the inherited mView so onActivityCreated can look up child
        // views in it.
        mView = inflater.inflate(R.layout.page_wooparoo_list, container, false);
        return mView;
    }

    /**
     * Looks up and wires every view, loads the catalogue, and attaches both adapters. It must run
     * before any click handler, since those use the fields set here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final TextView tvTitleBar = mView.findViewById(R.id.TV_TITLE_BAR);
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

        mTotalSelectedList = new ArrayList<>();
        combineList = new ArrayList<>();

        // Order of adding does not matter to setSortButton, which resets every button in the list.
        sortButtonList = new ArrayList<>();
        Button btnLuna = mView.findViewById(R.id.BTN_SORT_LUNA);
        btnLuna.setVisibility(View.VISIBLE);
        btnLuna.setOnClickListener(this);
        sortButtonList.add(btnLuna);
        Button btnForest = mView.findViewById(R.id.BTN_SORT_FOREST);
        btnForest.setOnClickListener(this);
        sortButtonList.add(btnForest);
        Button btnLand = mView.findViewById(R.id.BTN_SORT_LAND);
        btnLand.setOnClickListener(this);
        sortButtonList.add(btnLand);
        Button btnFire = mView.findViewById(R.id.BTN_SORT_FIRE);
        btnFire.setOnClickListener(this);
        sortButtonList.add(btnFire);
        Button btnIce = mView.findViewById(R.id.BTN_SORT_ICE);
        btnIce.setOnClickListener(this);
        sortButtonList.add(btnIce);
        Button btnThunder = mView.findViewById(R.id.BTN_SORT_THUNDER);
        btnThunder.setOnClickListener(this);
        sortButtonList.add(btnThunder);
        Button btnWater = mView.findViewById(R.id.BTN_SORT_WATER);
        btnWater.setOnClickListener(this);
        sortButtonList.add(btnWater);
        Button btnWind = mView.findViewById(R.id.BTN_SORT_WIND);
        btnWind.setOnClickListener(this);
        sortButtonList.add(btnWind);
        Button btnMagic = mView.findViewById(R.id.BTN_SORT_MAGIC);
        btnMagic.setOnClickListener(this);
        sortButtonList.add(btnMagic);
        Button btnSugar = mView.findViewById(R.id.BTN_SORT_SUGAR);
        btnSugar.setOnClickListener(this);
        sortButtonList.add(btnSugar);
        Button btnStar = mView.findViewById(R.id.BTN_SORT_STAR);
        btnStar.setOnClickListener(this);
        sortButtonList.add(btnStar);
        Button btnAll = mView.findViewById(R.id.BTN_SORT_ALL);
        btnAll.setOnClickListener(this);
        sortButtonList.add(btnAll);

        // mAllList is replaced here, so mItemList has to be filled after this line to share its
        // objects.
        mAllList = WooparooHelperMethod.makeAllList(mMainActivity);
        // The cache keeps the flags of an earlier visit; the page opens with no row picked.
        for (WooparooItem item : mAllList) {
            item.setSelected(false);
        }
        // The page starts by showing every entry, as the All filter would, although no sort button
        // is marked as chosen yet.
        mItemList.addAll(mAllList);

        // The fast-scroll setting is read once and applied to both the catalogue and the result
        // list.
        final boolean isFastScroll = WooparooHelperSettings.getFastScrollFromSharedPref(mMainActivity);
        mListView = mView.findViewById(R.id.LV_WOOPAROO_LIST);
        WooparooHelperSettings.setFastScrollEnabled(mListView, isFastScroll);
        mListView.setOnItemClickListener(this);

        // The adapter keeps the mItemList reference. Filters therefore change that list in place
        // and then call notifyDataSetChanged.
        mListAdapter = new WooparooListAdapter(mMainActivity, mItemList);
        mListAdapter.setMode(Constants.LIST_MODE);
        mListView.setAdapter(mListAdapter);

        mResultView = mView.findViewById(R.id.LV_WOOPAROO_RESULT);
        WooparooHelperSettings.setFastScrollEnabled(mResultView, isFastScroll);
        mResultAdapter = new WooparooResultAdapter(mMainActivity, combineList);
        mResultView.setAdapter(mResultAdapter);
        // Tapping a result fetches the cross list for that left and right pair and shows it in a
        // popup.
        mResultView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WooparooResult wooparooResult = combineList.get(position);
                ArrayList<WooparooItem> crossList = WooparooHelperMethod.getCrossList(mMainActivity,
                        wooparooResult.getLeftWooparoo(), wooparooResult.getRightWooparoo());
                showCrossListPopup(crossList, wooparooResult);
            }
        });

        taDown = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_anim_down);
        taDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The visibility change is posted to the main thread's queue, so it runs after
                // this animation callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        addLayout.setVisibility(View.VISIBLE);
                        btnRight.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The up animation hides only the strip; setTopLayout has already hidden the right button
        // before starting it.
        taUp = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_anim_up);
        taUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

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
     * Must be called after mTotalSelectedList has been updated, since it branches on that list's
     * size. For example, on the first pick the size is 1 and bTopOpen is false, so bTopOpen
     * becomes true and the list slides down. On a second pick the size is 2 and bTopOpen is true,
     * so nothing happens.
     */
    private void setTopLayout() {
        if (mTotalSelectedList.size() > 0) {
            if (!bTopOpen) {
                if (mTotalSelectedList.size() == 1) {
                    bTopOpen = true;
                    mListView.startAnimation(taDown);
                }
            }
        } else {
            // With no picks left, this resets to the plain catalogue: the right button is hidden,
            // its icon is restored, the results are hidden, and the list slides up.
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
     * With flag true, the entry is appended to mTotalSelectedList and the strip unless an entry
     * with the same getNo is already there. With flag false, the first entry with that number is
     * removed. The labeled block lets both the duplicate case and the removal case skip the add
     * step below. A removal whose number is not found falls through and does nothing, because flag
     * is false.
     */
    public void selectedWooparoo(boolean flag, final WooparooItem wooparoo) {
        // flag 가 true 이면 선택 false 면 해제

        updateSelection:
        {
            for (int i = 0; i < mTotalSelectedList.size(); ++i) {
                if (flag) {
                    if (mTotalSelectedList.get(i).getNo() == wooparoo.getNo()) {
                        // 이미 추가된 우파루 x 같은 번호 없는 경우만 추가
                        break updateSelection;
                    }
                } else {
                    // 추가된 우파루에서 삭제 클릭한 우파루 제거 (크기도 체크)
                    if (mTotalSelectedList.get(i).getNo() == wooparoo.getNo()) {
                        // The strip cell shares the list index, so it is removed at the same i.
                        mTotalSelectedList.remove(i);

                        if (items.getChildAt(i) != null) {
                            items.removeViewAt(i);
                            // Removing a pick makes any shown results stale, so this returns to
                            // the catalogue, which also empties combineList.
                            setResultView(true);
                        }
                        break updateSelection;
                    }
                }
            }

            if (flag) {
                // 선택
                mTotalSelectedList.add(wooparoo);
                View cell = View.inflate(mMainActivity, R.layout.page_wooparoo_list_selected_cell, null);
                ImageView cellPic = cell.findViewById(R.id.IV_CELL_PICTURE_WOOPAROO_LIST);
                TextView cellName = cell.findViewById(R.id.IV_CELL_NAME_WOOPAROO_LIST);

                String picName = wooparoo.getPicture();
                // The image resource is looked up at runtime from the entry's picture name.
                cellPic.setImageResource(mMainActivity.getResources().getIdentifier(
                        picName, "drawable", mMainActivity.getPackageName()));
                cellName.setText(wooparoo.getName());
                // Tapping a strip cell undoes that pick. It runs the same three steps, in the same
                // order, as deselecting the row in the list.
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedWooparoo(false, wooparoo);
                        setSelection(false, wooparoo.getNo());
                        setTopLayout();
                    }
                });

                Animation taCell = AnimationUtils.loadAnimation(mMainActivity, android.R.anim.fade_in);
                cell.startAnimation(taCell);
                items.addView(cell);
            }
        }

    }

    /**
     * Re-enables and unmarks every filter button, then disables and marks the tapped one so the
     * active filter cannot be tapped again.
     */
    private void setSortButton(View v) {
        for (int j = 0; j < sortButtonList.size(); j++) {
            Button button = sortButtonList.get(j);
            button.setEnabled(true);
            button.setSelected(false);
        }
        v.setEnabled(false);
        v.setSelected(true);
    }

    /**
     * For example, from the catalogue bResult is false, so the right button calls this with false:
     * bResult becomes true, the results are shown and rebuilt. The next press passes true and
     * returns to the catalogue with combineList emptied.
     */
    private void setResultView(boolean flag) {
        // flag 가 true 이면 리스트, false 이면 결과

        if (flag) {
            bResult = false;
            ivRight.setImageResource(R.drawable.icon_cross_selector);
            mListView.setVisibility(View.VISIBLE);
            mResultView.setVisibility(View.GONE);

            combineList.clear();
            mResultAdapter.notifyDataSetChanged();
        } else {
            bResult = true;
            ivRight.setImageResource(R.drawable.iconpic01);
            mListView.setVisibility(View.GONE);
            mResultView.setVisibility(View.VISIBLE);

            showCombineList();
        }
    }

    @Override
    public void onClick(View v) {
        // Sends each tap to its handler by view id. The filter branches all end with
        // setResultView(true), so changing the filter leaves the results and empties them; picks
        // are kept.
        int id = v.getId();
            if (id == R.id.BTN_RIGHT) {
                setResultView(bResult);

            } else if (id == R.id.BTN_SEARCH) {
                // The dialog and the input service both need the hosting activity.
                if (getActivity() == null)
                    return;

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.plz_input_wooparoo_name));
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.dialog_wooparoo_name_input,
                        (ViewGroup) getActivity().findViewById(R.id.layout_root));
                builder.setView(layout);
                etInput = layout.findViewById(R.id.ET_WOOPAROO_NAME_INPUT);
                etInput.setFocusableInTouchMode(true);
                etInput.requestFocus();
                // Asks for the soft keyboard on the name field as soon as the dialog is built.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etInput, 0);

                builder.setPositiveButton(getString(R.string.main_exit_message_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                // The name must match exactly and is searched only in the current
                                // filtered list. The first match wins, and a name outside the
                                // active filter gives the no-result toast.
                                String inputValue = etInput.getText().toString();
                                searchPosition = -1;
                                for (int j = 0; j < mItemList.size(); j++) {
                                    WooparooItem w = mItemList.get(j);
                                    String wooparooName = w.getName();
                                    if (wooparooName.equals(inputValue)) {
                                        searchPosition = j;
                                        break;
                                    }
                                }

                                if (searchPosition == -1) {
                                    Toast.makeText(getActivity(), getString(R.string.no_result_wooparoo),
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    // The simulated click goes through onItemClick with all its
                                    // pick rules. Because searchPosition still holds the index
                                    // during that call, a successful pick scrolls the row to the
                                    // top.
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mListView.performItemClick(
                                                    mListView.getChildAt(searchPosition),
                                                    searchPosition, mListView.getAdapter().getItemId(searchPosition));
                                            // A refused or deselecting click leaves no search
                                            // pending to scroll a later tap.
                                            searchPosition = -1;
                                        }
                                    });
                                }
                            }
                        });

                // Cancel only closes the dialog; searchPosition is left as it was.
                builder.setNegativeButton(getString(R.string.main_exit_message_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.show();

            } else if (id == R.id.BTN_SORT_LUNA) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    String element = wooparooItem.getElement();
                    int type = wooparooItem.getType();
                    if (element.contains(Constants.ELEMENT_LUNA) && type == Constants.TYPE_LUNA) {
                        mItemList.add(wooparooItem);
                    }
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_FOREST) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    String element = wooparooItem.getElement();
                    int type = wooparooItem.getType();
                    if (element.contains(Constants.ELEMENT_FOREST) && (type == 0 || type == 1 || type == 2)) {
                        mItemList.add(wooparooItem);
                    }
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_LAND) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    String element = wooparooItem.getElement();
                    int type = wooparooItem.getType();
                    if (element.contains(Constants.ELEMENT_LAND) && (type == 0 || type == 1 || type == 2))
                        mItemList.add(wooparooItem);
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_FIRE) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    String element = wooparooItem.getElement();
                    int type = wooparooItem.getType();
                    if (element.contains(Constants.ELEMENT_FIRE) && (type == 0 || type == 1 || type == 2))
                        mItemList.add(wooparooItem);
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_ICE) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    String element = wooparooItem.getElement();
                    int type = wooparooItem.getType();
                    if (element.contains(Constants.ELEMENT_ICE) && (type == 0 || type == 1 || type == 2))
                        mItemList.add(wooparooItem);
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_THUNDER) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    String element = wooparooItem.getElement();
                    int type = wooparooItem.getType();
                    if (element.contains(Constants.ELEMENT_THUNDER) && (type == 0 || type == 1 || type == 2))
                        mItemList.add(wooparooItem);
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_WATER) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    String element = wooparooItem.getElement();
                    int type = wooparooItem.getType();
                    if (element.contains(Constants.ELEMENT_WATER) && (type == 0 || type == 1 || type == 2))
                        mItemList.add(wooparooItem);
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_WIND) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    String element = wooparooItem.getElement();
                    int type = wooparooItem.getType();
                    if (element.contains(Constants.ELEMENT_WIND) && (type == 0 || type == 1 || type == 2))
                        mItemList.add(wooparooItem);
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_MAGIC) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    String element = wooparooItem.getElement();
                    int type = wooparooItem.getType();
                    if (element.contains(Constants.ELEMENT_MAGIC) && (type == 0 || type == 1 || type == 2))
                        mItemList.add(wooparooItem);
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_SUGAR) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    String element = wooparooItem.getElement();
                    int type = wooparooItem.getType();
                    if (element.contains(Constants.ELEMENT_SUGAR) && (type == 0 || type == 1 || type == 2))
                        mItemList.add(wooparooItem);
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_STAR) {
                setSortButton(v);
                mItemList.clear();
                for (int j = 0; j < mAllList.size(); ++j) {
                    WooparooItem wooparooItem = mAllList.get(j);
                    int type = wooparooItem.getType();
                    if (type == 3 || type == 4) {
                        mItemList.add(wooparooItem);
                    }
                }
                mListAdapter.notifyDataSetChanged();
                setResultView(true);

            } else if (id == R.id.BTN_SORT_ALL) {
                setSortButton(v);
                mItemList.clear();
                mItemList.addAll(mAllList);
                mListAdapter.notifyDataSetChanged();
                setResultView(true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Taps are ignored whenever bTopOpen and the strip's visibility disagree, which happens
        // only while a slide animation runs.
        if (bTopOpen) {
            if (addLayout.getVisibility() == View.GONE) {
                return;
            }
        } else {
            if (addLayout.getVisibility() == View.VISIBLE) {
                return;
            }
        }

        // position indexes mItemList because that list backs the adapter.
        WooparooItem wooparooItem = mItemList.get(position);

        int type = wooparooItem.getType();
        if (type == Constants.TYPE_LUNA) {
            Toast.makeText(mMainActivity, R.string.go_to_wooparoo_cross_for_luna, Toast.LENGTH_SHORT).show();
            return;
        }

        // An entry that fails isLimitedAvailable is refused outright for the three listed icons
        // and when isCopyImpossible is set. Otherwise it can still be picked, but only while
        // nothing else is picked; deselecting it is always allowed.
        boolean isLimitedAvailable = WooparooHelperMethod.isLimitedAvailable(getActivity(), wooparooItem);
        if (!isLimitedAvailable) {
            if (wooparooItem.getIcon() == Constants.ICON_LIMITED_AMOUNT) {
                Toast.makeText(mMainActivity, R.string.limited_amount_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            } else if (wooparooItem.getIcon() == Constants.ICON_EVENT) {
                Toast.makeText(mMainActivity, R.string.cross_no_result_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            } else if (wooparooItem.getIcon() == Constants.ICON_RAMDOM) {
                Toast.makeText(mMainActivity, R.string.limited_random_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            }

            if (wooparooItem.isCopyImpossible()) {
                Toast.makeText(mMainActivity, R.string.cross_no_result_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            } else if (!wooparooItem.isSelected() && mTotalSelectedList.size() > 0) {
                Toast.makeText(mMainActivity, R.string.without_another_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // While the first pick fails isLimitedAvailable, no further entry can be added and only
        // deselection goes through. Together with the rule above, such an entry is always the only
        // pick.
        if (mTotalSelectedList.size() > 0) {
            WooparooItem first = mTotalSelectedList.get(0);
            boolean limited = WooparooHelperMethod.isLimitedAvailable(getActivity(), first);

            if (!wooparooItem.isSelected() && !limited) {
                Toast.makeText(mMainActivity, R.string.without_seleted_limited_wooparoo, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // selectedWooparoo must run before setTopLayout, which reads the updated pick count.
        // setSelection then sets the flag that the list draws.
        if (!wooparooItem.isSelected()) {
            selectedWooparoo(true, wooparooItem);
            setSelection(true, wooparooItem.getNo());
            setTopLayout();

            // The scroll only happens for clicks started by the name search; ordinary taps leave
            // the list where it is.
            if (searchPosition > -1) {
                mListView.smoothScrollToPositionFromTop(position, 0);
            }
            searchPosition = -1;
        } else {
            selectedWooparoo(false, wooparooItem);
            setSelection(false, wooparooItem.getNo());
            setTopLayout();
        }
    }

    /**
     * In each list, finds the first item with the number, scanning from the end, sets its selected
     * flag to flag, and stops. Because mItemList holds objects from mAllList, both loops usually
     * reach the same object. The adapter is then told to redraw.
     */
    private void setSelection(boolean flag, int wooparooNo) {

        for (int j = mAllList.size() - 1; j >= 0; --j) {
            int no = mAllList.get(j).getNo();

            if (no == wooparooNo) {
                if (flag) {
                    mAllList.get(j).setSelected(true);
                } else {
                    mAllList.get(j).setSelected(false);
                }
                break;
            }
        }

        for (int j = mItemList.size() - 1; j >= 0; --j) {
            int no = mItemList.get(j).getNo();

            if (no == wooparooNo) {
                if (flag) {
                    mItemList.get(j).setSelected(true);
                } else {
                    mItemList.get(j).setSelected(false);
                }
                break;
            }
        }

        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the results from the picks. Each pick is sorted into basic (types 0 to 2) or star
     * (types 3 and 4), and each pick's comma-separated element numbers are gathered. combineList
     * is cleared first, so an early return leaves the result list empty.
     */
    private void showCombineList() {
        ArrayList<WooparooResult> showResultList;
        combineList.clear();

        ArrayList<Integer> resultNoList = new ArrayList<>();
        ArrayList<String[]> noList = new ArrayList<>();
        boolean hasBasic = false;
        boolean hasStar = false;
        boolean hasLV16 = false;
        boolean hasLV11 = false;
        for (int i = 0; i < mTotalSelectedList.size(); i++) {
            WooparooItem w = mTotalSelectedList.get(i);
            int type = w.getType();
            String element = w.getElement();
            String[] strings = element.split(",");
            if (type == 0 || type == 1 || type == 2) {
                hasBasic = true;
            } else if (type == 3 || type == 4) {
                hasStar = true;
            }
            String specialConditions = w.getSpecialConditions();
            // A single pick with this condition aborts the whole build with a toast.
            if (specialConditions.equals(Constants.ONLY_PRIMIUM)) {
                Toast.makeText(getActivity(),
                        getString(R.string.plz_check_random_wooparoo, w.getName()),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (w.getType() == 4) {
                if (specialConditions.equals(Constants.LEVEL_11)) {
                    hasLV11 = true;
                }
                if (specialConditions.equals(Constants.LEVEL_16)) {
                    hasLV16 = true;
                }
            }

            noList.add(strings);
        }

        // Each merged element part must parse as an integer, or Integer.valueOf throws
        // NumberFormatException.
        String[] mergedArray = CommonMethod.mergeArrays(noList);
        for (int j = 0; j < mergedArray.length; j++) {
            resultNoList.add(Integer.valueOf(mergedArray[j]));
        }

        // 쿤게, 윈지, 펌키는 추가 속성 번호를 포함한다
        for (int j = 0; j < mTotalSelectedList.size(); j++) {
            WooparooItem w = mTotalSelectedList.get(j);
            if (w.getName().equals(getString(R.string.kunge))) {
                resultNoList.add(2);
            } else if (w.getName().equals(getString(R.string.winge))) {
                resultNoList.add(3);
            } else if (w.getName().equals(getString(R.string.pumpki))) {
                resultNoList.add(4);
            }
        }

        // 결과 모으기
        HashSet<Integer> hashSet = new HashSet<>(resultNoList);
        ArrayList<Integer> temp = new ArrayList<>(hashSet);

        Collections.sort(temp, new ArrayListCompare.IntegerAscCompare());
        // With any star pick, numbers of 10 and above are dropped before the best list is copied.
        // For example, 3, 8, 12 becomes 3, 8.
        if (hasStar) {
            for (int i = temp.size() - 1; i >= 0; --i) {
                int no = temp.get(i);
                if (no >= 10) {
                    temp.remove(i);
                }
            }
        }

        ArrayList<Integer> bestResultNoList = new ArrayList<>();
        bestResultNoList.addAll(temp);

        // With a star pick, the candidate set passed as temp becomes 1 to 9, while
        // bestResultNoList keeps the narrowed numbers.
        if (hasStar) {
            temp.clear();
            for (int i = 1; i <= 9; ++i) {
                temp.add(i);
            }
        }

        // 기본 우파루만 선택했고 속성이 6개를 넘는 경우 (결과 우파루 없음)
        if (hasBasic && !hasStar) {
            // For example, basic picks covering the numbers 1 to 7 give seven numbers, so the
            // empty-result dialog opens and no results are built.
            if (temp.size() > 6) {
                showEmptyResultDialog();
                return;
            }
        }

        showResultList = WooparooHelperMethod.getCombineList(getActivity(),
                mTotalSelectedList, temp, bestResultNoList, hasStar, hasBasic);
        combineList.addAll(showResultList);

        // Level 16 takes precedence: a selection with both level-16 and level-11 star picks gives
        // 16, and one with neither gives 0.
        int specialCondition = 0;
        if (hasLV16) {
            specialCondition = 16;
        } else if (hasLV11) {
            specialCondition = 11;
        }

        mResultAdapter.setSpecialCondition(specialCondition);
        mResultAdapter.notifyDataSetChanged();

        if (combineList.size() == 0) {
            showEmptyResultDialog();
        }
    }

    /**
     * When called from showCombineList, setResultView(false) has already set bResult to true, so
     * OK calls setResultView(true) and returns to the catalogue with the results emptied.
     */
    private void showEmptyResultDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mMainActivity);
        builder.setIcon(R.drawable.icon_48x48_3);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.empty_result_message);
        builder.setPositiveButton(R.string.empty_result_message_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResultView(bResult);
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Collects the item numbers, sorts them ascending, and adds for each number the first list
     * item with that number. For example, numbers 12, 3, 7 are ordered 3, 7, 12. A number that
     * appears twice adds that first item twice.
     */
    private void showCrossListPopup(ArrayList<WooparooItem> list, final WooparooResult result) {
        sortResultList.clear();
        ArrayList<Integer> idList = new ArrayList<>();

        for (int position = 0; position < list.size(); position++) {
            idList.add(list.get(position).getNo());
        }

        Collections.sort(idList, new ArrayListCompare.IntegerAscCompare());

        for (int position = 0; position < idList.size(); position++) {
            int no = idList.get(position);
            for (int wooparooPosition = 0; wooparooPosition < list.size(); wooparooPosition++) {
                WooparooItem wooparooItem = list.get(wooparooPosition);
                if (no == wooparooItem.getNo()) {
                    sortResultList.add(wooparooItem);
                    break;
                }
            }
        }

        // Each popup gets its own adapter over the shared sortResultList, which is refilled on
        // every call.
        final WooparooListAdapter adapter = new WooparooListAdapter(mMainActivity, sortResultList);
        View layout = View.inflate(getActivity(), R.layout.dialog_wooparoo_list, null);
        ListView lv = layout.findViewById(R.id.LV_WOOPAROO_LIST_POPUP);
        lv.setAdapter(adapter);
        ImageView close = layout.findViewById(R.id.ivClose);

        AlertDialog.Builder builder = new AlertDialog.Builder(mMainActivity);
        builder.setView(layout);

        // The dialog is created before the close icon is wired so its listener can dismiss this
        // instance.
        final AlertDialog wooparooListDialog = builder.create();
        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        // The title reads "(left + right) " followed by the cross-result string.
        tvTitle.setText("(" + result.getLeftWooparoo().getName() + " + "
                + result.getRightWooparoo().getName() + ") " + mMainActivity.getString(R.string.cross_result));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wooparooListDialog.dismiss();
            }
        });

        // A transparent window background leaves only the inflated layout's own look visible.
        wooparooListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        wooparooListDialog.show();
    }

}
