/*
 * Stand-in for the ad SDK (play-services-ads), which is not rebuilt here. Every load answers
 * "no fill" through its failure callback, posted to the main looper; nothing is ever shown.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
