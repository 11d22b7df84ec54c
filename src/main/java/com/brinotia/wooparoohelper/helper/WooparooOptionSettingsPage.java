/*
 * Builds the options screen: onCreateView inflates the layout into mView, and onActivityCreated
 * then finds each control, fills it from the value stored through WooparooHelperSettings and
 * attaches a listener that writes every later change straight back, so there is no separate save
 * step. Two seek bars drive derived displays, the stone size preview and the cross time percentage
 * label, while three checkboxes switch their own text between on and off. The fields nDp and nPx
 * are shared by the initial setup and the stone size listener. A button opens the app's market
 * page through an ACTION_VIEW intent.
 */
package com.brinotia.wooparoohelper.helper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brinotia.wooparoohelper.CommonFragment;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.util.CommonMethod;
import com.brinotia.wooparoohelper.util.Constants;
import com.brinotia.wooparoohelper.util.DLog;
import com.brinotia.wooparoohelper.util.DPIUtil;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

public class WooparooOptionSettingsPage extends CommonFragment implements View.OnClickListener {

    /**
     * Shared across all instances; it starts true and this page only ever sets it to true,
     * whenever the limited list checkbox changes state, including a change caused by restoring the
     * saved value.
     */
    public static boolean isCreateNewData = true;
    private final String TAG = "WooparooOptionSettingsPage";
    
    /**
     * Preview size in dp at stone size 0; each step of the size seek bar adds 2 dp to it.
     */
    private final int nDefaultDp = 22;
    /**
     * Last computed preview size in dp and its pixel equivalent, written both during setup and by
     * the seek bar listener.
     */
    private int nDp = 0;
    private int nPx = 0;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in mView so onActivityCreated can look up the controls once the view exists.
        mView = inflater.inflate(R.layout.page_wooparoo_option_settings, container, false);
        
        return mView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
            
