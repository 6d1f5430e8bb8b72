/*
 * Takes a vehicle plate in the old or the Mercosul format, stores it through PlacaDAO and starts
 * SerConsultarPlacaService to look it up. Results come back as "ToActivityPlaca" broadcasts, which
 * are received only between onStart and onStop. On success the stored row is reloaded and opened
 * in PlacaResultadoListActivity; on failure the row is deleted. Users without a subscription first
 * see either an interstitial or a rewarded video, depending on the AdmobPlaca flags. The field
 * placa is shared by the form, saveOrUpdate, the receiver and the service start, so saveOrUpdate
 * must run before callingIntentConsultaPlaca.
 */
package br.com.cyvanix.consultatabelafipe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.List;

import br.com.cyvanix.consultatabelafipe.activity.PlacaConsultaHistoricoListActivity;
import br.com.cyvanix.consultatabelafipe.activity.PlacaResultadoListActivity;
import br.com.cyvanix.consultatabelafipe.admob.AdBannerManager;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.admob.InterstitialManagerPlaca;
import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.object.Placa;
import br.com.cyvanix.consultatabelafipe.preferences.AssinaturaPreference;
import br.com.cyvanix.consultatabelafipe.preferences.PreferecePlacaApp;
import br.com.cyvanix.consultatabelafipe.preferences.PreferenceAvaliarApp;
import br.com.cyvanix.consultatabelafipe.services.SerConsultarPlacaService;
import br.com.cyvanix.consultatabelafipe.sheetdialog.SuaOpniaoBottomSheetDialog;
import br.com.cyvanix.consultatabelafipe.utils.InfoNotificacaoApps;
import br.com.cyvanix.consultatabelafipe.utils.MaskEditUtil;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class AppConsultaPlacaDoVeiculoActivity extends AppCompatActivity implements SuaOpniaoBottomSheetDialog.Listener {

    /**
     * Read only by log(), which writes to Logcat only while AdmobPlaca.debug is true.
     */
    private static final String TAG = "AppConsultaPlacaDoV";
    /**
     * Set to the activity itself when the instance is built, so intents, toasts, preferences and
     * the DAO all get the activity as their Context.
     */
    private Context context = this;
    /**
     * Unchecked means the old-format field is shown and read; checked means the Mercosul field is.
     * saveOrUpdate, addTipoDePlaca and the switch listener all follow this rule.
     */
    private Switch switchMercosul;
    private EditText textInputLayoutPlaca;
    private EditText textInputLayoutPlacaMercosul;
    private ProgressBar progressBar;
    private PlacaDAO placaDAO;
    /**
     * The record of the current search. It is null until the intent supplies one or saveOrUpdate
     * creates one, and it is set back to null after a failed lookup.
     */
    private Placa placa;
    private ExtendedFloatingActionButton fabSalvar;
    /**
     * Used by both the results screen and the history screen, so onActivityResult handles a return
     * from either one in the same way.
     */
    private  static final int REQUEST_CODE_DETAIL = 2614;
    /**
     * Keeps the last plate type chosen on the switch as the string "true" or "false", which
     * addTipoDePlaca reads back.
     */
    private PreferecePlacaApp preferecePlacaApp;
    private AdBannerManager adBannerManager;
    /**
     * Created only in carregarIntersticialOnResume and only while AdmobPlaca.showAnuncio is true,
     * so it stays null when ads are off.
     */
    private InterstitialManagerPlaca interstitialManagerPlaca;

    @Override
    protected void onStart() {
        // Registration here is paired with the unregister in onStop, so results reach the screen
        // only while it is visible; a broadcast sent while the activity is stopped is not
        // received. RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from inside the app.
        super.onStart();
        if (receiverConsultaPlaca != null) {
            IntentFilter intentFilter = new IntentFilter("ToActivityPlaca");
            registerReceiver(receiverConsultaPlaca, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (receiverConsultaPlaca != null){
            unregisterReceiver(receiverConsultaPlaca);
        }
    }

    /**
     * The message "PROCESSANDO" only shows the progress bar and ignores the success flag. Any
     * other message hides the bar and is then treated as success or failure according to
     * KEY_INTENT_SUCCESS_PLACA.
     */
    private BroadcastReceiver receiverConsultaPlaca = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean sucess = intent.getBooleanExtra("KEY_INTENT_SUCCESS_PLACA",false);
            // Goes through Utils.nullToStr before it is compared with "PROCESSANDO".
            String menssage = Utils.nullToStr(intent.getStringExtra("KEY_INTENT_MESSEGE_PLACA"));
            if (menssage.equals("PROCESSANDO")){
                progressBar.setVisibility(View.VISIBLE);
            }else {
                progressBar.setVisibility(View.GONE);
                View view = findViewById(android.R.id.content);
                if (sucess){
                    Snackbar.make(view, menssage, Snackbar.LENGTH_LONG).setAction("Action", null).setBackgroundTint(getResources().getColor(R.color.black)).show();
                    Intent intentList = new Intent(context, PlacaResultadoListActivity.class);
                    // After a failure has cleared placa, a later success still shows its snackbar
                    // but opens no screen.
                    if (placa != null) {
                        // Reads the row again by id, so the results screen gets the record as it
                        // is stored now rather than the copy held since the search began.
                        placa = placaDAO.objetct(placa.getId());
                        intentList.putExtra("placa", placa);
                        startActivityForResult(intentList,REQUEST_CODE_DETAIL);
                    }
                }else {
                    // A failure with an empty message shows no snackbar, but the row below is
                    // still deleted.
                    if (!Utils.nullToStr(menssage).isEmpty()){
                        Snackbar.make(view, menssage, Snackbar.LENGTH_LONG).setAction("Action", null).setBackgroundTint(Color.RED).show();
                    }

                    // On failure the row saved before the lookup is deleted, so a failed plate
                    // never appears among the last searches. The field lets go of it too, so the
                    // next search saves a new record.
                    if (placa != null) {
                        placaDAO.delete(placa);
                        placa = null;
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: placa must be read from the intent before loadForm fills the field from
        // it. addPlacaMercusulOuAntiga attaches the switch listener before addTipoDePlaca calls
        // setChecked, so restoring the type also runs that listener when the state changes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placa_consultar_veiculo_app);
        setTitle(getString(R.string.appmenu_consultar_placa));
        addMenuAction();
        preferecePlacaApp = new PreferecePlacaApp(context);
                placaDAO = PlacaDAO.getInstance(getApplicationContext());
                // Comes from the extra "placa" when the screen is opened with a record; otherwise
                // it stays null and the first search creates one.
                placa = (Placa) getIntent().getSerializableExtra("placa");
                switchMercosul = findViewById(R.id.switchMercosul);
                textInputLayoutPlaca = findViewById(R.id.textInputLayoutPlacaFormPlaca);
                textInputLayoutPlacaMercosul = findViewById(R.id.textInputLayoutPlacaFormPlacaMercosul);
                // Starts hidden; addTipoDePlaca, at the end of onCreate, decides which field is
                // finally shown.
                textInputLayoutPlacaMercosul.setVisibility(View.GONE);
                progressBar = findViewById(R.id.progressBar);
                progressBar.setVisibility(View.GONE);
                loadForm();
                addPlacaMercusulOuAntiga();
                addUltimasPesquisas();

            AssinaturaPreference assinaturaPreference  = new AssinaturaPreference(context);
                fabSalvar = findViewById(R.id.fabPlacaFormSalvar);

                // Without a subscription, an online device starts with the search button disabled.
                // It is enabled by a rewarded ad's onAdLoaded, or further down when rewarded mode
                // is off. Offline the button stays enabled, so a tap can report the missing
                // connection. Subscribers get the magnify icon and the button is never disabled.
                if (assinaturaPreference.isAssinatura() == false) {
                    boolean flOnline = Utils.isOnline(context);
                    if (flOnline) {
                        fabSalvar.setEnabled(false);
                    }
                }else {
                    fabSalvar.setIcon(getResources().getDrawable(R.drawable.ic_magnify_white_24dp));
                    fabSalvar.setIconTintMode(PorterDuff.Mode.SRC_IN);
                }
                fabSalvar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The record is written before the connection check, so a tap while
                        // offline still leaves a saved row behind.
                        boolean flSuccess = saveOrUpdate();
                        if (flSuccess) {
                            boolean flOnline = Utils.isOnline(context);
                            if (flOnline) {
                                AssinaturaPreference assinaturaPreference = new AssinaturaPreference(context);
                                // Subscribers start the lookup at once, with no ad.
                                if (assinaturaPreference.isAssinatura()) {
                                    callingIntentConsultaPlaca();
                                }else {
                                    // In interstitial mode the lookup starts immediately and the
                                    // ad is shown alongside it. exibirIntersticialShow shows an ad
                                    // only when the manager reports one is loaded.
                                    if (AdmobPlaca.flVideoPremiadoParaConsultarPlaca == false) {
                                        callingIntentConsultaPlaca();
                                        if (interstitialManagerPlaca != null) {
                                            interstitialManagerPlaca.showAnuncioSemValidar();
                                        }
                                        exibirIntersticialShow();
                                    }else{
                                        // In rewarded mode the lookup does not start here. It
                                        // starts from onAdDismissedFullScreenContent, and only if
                                        // the reward listener set flAssistiuVideo.
                                        RewardedAd mRewarded = getAnuncioPremiadoCarregado();
                                        if (mRewarded != null){
                                            // Each showing earns its own reward.
                                            flAssistiuVideo = false;
                                            mRewarded.show(AppConsultaPlacaDoVeiculoActivity.this, new OnUserEarnedRewardListener() {
                                                @Override
                                                public void onUserEarnedReward(@NonNull RewardItem reward) {
                                                    Log.d("admobAnuncio", "The user earned the reward. O usuário ganhou a recompensa");
                                                    flAssistiuVideo = true;
                                                }
                                            });
                                        }else{
                                            // No video is ready, so nothing is looked up. A new
                                            // load starts, and the user has to tap again once it
                                            // has loaded.
                                            Toast.makeText(context,"Vídeo carregando, aguarde ...",Toast.LENGTH_SHORT).show();
                                            addAnuncioPremiadoAlto();
                                        }
                                    }
                                }
                                // Runs after any online attempt, including one that ended in the
                                // loading toast.
                                hideKeyboard(AppConsultaPlacaDoVeiculoActivity.this);
                            } else {
                                Toast.makeText(context, "Sem conexão com a internet. Tente novamente.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "Nencessário informar uma placa.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                 // Rewarded loading starts only when ads are on and rewarded mode is on. In every
                 // other case the button is enabled here, which undoes the disabling above.
                 if(AdmobPlaca.showAnuncio && AdmobPlaca.flVideoPremiadoParaConsultarPlaca) {
                     addAnuncioPremiadoAlto();
                 }else {
                      fabSalvar.setEnabled(true);
                 }

                addTipoDePlaca();

            // Shows the feedback sheet when PreferenceAvaliarApp.exibirDialogAvaliar returns true.
            boolean flSugerir = PreferenceAvaliarApp.exibirDialogAvaliar(context);
            if (flSugerir){
                SuaOpniaoBottomSheetDialog.newInstance(1,"Esta gostando de usar o novo Aplicativo de Consultar Placa e Tabela FIPE?").show(getSupportFragmentManager(), "");
            }
    }

    /**
     * Needs placa to be non-null, since it is logged and passed as an extra. If the service is
     * already running the call does nothing, so a second tap during a lookup is dropped without
     * any message.
     */
    public void callingIntentConsultaPlaca(){
        boolean status = Utils.isMyServiceRunning(context, SerConsultarPlacaService.class);
        if (!status) {
            Log.i("ConsultarPlacaService", "PLACA:  " + placa.toString());
            Intent intent = new Intent(context, SerConsultarPlacaService.class);
            intent.putExtra("placa", placa);
            startService(intent);
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the app's own notice and the ad managers are set
        // up again each time.
        super.onResume();
        addMeuAnuncio();
        carregarIntersticialOnResume();
        if (textInputLayoutPlaca != null){
            // Removes focus from both plate fields.
            textInputLayoutPlaca.clearFocus();
        }
        if (textInputLayoutPlacaMercosul != null){
            textInputLayoutPlacaMercosul.clearFocus();
        }
    }

    @Override
    public void finish() {
        // The interstitial is shown after super.finish() and only if one is loaded;
        // exibirIntersticialShow applies the same checks as before.
        super.finish();
        exibirIntersticialShow();
    }

    /**
     * In interstitial mode a new manager is built and loaded on every resume, replacing the old
     * one; because it is then non-null, it is also reloaded if it reports no loaded ad. In
     * rewarded mode the manager is created without loading on the first resume and reloaded on
     * later resumes only when empty. The banner manager is created once.
     */
    public void carregarIntersticialOnResume(){
        if (AdmobPlaca.showAnuncio) {
            if (AdmobPlaca.flVideoPremiadoParaConsultarPlaca == false) {
                interstitialManagerPlaca = new InterstitialManagerPlaca("admobAnuncio", this.getClass().getSimpleName(), this);
                interstitialManagerPlaca.carregarSemValidar();
            }
            // Reached with null only in rewarded mode, because the interstitial branch above has
            // just assigned the field.
            if (interstitialManagerPlaca == null) {
                log("OnReume interstitialManager é null entao carregar... " + this.getClass().getSimpleName());
                interstitialManagerPlaca = new InterstitialManagerPlaca("admobAnuncio", this.getClass().getSimpleName(), this);

            } else {
                if (interstitialManagerPlaca.existAnuncioCarregado() == false) {
                    log("AnuncioActivity: VERIFICAR CARREGAMENTO ANUNCIOS NO onResume: " + this.getClass().getSimpleName());
                    interstitialManagerPlaca.carregarAnuncioInterstitial();
                }
            }
            if (adBannerManager == null) {
                adBannerManager = new AdBannerManager(this, "admobAnuncio", this.getClass().getSimpleName());
                adBannerManager.setOnListener(new AdBannerManager.OnBannerListener() {
                    @Override
                    public void OnCarregouBannerListener(boolean carregou, int posicao) {
                        // The banner and the app's own notice are not meant to appear together: if
                        // the notice layout is on screen when the banner loads, the banner is
                        // hidden.
                        if (carregou) {
                            log("carregou o banner, se tiver notificação, desativer@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                            LinearLayout linearMeuAnuncio = findViewById(R.id.linearLayoutInfoNotificacaoApps);
                            if (linearMeuAnuncio.isShown()) {
                                adBannerManager.ocultarAnuncios();
                            }
                        }
                    }

                    @Override
                    public void ObClicouBannerListener(boolean clicou, int posicao) {

                    }
                });
            }
        }else{
            // With ads switched off, a banner created earlier is hidden rather than destroyed.
            if (adBannerManager != null){
                adBannerManager.ocultarAnuncios();
            }
        }
    }

    public void exibirIntersticialShow(){
        // Does nothing when ads are off, when no manager exists, or when the manager has no loaded
        // ad.
        if (AdmobPlaca.showAnuncio) {
            if (interstitialManagerPlaca != null && interstitialManagerPlaca.existAnuncioCarregado()) {
                interstitialManagerPlaca.showAnuncio();
            }
        }
    }

    public void log(String mensagem){
        // Every line is prefixed with the activity's simple class name, which makes it easy to
        // filter.
        if (AdmobPlaca.debug){
            Log.i(TAG,this.getClass().getSimpleName() +": "+mensagem);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_consulta_placa_app, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Both items fall through to super.onOptionsItemSelected, and its return value is passed
        // back.
        switch (item.getItemId()) {
            case R.id.action_activity_historico_pesquisa:
                Intent intentListHistorico = new Intent(context, PlacaConsultaHistoricoListActivity.class);
                // Uses the same request code as the results screen, so returning from the history
                // also refreshes the chips and clears the inputs.
                startActivityForResult(intentListHistorico,REQUEST_CODE_DETAIL);
                break;
            case R.id.action_activity_historico_feedback:
                SuaOpniaoBottomSheetDialog.newInstance(1,"Está gostando da funcionalidade de Consultar Placa?").show(getSupportFragmentManager(), "");
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result code, cancellation included. placa is not reset here, so typing the
        // same plate again updates that row instead of inserting a new one.
        if(requestCode == REQUEST_CODE_DETAIL) {
            addUltimasPesquisas();
            textInputLayoutPlaca.setText("");
            textInputLayoutPlacaMercosul.setText("");
        }
    }


    /**
     * The stored type defaults to "placa_tipo_sel_antiga", which gives the old format. The
     * "placa_tipo_sel_altima_selecionada" value restores the last switch state from
     * preferecePlacaApp. Each setChecked runs the switch listener only if the state actually
     * changes, and that listener saves the type again.
     */
    public void addTipoDePlaca(){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String lastPlacaSelected = sharedPreferences.getString("placa_tipo_sel_antiga","placa_tipo_sel_antiga");
        if (lastPlacaSelected.equals("placa_tipo_sel_antiga")) {
            switchMercosul.setChecked(false);
            textInputLayoutPlaca.setVisibility(View.VISIBLE);
            textInputLayoutPlacaMercosul.setVisibility(View.GONE);
        }else if (lastPlacaSelected.equals("placa_tipo_sel_mercosul")) {
            switchMercosul.setChecked(true);
            textInputLayoutPlaca.setVisibility(View.GONE);
            textInputLayoutPlacaMercosul.setVisibility(View.VISIBLE);
        }else if (lastPlacaSelected.equals("placa_tipo_sel_altima_selecionada")) {

            // Boolean.parseBoolean is true only for "true" in any case, so a null or any other
            // stored value gives the old format. For example, "true" shows the Mercosul field and
            // "false" shows the old one.
            boolean flPlacaMercosul = Boolean.parseBoolean(preferecePlacaApp.getUltima_placa_tipo_sel());
            switchMercosul.setChecked(flPlacaMercosul);
            if (flPlacaMercosul == true) {
                textInputLayoutPlaca.setVisibility(View.GONE);
                textInputLayoutPlacaMercosul.setVisibility(View.VISIBLE);
            } else {
                textInputLayoutPlaca.setVisibility(View.VISIBLE);
                textInputLayoutPlacaMercosul.setVisibility(View.GONE);
            }
        }else{
            // For an unrecognised value only the switch is set. Field visibility then depends on
            // the listener, which runs only if the switch was unchecked before.
            switchMercosul.setChecked(true);
        }

    }

    @SuppressLint("WrongConstant")
    public void loadForm() {
            // Only the old-format field is filled, even when the stored plate is in Mercosul
            // format.
            if (placa != null) {
                textInputLayoutPlaca.setText(placa.getPlaca() + "");
                if (placa.getPlaca() != null && !placa.getPlaca().equals("")) {
                    textInputLayoutPlaca.setHint("PLACA");
                }
            }


        // Both plate fields use the same font, loaded from the app's assets each time loadForm
        // runs.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "MANDATOR.ttf" );
        textInputLayoutPlaca.setTypeface(typeface);
        textInputLayoutPlacaMercosul.setTypeface(typeface);

        final View include_menu = findViewById(R.id.include_menu);
        final View activityRootView = findViewById(R.id.activityRoot);
        // Hides the bottom menu while the soft keyboard is open
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                activityRootView.getWindowVisibleDisplayFrame(r);
                // Compares the root height with the visible frame. For example, a 2000 px root
                // with a 1200 px visible frame gives 800, which is more than 300, so the keyboard
                // counts as open and the menu is hidden. The threshold is in raw pixels, so the
                // same keyboard gives a different difference on screens with different densities.
                int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 300) {
                    Log.i("marone", "teclado ativo");
                    include_menu.setVisibility(View.GONE);
                } else {
                    Log.i("marone", "teclado inativo");
                    include_menu.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void addPlacaMercusulOuAntiga(){

        // Each field gets its own mask pattern: a hyphen for the old format and a space for
        // Mercosul.
        textInputLayoutPlaca.addTextChangedListener(MaskEditUtil.mask(textInputLayoutPlaca, "###-####"));
        textInputLayoutPlacaMercosul.addTextChangedListener(MaskEditUtil.mask(textInputLayoutPlacaMercosul, "### ####"));

        switchMercosul.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @SuppressLint("NewApi")
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
                // Each change shows the matching field and saves the choice right away, so
                // addTipoDePlaca can restore it the next time the screen opens.
                if (isChecked){
                    textInputLayoutPlaca.setVisibility(View.GONE);
                    textInputLayoutPlacaMercosul.setVisibility(View.VISIBLE);
                    preferecePlacaApp.setUltima_placa_tipo_sel(true + "");
                    preferecePlacaApp.save();
                }else {
                    textInputLayoutPlaca.setVisibility(View.VISIBLE);
                    textInputLayoutPlacaMercosul.setVisibility(View.GONE);
                    preferecePlacaApp.setUltima_placa_tipo_sel(false + "");
                    preferecePlacaApp.save();
                }
            }
        });
    }

    /**
     * Returns false and saves nothing when the visible field is empty after trimming; the error
     * and focus go to that field. Returns true only after a row has been inserted or updated.
     */
    public boolean saveOrUpdate() {

        textInputLayoutPlaca.setError(null);

        String strPlaca = null;
        if (switchMercosul.isChecked()) {
            strPlaca = textInputLayoutPlacaMercosul.getText().toString().trim();
            if (strPlaca.equals("")){
                textInputLayoutPlacaMercosul.setError(getString(R.string.required_field));
                textInputLayoutPlacaMercosul.requestFocus();
                return false;
            }
        }else{
            strPlaca = textInputLayoutPlaca.getText().toString().trim();
            if (strPlaca.equals("")){
                textInputLayoutPlaca.setError(getString(R.string.required_field));
                textInputLayoutPlaca.requestFocus();
                return false;
            }
        }

        // There are three cases. With no record, a new one is inserted. With the same trimmed text
        // as the current record, that record is updated; for example, "ABC-1234" again updates its
        // row. With different text, such as "XYZ-9876", a new row is inserted and the old one
        // stays in the history.
        if(placa == null) {
            placa = new Placa();
            placa.setPlaca(strPlaca);
            placaDAO.save(placa);
        }else {
            if(strPlaca.equals(placa.getPlaca())){
                placa.setPlaca(strPlaca);
                placaDAO.updade(placa);
            }else{
                placa = new Placa();
                placa.setPlaca(strPlaca);
                placaDAO.save(placa);
            }
        }
        return true;

    }

    /**
     * Rebuilds the history strip from scratch each time, so repeated calls do not add duplicate
     * chips. It shows up to five records from listHistoricoLimit(5).
     */
    public void addUltimasPesquisas(){
        LinearLayout linearLayout = findViewById(R.id.linearLayoutHistoricoPesquisa);
        linearLayout.removeAllViews();
        PlacaDAO placaDAO = PlacaDAO.getInstance(context);
        List<Placa> placas = placaDAO.listHistoricoLimit(5);
        int cont = 0;
        // The loop variable hides the field placa, so the field is left untouched here.
        for(Placa placa : placas) {
            Chip chip;
            // Only the first chip uses the layout with an icon; the others use the plain layout.
            if(cont == 0) {
                chip = (Chip) getLayoutInflater().inflate(R.layout.inflater_fipe_historico_com_icone, linearLayout, false);
            }else {
                chip = (Chip) getLayoutInflater().inflate(R.layout.inflater_fipe_historico, linearLayout, false);
            }
            chip.setTag(placa);
            chip.setText(placa.getPlaca());
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each chip carries its own Placa as its tag, so a tap opens the stored
                    // results directly and does not start a new lookup or change the field placa.
                    Placa placa = (Placa) v.getTag();
                    Intent intentList = new Intent(context, PlacaResultadoListActivity.class);
                    intentList.putExtra("placa", placa);
                    startActivityForResult(intentList,REQUEST_CODE_DETAIL);
                }
            });
            linearLayout.addView(chip);
            cont++;
        }
    }

    /**
     * A new InfoNotificacaoApps is created on each resume. When it loads the app's own notice, the
     * banner is hidden so the two do not overlap.
     */
    public void addMeuAnuncio(){
            InfoNotificacaoApps infoNotificacaoApps = new InfoNotificacaoApps(this, context);
            infoNotificacaoApps.setOnListener(new InfoNotificacaoApps.OnInfoNotificaocaoListener() {
                @Override
                public void OnCarregouAnuncioListener(boolean carregou) {
                    log("Carregou o anuncio meu ******************************************");
                    if (adBannerManager != null) {
                        adBannerManager.ocultarAnuncios();
                    }
                }

                @Override
                public void ObCloseComunicadoListener(boolean flClose) {
                    log("Close o anuncio meu ******************************************");
                    // Closing the notice replaces the banner manager with a new one that has no
                    // listener, so the check against the notice layout no longer applies to it.
                    adBannerManager = new AdBannerManager(AppConsultaPlacaDoVeiculoActivity.this, "admobAnuncio", AppConsultaPlacaDoVeiculoActivity.this.getClass().getSimpleName());
                }
            });
    }

    public void addMenuAction() {
        // Highlights this screen's entry in the shared bottom menu.
        ImageView icon = findViewById(R.id.imageViewMenuPlaca);

        icon.setBackground(getResources().getDrawable(R.drawable.border_arrendondadas_menu));
        icon.setAlpha(1f);

        TextView textViewPlaca = findViewById(R.id.textViewMenuPlaca);

        textViewPlaca.setTextColor(context.getResources().getColor(R.color.color_menu_icon_texto));


        LinearLayout linearFipe = findViewById(R.id.linearButtonMenuFipe);
        linearFipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AppTabelaFipeActivity.class);
                // REORDER_TO_FRONT brings an existing instance of the target screen forward
                // instead of stacking a new copy. Each menu button then shows the interstitial
                // through the manager created in carregarIntersticialOnResume.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                if (AdmobPlaca.showAnuncio) {
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });

        LinearLayout linearMulta = findViewById(R.id.linearButtonMenuMulta);
        linearMulta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AppConsultaDebitoMultaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                if (AdmobPlaca.showAnuncio) {
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });

        LinearLayout linearGasolinOuEtanol = findViewById(R.id.linearButtonMenuÁlcoolouGasolina);
        linearGasolinOuEtanol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AppGasolinOuEtanolActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                if (AdmobPlaca.showAnuncio) {
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });

        LinearLayout linearButtonMenuMenu = findViewById(R.id.linearButtonMenuMenu);
        linearButtonMenuMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AppMenuFipePlacaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                if (AdmobPlaca.showAnuncio) {
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });
    }


    /**
     * There are two rewarded slots: the "Alto" one is tried first and the other is its fallback. A
     * shown ad is cleared from its slot and loaded again, because each RewardedAd object can be
     * shown only once.
     */
    private RewardedAd mRewardedVideoAd,mRewardedVideoAdAlto;
    /**
     * Reset before each showing and set by the reward listener; the dismiss callbacks read it to
     * decide whether the lookup starts.
     */
    private boolean flAssistiuVideo = false;
    public RewardedAd getAnuncioPremiadoCarregado(){
            // The higher slot is preferred whenever both are loaded; null means neither slot is
            // ready.
            if (mRewardedVideoAdAlto != null){
                return mRewardedVideoAdAlto;
            }else if(mRewardedVideoAd != null){
                return mRewardedVideoAd;
            }else{
                return null;
            }
    }

    /**
     * If loading fails, it falls back to addAnuncioPremiado. A successful load enables the search
     * button, which onCreate may have disabled.
     */
    public void addAnuncioPremiadoAlto() {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d("admobAnuncio", loadAdError.getMessage());
                            mRewardedVideoAdAlto = null;
                            addAnuncioPremiado();
                        }
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            mRewardedVideoAdAlto = ad;
                            Log.d("admobAnuncio", "Ad was loaded. mRewardedVideoAdAlto");
                            fabSalvar.setEnabled(true);

                            mRewardedVideoAdAlto.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    Log.d("admobAnuncio", "Ad was loaded. onAdDismissedFullScreenContent");
                                    // With the reward earned, the lookup starts using the record
                                    // saved at the tap, and the slot is reloaded. Without it,
                                    // nothing is looked up and only the reload happens.
                                    if (flAssistiuVideo) {
                                                callingIntentConsultaPlaca();
                                                Toast.makeText(context, "Prêmio concedido", Toast.LENGTH_SHORT).show();
                                                if (mRewardedVideoAdAlto != null) {
                                                    mRewardedVideoAdAlto = null;
                                                }
                                                addAnuncioPremiadoAlto();
                                    }else{
                                            mRewardedVideoAdAlto = null;
                                            addAnuncioPremiadoAlto();
                                    }
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdClicked() {
                                    // Both rewarded slots add to the same static click counter in
                                    // AdmobPlaca.
                                    AdmobPlaca.anuncioTotalClique++;
                                    super.onAdClicked();
                                }
                            });
                        }
                    });

    }

    /**
     * The fallback slot. If it also fails to load, nothing more is tried and the search button
     * keeps whatever state it had.
     */
    public void addAnuncioPremiado(){
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d("admobAnuncio", loadAdError.getMessage());
                            mRewardedVideoAd = null;
                        }
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            mRewardedVideoAd = ad;
                            Log.d("admobAnuncio", "Ad was loaded.  mRewardedVideoAd - BAIXO");
                            fabSalvar.setEnabled(true);

                            mRewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                        // Both slots are cleared on dismissal, and loading starts
                                        // again from the higher slot, which falls back to this one
                                        // if it fails.
                                        if (flAssistiuVideo == true) {
                                            callingIntentConsultaPlaca();
                                            Toast.makeText(context, "Prêmio concedido.", Toast.LENGTH_SHORT).show();
                                            if (mRewardedVideoAdAlto != null) {
                                                mRewardedVideoAdAlto = null;
                                            }
                                            if (mRewardedVideoAd != null) {
                                                mRewardedVideoAd = null;
                                            }
                                            addAnuncioPremiadoAlto();
                                        }else{
                                            mRewardedVideoAdAlto = null;
                                            mRewardedVideoAd = null;
                                            addAnuncioPremiadoAlto();
                                        }
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdClicked() {
                                    AdmobPlaca.anuncioTotalClique++;
                                    super.onAdClicked();
                                }
                            });
                        }
                    });

    }

    @Override
    public void SuaOpniaoDialogSheets(String acao, int valor) {
    }

    /**
     * If nothing has focus, a new View is used to supply a window token. Any exception is
     * swallowed, so if hiding fails the keyboard simply stays open.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if( view == null ) {
                view = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow( view.getWindowToken(), 0 );
        }catch (Exception erro){

        }
    }

}
