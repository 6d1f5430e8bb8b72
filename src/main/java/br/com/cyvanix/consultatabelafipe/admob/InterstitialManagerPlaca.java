/*
 * Loads and shows two interstitial ads through the Google Mobile Ads SDK, called "alto"
 * (interstitial_1) and "baixo" (interstitial_2) in the logs, with alto preferred and baixo as the
 * fallback. The constructors start a load at once, and loads and shows are gated by per-slot
 * cooldowns built from static last-show dates and second limits in AdmobPlaca, which every
 * instance shares. Load callbacks arrive later and fill the slot fields. The full-screen callbacks
 * empty a slot again and stamp the dates. The SemValidar methods skip the cooldown checks.
 */
package br.com.cyvanix.consultatabelafipe.admob;

import android.app.Activity;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

public class InterstitialManagerPlaca {

    /**
     * Activity used both to load and to show the ads; it must be kept for the lifetime of this
     * manager.
     */
    private Activity activity;
    /**
     * Loaded alto ad, or null before its load callback, after a failed load, or once it has been
     * shown, dismissed or failed to show.
     */
    private InterstitialAd  interstitial_1;
    private InterstitialAd  interstitial_2;
    /**
     * Only a prefix for log lines.
     */
    private String NAME_ACTIVITY;

    /**
     * Default value, replaced by the three-argument constructor; log() always uses its own fixed
     * tag, and this value only appears inside some messages.
     */
    private String  TAG = "InterstitialManagerPlaca";

    /**
     * NAME_ACTIVITY is assigned before the load starts so the first log lines already carry it.
     */
    public InterstitialManagerPlaca(String TAG, String NAME_ACTIVITY, Activity activity) {
        this.TAG = TAG;
        this.activity = activity;
        this.NAME_ACTIVITY = NAME_ACTIVITY;
        carregarAnuncioInterstitial();
    }

    /**
     * NAME_ACTIVITY stays null here, so log lines from this instance begin with "null::".
     */
    public InterstitialManagerPlaca( Activity activity) {
        this.activity = activity;
        carregarAnuncioInterstitial();
    }

    /**
     * Returns false right after construction, since the loads started by the constructors finish
     * asynchronously.
     */
    public boolean existAnuncioCarregado(){
        return interstitial_1 != null || interstitial_2 != null;
    }

    /**
     * Shows whichever slot is filled, alto first, with no cooldown check.
     */
    public void showAnuncioSemValidar(){
        if (interstitial_1 != null) {
            interstitial_1.show(activity);
        } else if (interstitial_2 != null) {
            interstitial_2.show(activity);
        } else {
            log( "Sem anúncio para exibir método showAnuncioSemValidar()");
        }
    }

    /**
     * Loads only when both slots are empty, choosing the first enabled slot by flag and ignoring
     * cooldowns; with both flags off it does nothing.
     */
    public void carregarSemValidar(){
        if(!existAnuncioCarregado()) {
            if (AdmobPlaca.flInterstitial1) {
                log( "");
                carregarAnuncioSemValidar1();
            } else if (AdmobPlaca.flInterstitial2) {
                carregarAnuncioSemValidar2();
            }
        }
    }

    /**
     * Example: with tempoShowAnuncioSeconds1 at 60 and alto last shown 30 s ago, 30 < 60 blocks
     * alto; if baixo is loaded and its own cooldown has passed, baixo is shown instead.
     */
    public void showAnuncio(){
        long segundoCalculado = 0;
        boolean showInterstitial1 = true;
        boolean showInterstitial2 = true;

        // Leaves early so the cooldown logs are skipped when there is nothing to show.
        if(interstitial_1 == null && interstitial_2 == null){
            log(TAG + "showAnuncio() Sem Interstitial carregado, abortar missao;");
            return;
        }


        //CALCULAR QUANTO TEMPO PASSOU DESDE O ULTIMO ANUNCIO ALTO
        segundoCalculado = Utils.diffSegundos(AdmobPlaca.dateShowAnuncio1, new Date());
        log("showAnuncio() TEMPO QUE EXIBIU O ANUNCIO ALTO: " + segundoCalculado + " de " + AdmobPlaca.tempoShowAnuncioSeconds1);
        // A result of -1 never blocks, so the slot may show.
        if(segundoCalculado != -1 && segundoCalculado < AdmobPlaca.tempoShowAnuncioSeconds1){
            log("showAnuncio() AINDA NÃO PODE EXIBIR ANUNCIO ALTO: " + segundoCalculado + " de " + AdmobPlaca.tempoShowAnuncioSeconds1);
            showInterstitial1 = false;
        }

        //CALCULAR QUANTO TEMPO PASSOU DESDE O ULTIMO ANUNCIO BAIXO
        segundoCalculado = Utils.diffSegundos(AdmobPlaca.dateShowAnuncio2, new Date());
        log("showAnuncio() TEMPO QUE EXIBIU O ANUNCIO BAIXO: " + segundoCalculado);
        if(segundoCalculado != -1 && segundoCalculado < AdmobPlaca.tempoShowAnuncioSeconds2){
            log("showAnuncio() AINDA NÃO PODE EXIBIR ANUNCIO BAIXO: " + segundoCalculado + " de " + AdmobPlaca.tempoShowAnuncioSeconds2);
            showInterstitial2 = false;
        }

        // When both slots are blocked or empty, nothing is shown and nothing is logged.
        if (interstitial_1 != null && showInterstitial1) {
            interstitial_1.show(activity);
            log(TAG + "Exibiu o alto");
        } else if(interstitial_2 != null && showInterstitial2) {
            interstitial_2.show(activity);
            log(TAG + "Baixo");
        }
    }

