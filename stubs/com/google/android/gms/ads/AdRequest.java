// Stand-in for the mobile ads service: a request carries nothing, as no ad ever fills.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
