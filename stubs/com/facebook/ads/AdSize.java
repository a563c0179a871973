/*
 * Stand-in for the ad SDK's AdSize (the SDK cannot run on this JVM host): only the size that the
 * app asks for, a banner 50dp high.
 */
package com.facebook.ads;

public class AdSize {
    /**
     * Only BANNER_HEIGHT_50 exists here, while the SDK's AdSize also offers other sizes, such as
     * BANNER_HEIGHT_90.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
