/*
 * Stand-in for the ad SDK's AdView (the SDK cannot run on this JVM host): a view as high as its
 * AdSize. No ad server is reached: loadAd() shows a plain band with the word "Ad", and destroy()
 * clears it.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    /**
     * The placement ID is ignored here, while the SDK uses it to choose which ads to request.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void loadAd() {
        TextView band = new TextView(getContext());
        band.setText("Ad");
        band.setGravity(Gravity.CENTER);
        band.setBackgroundColor(Color.DKGRAY);
        band.setTextColor(Color.WHITE);
        addView(band, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void destroy() {
        removeAllViews();
    }
}
