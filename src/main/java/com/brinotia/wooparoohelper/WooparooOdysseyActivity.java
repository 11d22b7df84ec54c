/*
 * Hosts the odyssey-mode screen, where a drawer menu swaps content pages into one container while
 * banner and interstitial ads, a Play update check and a connectivity receiver run alongside.
 * onCreate builds everything in order: it inflates the layout, starts the ads and the update
 * query, plays an intro animation that reveals the main view, sizes the drawer, wires the click
 * listeners and installs the first page. onClick sends menu taps to createFragment, to app links
 * or to the hidden triple tap, which shows the interstitial and then calls switchMode. A long
 * press on that same hidden view opens the XP dialogs, where calculatorXp writes nLevel before
 * showXpResultDialog reads it.
 */
package com.brinotia.wooparoohelper;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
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
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.brinotia.wooparoohelper.databinding.ActivityWooparooOdysseyBinding;
import com.brinotia.wooparoohelper.helper.OdysseyCrossPage;
import com.brinotia.wooparoohelper.helper.OdysseyListPage;
import com.brinotia.wooparoohelper.helper.OdysseyPowerPage;
import com.brinotia.wooparoohelper.helper.WooparooFoodPage;
import com.brinotia.wooparoohelper.helper.WooparooOptionSettingsPage;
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
 * Acts as the click listener for the menu views wired in onCreate and as the long-click listener
 * of the hidden view, so both handlers branch on the view id.
 */
public class WooparooOdysseyActivity extends FragmentActivity implements View.OnClickListener, View.OnLongClickListener
{
	private final String	TAG								= "DrawerActivity";

    private Context 			mContext					= null;
    
    private ActivityWooparooOdysseyBinding binding;
    private Animation			animIntro01					= null;
    private Animation			fadeIn						= null;
    
    public int					screenWidth;
    public int					screenHeight;
    /**
     * Holds a default width until onCreate replaces it with the screen width minus 50 dp and
     * applies it to the drawer panel.
     */
    public int					menuWidth					= 500;
    
    /**
     * Holds the page last recorded through openLeftMenu or setCurrentFragment. onClick reads its
     * class on every tap, so it has to be set before the first menu tap.
     */
    public CommonFragment		currentFragment;
    LinearLayout				layoutLeftMenu;
    private AdView 				adView 	= null;
    
    private BroadcastReceiver 	brCCR;
    /**
     * Counts taps on the hidden view inside the current 500 ms window; reaching three leads to the
     * mode switch.
     */
    private int					nClickCount 				= 0;


    // 레벨별 필요 XP 목록
    private ArrayList<Long> levelXpList 		= LevelUpInfo.getInstance(). getXpList();
    
    /**
     * Input field of the most recent XP dialog, reassigned each time showXpInputDialog builds one
     * and read by that dialog's OK handler.
     */
    private EditText 			etLevel;
    /**
     * Level reached by the last calculatorXp loop. showXpResultDialog puts it in its title, so it
     * only means something right after calculatorXp has run.
     */
    private int 				nLevel				= 0;
    private String				strCollectAmount	= "";
    /**
     * Stays true from the first tap of a hidden-view sequence until firstClickHandler runs 500 ms
     * later.
     */
    boolean						bFirstClick			= false;
    /**
     * Bound to the main looper, the same thread the click handlers run on, so bFirstClick is only
     * touched from one thread.
     */
    private final Handler	firstClickHandler		= new Handler(Looper.getMainLooper())
    												{
    														@Override
    														public void handleMessage(Message msg)
    												{
    															// 정해진 시간안에 다시 클릭이 일어나지 않음
    														bFirstClick = false;
    														super.handleMessage(msg);
    												}
    };
    
    
    // 뒤로가기
    private final OnBackPressedCallback callback = new OnBackPressedCallback(true)
    {
        // Enabled from construction and registered at the end of onCreate, after binding and
        // layoutLeftMenu are assigned, so the drawer check can read them. A back press with the
        // drawer open only closes the drawer; with it closed, the exit dialog asks before leaving.
        @Override
        public void handleOnBackPressed()
        {
			// 메뉴가 열려있으면 닫기
			if (layoutLeftMenu != null && binding.mainDrawer.isDrawerOpen(layoutLeftMenu))
			{
				closeLeftMenu();
			}
			else
			{
				// 메뉴 닫혀 있는 상태이면 앱 종료
				showExitDialog();
			}
        }
    };
    
    
    
