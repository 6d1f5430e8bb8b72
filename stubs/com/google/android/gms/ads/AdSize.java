/*
 * Stand-in for the ad SDK (play-services-ads), which is not rebuilt here. Every load answers
 * "no fill" through its failure callback, posted to the main looper; nothing is ever shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AdSize {

    private AdSize() {
    }

    /** An anchored banner of the given width in dp; the stand-in's AdView shows nothing at any size. */
    @NonNull
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(@NonNull Context context, int width) {
        return new AdSize();
    }
}
