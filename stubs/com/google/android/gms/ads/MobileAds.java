// Stand-in for the mobile ads service (an ad service no registry here serves): no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {}
}
