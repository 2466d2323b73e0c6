/*
 * Stand-in for the IronSource ad SDK's banner size (see IronSource.java).
 */
package com.ironsource.mediationsdk;

public class ISBannerSize {
    /**
     * Carries no width or height, unlike the SDK's BANNER.
     */
    public static final ISBannerSize BANNER = new ISBannerSize();
}
