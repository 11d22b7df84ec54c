/*
 * Base fragment that logs every lifecycle callback with the concrete subclass name and keeps the
 * host activity and itself in fields set during onCreate. On resume it registers itself as the
 * current fragment with its host, but only when the host is a WooparooOdysseyActivity or a
 * WooparooMountainActivity. Subclasses must assign mView before onActivityCreated runs, or the
 * left button never gets a click handler. Left-menu open and close requests go to whichever of
 * those two host types holds the fragment; any other host ignores them.
 */
package com.brinotia.wooparoohelper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brinotia.wooparoohelper.util.DLog;

public class CommonFragment extends Fragment {

    private final String TAG = "CommonFragment";
    /**
     * Null until onCreate runs, so an earlier openLeftMenu or closeLeftMenu call does nothing,
     * because instanceof is false for null.
     */
    public FragmentActivity mMainActivity = null;
    public CommonFragment mThis = null;
    /**
     * Stays null unless a subclass assigns it; only onActivityCreated reads it here.
     */
    public View mView = null;

    @Override
    public void onAttach(Activity activity) {
        DLog.d(TAG, "++ onAttach : " + this.getClass().getSimpleName());

        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DLog.d(TAG, "++ onCreate : " + this.getClass().getSimpleName());

        super.onCreate(savedInstanceState);

        mMainActivity = getActivity();
        mThis = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DLog.d(TAG, "++ onCreateView : " + this.getClass().getSimpleName());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        DLog.d(TAG, "++ onActivityCreated : " + this.getClass().getSimpleName());

        super.onActivityCreated(savedInstanceState);

        // With no view there is nothing to search, so the left button wiring is skipped.
        if (mView == null)
            return;

        View btn_left = mView.findViewById(R.id.btn_left);
        // A layout without btn_left is allowed, and that fragment simply gets no menu button.
        if (btn_left != null) {
            btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DLog.d(TAG, "Left Btn Clicked");
                    openLeftMenu();
                }
            });
        }
    }

    @Override
    public void onStart() {
        DLog.d(TAG, "++ onStart : " + this.getClass().getSimpleName());

        super.onStart();
    }

    @Override
    public void onResume() {
        DLog.d(TAG, "++ onResume : " + this.getClass().getSimpleName());

        super.onResume();

        // This runs on every resume, so the host's current fragment follows whichever fragment
        // resumed last.
        if (mMainActivity instanceof WooparooOdysseyActivity) {
            ((WooparooOdysseyActivity) mMainActivity).setCurrentFragment(mThis);
        } else if (mMainActivity instanceof WooparooMountainActivity) {
            ((WooparooMountainActivity) mMainActivity).setCurrentFragment(mThis);
        }
    }

    @Override
    public void onPause() {
        DLog.d(TAG, "++ onPause : " + this.getClass().getSimpleName());

        super.onPause();
    }

    @Override
    public void onStop() {
        DLog.d(TAG, "++ onStop : " + this.getClass().getSimpleName());

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        DLog.d(TAG, "++ onDestroyView : " + this.getClass().getSimpleName());

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        DLog.d(TAG, "++ onDestroy : " + this.getClass().getSimpleName());

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        DLog.d(TAG, "++ onDetach : " + this.getClass().getSimpleName());

        super.onDetach();
    }

    public void openLeftMenu() {
        DLog.d(TAG, "openLeftMenu");

        // The host receives the requesting fragment, while closeLeftMenu passes no fragment to the
        // host.
        if (mMainActivity instanceof WooparooOdysseyActivity) {
            ((WooparooOdysseyActivity) mMainActivity).openLeftMenu(mThis);
        } else if (mMainActivity instanceof WooparooMountainActivity) {
            ((WooparooMountainActivity) mMainActivity).openLeftMenu(mThis);
        }
    }

    public void closeLeftMenu() {
        DLog.d(TAG, "closeLeftMenu");

        if (mMainActivity instanceof WooparooOdysseyActivity) {
            ((WooparooOdysseyActivity) mMainActivity).closeLeftMenu();
        } else if (mMainActivity instanceof WooparooMountainActivity) {
            ((WooparooMountainActivity) mMainActivity).closeLeftMenu();
        }
    }
}
