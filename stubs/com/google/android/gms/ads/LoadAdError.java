// Stand-in for the mobile ads service: the error handed to load-failure callbacks.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
