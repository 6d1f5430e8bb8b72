/*
 * Shows one adaptive anchored banner out of three candidate slots, trying them in order 1, 2, 3
 * and stopping at the first that loads. The constructor finds the three containers in the
 * activity's current layout, hides them and starts the chain. Each carregarAdView method either
 * skips to the next slot when its AdmobPlaca switch is off, or requests an ad whose listener moves
 * on to the next slot on failure. A successful load records the slot in bannerCarregado, shows
 * that container, hides the other two and notifies the optional OnBannerListener; showAnuncios and
 * ocultarAnuncios later toggle visibility using that record.
 */
package br.com.cyvanix.consultatabelafipe.admob;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdBannerManager {

    /**
     * Optional callback, read at the moment a load or click event fires, so a listener set after
     * construction still receives events that arrive later.
     */
    private  OnBannerListener mListener;

    private Activity activity;
    private String TAG, NOME_ACTIVITY;

    /**
     * Created in code with no unit or size; each is attached to its container and configured only
     * when its slot is attempted.
     */
    private AdView adView1, adView2, adView3;
    private FrameLayout adContainerView1, adContainerView2, adContainerView3;
    // The slot whose banner has loaded (1, 2 or 3), 0 while none has.
    private int bannerCarregado;

    /**
     * The activity must already have a layout holding ad_view_container_1 to 3, because the
     * containers are looked up here and used right away.
     */
    public AdBannerManager(Activity activity, String TAG, String NOME_ACTIVITY){

        this.activity = activity;
        this.TAG = TAG;
        this.NOME_ACTIVITY = NOME_ACTIVITY;

        adView1 = new AdView(activity);
        adView2 = new AdView(activity);
        adView3 = new AdView(activity);

        adContainerView1 = activity.findViewById(R.id.ad_view_container_1);
        adContainerView2 = activity.findViewById(R.id.ad_view_container_2);
        adContainerView3 = activity.findViewById(R.id.ad_view_container_3);

        // All containers start hidden, so nothing takes space until a banner has loaded.
        adContainerView1.setVisibility(View.GONE);
        adContainerView2.setVisibility(View.GONE);
        adContainerView3.setVisibility(View.GONE);

        log("");
        log("Iniciou  AdBannerManager");

        // Starts the fallback chain; whether slot 1 is requested depends on
        // AdmobPlaca.flBannerCarregar1 at this moment.
        carregarAdView1();

    }

    public void carregarAdView1(){

        // With the switch off, slot 1 sends no request and the chain goes straight to slot 2.
        if (!AdmobPlaca.flBannerCarregar1) {
            log("Adkey.flBannerCarregar1 está: " + AdmobPlaca.flBannerCarregar1);
            log("Então tentar carregar o carregarAdView2()");
            carregarAdView2();
            return;
        }

        // The unit comes from the banner_1 string resource, and the view is placed in its
        // container before loading so it is already in place when the container is made visible.
        adView1.setAdUnitId(activity.getString(R.string.banner_1));
        adContainerView1.addView(adView1);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The size is set on the AdView before loadAd is called.
        AdSize adSize = getAdSize();
        adView1.setAdSize(adSize);
        adView1.loadAd(adRequest);

        // Load and click events arrive asynchronously after loadAd returns; this listener decides
        // whether the chain stops here or moves on to slot 2.
        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                log("Carregou o banner 1");
                // Remembered so showAnuncios can re-show the right container after
                // ocultarAnuncios.
                bannerCarregado = 1;
                adView1.setVisibility(View.VISIBLE);
                adContainerView1.setVisibility(View.VISIBLE);
                // Hiding the other containers keeps at most one banner visible.
                if(adContainerView2!=null) adContainerView2.setVisibility(View.GONE);
                if(adContainerView3!=null) adContainerView3.setVisibility(View.GONE);
                if(mListener!=null) mListener.OnCarregouBannerListener(true, 1);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                log("Falha ao carregar banner 1");
                // Falls back to the next slot; the OnBannerListener is not told about this
                // failure.
                carregarAdView2();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if(mListener!=null) mListener.ObClicouBannerListener(true, 1);
            }

        });

    }

    public void carregarAdView2(){

        // Same skip rule as slot 1: a disabled slot 2 hands over to slot 3 without a request.
        if (!AdmobPlaca.flBannerCarregar2) {
            log("Adkey.flBannerCarregar2 está: " + AdmobPlaca.flBannerCarregar2);
            log("Então tentar carregar o carregarAdView3()");
            carregarAdView3();
            return;
        }

        adView2.setAdUnitId(activity.getString(R.string.banner_2));
        adContainerView2.addView(adView2);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView2.setAdSize(adSize);
        adView2.loadAd(adRequest);

        adView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                log("Carregou o banner 2");
                bannerCarregado = 2;
                adView2.setVisibility(View.VISIBLE);
                adContainerView2.setVisibility(View.VISIBLE);
                if(adContainerView1!=null) adContainerView1.setVisibility(View.GONE);
                if(adContainerView3!=null) adContainerView3.setVisibility(View.GONE);
                if(mListener!=null) mListener.OnCarregouBannerListener(true, 2);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                log("Falha ao carregar banner 2");
                carregarAdView3();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if(mListener!=null) mListener.ObClicouBannerListener(true, 2);
            }

        });

    }

    public void carregarAdView3(){

        // Last slot: when it is disabled the chain ends with no banner, bannerCarregado stays 0
        // and the listener is never called.
        if (!AdmobPlaca.flBannerCarregar3) {
            log("Adkey.flBannerCarregar3 está: " + AdmobPlaca.flBannerCarregar3);
            log("Então não vai exibir o banner");
            return;
        }

        adView3.setAdUnitId(activity.getString(R.string.banner_3));
        adContainerView3.addView(adView3);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView3.setAdSize(adSize);
        adView3.loadAd(adRequest);

        adView3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                log("Carregou o banner 3");
                bannerCarregado = 3;
                adView3.setVisibility(View.VISIBLE);
                adContainerView3.setVisibility(View.VISIBLE);
                if(adContainerView1!=null) adContainerView1.setVisibility(View.GONE);
                if(adContainerView2!=null) adContainerView2.setVisibility(View.GONE);
                if(mListener!=null) mListener.OnCarregouBannerListener(true, 3);
            }

            // A slot 3 failure ends the chain; nothing is shown and the listener gets no call.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if(mListener!=null) mListener.ObClicouBannerListener(true, 3);
            }

        });

    }

    /**
     * Builds an anchored adaptive size for the current orientation from the display width in
     * density-independent pixels. For example, a display 1080 pixels wide at density 2.625 gives
     * 1080 / 2.625 = 411.43, truncated to an adWidth of 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Hides every container but keeps bannerCarregado and the loaded ads, so showAnuncios can
     * reveal the same banner again.
     */
    public void ocultarAnuncios(){

        if (adContainerView1 != null)adContainerView1.setVisibility(View.GONE);
        if (adContainerView2 != null)adContainerView2.setVisibility(View.GONE);
        if (adContainerView3 != null)adContainerView3.setVisibility(View.GONE);
    }

    /**
     * Reveals at most one container: the one whose banner has loaded.
     */
    public void showAnuncios(){

        // While bannerCarregado is 0 no slot has loaded, and the call does nothing.
        if (bannerCarregado == 1)adContainerView1.setVisibility(View.VISIBLE);
        else if (bannerCarregado == 2)adContainerView2.setVisibility(View.VISIBLE);
        else if (bannerCarregado == 3)adContainerView3.setVisibility(View.VISIBLE);

    }

    // IMPORTANTE: Método para setar o Listenter
    public void setOnListener(OnBannerListener listener) {this.mListener = listener;}

    /**
     * Writes to Logcat only when AdmobPlaca.debug is true, prefixing each message with the
     * activity name and this class's simple name.
     */
    private void log(String msg) {
        if (AdmobPlaca.debug) android.util.Log.i(AdmobPlaca.TAG, NOME_ACTIVITY + "::" + this.getClass().getSimpleName() + ": " + msg);
    }

    /**
     * numero is the slot (1, 2 or 3) that loaded or was clicked; every call site in this class
     * passes true for the boolean.
     */
    public interface OnBannerListener { // IMPORTANTE: Interface para retorno do Listenter
        void OnCarregouBannerListener(boolean carregou, int numero);
        void ObClicouBannerListener(boolean clicou, int numero);
    }
}