    /**
     * Gated load: tries alto only when its flag is on and its cooldown has passed; baixo is
     * reached only through the flag-off branch here or through alto's load failure.
     */
    public void carregarAnuncioInterstitial(){
        long segundoCalculado = 0;

        log("Chamando carregarAnuncioInterstitial 1 ...");

        // With alto disabled, the baixo path runs with its own flag and cooldown checks.
        if(!AdmobPlaca.flInterstitial1){
            log( "Anuncio intersticial1 (" + AdmobPlaca.flInterstitial1 + ") nao pode ser carregado. Tentar carregar o intersticial2");
            carregarAnuncioInterstitial2();
            return ;
        }

        //VERIFICAR TEMPO QUE FALTA PARA LIBERAR UM NOVO ANUNCIO ALTO
        segundoCalculado = Utils.diffSegundos(AdmobPlaca.dateShowAnuncio1, new Date());
        log("TEMPO QUE EXIBIU O ANUNCIO ALTO: " + segundoCalculado + " de " + AdmobPlaca.tempoShowAnuncioSeconds1);

        // Example: limit 60 and 75 s since the last alto show gives 75 >= 60, so loading may
        // proceed; -1 also allows it.
        boolean podeCarregarAlto = (segundoCalculado == -1 || (segundoCalculado != -1 && segundoCalculado >= AdmobPlaca.tempoShowAnuncioSeconds1));

        // Alto still in cooldown returns without trying baixo, as the log says.
        if(!podeCarregarAlto){
            log( "carregarAnuncioInterstitial() - Ainda não pode carregar o alto e nem o baixo");
            return ;
        }

        log( "carregarAnuncioInterstitial() - Tentar Carregar o alto: "+ segundoCalculado);
        carregarAnuncioSemValidar1();
    }

    /**
     * Starts the alto load with no flag or cooldown check; the result only reaches the callbacks
     * below.
     */
    public void carregarAnuncioSemValidar1(){
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000001", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            // The slot is filled only here, so existAnuncioCarregado() turns true
                            // at this point.
                            interstitial_1 = interstitialAd;
                            interstitial_1.setImmersiveMode(true);
                            log( "Carregou o anuncio alto interstitial_1");

                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Stamping dateShowAnuncio1 on dismissal restarts the alto
                                    // cooldown used by showAnuncio() and
                                    // carregarAnuncioInterstitial().
                                    interstitial_1 = null;
                                    AdmobPlaca.dateShowAnuncio1 = new Date();

                                    log( "O anúncio foi descartado. interstitial_x1");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // The slot is emptied but the date is not stamped, so no
                                    // cooldown starts after a failed show.
                                    interstitial_1 = null;
                                    log( "O anúncio não foi exibido. interstitial_x1");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Emptying the slot as soon as the ad appears stops a second
                                    // showAnuncio() call from showing the same object again.
                                    interstitial_1 = null;
                                    log( "O anúncio foi exibido o alto.");
                                }

                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    log( "Clicou no anuncio Alto.");
                                    // The click counter is static, so it counts alto and baixo
                                    // clicks from every instance together; the alto cooldown is
                                    // then replaced, not extended, by the post-click value.
                                    AdmobPlaca.anuncioTotalClique++;

                                    //AUMENTAR O TEMPO DE EXIBICAO DO ANUNCIO
                                    AdmobPlaca.tempoShowAnuncioSeconds1 = AdmobPlaca.tempoSegundosAumentarAposClique1;
                                    log( "Aumentou o tempo em de exibicao do auto para: "+ AdmobPlaca.tempoShowAnuncioSeconds1);

