/*
 * Hosts the helper's main screen. After an intro image fades out, a drawer menu swaps fragment
 * pages into one container, opens related apps or their store pages, and gives one image two
 * hidden uses. Three quick taps on that image show a full-screen ad if one has loaded, then
 * restart into the other mode's activity. A long press asks for an XP total and reports how much
 * is left to the next level, using the shared level table. A banner ad loads at start and is
 * refreshed on resume and on each connectivity broadcast, and back either closes the drawer or
 * asks to quit.
 */
package com.brinotia.wooparoohelper;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brinotia.wooparoohelper.databinding.ActivityWooparooMountainBinding;
import com.brinotia.wooparoohelper.helper.WooparooCrossPage;
import com.brinotia.wooparoohelper.helper.WooparooFoodPage;
import com.brinotia.wooparoohelper.helper.WooparooListPage;
import com.brinotia.wooparoohelper.helper.WooparooOptionSettingsPage;
import com.brinotia.wooparoohelper.helper.WooparooSoulPage;
import com.brinotia.wooparoohelper.minigame.MiniGame01Page;
import com.brinotia.wooparoohelper.minigame.MiniGame02Page;
import com.brinotia.wooparoohelper.util.CommonMethod;
import com.brinotia.wooparoohelper.util.Constants;
import com.brinotia.wooparoohelper.util.DLog;
import com.brinotia.wooparoohelper.util.DPIUtil;
import com.brinotia.wooparoohelper.util.LevelUpInfo;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Acts as the click and long-click listener for every drawer item itself, dispatching on the view
 * id.
 */
public class WooparooMountainActivity extends FragmentActivity implements View.OnClickListener, View.OnLongClickListener {

	private ActivityWooparooMountainBinding binding;
	/**
	 * Log tag used by the banner listener; the interstitial callbacks log with the context
	 * instead.
	 */
	private final String TAG = "DrawerActivity";

	private Animation animIntro01;
	private Animation fadeIn;

	private AdView adView;
	/**
	 * Set only when the interstitial finishes loading in onCreate. It stays null if loading fails,
	 * and the hidden menu then switches mode without an ad.
	 */
	private InterstitialAd fullAd;

	/**
	 * Taps on the hidden image counted within the current 500 ms window opened by bFirstClick.
	 */
	private int nClickCount;

	/**
	 * Input field of the latest XP dialog, rebound each time showXpInputDialog inflates a new
	 * layout.
	 */
	private EditText etLevel;

	// level up 포인트 리스트 생성
	private ArrayList<Long> levelXpList = LevelUpInfo.getInstance().getXpList();

	/**
	 * Level found by the last calculatorXp run. showXpResultDialog reads it for its title, so the
	 * calculation must run first.
	 */
	private int nLevel = 0;

	/**
	 * Bound to the main looper, so it clears bFirstClick on the same thread that handles clicks,
	 * which closes the tap window.
	 */
	private final Handler firstClickHandler;

	/**
	 * Page that onClick compares against to skip reopening the shown page. It is set through
	 * openLeftMenu or setCurrentFragment and must be non-null before a drawer item is clicked.
	 */
	public CommonFragment currentFragment;
	LinearLayout layoutLeftMenu;
	public int screenWidth;
	public int screenHeight;
	/**
	 * Drawer width in pixels; it holds 500 only until onCreate replaces it with the screen width
	 * less the value DPIUtil gives for 50.
	 */
	public int menuWidth;

	private Context mContext;
	/**
	 * Registered in onCreate and unregistered in onDestroy, so the receiver does not outlive the
	 * activity.
	 */
	private BroadcastReceiver brCCR;

	public WooparooMountainActivity() {
		mContext = null;
		animIntro01 = null;
		fadeIn = null;

		menuWidth = 500;

		adView = null;

		nClickCount = 0;
		etLevel = null;

		firstClickHandler = new Handler(Looper.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				bFirstClick = false;

				super.handleMessage(msg);
			}
		};
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;

		binding = ActivityWooparooMountainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		WooparooOptionSettingsPage.isCreateNewData = true;
		// Stores false as the odyssey-mode setting; switchMode later reads the same setting to
		// pick which activity to start.
		WooparooHelperSettings.setOdysseyModeFromSharedPref(mContext, false);

		// admob
		MobileAds.initialize(mContext);

