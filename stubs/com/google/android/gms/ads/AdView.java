/*
 * Stand-in for the AdMob banner view of Google Play services, which no reachable registry serves.
 * It shows nothing and fetches no ad: it only keeps the last request handed to loadAd.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest loadedRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        loadedRequest = adRequest;
    }

    public AdRequest getLoadedRequest() {
        return loadedRequest;
    }
}
