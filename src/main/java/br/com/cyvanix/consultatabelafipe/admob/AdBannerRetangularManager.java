/*
 * Shows one of three rectangular AdViews declared in a layout, trying them in order 1, 2, 3 and
 * stopping at the first that loads. Either constructor finds the three views in the activity or
 * under a given root view, hides them and starts the chain. Each carregarAdView method skips to
 * the next slot when its AdmobPlaca switch is off; otherwise it requests an ad and moves to the
 * next slot on failure. On a load the winning view is shown and the others hidden, and the
 * OnBannerListener receives true; it receives false only when slot 3 fails to load.
 */
package br.com.cyvanix.consultatabelafipe.admob;

import android.app.Activity;
import android.view.View;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdBannerRetangularManager {

    /**
     * Must be set before any load result arrives, since every load callback calls it directly.
     */
    private OnBannerListener mListener;

    private Activity activity;
    private String TAG, NOME_ACTIVITY;
    private View view;

    /**
     * Looked up from the layout; no unit or size is set in this class, so each view must already
     * be configured where it is declared.
     */
    private AdView adView1, adView2, adView3;

    /**
     * Searches the activity's content, so the activity layout must contain all three ids.
     */
    public AdBannerRetangularManager(Activity activity, String TAG, String NOME_ACTIVITY){

        this.activity = activity;
        this.TAG = TAG;
        this.NOME_ACTIVITY = NOME_ACTIVITY;

        adView1 = activity.findViewById(R.id.adViewRetangular1);
        adView2 = activity.findViewById(R.id.adViewRetangular2);
        adView3 = activity.findViewById(R.id.adViewRetangular3);

        adView1.setVisibility(View.GONE);
        adView2.setVisibility(View.GONE);
        adView3.setVisibility(View.GONE);

        carregarAdView1();
    }

    /**
     * Searches the ids under the given view instead of the activity, for layouts held outside the
     * activity's content.
     */
    public AdBannerRetangularManager(View view, Activity activity, String TAG, String NOME_ACTIVITY){

        this.view = view;
        this.activity = activity;
        this.TAG = TAG;
        this.NOME_ACTIVITY = NOME_ACTIVITY;

        adView1 = view.findViewById(R.id.adViewRetangular1);
        adView2 = view.findViewById(R.id.adViewRetangular2);
        adView3 = view.findViewById(R.id.adViewRetangular3);

        adView1.setVisibility(View.GONE);
        adView2.setVisibility(View.GONE);
        adView3.setVisibility(View.GONE);

        carregarAdView1();
    }

    /**
     * Hides all three views; this class keeps no record of which slot loaded, so it has no way to
     * re-show one afterwards.
     */
    public void hideAnuncios(){

        if (adView1 != null)adView1.setVisibility(View.GONE);
        if (adView2 != null)adView2.setVisibility(View.GONE);
        if (adView3 != null)adView3.setVisibility(View.GONE);

    }

    public void carregarAdView1(){

        // A disabled slot sends no request and hands control straight to slot 2.
        if (!AdmobPlaca.flBannerCarregar1) {
            log("Adkey.flBannerCarregar1 está: " + AdmobPlaca.flBannerCarregar1);
            log("Então tentar carregar o carregarAdView2()");
            carregarAdView2();
            return;
        }

        log("carregar o banner 1()");

        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        // The listener is attached right after loadAd; the load result is delivered later through
        // it.
        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView1.setVisibility(View.VISIBLE);
                if(adView2!=null)adView2.setVisibility(View.GONE);
                if(adView3!=null)adView3.setVisibility(View.GONE);
                // Only success is reported from slots 1 and 2; their failures pass down the chain
                // without a callback.
                mListener.OnBannerListener(true);
                log("Carregou o alto");
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                log("falhou o alto");
                carregarAdView2();
            }
        });
    }

    public void carregarAdView2(){

        if (!AdmobPlaca.flBannerCarregar2) {
            log("Adkey.flBannerCarregar2 está: " + AdmobPlaca.flBannerCarregar2);
            log("Então tentar carregar o carregarAdView3()");
            carregarAdView3();
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        adView2.loadAd(adRequest);
        adView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView2.setVisibility(View.VISIBLE);
                log("Carregou o medio");
                mListener.OnBannerListener(true);
                if(adView1!=null)adView1.setVisibility(View.GONE);
                if(adView3!=null)adView3.setVisibility(View.GONE);

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                carregarAdView3();
            }
        });
    }

    public void carregarAdView3(){

        // When slot 3 is disabled the chain ends with all views hidden and, unlike a slot 3 load
        // failure, the listener is not called.
        if (!AdmobPlaca.flBannerCarregar3) {
            log("Adkey.flBannerCarregar3 está: " + AdmobPlaca.flBannerCarregar3);
            log("Então não vai exibir o banner");
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        adView3.loadAd(adRequest);
        adView3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView3.setVisibility(View.VISIBLE);
                if(adView1!=null)adView1.setVisibility(View.GONE);
                if(adView2!=null)adView2.setVisibility(View.GONE);
                mListener.OnBannerListener(true);
                log("Carregou o baixo");
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The only place false is reported: slot 3 failed after slots 1 and 2 had failed
                // or been disabled.
                mListener.OnBannerListener(false);
            }
        });
    }

    // Método para setar o Listenter
    public void setOnListener(OnBannerListener listener) {
        this.mListener = listener;
    }

    // Interface para retorno do Listenter
    public interface OnBannerListener {
        /**
         * carregou says whether a slot ended up showing an ad; the slot number is not passed.
         */
        void OnBannerListener(boolean carregou);
    }

    private void log(String msg) {
        if (AdmobPlaca.debug) android.util.Log.i(AdmobPlaca.TAG, NOME_ACTIVITY + "::" + this.getClass().getSimpleName() + ": " + msg);
    }

}
