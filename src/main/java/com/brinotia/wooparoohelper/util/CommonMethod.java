/*
 * Static helpers for joining String arrays, checking network state, showing or hiding an ad
 * banner, and looking up or launching installed packages through PackageManager. setAdView relies
 * on isConnected to choose between loading an ad and hiding and pausing the view. The package
 * helpers take a package name; getVersionName and isInstalledApplication turn a lookup failure
 * into a fallback value instead of throwing.
 */
package com.brinotia.wooparoohelper.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class CommonMethod {
	private static final String TAG = "CommonMethod";
	/**
	 * Fills the front from objArray1 and the rest from objArray2. For example, lengths 2 and 3
	 * give a 5-slot array, and index 3 reads objArray2[3 - 2] = objArray2[1]. A null array throws,
	 * and elements are copied by reference.
	 */
	public static String[] mergeArrays(String[] objArray1, String[] objArray2) {
		String[] allArray = new String[objArray1.length + objArray2.length];
		for(int index=0; index<allArray.length; index++) {
			if(index < objArray1.length) {
				allArray[index] = objArray1[index];
			} else {
				allArray[index] = objArray2[index - objArray1.length];
			}
		}
		return allArray;
	}

	/**
	 * Makes two passes: the first sums the lengths to size the result exactly, and the second
	 * copies each array in list order using a running write index. An empty list yields an empty
	 * array.
	 */
	public static String[] mergeArrays(ArrayList<String[]> myAttrArray) {
		int totalLength = 0;
		for(int objIndex=0; objIndex<myAttrArray.size(); objIndex++) {
			totalLength += myAttrArray.get(objIndex).length;
		}
		String[] allArray = new String[totalLength];
		int mergeIndex = 0;
		for(int objIndex=0; objIndex<myAttrArray.size(); objIndex++) {
			String[] tempArray = myAttrArray.get(objIndex);
			for(int index=0; index<tempArray.length; index++) {
				allArray[mergeIndex] = tempArray[index];
				mergeIndex++;
			}
		}
		return allArray;

	}

	public static boolean isConnected(Context c) {
		boolean bConnected = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo WiFiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Gives true only when some network is active and the mobile or Wi-Fi entry reports
		// connected or connecting. An active network of any other type still gives false.
		if(activeNetInfo != null) {
			if (mobNetInfo != null && mobNetInfo.isConnectedOrConnecting()) {
				bConnected = true;
			} else if (WiFiNetInfo != null && WiFiNetInfo.isConnectedOrConnecting()) {
				bConnected = true;
			}
		}
		return bConnected;
	}

	public static void setAdView(Context c, AdView adView) {
		boolean bConnected = isConnected(c);
		DLog.e(c, "bConnectd : " + bConnected);

		// Without a connection no AdRequest is built; the banner is hidden and paused instead.
		if (bConnected) {
			adView.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} else {
			adView.setVisibility(View.GONE);
			adView.pause();
		}
	}

	public static String getVersionName(Context c) {
		// This value is returned unchanged when the package lookup throws.
		String strVesionName = "Unknown";
		try {
			PackageManager pm = c.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(c.getPackageName(), 0);
			strVesionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return strVesionName;
	}

    public static boolean isInstalledApplication(Context c, String strAppName) {
        PackageManager packageMgr = c.getPackageManager();
	    try  {
		    // Absence is signalled only by the thrown NameNotFoundException; the returned
		    // ApplicationInfo is discarded.
		    packageMgr.getApplicationInfo(strAppName, PackageManager.GET_META_DATA);
	        return true;
	    } catch(PackageManager.NameNotFoundException e) {
		    e.printStackTrace();
	        return false;
	    } 
        
	}
	
	public static void runApplication(Context c, String strAppName) {
		// getLaunchIntentForPackage returns null for a missing package or one without a launch
		// activity, so check with isInstalledApplication before calling.
		c.startActivity(c.getPackageManager().getLaunchIntentForPackage(strAppName));
		
	}
}
