/*
 * Shows a full-screen splash screen, may show one of two app-open ads, and then sends the user to
 * a start screen. onCreate starts background services, counts app launches and arms a timer
 * (mHideRunnable through mHideHandler). When ads are enabled, it also begins the ad chain: ad 1,
 * then ad 2 if ad 1 fails to load. startMainActivity is reached from the timer, from a failed
 * second ad, or from onResume after a pause. The flags mJaChamouIntent, interstitialCanceled and
 * flExibiuAnuncio are shared by these paths so that late callbacks neither show an ad over a
 * screen that is leaving nor navigate twice.
 */
package br.com.cyvanix.consultatabelafipe;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.billingv5.MainSubscribeActivity;
import br.com.cyvanix.consultatabelafipe.dao.FipeMarcaDAO;
import br.com.cyvanix.consultatabelafipe.databinding.ActivitySplashappconsultaplacaBinding;
import br.com.cyvanix.consultatabelafipe.preferences.AssinaturaPreference;
import br.com.cyvanix.consultatabelafipe.preferences.PreferecePlacaApp;
import br.com.cyvanix.consultatabelafipe.preferences.PreferenceAvaliarApp;
import br.com.cyvanix.consultatabelafipe.preferences.PreferenceBemVindoQuebraConsultaPlaca;
import br.com.cyvanix.consultatabelafipe.services.LoadConfigService;
import br.com.cyvanix.consultatabelafipe.services.SerConsultaFipeService;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Locale;

public class SplashAppConsultaFipePlacaActivity extends AppCompatActivity {

    private ActivitySplashappconsultaplacaBinding binding;
    private final static String TAG = "SplashAppConsultaFipe";
    /**
     * Not read anywhere in this class; logging is gated by AdmobPlaca.debug instead.
     */
    private boolean debug = false;

    /**
     * Longest time the splash waits for an ad before the timer fires; used only when ads are
     * enabled.
     */
    private static int TEMPO_SPLASH_MILLI = 12000;
    private Context context = this;

    /**
     * Set on the first navigation. A later call to startMainActivity then only finishes instead of
     * starting the target screens again.
     */
    boolean mJaChamouIntent = false;

    private AppOpenAd appOpenAdSplash1;

    private AppOpenAd appOpenAdSplash2;

    /**
     * Set by onPause, finish and startMainActivity. Ad load callbacks that arrive after this is
     * true drop the ad, and onResume treats it as the signal to move on.
     */
    boolean interstitialCanceled = false;

    /**
     * Set once an ad has shown, been dismissed or been clicked. The timer then skips its automatic
     * navigation, and the second ad is not shown on top of the first.
     */
    boolean flExibiuAnuncio = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashappconsultaplacaBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // mContentView must be assigned before the hide() calls below, because hide() dereferences
        // it.
        mContentView = binding.fullscreenContent;

        // Subscribers get no ads. This static flag is what decides below between the ad path and
        // the short 1-second splash.
        AdmobPlaca.showAnuncio = !new AssinaturaPreference(context).isAssinatura();

        PreferenceAvaliarApp preferenceAvaliarApp;
        int totalAcessoApp = 0;
        // The config service is started only when it is not already running; a failed start is
        // reported through Utils.enviarEmailServidor and does not stop the splash.
        if (!Utils.isMyServiceRunning(context, LoadConfigService.class)){
            try {
                Intent intent = new Intent(context, LoadConfigService.class);
                startService(intent);
            }catch (Exception e){
                String msgErro = "Nao foi possivel chamar LoadingConfigsService.class";
                Utils.enviarEmailServidor(this, "Erro ao chamar LoadingConfigsService.class", msgErro);
            }
        }

        preferenceAvaliarApp = new PreferenceAvaliarApp(context);
        totalAcessoApp = preferenceAvaliarApp.getTotalAcessoApp();

        // The launch counter is incremented and saved on every creation of this activity,
        // including recreation.
        preferenceAvaliarApp.setTotalAcessoApp(totalAcessoApp + 1);
        preferenceAvaliarApp.save();

