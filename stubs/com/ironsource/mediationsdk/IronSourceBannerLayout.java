/*
 * Stand-in for the IronSource ad SDK's banner view (see IronSource.java): an empty frame that
 * keeps its listener.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener bannerListener;

    public IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    /**
     * The listener is only stored and nothing here calls it, whereas the SDK reports loads and
     * failures to it.
     */
    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }
}