		adView = findViewById(R.id.ROOT_ADMOB);
		// The listener is attached before loading, so a successful load shows the banner and a
		// failure hides it.
		adView.setAdListener(listener);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Loaded once per activity with the banner's request. Both dismissal and a failed show
		// lead to switchMode, so the mode change happens whether or not the ad is seen.
		InterstitialAd.load(mContext, getString(R.string.ad_interstitial), adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd ad) {
				super.onAdLoaded(ad);
				DLog.e(mContext, "onAdLoaded");

				fullAd = ad;

				fullAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						super.onAdDismissedFullScreenContent();
						DLog.e(mContext, "onAdDismissedFullScreenContent");

						switchMode();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError ad) {
						super.onAdFailedToShowFullScreenContent(ad);
						DLog.e(mContext, "onAdFailedToShowFullScreenContent");

						switchMode();
					}
				});
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);
				DLog.e(mContext, "onAdFailedToLoad");
			}
		});

		// ++ intro
		animIntro01 = AnimationUtils.loadAnimation(mContext, R.anim.alpha);
		fadeIn = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in);

		animIntro01.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			// When the intro animation ends, the main view fades in and the intro image is removed
			// from the layout so it no longer takes space.
			@Override
			public void onAnimationEnd(Animation animation) {
				binding.mainView.setAnimation(fadeIn);
				binding.mainView.setVisibility(View.VISIBLE);
				binding.ivIntro.setVisibility(View.GONE);
			}
		});

		binding.ivIntro.startAnimation(animIntro01);
		// -- intro

		screenWidth = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		screenHeight = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight();

		layoutLeftMenu = findViewById(R.id.layoutLeftMenu);

		DPIUtil.getInstance().init(this);
		menuWidth = (int) (screenWidth - DPIUtil.getInstance().dp2px(50.0F));

		// The width is applied through the drawer's layout params, so the menu stops short of the
		// full screen width.
		DrawerLayout.LayoutParams layoutParam = (DrawerLayout.LayoutParams) layoutLeftMenu.getLayoutParams();
		layoutParam.width = menuWidth;
		layoutLeftMenu.setLayoutParams(layoutParam);

		// 메뉴 버튼 이벤트
		findViewById(R.id.IV_MY_WOOPAROO).setOnClickListener(this);
		findViewById(R.id.LL_MENU_WOOPAROO_LIST).setOnClickListener(this);
		findViewById(R.id.LL_MENU_WOOPAROO_CROSS).setOnClickListener(this);
		findViewById(R.id.LL_MENU_WOOPAROO_FOOD).setOnClickListener(this);
		findViewById(R.id.LL_MENU_WOOPAROO_SOUL).setOnClickListener(this);
		findViewById(R.id.LL_MENU_OPTION_SETTING).setOnClickListener(this);
		findViewById(R.id.LL_MENU_MINI_GAME_01).setOnClickListener(this);
		findViewById(R.id.LL_MENU_MINI_GAME_02).setOnClickListener(this);
		findViewById(R.id.LL_MENU_LINK_APP_WOOPAROO_MOUNTAIN).setOnClickListener(this);
		findViewById(R.id.LL_MENU_LINK_NAVERCAFE_APP_WOOPAROO_MOUNTAIN).setOnClickListener(this);
		findViewById(R.id.LL_MENU_LINK_NAVERCAFE_WEB_WOOPAROO_MOUNTAIN).setOnClickListener(this);
		findViewById(R.id.IV_HIDDEN_MENU).setOnClickListener(this);
		// The hidden image takes both listeners: taps go to the triple-tap mode switch and a long
		// press goes to the XP dialog.
		findViewById(R.id.IV_HIDDEN_MENU).setOnLongClickListener(this);
		findViewById(R.id.btnCloseLeftMenu).setOnClickListener(this);

		// First page; because createFragment calls addToBackStack, even this initial page becomes
		// a back stack entry.
		createFragment(new WooparooListPage());

		// 네트워크 상태 모니터링 리시버 등록
		brCCR = new ConnectionChangeReceiver();
		IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(brCCR, intentFilter);

		getOnBackPressedDispatcher().addCallback(this, callback);
	}

	/* 이미지 Selector
	 * @para normal
	 * @para pressed
	 * return StateListDrawable
	 */
	public static StateListDrawable imageChange(Drawable normal, Drawable pressed) {
		StateListDrawable states = new StateListDrawable();
		// Pressed is added first because a StateListDrawable uses the first state set that
		// matches; the negated attribute matches any state that is not pressed.
		states.addState(new int[] { android.R.attr.state_pressed }, pressed);
		states.addState(new int[] { -android.R.attr.state_pressed }, normal);
		return states;
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (adView != null) {
			// Hands the banner to CommonMethod each time the activity returns to the foreground.
			CommonMethod.setAdView(mContext, adView);
		}
	}

	@Override
	protected void onPause() {
		if (adView != null) {
			// Pauses the banner while the activity is not in the foreground; onResume hands it
			// back to CommonMethod.
			adView.pause();
		}

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Releases the banner and unregisters the receiver before super.onDestroy, the last point
		// where the activity uses them.
		if (adView != null) {
			adView.destroy();
		}

		if (brCCR != null) {
			unregisterReceiver(brCCR);
		}

		super.onDestroy();
	}

	public void createFragment(CommonFragment f) {
		if (f == null) {
			return;
		}

		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.replace(R.id.page, f, f.getClass().getName());
		trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		trans.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
		// Every page change is recorded, so pages accumulate on the fragment back stack.
		trans.addToBackStack(null);
		trans.commit();
	}

	public void closeLeftMenu() {
		if (layoutLeftMenu != null) {
			binding.mainDrawer.closeDrawer(layoutLeftMenu);
		}
	}

	/**
	 * Records the calling page before opening the drawer, so onClick knows which page is showing.
	 */
	public void openLeftMenu(CommonFragment f) {
		currentFragment = f;
		if (layoutLeftMenu != null) {
			binding.mainDrawer.openDrawer(layoutLeftMenu);
		}
	}

	@Override
	public void onClick(View v) {
		// The tag is the current page's class name. It is compared without case to each target
		// page, so choosing the page already shown returns early and leaves the drawer open.
		String tag = currentFragment.getClass().getName();
		int id = v.getId();

		if (id == R.id.IV_MY_WOOPAROO) {
			Toast.makeText(mContext, R.string.link_comment, Toast.LENGTH_SHORT).show();

		} else if (id == R.id.LL_MENU_WOOPAROO_LIST) {
			if (tag.equalsIgnoreCase(WooparooListPage.class.getName())) {
				return;
			}

			createFragment(new WooparooListPage());

		} else if (id == R.id.LL_MENU_WOOPAROO_CROSS) {
			if (tag.equalsIgnoreCase(WooparooCrossPage.class.getName())) {
				return;
			}

			createFragment(new WooparooCrossPage());

		} else if (id == R.id.LL_MENU_WOOPAROO_FOOD) {
			if (tag.equalsIgnoreCase(WooparooFoodPage.class.getName())) {
				return;
			}

			createFragment(new WooparooFoodPage());

		} else if (id == R.id.LL_MENU_WOOPAROO_SOUL) {
			if (tag.equalsIgnoreCase(WooparooSoulPage.class.getName())) {
				return;
			}

			createFragment(new WooparooSoulPage());

		} else if (id == R.id.LL_MENU_OPTION_SETTING) {
			if (tag.equalsIgnoreCase(WooparooOptionSettingsPage.class.getName())) {
				return;
			}

			createFragment(new WooparooOptionSettingsPage());

		} else if (id == R.id.LL_MENU_MINI_GAME_01) {
			if(tag.equalsIgnoreCase(MiniGame01Page.class.getName())) {
				return;
			}

			createFragment(new MiniGame01Page());

		} else if (id == R.id.LL_MENU_MINI_GAME_02) {
			if(tag.equalsIgnoreCase(MiniGame02Page.class.getName())) {
				return;
			}

			createFragment(new MiniGame02Page());

		} else if (id == R.id.LL_MENU_LINK_APP_WOOPAROO_MOUNTAIN) {
			// Launches the game if it is installed; otherwise it opens the store details page
			// built from the market prefix plus the package id. Like the other link items, it
			// returns before the drawer closes.
			final String strPackageId = Constants.WOOPAROO_MOUNTAIN_PACKAGE_NAME;
			if (CommonMethod.isInstalledApplication(mContext, strPackageId)) {
				startActivity(getPackageManager().getLaunchIntentForPackage(strPackageId));

			} else {
				Intent market = new Intent(Intent.ACTION_VIEW);
				market.setData(Uri.parse(Constants.MARKET_DETAILS + strPackageId));
				startActivity(market);
			}

			return;

		} else if (id == R.id.LL_MENU_LINK_NAVERCAFE_APP_WOOPAROO_MOUNTAIN) {
			// When the cafe app is installed, opens it through its own URI scheme; otherwise it
			// sends the user to that app's store page.
			final String strPackageId = Constants.NAVER_CAFE_PACKAGE_NAME;
			if (CommonMethod.isInstalledApplication(mContext, strPackageId)) {
				Intent naver = new Intent(Intent.ACTION_VIEW);
				naver.setData(Uri.parse("navercafe://cafe?cafeUrl=wooparoomountain"));
				startActivity(naver);

			} else {
				Intent market = new Intent(Intent.ACTION_VIEW);
				market.setData(Uri.parse(Constants.MARKET_DETAILS + strPackageId));
				startActivity(market);
			}

			return;

		} else if (id == R.id.LL_MENU_LINK_NAVERCAFE_WEB_WOOPAROO_MOUNTAIN) {
			Intent browser = new Intent(Intent.ACTION_VIEW);
			browser.setData(Uri.parse("http://cafe.naver.com/wooparoomountain"));
			startActivity(browser);

			return;

		} else if (id == R.id.IV_HIDDEN_MENU) {
			// The first tap opens a 500 ms window: the count resets, the flag goes up and a
			// delayed message will lower it. Taps at 0, 200 and 400 ms count 1, 2 and 3 and
			// trigger the switch, while a third tap at 600 ms starts a new window at count 1.
			if (!bFirstClick) {
				nClickCount = 0;
				bFirstClick = true;
				firstClickHandler.sendEmptyMessageDelayed(0, 500);
			}

			if (bFirstClick) {
				nClickCount++;
			}

			if (nClickCount < 3) {
				return; // 클릭회수가 3회미만이면 return한다.
			}

			// Reset so that a fourth tap in the same window starts counting again instead of
			// triggering a second time.
			nClickCount = 0;

			Toast.makeText(mContext, R.string.switch_to_odyssey_mode, Toast.LENGTH_SHORT).show();

			// With a loaded ad, switchMode runs from its dismiss or failed-show callback; without
			// one it runs now.
			if (fullAd != null) {
				fullAd.show(this);

			} else {
				switchMode();
			}

			return;

		} else if (id == R.id.btnCloseLeftMenu) {
			// 아래에서 메뉴를 닫는다.
		}

		// Reached by the toast item, a newly opened page and the close button; links, the hidden
		// image and repeat selections return earlier.
		closeLeftMenu();
	}

	@Override
	public boolean onLongClick(View v) {
		int id = v.getId();
		if (id == R.id.IV_HIDDEN_MENU) {
			showXpInputDialog();
		}

		return false;
	}

	private void showXpInputDialog() {
		AlertDialog.Builder build = new AlertDialog.Builder(mContext);

		build.setIcon(R.drawable.icon_48x48_3);
		build.setTitle(R.string.level_up_input_title);

		View dialogView = View.inflate(mContext, R.layout.custom_dialog, null);

		etLevel = dialogView.findViewById(R.id.ET_NEXT_LEVEL_UP_INFO);

		build.setView(dialogView);

		build.setPositiveButton(R.string.level_up_ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Commas are stripped, so grouped input such as 1,234,567 parses as 1234567.
				// Anything that still is not a long ends the handler with no result dialog.
				String xp = etLevel.getText().toString().replace(",", "");
				long levelInputXP = 0;
				try {
					levelInputXP = Long.parseLong(xp);

				} catch (Exception e) {
					return;
				}

				// 다음 레벨까지 필요한 xp계산
				long nextLevelXp = calculatorXp(levelInputXP);

				// 결과를 보여준다.
				showXpResultDialog(nextLevelXp);
				dialog.dismiss();
			}
		});

		build.setNegativeButton(R.string.level_up_cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		build.show();
	}

	private void showXpResultDialog(long nextXp) {
		// Formatted with the default locale's grouping, so 130000 shows as 130,000 in an English
		// locale.
		String strValue = NumberFormat.getInstance().format(nextXp);

		// -1 is the calculatorXp marker for the top level, which switches the dialog to the
		// max-level strings.
		boolean bMax = nextXp == -1;

		AlertDialog.Builder build = new AlertDialog.Builder(mContext);
		build.setIcon(R.drawable.icon_48x48_3);

		if (!bMax) {
			build.setTitle(nLevel + " " + getString(R.string.level_up_next_xp));
			build.setMessage(strValue);

		} else {
			build.setTitle(R.string.level_up_max_title_65);
			build.setMessage(R.string.level_up_max_msg);
		}

		build.setPositiveButton(R.string.level_up_ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		build.show();
	}

	/**
	 * Walks the cumulative table in order and returns the gap to the first threshold above xp,
	 * setting nLevel to that entry's 1-based position. If the first entries were 100 and 250 and
	 * xp were 120, index 0 fails (120 ≥ 100) and index 1 gives nLevel 2 and returns 130. Reaching
	 * index 64 without a larger threshold returns -1.
	 */
	private long calculatorXp(long xp) {
		long nextXp = 0;
		for (int nIndex = 0; nIndex < levelXpList.size(); nIndex++) {
			nLevel = nIndex + 1;
			long listXp = levelXpList.get(nIndex);

			if (xp < listXp) {
				nextXp = listXp - xp;
				break;

			}

			if (nIndex == 64) {
				nextXp = -1;
				break;
			}
		}

		return nextXp;
	}

	public void setCurrentFragment(CommonFragment currentFragment) {
		this.currentFragment = currentFragment;
	}

	/**
	 * Starts WooparooMountainActivity when the stored odyssey setting is true and
	 * WooparooOdysseyActivity otherwise, then finishes this activity so only the new screen
	 * remains. With the false stored in onCreate, the odyssey activity is the one started unless
	 * the setting has changed since.
	 */
	private void switchMode() {
		startActivity(WooparooHelperSettings.getOdysseyModeFromSharedPref(mContext) ? new Intent(mContext, WooparooMountainActivity.class) : new Intent(mContext, WooparooOdysseyActivity.class));
		finish();
	}

	private void showExitDialog() {
		// 종료 시 Dialog 노출
		AlertDialog.Builder build = new AlertDialog.Builder(mContext);
		build.setIcon(R.drawable.icon_48x48_3);
		build.setTitle(R.string.app_name);
		build.setMessage(R.string.main_exit_message);

		// 긍정버튼 생성
		build.setPositiveButton(R.string.main_exit_message_ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

				// Sends the task to the background, then ends the whole process rather than just
				// this activity.
				moveTaskToBack(true);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});

		// 부정버튼 생성
		build.setNegativeButton(R.string.main_exit_message_cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		build.show();
	}

	/**
	 * True while a tap window is open; it is shared by the handler built in the constructor and by
	 * onClick.
	 */
	private boolean bFirstClick = false;

	private final AdListener listener = new AdListener() {
		@Override
		public void onAdLoaded() {
			// Code to be executed when an ad finishes loading.
			DLog.e(TAG, "onAdLoaded");

			// The banner becomes visible only once an ad has loaded, and it is removed from the
			// layout on failure.
			adView.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAdFailedToLoad(LoadAdError error) {
			// Code to be executed when an ad request fails.
			super.onAdFailedToLoad(error);
			DLog.e(TAG, "onAdFailedToLoad");

			adView.setVisibility(View.GONE);
		}

		@Override
		public void onAdOpened() {
			// Code to be executed when an ad opens an overlay that
			// covers the screen.
		}

		@Override
		public void onAdClosed() {
			// Code to be executed when the user is about to return
			// to the app after tapping on an ad.
		}
	};

	private final OnBackPressedCallback callback = new OnBackPressedCallback(true) {

		@Override
		public void handleOnBackPressed() {
			// Back first closes an open drawer; only when the drawer is closed does it offer to
			// quit.
			if (layoutLeftMenu != null && binding.mainDrawer.isDrawerOpen(layoutLeftMenu)) {
				binding.mainDrawer.closeDrawer(layoutLeftMenu);

			} else {
				showExitDialog();
			}
		}
	};

	private class ConnectionChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Refreshes the banner on every connectivity change, using the broadcast's context
			// rather than mContext.
			CommonMethod.setAdView(context, adView);
		}
	}
}