                                    //DESATIVAR NO FINAL
                                    if (AdmobPlaca.anuncioTotalClique > 10) {
                                        // Reached from the eleventh counted click on; this class
                                        // sets the flag but never reads it.
                                        log("Já clicou " + AdmobPlaca.anuncioTotalClique + ", então desativar o anuncio temporariamente.");
                                        AdmobPlaca.showAnuncio = false;
                                    }
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            log(  "onAdFailedToLoad alto: " + loadAdError.getMessage());
                            // After clearing the slot, loading falls back to baixo through its
                            // gated path, so baixo's flag and cooldown still apply.
                            interstitial_1 = null;

                            carregarAnuncioInterstitial2();
                        }
                    });
        }catch (Exception e){
        }
    }

    /**
     * Checks that baixo is enabled and its cooldown has passed, then loads it.
     */
    public void carregarAnuncioInterstitial2(){

        if(!AdmobPlaca.flInterstitial2){
            log( "Anuncio intersticial2 (" + AdmobPlaca.flInterstitial2 + ") nao pode ser carregado. Entao nao vai exibir anuncio do tipo intersticial");
            return ;
        }

        //VERIFICAR TEMPO QUE FALTA PARA LIBERAR UM NOVO ANUNCIO BAIXO
        long segundoCalculado = Utils.diffSegundos(AdmobPlaca.dateShowAnuncio2, new Date());
        log("carregarAnuncioInterstitial2() Tempo de ultima exibição do baixo: "+ segundoCalculado );

        // Same rule as alto: -1 or elapsed seconds at or above tempoShowAnuncioSeconds2 allow the
        // load.
        boolean podeCarregarBaixo = (segundoCalculado == -1 || (segundoCalculado != -1 && segundoCalculado >= AdmobPlaca.tempoShowAnuncioSeconds2));

        if(!podeCarregarBaixo){
            log("carregarAnuncioInterstitial2() ainda não pode carregar o baixo: " + segundoCalculado);
            return ;
        }

        log("carregarAnuncioInterstitial2() Carregar o baixo: " + segundoCalculado);

        carregarAnuncioSemValidar2();
    }

    public void carregarAnuncioSemValidar2(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // Unlike the alto load, this call is not wrapped in a try block.
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000002", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);

                        interstitial_2 = interstitialAd;
                        interstitial_2.setImmersiveMode(true);
                        log( "Carregou o anuncio baixo interstitial_2");

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Emptying the slot lets a later load fill it again.
                                interstitial_2 = null;

                                //ADD DATA ATUAL PARA EXECUTAR O ANUNCIO
                                AdmobPlaca.dateShowAnuncio2 = new Date();
                                //RESETAR O OUTRO INTERSTICIAL
                                AdmobPlaca.dateShowAnuncio1 = new Date();
                                // Both dates were stamped just above, so dismissing baixo restarts
                                // the alto cooldown as well as its own.
                                log( "O anúncio foi descartado. interstitial_2, foi resetado dateShowAnuncio2 e dateShowAnuncio1 ");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitial_2 = null;
                                log( "O anúncio não foi exibido. interstitial_2");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // As for alto, the slot is emptied once the ad appears, so it
                                // cannot be shown twice.
                                interstitial_2 = null;
                                log( "O anúncio foi exibido o baixo.");
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                log( "Clicou no anuncio baixo.");
                                // Shares the static click counter with alto; the baixo cooldown
                                // becomes the post-click value.
                                AdmobPlaca.anuncioTotalClique++;

                                //AUMENTAR O TEMPO DE EXIBICAO DO ANUNCIO
                                AdmobPlaca.tempoShowAnuncioSeconds2 = AdmobPlaca.tempoSegundosAumentarAposClique2;
                                log( "Aumentou o tempo em de exibicao do baixo para: "+ AdmobPlaca.tempoShowAnuncioSeconds2);

                                //DESATIVAR NO FINAL
                                if (AdmobPlaca.anuncioTotalClique > 10) {
                                    log( "Já clicou " + AdmobPlaca.anuncioTotalClique + ", então desativar o anuncio temporariamente.");
                                    AdmobPlaca.showAnuncio = false;
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed baixo load has no fallback or retry; the slot stays empty until
                        // another load method is called.
                        interstitial_2 = null;
                    }
                });
    }


    /**
     * Writes only when AdmobPlaca.debug is on, under a fixed tag, with the activity name and this
     * class's simple name as a prefix.
     */
    private void log(String text){
        if(AdmobPlaca.debug) {
            Log.i("admobAnuncio", NAME_ACTIVITY + "::" + this.getClass().getSimpleName() + ": " + text);
        }
    }

}
