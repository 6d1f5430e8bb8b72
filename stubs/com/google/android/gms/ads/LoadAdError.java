/*
 * Stand-in for the ad SDK (play-services-ads), which is not rebuilt here. Every load answers
 * "no fill" through its failure callback, posted to the main looper; nothing is ever shown.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {

    private LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }

    /**
     * Part of the stand-in only: runs the failure answer later on the main looper, as the SDK
     * answers a load, with the "no fill" error.
     */
    public static void postNoFill(final NoFillCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onNoFill(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.",
                        "com.google.android.gms.ads"));
            }
        });
    }

    /** Part of the stand-in only. */
    public interface NoFillCallback {
        void onNoFill(LoadAdError error);
    }
}