    /**
     * Returns a drawable that shows clickedImage while pressed and defaultImage otherwise. States
     * are matched in the order they are added, and the negated pressed state covers every
     * non-pressed case.
     */
    public static StateListDrawable imageChange(final Drawable defaultImage, final Drawable clickedImage)
    {
    	final StateListDrawable d = new StateListDrawable();
    	d.addState(new int[] { android.R.attr.state_pressed }, clickedImage);
    	d.addState(new int[] { -android.R.attr.state_pressed}, defaultImage);
    	return d;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		mContext	= this;
        // Inflates the layout and sets it as the content view before any findViewById call below
        // runs.
        binding 	= ActivityWooparooOdysseyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

		// Sets this static flag on the settings page before the first page is created at the end
		// of this method.
		WooparooOptionSettingsPage.isCreateNewData = true;

		// 오디세이 모드 변경
		WooparooHelperSettings.setOdysseyModeFromSharedPref(mContext, true);

		// admob
		MobileAds.initialize(mContext);
		// The banner listener is a field initialized when the activity object is constructed, so
		// it is already non-null here even though it is declared further down.
		adView = findViewById(R.id.ROOT_ADMOB);
		adView.setAdListener(listener);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);


		// 플레이스토어 업데이트 안내
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(mContext);
    	// Runs asynchronously after onCreate returns. Only a successful query reaches this
    	// listener, so a failed query leaves the stored market version as it was.
    	appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>()
    	{
    		@Override
    		public void onSuccess(AppUpdateInfo appUpdateInfo)
    		{
    			// 업데이트 사용 가능하고 immediate 업데이트가 허용된다면
    			if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
    					&& appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
    			{
    					// 버전 자릿수별로 쪼개기
    					String strVersion 	= String.valueOf(appUpdateInfo.availableVersionCode());
    					// Splits the version code into single characters, one per digit, and joins
    					// only the first three: 123 becomes "1.2.3" and 1045 becomes "1.0.4".
    					// Codes shorter than three digits show nothing and save nothing.
    					String[] arrVersion	= strVersion.split("");
    					if (arrVersion.length >= 3)
    					{
    						String strMarketVersion = arrVersion[0] + "." + arrVersion[1] + "." + arrVersion[2];
    						
            		    	// 마켓버전 설정
            		    	WooparooHelperSettings.saveMarketVersion(mContext, strMarketVersion);

            	    		Toast.makeText(mContext, getString(R.string.msg_update, strMarketVersion), Toast.LENGTH_LONG).show();
            	    		
            	    		// 설정화면의 마켓버전정보 출력해주기
            	    		TextView textMk				= findViewById(R.id.TV_MARKET_VERSION_SETTING);
            	    		String strMarketVersionInfo	= getString(R.string.setting_market_version) + " : " + strMarketVersion;
            	    		textMk.setText(strMarketVersionInfo);
            	    		textMk.setVisibility(View.VISIBLE);

    						// 대화상자 보여주기
    						AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    						builder.setIcon(R.drawable.icon_48x48_3);
    						builder.setTitle(getString(R.string.title_update));
    						builder.setMessage(getString(R.string.msg_update, strMarketVersion));
    						builder.setPositiveButton(R.string.update_yes, new DialogInterface.OnClickListener()
    						{
    							@Override
    							public void onClick(DialogInterface dialog, int which)
    							{
    								dialog.dismiss();
    	    						
    	    						// 플레이스토어로 이동해주기
    	    				        Intent intent= new Intent(Intent.ACTION_VIEW);
    	    				        intent.setData(Uri.parse(Constants.MARKET_DETAILS + Constants.WOOPAROO_HELPER));
    	    				        startActivity(intent);
    							}
    						});
    						
    						builder.setNegativeButton(R.string.update_no, new DialogInterface.OnClickListener()
    						{
    							@Override
    							public void onClick(DialogInterface dialog, int which)
    							{
    								dialog.dismiss();
    							}
    						});
    						
    						builder.show();
    					}
    			}
    			else
    			{
    				// When no immediate update is offered, the saved market version is set to an
    				// empty string.
    				WooparooHelperSettings.saveMarketVersion(mContext, "");
    			}
    		}
    	});

		// 전체 광고
		InterstitialAd.load(mContext, getString(R.string.ad_interstitial), adRequest, new InterstitialAdLoadCallback()
        {
                   @Override
                   public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
                   {
                       super.onAdLoaded(interstitialAd);
       				   DLog.e(mContext, "onAdLoaded");
                       // Kept for the hidden triple tap. Until this callback runs, fullAd stays
                       // null and the tap switches mode without showing an ad.
                       fullAd = interstitialAd;
                       fullAd.setFullScreenContentCallback(new FullScreenContentCallback()
                       {
	                       	 @Override
	                         public void onAdDismissedFullScreenContent()
	                         {
	                       		super.onAdDismissedFullScreenContent();
	         	  	   		    DLog.e(mContext, "onAdDismissedFullScreenContent");
	    	    				// Both dismissal and a failed show lead to switchMode, so the
	    	    				// triple tap reaches the mode change whether or not the ad
	    	    				// displays.
	    	    				switchMode();
	                         }

	                       	 @Override
							 public void onAdFailedToShowFullScreenContent(@NonNull AdError adError)
	                       	 {
	                            super.onAdFailedToShowFullScreenContent(adError);
	  	    			        DLog.e(mContext, "onAdFailedToShowFullScreenContent");
	  	    			        switchMode();
	                         }
                       });
                   }

                   @Override
                   public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
                   {
                       super.onAdFailedToLoad(loadAdError);
         				// 로드 실패 로그
         			    DLog.e(mContext, "onAdFailedToLoad");
                   }
        });

        // 페이드 인 (나타나게) 애니메이션을 설정합니다.
        animIntro01 = AnimationUtils.loadAnimation(mContext, R.anim.alpha);
        fadeIn 		= AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in);

    	// 인트로 화면 지연
        animIntro01.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation)
            {
        		// The main view fades in only after the intro animation ends, and the intro image
        		// is then removed from the layout.
        		binding.mainView.setAnimation(fadeIn);
        		binding.mainView.setVisibility(View.VISIBLE);
        		binding.ivIntro.setVisibility(View.GONE);
            }
        });
        binding.ivIntro.startAnimation(animIntro01);
        
        // 디바이스 width 구하기
        screenWidth 		= ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        screenHeight 		= ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();

        // 왼쪽 메뉴 사이즈 설정
       	layoutLeftMenu = findViewById(R.id.layoutLeftMenu);
		DPIUtil.getInstance().init(this);
       	// Leaves a 50 dp strip of the screen uncovered by the drawer panel. For example, on a
       	// 1080-pixel-wide screen where 50 dp is 150 px, the panel is 930 px wide.
       	menuWidth = (int) (screenWidth - DPIUtil.getInstance().dp2px(50.0F));
       	DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) layoutLeftMenu.getLayoutParams();
       	layoutParams.width = menuWidth;
       	layoutLeftMenu.setLayoutParams(layoutParams);
        
        // listener
    	findViewById(R.id.IV_MY_WOOPAROO).setOnClickListener(this);
    	findViewById(R.id.LL_MENU_WOOPAROO_LIST).setOnClickListener(this);
    	findViewById(R.id.LL_MENU_WOOPAROO_CROSS).setOnClickListener(this);
    	findViewById(R.id.LL_MENU_WOOPAROO_FOOD).setOnClickListener(this);
    	findViewById(R.id.LL_MENU_POWER_RELATIONSHIP).setOnClickListener(this);
    	findViewById(R.id.LL_MENU_OPTION_SETTING).setOnClickListener(this);
    	findViewById(R.id.LL_MENU_MINI_GAME_01).setOnClickListener(this);
    	findViewById(R.id.LL_MENU_MINI_GAME_02).setOnClickListener(this);
    	findViewById(R.id.LL_MENU_LINK_APP_WOOPAROO_ODYSSEY).setOnClickListener(this);
    	findViewById(R.id.LL_MENU_LINK_NAVER_GAME_APP_WOOPAROO_ODYSSEY).setOnClickListener(this);
    	findViewById(R.id.IV_HIDDEN_MENU).setOnClickListener(this);
    	findViewById(R.id.IV_HIDDEN_MENU).setOnLongClickListener(this); // 레벨업 계산 기능 (롱 클릭 기능 메뉴 오픈)
    	findViewById(R.id.btnCloseLeftMenu).setOnClickListener(this);

    	// 초기 프래그먼트 생성
        createFragment(new OdysseyListPage());

		// 네트워크 연결상태 체크
		brCCR = new ConnectionChangeReceiver();
		// Listens for CONNECTIVITY_ACTION broadcasts; onDestroy unregisters this receiver.
		IntentFilter intentFilterCCR = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(brCCR, intentFilterCCR);
		
		// 뒤로가기 버튼 이벤트
		this.getOnBackPressedDispatcher().addCallback(this, callback);
    }
    
    
    

    
	// AdmobListener 인스턴스 생성
    private final AdListener listener = new AdListener()
    {
    	@Override
    	public void onAdOpened() {}
        @Override
        public void onAdLoaded()
        {
			DLog.e(TAG, "onAdLoaded");
        	// The banner becomes visible only once an ad loads, and onAdFailedToLoad hides it
        	// again.
        	adView.setVisibility(View.VISIBLE);
        }
        @Override
        public void onAdFailedToLoad(LoadAdError adError)
        {
        	super.onAdFailedToLoad(adError);
			DLog.e(TAG, "onAdFailedToLoad : " + adError.toString());
        	adView.setVisibility(View.GONE);
        }
        @Override
        public void onAdClosed() {}
    };
    


	@Override
	protected void onResume()
	{
		super.onResume();
		if (adView != null)
		{
			// The connectivity receiver makes this same CommonMethod.setAdView call, so the banner
			// goes through it both on resume and on each network change.
			CommonMethod.setAdView(mContext, adView);
		}
	}
	@Override
	protected void onPause()
	{
		if (adView != null)
		{
            adView.pause();
		}
		super.onPause();
	}
	@Override
	protected void onDestroy()
	{
		if (adView != null)
		{
			adView.destroy();
		}

		if (brCCR != null)
        {
			// Pairs with registerReceiver in onCreate; brCCR is non-null only once that
			// registration step has been reached.
			unregisterReceiver(brCCR);
        }
		super.onDestroy();
	}
    

    /**
     * Fragment 생성
     *
     * @param fragment
     */
    public void createFragment(CommonFragment fragment)
    {
    	// A null page leaves the current page in place.
    	if (fragment == null)
    	{
    		return;
    	}
    	FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    	// Replaces whatever the page container holds, tags the new page with its class name and
    	// adds the transaction to the back stack. Nothing here checks whether that page is already
    	// shown; onClick does that check.
    	ft.replace(R.id.page, fragment, fragment.getClass().getName());
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    	ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in,android.R.anim.fade_out);
    	ft.addToBackStack(null);
    	ft.commit();
    }
    


    /**
     * 왼쪽 메뉴 닫기
     */
    public void closeLeftMenu()
    {
        if(layoutLeftMenu != null)
		{
            binding.mainDrawer.closeDrawer(layoutLeftMenu);
        }
    }
    

    /**
     * 왼쪽 메뉴 열기
     *
     * @param whoFragment
     */
    public void openLeftMenu(CommonFragment whoFragment)
    {
    	// Records the requesting page before opening the drawer, so later menu taps compare
    	// against it.
    	currentFragment = whoFragment;
        if(layoutLeftMenu != null)
		{
            binding.mainDrawer.openDrawer(layoutLeftMenu);
        }
    }
    

	/**
	 * 클릭 이벤트
	 */
	@Override
	public void onClick(View v)
	{
        // Each page branch returns early when this name matches its target, leaving the drawer
        // open. Otherwise it loads the new page and falls through to closeLeftMenu.
        String currentPage = currentFragment.getClass().getName();

		// 아이디 확인
		int id = v.getId();
		if (id == R.id.IV_MY_WOOPAROO)
		{
			Toast.makeText(mContext, R.string.link_comment, Toast.LENGTH_SHORT).show();
		}
		else if (id == R.id.LL_MENU_WOOPAROO_LIST)
		{
			if(currentPage.equalsIgnoreCase(OdysseyListPage.class.getName()))
			{
				return;
			}
			createFragment(new OdysseyListPage());
		}
		else if (id == R.id.LL_MENU_WOOPAROO_CROSS)
		{
			if(currentPage.equalsIgnoreCase(OdysseyCrossPage.class.getName()))
			{
				return;
			}
			createFragment(new OdysseyCrossPage());
		}
		else if (id == R.id.LL_MENU_WOOPAROO_FOOD)
		{
			if(currentPage.equalsIgnoreCase(WooparooFoodPage.class.getName()))
			{
				return;
			}
			createFragment(new WooparooFoodPage());
		}
		else if (id == R.id.LL_MENU_POWER_RELATIONSHIP)
		{
			if(currentPage.equalsIgnoreCase(OdysseyPowerPage.class.getName()))
			{
				return;
			}
			createFragment(new OdysseyPowerPage());
		}
		else if (id == R.id.LL_MENU_OPTION_SETTING)
		{
			if(currentPage.equalsIgnoreCase(WooparooOptionSettingsPage.class.getName()))
			{
				return;
			}
			createFragment(new WooparooOptionSettingsPage());
		}
		else if (id == R.id.LL_MENU_MINI_GAME_01)
		{
			if(currentPage.equalsIgnoreCase(MiniGame01Page.class.getName()))
			{
				return;
			}
			createFragment(new MiniGame01Page());
		}
		else if (id == R.id.LL_MENU_MINI_GAME_02)
		{
			if(currentPage.equalsIgnoreCase(MiniGame02Page.class.getName()))
			{
				return;
			}
			createFragment(new MiniGame02Page());
		}
		else if (id == R.id.LL_MENU_LINK_APP_WOOPAROO_ODYSSEY)
		{
			// Launches the installed game when the package manager returns a launch intent.
			// Otherwise it tries the store app with a market-details URI, then falls back to the
			// web store URL, but only if some activity can handle it. Returns early, so the drawer
			// stays open.
			Intent startWoopaApp = getPackageManager().getLaunchIntentForPackage(Constants.WOOPAROO_ODYSSEY_PACKAGE_NAME);
			DLog.e(mContext, "intent : " + (startWoopaApp == null ? "null" : "not null"));
			if(startWoopaApp != null)
			{
				startWoopaApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(startWoopaApp);
			}
			else
			{
				 Intent intent = new Intent(Intent.ACTION_VIEW);
				 intent.setData(Uri.parse(Constants.MARKET_DETAILS + Constants.WOOPAROO_ODYSSEY_PACKAGE_NAME));
				 // 플레이스토어 앱으로 이동시도
				 try
				 {
				     startActivity(intent);
				 }
				 catch( ActivityNotFoundException e )
				 {
					 // 웹으로 설치페이지 이동
				     intent = new Intent(Intent.ACTION_VIEW);
				     intent.setData(Uri.parse(Constants.GOOGLE_PLAY_URL + Constants.WOOPAROO_ODYSSEY_PACKAGE_NAME));
				     if( intent.resolveActivity(getPackageManager()) != null )
				     {
				         startActivity(intent);
				     }
				 }
			}
			return;
		}
		else if (id == R.id.LL_MENU_LINK_NAVER_GAME_APP_WOOPAROO_ODYSSEY)
		{
			// Follows the same install-or-store pattern for the second link, but the launch intent
			// also carries a page URI as its data.
			Intent iNaverApp = getPackageManager().getLaunchIntentForPackage(Constants.NAVER_GAME_PACKAGE_NAME);
			if(iNaverApp != null)
			{
				iNaverApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				iNaverApp.setData(Uri.parse("https://game.naver.com/lounge/Wooparoo_Odyssey/home"));
				startActivity(iNaverApp);
			}
			else
			{
				 Intent intent = new Intent(Intent.ACTION_VIEW);
				 intent.setData(Uri.parse(Constants.MARKET_DETAILS + Constants.NAVER_GAME_PACKAGE_NAME));
				 // 플레이스토어 앱으로 이동시도
				 try
				 {
				     startActivity(intent);
				 }
				 catch( ActivityNotFoundException e )
				 {
					 // 웹으로 설치페이지 이동
				     intent = new Intent(Intent.ACTION_VIEW);
				     intent.setData(Uri.parse(Constants.GOOGLE_PLAY_URL + Constants.NAVER_GAME_PACKAGE_NAME));
				     if( intent.resolveActivity(getPackageManager()) != null )
				     {
				         startActivity(intent);
				     }
				 }
			}
			return;
		}
		else if (id == R.id.IV_HIDDEN_MENU)
		{
			// 숨기기
	        if(bFirstClick == false)
	        {
	        	// The first tap resets the count and schedules the handler 500 ms ahead; each tap
	        	// while the window is open adds one. Taps at 0, 200 and 400 ms reach 3 and go on.
	        	// If the third comes at 600 ms, the window has already closed and that tap starts
	        	// a new count at 1.
	        	nClickCount = 0;
            	bFirstClick = true;
            	firstClickHandler.sendEmptyMessageDelayed(0, 500);
	        }
	        if(bFirstClick)
	        {
	        	nClickCount++;
	        }
	        if (nClickCount < 3)
	        {
	        	return;
	        }
	        // The count resets, but bFirstClick stays true until the handler fires, so a fourth
	        // tap in the same window counts as the first of the next three.
	        nClickCount = 0;
    		Toast.makeText(mContext, R.string.switch_to_mountain_mode, Toast.LENGTH_SHORT).show();

            // Shows the interstitial when one has loaded and lets its callbacks call switchMode;
            // without one, the switch happens at once.
            if(fullAd != null)
            {
            	fullAd.show(this);
            }
            else
            {
            	switchMode();
            }
			return;
        }
		else if (id == R.id.btnCloseLeftMenu)
        {
        
        }


		// Reached by the icon tap, the close button and any page branch that loaded a new page.
		closeLeftMenu();
	}


	@Override
	public boolean onLongClick(View v)
	{
		int id = v.getId();
		if (id == R.id.IV_HIDDEN_MENU)
		{
			// 오디세이 모드 전용
			showXpInputDialog();
		}
		// Returning false leaves the long press unconsumed, so the click delivered on release also
		// counts toward the triple tap.
		return false;
	}
	
	
	
	
	// 레벨업까지 필요한 XP 구하기
	private void showXpInputDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setIcon(R.drawable.icon_48x48_3);
		builder.setTitle(R.string.level_up_input_title);

		View view 		= View.inflate(mContext, R.layout.custom_dialog, null);
		etLevel			= view.findViewById(R.id.ET_NEXT_LEVEL_UP_INFO);
		builder.setView(view);

		builder.setPositiveButton(R.string.level_up_ok, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Commas are removed, so "1,200" parses as 1200. Empty or non-numeric text throws,
				// and the handler returns without showing a result dialog.
				String strLevel	= etLevel.getText().toString().replace(",", "");
				long lLevel;
				try
				{
					lLevel = Long.parseLong(strLevel);
				}
				catch(Exception ex)
				{
					return;
				}
				// calculatorXp has to run first because it sets nLevel, which the result dialog
				// puts in its title.
				long lResultXP	= calculatorXp(lLevel);
				showXpResultDialog(lResultXP);
				dialog.dismiss();
			}
		});

		builder.setNegativeButton(R.string.level_up_cancel, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});

		builder.show();
	}
	private void showXpResultDialog(long value)
	{
		String strResult = NumberFormat.getInstance().format(value);
		// The -1 from calculatorXp is detected on the value, whatever digits the locale formats
		// it with. A result of 0 goes down the normal branch and shows "0".
		boolean bMax	 = value == -1;

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setIcon(R.drawable.icon_48x48_3);
		
		if(bMax == false)
		{
			// nLevel comes from the calculatorXp call made just before this dialog was requested.
			String strTitle	= nLevel + " " + getString(R.string.level_up_next_xp);
			builder.setTitle(strTitle);
			builder.setMessage(strResult);
		}
		else
		{
			// Max - 65레벨이 최고
			builder.setTitle(R.string.level_up_max_title_65);
			builder.setMessage(R.string.level_up_max_msg);
		}
		
		
		builder.setPositiveButton(R.string.level_up_ok, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		
		builder.show();
	}
	private long calculatorXp(long xp)
	{
		// Walks the list in order and stops at the first entry larger than the input, returning
		// the shortfall with nLevel set to that entry's index plus one. If the first two entries
		// were 100 and 250 and the input 120, index 0 is passed over, and index 1 sets nLevel to 2
		// and returns 130.
		for(int i = 0; i < levelXpList.size(); i++)
		{
			nLevel = i + 1; // 다음 레벨
			
			long value = levelXpList.get(i);
	
			// 입력한 레벨의 다음 레벨업 필요 XP값이 입력한 레벨의 xp값보다 크다면, 부족한 값을 구한다.
			if(xp < value)
			{
				value = value - xp; // 부족한 레벨 계산
				return value;
			}
			
			// 65레벨 이면, 만렙이므로 max 리턴한다.
			if(i == 64)
			{
				// Reaching index 64 without a larger entry ends the loop with -1, with nLevel at
				// 65; showXpResultDialog turns -1 into the max-level message.
				return -1;
			}
		}
		// Reached only when the list has fewer than 65 entries and none exceeds the input; the
		// result dialog then shows 0.
		return 0;
	}
	
	

    /**
     * Lets a page register itself as current without opening the drawer.
     */
    public void setCurrentFragment(CommonFragment whoFragment)
    {
    	currentFragment = whoFragment;
    }
    
    
    /**
     * Stays null until the interstitial load in onCreate succeeds.
     */
    private InterstitialAd fullAd;
	private void showExitDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setIcon(R.drawable.icon_48x48_3);
		builder.setTitle(R.string.app_name);
		builder.setMessage(R.string.main_exit_message);
		
		builder.setPositiveButton(R.string.main_exit_message_ok, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				// Sends the task to the background, then ends the process directly rather than
				// finishing the activity.
				moveTaskToBack(true);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		
		builder.setNegativeButton(R.string.main_exit_message_cancel, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		
		builder.show();
	}

    

    // 산악회 모드로 변경
    private void switchMode()
    {
		// onCreate stores true for odyssey mode, so unless the preference has changed since, this
		// starts the mountain activity; a false value restarts this activity instead. Either way,
		// this instance finishes.
		boolean bMode = WooparooHelperSettings.getOdysseyModeFromSharedPref(mContext);

    	Intent intent;
		if(bMode)
		{
			intent = new Intent(mContext, WooparooMountainActivity.class);
		}
		else
		{
			intent = new Intent(mContext, WooparooOdysseyActivity.class);
		}

    	startActivity(intent);
		finish();
    }
    


	// 네트워크 연결상태 체크
	private class ConnectionChangeReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Each connectivity change passes the current banner to CommonMethod.setAdView, the
			// same call onResume makes.
			CommonMethod.setAdView(context, adView);
		}
	}

}
