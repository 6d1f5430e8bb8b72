/*
 * Stand-in for the ad SDK (play-services-ads), which is not rebuilt here. Every load answers
 * "no fill" through its failure callback, posted to the main looper; nothing is ever shown.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** The code every load of this stand-in fails with. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