        if(AdmobPlaca.showAnuncio) {
            hide();
            // Arms the 12000 ms fallback. In the branch without ads below, delayedHide(1000)
            // removes this pending run first, so only the 1000 ms timer remains.
            delayedHide(TEMPO_SPLASH_MILLI);

            // Ad 1 is tried first; showAnuncioInterstitial1 itself falls back to ad 2 on load
            // failure, so ad 2 is called directly only when ad 1 is disabled.
            if(AdmobPlaca.flOpenAdSplash1){
                showAnuncioInterstitial1();
            }
            else if(AdmobPlaca.flOpenAdSplash2){
                showAnuncioInterstitial2();
            }
            else{
                hide();
                delayedHide(1000);
            }
        }
        else {
            hide();
            delayedHide(1000);
        }

        FipeMarcaDAO marcaDAO = FipeMarcaDAO.getInstance(context);
        // An empty brand table means first run or cleared data, so the FIPE service is asked to
        // load brands; when rows already exist, nothing is started.
        boolean isCarregarDados = marcaDAO.getTotal() == 0;
        if (isCarregarDados){
            // Verifica se o serviço está em execução
            if (!Utils.isMyServiceRunning(context, SerConsultaFipeService.class)) {
                // Inicie o serviço
                try {
                    Intent intent = new Intent(context, SerConsultaFipeService.class);
                    // These extras are how SerConsultaFipeService is told which request this is;
                    // any exception from starting the service is swallowed.
                    intent.putExtra("KEY_INTENT_REQUEST_2", 2541);
                    intent.putExtra("ACTION_FIPE", "CARREGAR_MARCAS");
                    startService(intent);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void finish() {
        // Late ad callbacks check this flag, so no ad is shown over a finishing activity, and the
        // pending timer is dropped, so it does not run against it later.
        interstitialCanceled = true;
        mHideHandler.removeCallbacks(mHideRunnable);
        super.finish();
    }

    @Override
    protected void onPause() {
        // Any ad that finishes loading while paused is then ignored, and onResume will navigate
        // instead of waiting for the timer.
        interstitialCanceled = true;

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onPause always sets the flag, any return to this screen after it was paused goes
        // straight to navigation; mJaChamouIntent keeps this from starting the targets twice.
        if(interstitialCanceled){
            startMainActivity();
        }
    }

    private View mContentView;
    private final Handler mHideHandler = new Handler();
    /**
     * Runs once when the delay set by delayedHide elapses. It navigates automatically only when no
     * ad was shown. In both cases it then reveals buttonStartApp as a manual way forward.
     */
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            log("passou "+TEMPO_SPLASH_MILLI+" millesegundos em mHideRunnable");
            if(!flExibiuAnuncio) {
                startMainActivity();
            }

            Button buttonStartApp = findViewById(R.id.buttonStartApp);
            buttonStartApp.setVisibility(View.VISIBLE);
            buttonStartApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button always opens the plate lookup screen, whatever tab is stored in
                    // preferences.
                    Intent intent = new Intent(SplashAppConsultaFipePlacaActivity.this, AppConsultaPlacaDoVeiculoActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    /**
     * Hides the action bar and the system bars. API 30 and later use WindowInsetsController; older
     * versions use the deprecated immersive-sticky flags.
     */
    private void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mContentView.getWindowInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        } else {
            int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            mContentView.setSystemUiVisibility(flags);
        }

    }

    /**
     * Schedules mHideRunnable in delay milliseconds, canceling any
     * previously scheduled run.
     */
    private void delayedHide(int delayMillis) {
        // Removing first means each call replaces the previous schedule, so at most one run of
        // mHideRunnable is pending.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    /**
     * Decides the next screen and finishes the splash. Screen order: welcome screen if not yet
     * done, otherwise the subscription check followed by the tab chosen in settings. The theme
     * mode is applied before the tab screen starts so it opens in the right day/night mode.
     */
    public void startMainActivity() {

        // A second call (timer, onResume or the ad 2 failure racing each other) only closes the
        // splash.
        if (mJaChamouIntent) {
            finish();
            return;
        }

        mJaChamouIntent = true;
        // Set here as well so ad callbacks still pending after navigation do not show an ad.
        interstitialCanceled = true;
        PreferenceBemVindoQuebraConsultaPlaca pref = new PreferenceBemVindoQuebraConsultaPlaca(this);
        // Until the welcome preference is set, the welcome screen replaces all other targets, and
        // the subscription screen and theme setup are skipped.
        if (!pref.isShowTelaBemVindoQuebraConsultaPlaca()) {
            Intent intent = new Intent(this, BemVindoConsultaFipePlacaActivity.class);
            startActivity(intent);
            mJaChamouIntent = true;
            finish();
            return;
        }

        Intent it = new Intent(context, MainSubscribeActivity.class);
        // The subscription screen is started on every normal launch, before the tab screen, with a
        // flag asking it to validate the subscription.
        it.putExtra("validar_assinatura", true);
        startActivity(it);

        Intent intent2 = null;

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Modo dark
        String modo_tema = sharedPrefs.getString("modo_obter_do_sistema", "modo_obter_do_sistema");

        if (modo_tema.equals("modo_obter_do_sistema")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        // dark theme is enabled
        else if (modo_tema.equals("modo_escuro")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        // light theme is enabled
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


        // Unset means the FIPE table screen; an unrecognized value falls to the final else and
        // opens the plate lookup screen.
        String aba_ll_value = sharedPrefs.getString("aba_placa", "aba_fipe");

        if (aba_ll_value.equals("aba_placa")) {
            intent2 = new Intent(this, AppConsultaPlacaDoVeiculoActivity.class);
            startActivity(intent2);
        }
        else if (aba_ll_value.equals("aba_fipe")) {
            intent2 = new Intent(this, AppTabelaFipeActivity.class);
            startActivity(intent2);
        }
        else if (aba_ll_value.equals("aba_multa")) {
            intent2 = new Intent(this, AppConsultaDebitoMultaActivity.class);
            startActivity(intent2);
        }
        else if (aba_ll_value.equals("aba_alcool_ou_gasolina")) {
            intent2 = new Intent(this, AppGasolinOuEtanolActivity.class);
            startActivity(intent2);
        }
        else if(aba_ll_value.equals("aba_menu")) {
            intent2 = new Intent(this, AppMenuFipePlacaActivity.class);
            startActivity(intent2);
        }
        else if (aba_ll_value.equals("aba_altima_selecionada")) {
            // The last-selected tab is stored as a fully qualified class name and resolved by
            // reflection; if no such class exists, the plate lookup screen is opened instead.
            PreferecePlacaApp app = new PreferecePlacaApp(context);
            String nome_activity = app.getUltima_aba_sel();
            Class<?> activityClass = null;
            try {
                activityClass = Class.forName(nome_activity);
                Intent it2 = new Intent(this, activityClass);
                startActivity(it2);
            } catch (ClassNotFoundException e) {
                Intent it2 = new Intent(this, AppConsultaPlacaDoVeiculoActivity.class);
                startActivity(it2);
                e.printStackTrace();
            }
        }
        else {
            intent2 = new Intent(this, AppConsultaPlacaDoVeiculoActivity.class);
            startActivity(intent2);
        }

        // Reached on every path except the welcome and repeat-call returns above, which finish on
        // their own.
        finish();
    }

    /**
     * Loads app-open ad 1 asynchronously and shows it as soon as it loads. A failed load hands
     * over to ad 2, so a disabled or failing ad 1 still tries the second ad.
     */
    public void showAnuncioInterstitial1() {

        if (!AdmobPlaca.flOpenAdSplash1){
            showAnuncioInterstitial2();
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000001",
                adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        // Handle the loaded ad.
                        log("Splash: carregou  onAdLoaded o mInterstitial1");
                        // The load can finish after the timer, a pause or navigation has already
                        // set this flag; the ad is then discarded unseen.
                        if(interstitialCanceled){
                            return;
                        }

                        appOpenAdSplash1 = appOpenAd;
                        appOpenAdSplash1.setImmersiveMode(true);
                        // Show is called before the full-screen callback is attached below.
                        appOpenAdSplash1.show(SplashAppConsultaFipePlacaActivity.this);

                        appOpenAdSplash1.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                appOpenAdSplash1 = null;
                                log("Splash: O anúncio não foi exibido. mInterstitial1");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                super.onAdShowedFullScreenContent();
                                appOpenAdSplash1 = null;
                                log("Splash: O anúncio foi exibido o alto.");
                                flExibiuAnuncio = true;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                appOpenAdSplash1 = null;
                                log("Splash: O anúncio foi descartado. appOpenAdSplash1");
                                // Dismissal stamps the shared ad time in AdmobPlaca and marks the
                                // ad as seen, so the pending timer will not navigate on its own.
                                AdmobPlaca.dateShowAnuncio1 = new Date();
                                flExibiuAnuncio = true;

                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();

                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                log("Splash: Clicou no anuncio Alto.");
                                // Clicks are counted in the static AdmobPlaca counter, shared
                                // across the app.
                                AdmobPlaca.anuncioTotalClique++;
                                flExibiuAnuncio = true;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        if (AdmobPlaca.debug) {
                            Toast.makeText(SplashAppConsultaFipePlacaActivity.this, "Falhou", Toast.LENGTH_SHORT).show();
                            log(loadAdError.getMessage());
                            String error = String.format(
                                    Locale.getDefault(),
                                    "domain: %s, code: %d, message: %s",
                                    loadAdError.getDomain(),
                                    loadAdError.getCode(),
                                    loadAdError.getMessage());


                            Toast.makeText(SplashAppConsultaFipePlacaActivity.this, "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT).show();
                        }
                        appOpenAdSplash1 = null;
                        showAnuncioInterstitial2();
                    }

                });

    }

    /**
     * Loads app-open ad 2, used either directly when ad 1 is disabled or as the fallback after ad
     * 1 fails to load. When ad 2 is disabled, it returns without navigating and leaves that to the
     * timer.
     */
    public void showAnuncioInterstitial2() {

        if (!AdmobPlaca.flOpenAdSplash2){
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000002",
                adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        // Handle the loaded ad.
                        if(interstitialCanceled || flExibiuAnuncio){
                            return;
                        }

                        appOpenAdSplash2 = appOpenAd;
                        appOpenAdSplash2.setImmersiveMode(true);
                        if(!flExibiuAnuncio){
                            appOpenAdSplash2.show(SplashAppConsultaFipePlacaActivity.this);
                        }

                        appOpenAdSplash2.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                appOpenAdSplash2 = null;
                                log("Splash: O anúncio não foi exibido. appOpenAdSplash2");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                super.onAdShowedFullScreenContent();
                                appOpenAdSplash2 = null;
                                log("Splash: O anúncio foi exibido o baixo.");
                                flExibiuAnuncio = true;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                appOpenAdSplash2 = null;
                                log("Splash: O anúncio foi descartado. appOpenAdSplash2");
                                // Writes the same dateShowAnuncio1 field that the first ad's
                                // dismissal writes.
                                AdmobPlaca.dateShowAnuncio1 = new Date();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                log("Clicou no anuncio Alto.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        if (AdmobPlaca.debug) {
                            log(loadAdError.getMessage());
                            Toast.makeText(SplashAppConsultaFipePlacaActivity.this, "Falhou", Toast.LENGTH_SHORT).show();
                            String error = String.format(
                                    Locale.getDefault(),
                                    "domain: %s, code: %d, message: %s",
                                    loadAdError.getDomain(),
                                    loadAdError.getCode(),
                                    loadAdError.getMessage());


                            Toast.makeText(SplashAppConsultaFipePlacaActivity.this, "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT).show();
                        }
                        // The end of the ad chain on failure: it navigates immediately instead of
                        // waiting for the remaining timer.
                        appOpenAdSplash2 = null;
                        startMainActivity();
                    }

                });

    }


    /**
     * Writes to Logcat only when AdmobPlaca.debug is on, tagging each message with the class's
     * simple name.
     */
    public void log(String msg){
        if(AdmobPlaca.debug){
            Log.i(TAG, getClass().getSimpleName()+": "+msg);
        }
    }


}