        TextView tvTitle = mView.findViewById(R.id.TV_TITLE_BAR);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.option));
        
        // version
        TextView tvCurrentVersion = mView.findViewById(R.id.TV_CURRENT_VERSION_SETTING);
        tvCurrentVersion.setText(getString(R.string.setting_current_version)+" : "+CommonMethod.getVersionName(mMainActivity));
        
        //마켓 버젼
        String sMarketVersion = WooparooHelperSettings.getMarketVersion(mMainActivity);
        // The market version line is filled and shown only when a non-empty value has been stored;
        // otherwise it keeps the visibility the layout gives it.
        if(sMarketVersion != null && sMarketVersion.length() > 0) {
            TextView tvTextMarketVersion = mView.findViewById(R.id.TV_MARKET_VERSION_SETTING);
            tvTextMarketVersion.setText(getString(R.string.setting_market_version)+" : "+sMarketVersion);
            tvTextMarketVersion.setVisibility(View.VISIBLE);
        }
        
        // DPI Util
        final DPIUtil dpiUtil = DPIUtil.getInstance();
        
        // 스톤 사이즈
        int nStoneSize = WooparooHelperSettings.getStoneSizeFromSharedPref(mMainActivity);
        final TextView tvStoneSize = mView.findViewById(R.id.TV_STONE_SIZE);
        tvStoneSize.setText(String.valueOf(nStoneSize));
        
        // Size range: progress 0 gives 22 dp and the maximum 9 gives 9*2+22 = 40 dp, converted to
        // pixels and applied to both width and height so the preview stays square.
        nDp = nStoneSize*2 + nDefaultDp;
        nPx = (int) dpiUtil.dp2px(nDp);
        final ImageView ivStoneSize = mView.findViewById(R.id.IV_STONE_WOOPAROO_OPTION_SETTINGS);
        
        ViewGroup.LayoutParams layout = ivStoneSize.getLayoutParams();
        layout.width = nPx;
        layout.height =nPx;
        ivStoneSize.setLayoutParams(layout);
        
        final SeekBar sbStoneSize = mView.findViewById(R.id.SB_STONE_SIZE_SETTING);
        // The saved value is applied before the listener is attached, so restoring it does not
        // write it back; the preview above already reflects it.
        sbStoneSize.setMax(9);
        sbStoneSize.setProgress(nStoneSize);
        sbStoneSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvStoneSize.setText(String.valueOf(progress));
                // Same formula as the initial setup; every step, dragged or set in code, is saved
                // at once rather than on release.
                nDp = progress*2 + nDefaultDp;
                nPx = (int) dpiUtil.dp2px(nDp);
                
                ViewGroup.LayoutParams layout = ivStoneSize.getLayoutParams();
                layout.width = nPx;
                layout.height =nPx;
                ivStoneSize.setLayoutParams(layout);
                
                WooparooHelperSettings.saveStoneSizeFromSharedPref(mMainActivity, progress);
            }
        });
        
        // 크로스 시간 감소 설정
        int nCrossTimeDecrease = WooparooHelperSettings.getCrossTimeDecreaseFromSharedPref(mMainActivity);
        
        final CheckBox cbCrossTimeDecreaseView = mView.findViewById(R.id.CB_CROSS_TIME_DECREASE_VIEW);
        // A stored level of 0 means no decrease, so the extra checkbox is hidden.
        if(nCrossTimeDecrease == 0) {
            cbCrossTimeDecreaseView.setVisibility(View.GONE);
        }
        else {
            cbCrossTimeDecreaseView.setVisibility(View.VISIBLE);
        }
        
        final TextView tvCrossTime = mView.findViewById(R.id.TV_CROSS_TIME);
        final SeekBar sbCrossTimeDecrease = mView.findViewById(R.id.SB_CROSS_TIME_SETTING);
        sbCrossTimeDecrease.setMax(2);
        sbCrossTimeDecrease.setProgress(nCrossTimeDecrease);
        sbCrossTimeDecrease.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the three steps to a percentage: 0 gives 0, 1 gives 2.5, 2 gives 5. Because
                // nDecrease is a double, the label reads "5.0 %" rather than "5 %".
                double nDecrease = 0;
                switch (progress) {
                case 0:
                    nDecrease = 0;
                    // Switching the decrease off also unchecks the option and stores false for it
                    // while hiding it.
                    cbCrossTimeDecreaseView.setVisibility(View.GONE);
                    cbCrossTimeDecreaseView.setChecked(false);
                    WooparooHelperSettings.saveDecreaseViewFromSharedPref(mMainActivity, false);
                    break;
                case 1:
                    nDecrease = 2.5;
                    cbCrossTimeDecreaseView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    nDecrease = 5;
                    cbCrossTimeDecreaseView.setVisibility(View.VISIBLE);
                    break;
                default:
                    nDecrease = 0;
                    break;
                }
                
                tvCrossTime.setText(nDecrease + " %");
                
                // The step index, not the percentage, is what gets stored.
                WooparooHelperSettings.saveCrossTimeDecreaseFromSharedPref(mMainActivity, progress);
            }
        });
        
        // Repeats the same mapping for the initial label, because setProgress ran before the
        // listener existed and so did not fill it.
        double nDecrease = 0;
        switch (nCrossTimeDecrease) {
        case 1:
            nDecrease = 2.5;
            break;
        case 2:
            nDecrease = 5;
            break;
        default:
            nDecrease = 0;
            break;
        }
        
        tvCrossTime.setText(nDecrease + " %");
        
        // The listener is attached before the saved state is restored, so if restoring changes the
        // checkbox it writes the same value back; later taps persist immediately.
        cbCrossTimeDecreaseView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                WooparooHelperSettings.saveDecreaseViewFromSharedPref(mMainActivity, isChecked);
            }
        });
        cbCrossTimeDecreaseView.setChecked(WooparooHelperSettings.getDecreaseViewFromSharedPref(mMainActivity));
        
        // 리스트 제한 체크 설정
        final CheckBox cbLimitedList = mView.findViewById(R.id.CB_LIMITED_LIST_SETTING);
        cbLimitedList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Raised on every state change, before the new choice is saved.
                isCreateNewData = true;
                WooparooHelperSettings.saveLimitedListFromSharedPref(mMainActivity, isChecked);
                
                if(isChecked) {
                    cbLimitedList.setText(R.string.setting_on);
                }
                else {
                    cbLimitedList.setText(R.string.setting_off);
                }
            }
        });
        
        // The label is set here as well because the listener above fires only when setChecked
        // actually changes the state.
        boolean isLimitedList = WooparooHelperSettings.getLimitedListFromSharedPref(mMainActivity);
        cbLimitedList.setChecked(isLimitedList);
        if(isLimitedList) {
            cbLimitedList.setText(R.string.setting_on);
        }
        else {
            cbLimitedList.setText(R.string.setting_off);
        }
        
        // 크로스 제한 체크 설정
        final CheckBox cbLimitedCross = mView.findViewById(R.id.CB_LIMITED_CROSS_SETTING);
        cbLimitedCross.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                WooparooHelperSettings.saveLimitedCrossFromSharedPref(mMainActivity, isChecked);
                
                if(isChecked) {
                    cbLimitedCross.setText(R.string.setting_on);
                }
                else {
                    cbLimitedCross.setText(R.string.setting_off);
                }
            }
        });
        
        // Restored the same way as the limited list option: the explicit label covers the case
        // where setChecked leaves the state unchanged and the listener stays silent.
        boolean isLimitedCross = WooparooHelperSettings.getLimitedCrossFromSharedPref(mMainActivity);
        cbLimitedCross.setChecked(isLimitedCross);
        if(isLimitedCross) {
            cbLimitedCross.setText(R.string.setting_on);
        }
        else {
            cbLimitedCross.setText(R.string.setting_off);
        }
        
        // 빠른 스크롤 설정
        final CheckBox cbFastScroll = mView.findViewById(R.id.CB_FAST_SCROLL_SETTING);
        cbFastScroll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                WooparooHelperSettings.saveFastScrollFromSharedPref(mMainActivity, isChecked);
                
                if(isChecked) {
                    cbFastScroll.setText(R.string.setting_on);
                }
                else {
                    cbFastScroll.setText(R.string.setting_off);
                }
            }
        });
        
        // Same restore pattern as the two checkboxes above.
        boolean isFastScroll = WooparooHelperSettings.getFastScrollFromSharedPref(mMainActivity);
        cbFastScroll.setChecked(isFastScroll);
        if(isFastScroll) {
            cbFastScroll.setText(R.string.setting_on);
        }
        else {
            cbFastScroll.setText(R.string.setting_off);
        }
        
        // 마켓으로 이동 버튼
        Button btnMarketMove = mView.findViewById(R.id.BTN_MARKET_MOVE_SETTING);
        // The fragment itself handles this click in onClick.
        btnMarketMove.setOnClickListener(this);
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
        DLog.d(TAG, "## tag : "+v.getTag());
        
        int id = v.getId();
        // Only the market button is routed here; the URI is the market details prefix joined with
        // the app identifier from Constants, opened by whichever app handles ACTION_VIEW for it.
        if (id == R.id.BTN_MARKET_MOVE_SETTING) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(Constants.MARKET_DETAILS + Constants.WOOPAROO_HELPER));
            startActivity(intent);
        }
    }
}
