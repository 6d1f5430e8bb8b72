/*
 * Decides whether ethanol or gasoline is the better buy from two prices typed by the user, and
 * also hosts the app's bottom menu and ads. onCreate wires the two price fields, a calculate
 * button that divides the ethanol price by the gasoline price and shows one of two result panels
 * around a 70% cutoff, and a layout listener that hides the bottom menu while the keyboard is
 * open. Any focus change in either field hides both panels, so a result stays on screen until a
 * field gains or loses focus. onResume sets up the interstitial and banner managers and records
 * this screen in preferences; finish and the menu's navigation clicks show the interstitial.
 */
package br.com.cyvanix.consultatabelafipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.cyvanix.consultatabelafipe.admob.AdBannerManager;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.admob.InterstitialManagerPlaca;
import br.com.cyvanix.consultatabelafipe.preferences.PreferecePlacaApp;
import br.com.cyvanix.consultatabelafipe.sheetdialog.SuaOpniaoBottomSheetDialog;
import br.com.cyvanix.consultatabelafipe.utils.InfoNotificacaoApps;
import br.com.cyvanix.consultatabelafipe.utils.MoneyTextWatcher;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public class AppGasolinOuEtanolActivity extends AppCompatActivity  implements SuaOpniaoBottomSheetDialog.Listener{

    private static final String TAG = "AppAlcoolOuGasolina";
    /**
     * Holds the activity itself, so the anonymous listeners below can pass it wherever a Context
     * is needed.
     */
    private Context context = this;
    private TextInputLayout textInputLayoutAlcool, textInputLayoutGasolina;
    private LinearLayout linearLayoutGasolina, linearLayoutAlcool;
    private TextView textViewGasolinaInfo, textViewAlcoolInfo;
    /**
     * Created at the end of onCreate and written on every onResume; the null check there covers
     * any resume before it exists.
     */
    private PreferecePlacaApp preferecePlacaApp;
    private AdBannerManager adBannerManager; // var do adbanner
    /**
     * Created lazily in carregarIntersticialOnResume, and read both by finish and by the bottom
     * menu's click handlers.
     */
    private InterstitialManagerPlaca interstitialManagerPlaca;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gasolinactivity_ou_alcool_app);

        setTitle(getString(R.string.appmenu_alcool_ou_gasolina));
        addMenuAction();

        linearLayoutGasolina = findViewById(R.id.linearLayoutGasolina);
        linearLayoutAlcool = findViewById(R.id.linearLayoutAlcool);
        // Both result panels start hidden, so nothing shows until the button has produced a
        // result.
        linearLayoutGasolina.setVisibility(View.GONE);
        linearLayoutAlcool.setVisibility(View.GONE);


        textInputLayoutAlcool = findViewById(R.id.textInputLayoutAlcool);
        textInputLayoutGasolina = findViewById(R.id.textInputLayoutGasolina);
        // Each field gets its own MoneyTextWatcher bound to its own EditText, so typing in one
        // never reformats the other.
        textInputLayoutAlcool.getEditText().addTextChangedListener(new MoneyTextWatcher(textInputLayoutAlcool.getEditText()));
        textInputLayoutGasolina.getEditText().addTextChangedListener(new MoneyTextWatcher(textInputLayoutGasolina.getEditText()) );
        // Fires both when the field gains focus and when it loses it, and in either case hides the
        // old result so it can't sit beside a price being edited.
        textInputLayoutAlcool.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                linearLayoutGasolina.setVisibility(View.GONE);
                linearLayoutAlcool.setVisibility(View.GONE);
            }
        });
        textInputLayoutGasolina.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                linearLayoutGasolina.setVisibility(View.GONE);
                linearLayoutAlcool.setVisibility(View.GONE);
            }
        });
        textViewGasolinaInfo = findViewById(R.id.textViewGasolinaInfo);
        textViewAlcoolInfo = findViewById(R.id.textViewAlcoolInfo);

        ExtendedFloatingActionButton buttonEnviar = findViewById(R.id.fabMultaFormSalvar);
        buttonEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(AppGasolinOuEtanolActivity.this);
                // Focus is cleared before the result is computed because the focus listeners above
                // hide both panels; clearing it after showing a panel would hide the new result
                // again.
                textInputLayoutAlcool.getEditText().clearFocus();
                textInputLayoutGasolina.getEditText().clearFocus();
                String txtAlcool = textInputLayoutAlcool.getEditText().getText().toString();
                String txtGasolina = textInputLayoutGasolina.getEditText().getText().toString();
                // Float.parseFloat only accepts a dot as the decimal separator, so a comma typed
                // for cents is swapped first, as in "3,40" becoming "3.40".
                txtAlcool = txtAlcool.replace(",",".");
                txtGasolina = txtGasolina.replace(",",".");

                // Blank fields, and a zero gasoline price, stop here with a toast, so the division
                // only runs when both fields hold text and gasoline has a price.
                if (txtAlcool.trim().isEmpty()){
                    Toast.makeText(context, "Necessário informar o valor do álcool", Toast.LENGTH_SHORT).show();
                }else if (txtGasolina.trim().isEmpty() || Float.parseFloat(txtGasolina) == 0){
                    Toast.makeText(context, "Necessário informar o valor da gasolina", Toast.LENGTH_SHORT).show();
                }else{

                    float valAlcool = Float.parseFloat(txtAlcool);
                    float valGasolina = Float.parseFloat(txtGasolina);
                    // Ethanol price as a percentage of gasoline price, for example 3.40 / 5.00 *
                    // 100 = 68.
                    float porcetagem = valAlcool/valGasolina*100;
                    // The cast truncates rather than rounds, so a ratio of 69.9 is shown to the
                    // user as 69%.
                    int porcentagemInt = (int) porcetagem;
                    // Below 70 the ethanol panel is shown, as in 3.40 / 5.00 giving 68; otherwise
                    // gasoline wins, as in 3.60 / 5.00 giving 72. Exactly 70 falls to gasoline,
                    // and each branch hides the other panel so only one is visible.
                    if (porcetagem < 70.0f){
                        linearLayoutAlcool.setVisibility(View.VISIBLE);
                        linearLayoutGasolina.setVisibility(View.GONE);
                        textViewAlcoolInfo.setText("Porque o percentual de "+ porcentagemInt +"% é menor que 70% do valor da gasolina.");
                    }else{
                        linearLayoutGasolina.setVisibility(View.VISIBLE);
                        linearLayoutAlcool.setVisibility(View.GONE);
                        textViewGasolinaInfo.setText("O valor do álcool é de "+ porcentagemInt +"% do valor da gasolina. Supera os 70%.");
                    }
                }
            }
        });
        // ocultar o menu inferior enquanto o teclado estiver aberto
        final View include_menu = findViewById(R.id.include_menu);
        // The root view is watched on every layout pass, so the bottom menu follows the keyboard
        // as it opens and closes.
        final View activityRootView = findViewById(R.id.activityRoot);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                activityRootView.getWindowVisibleDisplayFrame(r);

                // The gap between the full root height and the visible window frame is the space
                // covered by the keyboard, e.g. 1920 - 1100 = 820 pixels, which is above 300 and
                // so hides the menu.
                int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 300) {
                    // if more than 300 pixels, its probably a keyboard...
                    Log.i("devtag", "teclado ativo");
                    include_menu.setVisibility(View.GONE);
                }else{
                    Log.i("devtag", "teclado inativo");
                    include_menu.setVisibility(View.VISIBLE);
                }
            }
        });
        preferecePlacaApp = new PreferecePlacaApp(context);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a new InfoNotificacaoApps is built each time the screen comes
        // back to the front.
        addMeuAnuncio(); // add meu proprio anuncio de aplicativo
        carregarIntersticialOnResume(); // add anuncio intersticial e banner

        // Clearing focus on resume triggers the focus listeners, so a result left from before is
        // hidden when the user returns to the screen.
        if (textInputLayoutAlcool != null){
            textInputLayoutAlcool.getEditText().clearFocus();
        }
        if (textInputLayoutGasolina != null){
            textInputLayoutGasolina.getEditText().clearFocus();
        }
        if (preferecePlacaApp != null){
            // Stores this class's name as the last visited screen; the splash opens it with
            // Class.forName when the start screen is "last opened".
            preferecePlacaApp.setUltima_aba_sel(getClass().getName());
            preferecePlacaApp.save();
        }
    }

    @Override
    public void finish() {
        // The interstitial is shown after the activity has been asked to finish, and only when one
        // has already been loaded.
        super.finish();
        exibirIntersticialShow();
    }
    /**
     * Builds each manager once and keeps it across resumes; a manager that already exists but has
     * no ad loaded is told to load again. With ads switched off, any banner already created is
     * hidden instead.
     */
    public void carregarIntersticialOnResume() {
        // add anuncios
        if(AdmobPlaca.showAnuncio){
            if(interstitialManagerPlaca == null){
                log("OnReume interstitialManager é null entao carregar... "+ getClass().getSimpleName());
                interstitialManagerPlaca = new InterstitialManagerPlaca("admobAnuncio",getClass().getSimpleName(),this);
            }else if(!interstitialManagerPlaca.existAnuncioCarregado()){
                log("AnuncioActivity: VERIFICAR CARREGAMENTO ANUNCIOS NO onResume: "+ getClass().getSimpleName());
                interstitialManagerPlaca.carregarAnuncioInterstitial();
            }

            if(adBannerManager == null){
                adBannerManager = new AdBannerManager(this,"admobAnuncio",getClass().getSimpleName()); // add o objeto do admobmanager para poder configurar os anuncios
            }
        }else if(adBannerManager != null){
            adBannerManager.ocultarAnuncios();
        }
    }

    /**
     * Shows nothing unless ads are enabled, a manager exists and an ad is already loaded; it never
     * triggers a load itself.
     */
    public void exibirIntersticialShow() {
        if(AdmobPlaca.showAnuncio){
            if (interstitialManagerPlaca != null) {
                if(interstitialManagerPlaca.existAnuncioCarregado()){
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        }
    }
    /**
     * Writes only while AdmobPlaca.debug is set, tagging each message with the concrete class
     * name.
     */
    public void log(String msg){
        if(AdmobPlaca.debug)
            Log.i(TAG, getClass().getSimpleName()+": "+msg);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_alcool_gasolina_app, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_activity_alcool_gasolina_feedback) {
            // Opens the feedback sheet with the value 1 and this calculator's question; the item
            // is still handed on to super afterwards.
            SuaOpniaoBottomSheetDialog.newInstance(1,"Está gostando da calculadora Álcool ou Gasolina?").show(getSupportFragmentManager(), "");
        }

        return super.onOptionsItemSelected(item);
    }


    public void addMeuAnuncio(){
        new InfoNotificacaoApps(this, context);
    }

    /**
     * Marks this screen's own entry in the shared bottom menu with the rounded background, full
     * opacity and the menu text color, then wires the other four entries to their screens.
     */
    public void addMenuAction() {
        ImageView imageViewMenuAlcoolOuGasolina = findViewById(R.id.imageViewMenuAlcoolouGasolina);
        imageViewMenuAlcoolOuGasolina.setBackground(getResources().getDrawable(R.drawable.border_arrendondadas_menu));
        imageViewMenuAlcoolOuGasolina.setAlpha(1f);
        TextView textViewMenuAlcoolOuGasolina = findViewById(R.id.textViewMenuAlcoolouGasolina);
        textViewMenuAlcoolOuGasolina.setTextColor(context.getResources().getColor(R.color.color_menu_icon_texto));
        // ir para calculadora de placa
        LinearLayout linearButtonMenuPlaca = findViewById(R.id.linearButtonMenuPlaca);
        linearButtonMenuPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AppConsultaPlacaDoVeiculoActivity.class);
                // REORDER_TO_FRONT brings an instance of the target screen that is already in the
                // task to the top instead of stacking a new one, so switching back and forth
                // doesn't pile up copies.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); /// para pegar a mesma activity se estiver
                startActivity(intent);
                if(AdmobPlaca.showAnuncio){
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });
        // ir para calculadora de FIPE
        LinearLayout linearButtonMenuFipe = findViewById(R.id.linearButtonMenuFipe);
        linearButtonMenuFipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AppTabelaFipeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); /// para pegar a mesma activity se estiver
                startActivity(intent);
                // Calls the manager directly whenever ads are enabled, relying on onResume having
                // created it before any menu click.
                if(AdmobPlaca.showAnuncio){
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });
        // ir para calculadora de multa
        LinearLayout linearButtonMenuMulta = findViewById(R.id.linearButtonMenuMulta);
        linearButtonMenuMulta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AppConsultaDebitoMultaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); /// para pegar a mesma activity se estiver
                startActivity(intent);
                if(AdmobPlaca.showAnuncio){
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });
        // ir para menu principal
        LinearLayout linearButtonMenuMenu = findViewById(R.id.linearButtonMenuMenu);
        linearButtonMenuMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AppMenuFipePlacaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); /// para pegar a mesma activity se estiver
                startActivity(intent);
                if(AdmobPlaca.showAnuncio){
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });

    }

    /**
     * Metodo para esconder o teclado
     */
    public static void hideKeyboard(Activity activity) {
        // Any exception while hiding the keyboard is swallowed, so a failure here leaves the
        // keyboard open and the button's calculation still goes ahead.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            // With no focused view there is no window token to pass, so a new unattached View
            // stands in as the argument.
            if (currentFocusedView == null) {
                currentFocusedView = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }


    /**
     * Callback from the feedback sheet opened in onOptionsItemSelected; this screen does nothing
     * with the answer.
     */
    @Override
    public void SuaOpniaoDialogSheets(String opniao, int ctrlSugTrocaTelaAVL) {
    }

}
