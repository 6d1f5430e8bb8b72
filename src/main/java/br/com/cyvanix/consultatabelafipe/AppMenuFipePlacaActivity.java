/*
 * Builds the app's main menu screen: two three-column grids of menu items whose taps open other
 * screens, dialogs or a share sheet, plus a bottom bar that marks this tab as current and has
 * buttons for the other sections. onCreate builds both grids and wires the bottom bar, and each
 * onResume builds the grids again and prepares ad objects when the static AdmobPlaca.showAnuncio
 * flag is set. The interstitial manager field is shared by finish and by the handlers that open
 * the lookup screens and the about screen. It stays null until the first ad-enabled onResume,
 * which is why every show is guarded by a null check. onResume also saves this class name as the
 * last opened screen.
 */
package br.com.cyvanix.consultatabelafipe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.cyvanix.consultatabelafipe.activity.SobreAppFipePlacaActivity;
import br.com.cyvanix.consultatabelafipe.activity.TermosPoliticaAppFipePlacaActivity;
import br.com.cyvanix.consultatabelafipe.adapter.MenuRecyclerViewAdapter;
import br.com.cyvanix.consultatabelafipe.admob.AdBannerManager;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.admob.InterstitialManagerPlaca;
import br.com.cyvanix.consultatabelafipe.billingv5.MainSubscribeActivity;
import br.com.cyvanix.consultatabelafipe.dialogfragments.AvaliacaoAppPlacaDialogFragment;
import br.com.cyvanix.consultatabelafipe.object.MenuItem;
import br.com.cyvanix.consultatabelafipe.preferences.AssinaturaPreference;
import br.com.cyvanix.consultatabelafipe.preferences.PreferecePlacaApp;
import br.com.cyvanix.consultatabelafipe.preferences.SettingsFipeActivity;
import br.com.cyvanix.consultatabelafipe.sheetdialog.SuaOpniaoBottomSheetDialog;
import br.com.cyvanix.consultatabelafipe.utils.InfoNotificacaoApps;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the feedback sheet's listener interface, so this activity can receive the opinion and
 * option chosen in the sheet opened from the second grid.
 */
public class AppMenuFipePlacaActivity extends AppCompatActivity implements SuaOpniaoBottomSheetDialog.Listener {

    /**
     * Log tag used by log(); each message also carries the runtime class's simple name as a
     * prefix.
     */
    public static final String TAG = "AppMenuActivity";

    /**
     * Holds the activity itself, so it is already usable in field initialisers and in the
     * anonymous listeners, where a bare this would mean the listener.
     */
    private Context context = this;
    private RecyclerView recyclerView;
    /**
     * Replaced by a fresh list every time addListaMenu runs; the click handler reads it by adapter
     * position, so it must stay the same list that the current adapter was given.
     */
    private List<MenuItem> menuItemList;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private MenuRecyclerViewAdapter adapter;
    private PreferecePlacaApp preferecePlacaApp;

    private RecyclerView recyclerViewParte2;
    private List<MenuItem> menuItemListParte2;
    private StaggeredGridLayoutManager staggeredGridLayoutManagerParte2;
    private MenuRecyclerViewAdapter adapterParte2;

    /**
     * Null until carregarIntersticialOnResume first runs with ads enabled, and never set back to
     * null here, so later resumes reuse the same manager.
     */
    private InterstitialManagerPlaca interstitialManagerPlaca;
    /**
     * Created once, on the first ad-enabled resume; when the flag is off later, the existing
     * manager is only asked to hide its ads.
     */
    private AdBannerManager adBannerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appmenu);

        setTitle(getString(R.string.appmenu_titulo_actitivy));

        // The grids are filled here so the screen has content from creation; onResume builds them
        // again each time the screen returns.
        addListaMenu();
        addMenuAction();
        // Created after the grids are built, which is fine because only onResume reads it, and
        // onResume always runs after onCreate.
        preferecePlacaApp = new PreferecePlacaApp(context);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume; the object it creates is not kept by the activity.
        addMeuAnuncio();
        // Building the grids again re-reads the subscription flag, so the first item's label
        // matches its value at each resume, for example after coming back from the subscription
        // screen.
        addListaMenu();

        // Ads are prepared after the menu is in place, so the menu does not wait on them.
        carregarIntersticialOnResume();

        if (preferecePlacaApp != null) {
            // The stored value is this class's name; the splash opens it with Class.forName when
            // the start screen is "last opened".
            preferecePlacaApp.setUltima_aba_sel(getClass().getName());
            preferecePlacaApp.save();
        }

    }

    @Override
    public void finish() {
        // The interstitial is requested after super.finish(), so leaving this screen can be
        // followed by an ad; nothing shows when ads are off, the manager was never created or no
        // ad is loaded yet.
        super.finish();
        exibirIntersticialShow();
    }

    public void carregarIntersticialOnResume(){
        // The static flag is read on every resume, so a change between resumes takes effect here:
        // ads start loading when it turns on, and the banner is hidden when it turns off.
        if(AdmobPlaca.showAnuncio) {

            if (interstitialManagerPlaca == null) {
                log("OnReume interstitialManager é null entao carregar... " + getClass().getSimpleName());
                interstitialManagerPlaca = new InterstitialManagerPlaca("admobAnuncio", getClass().getSimpleName(), this);
            } else {
                // An existing manager reloads only when it holds no loaded ad, so repeated resumes
                // do not start a new load while one ad is still waiting to be shown.
                if (!interstitialManagerPlaca.existAnuncioCarregado()) {
                    log("AnuncioActivity: VERIFICAR CARREGAMENTO ANUNCIOS NO onResume: " + getClass().getSimpleName());
                    interstitialManagerPlaca.carregarAnuncioInterstitial();
                }
            }

            // The banner manager is built only once; its constructor gets the same key and screen
            // name as the interstitial manager.
            if(adBannerManager == null){
                adBannerManager = new AdBannerManager(this, "admobAnuncio",  getClass().getSimpleName());

            }
        }else{
            // With ads off, a banner created on an earlier resume is hidden rather than destroyed,
            // and the interstitial manager is left alone.
            if(adBannerManager != null){
                adBannerManager.ocultarAnuncios();
            }
        }
    }

    public void exibirIntersticialShow(){
        // Verificar se deve mostrar anuncio
        // Verifica se anuncio esta carregado
        if(AdmobPlaca.showAnuncio){
            // All three checks must pass: ads enabled, the manager created by an earlier resume,
            // and an ad already loaded.
            if(interstitialManagerPlaca != null){
                if(interstitialManagerPlaca.existAnuncioCarregado()){
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        }
    }

    public void log(String mensagem){
        // Messages are dropped unless AdmobPlaca.debug is set; a message "x" from this class is
        // logged as "AppMenuFipePlacaActivity: x" under the tag above.
        if(AdmobPlaca.debug) {
            Log.i(TAG, getClass().getSimpleName() + ": " + mensagem);
        }
    }

    public void addMeuAnuncio(){
        // The activity is passed twice, once as itself and once through the context field, which
        // refers to the same object.
        new InfoNotificacaoApps(this,context);
    }


    public void addListaMenu(){
        // The same view is looked up again on every call, and a new layout manager and adapter
        // replace the previous ones, so calling this from onResume repeats nothing that needs
        // undoing.
        recyclerView = findViewById(R.id.recycler_view_appmenu_menu);

        //Inicializando a lista de menuItens = dados para adapiter
        menuItemList = new ArrayList<MenuItem>();

        // Only the label depends on the subscription flag; the icon is the same either way, so
        // both labels lead to the subscription screen in the click handler.
        if(new AssinaturaPreference(context).isAssinatura()){
            menuItemList.add(new MenuItem(R.drawable.ic_remover_anuncio_48, "Você é Premium", R.drawable.ic_chevron_right_grey600_18dp, ""));
        }else{
            menuItemList.add(new MenuItem(R.drawable.ic_remover_anuncio_48, "Remover Anúncios", R.drawable.ic_chevron_right_grey600_18dp, ""));
        }

        menuItemList.add(new MenuItem(R.drawable.ic_carro_free_48, getString(R.string.appmenu_consultar_placa), R.drawable.ic_chevron_right_grey600_18dp, ""));
        menuItemList.add(new MenuItem(R.drawable.ic_fipe_48, getString(R.string.appmenu_fipe), R.drawable.ic_chevron_right_grey600_18dp, ""));
        menuItemList.add(new MenuItem(R.drawable.ic_multa_48, getString(R.string.appmenu_consultar_multa), R.drawable.ic_chevron_right_grey600_18dp, ""));
        menuItemList.add(new MenuItem(R.drawable.ic_abastecimento_free_48, getString(R.string.appmenu_alcool_ou_gasolina), R.drawable.ic_chevron_right_grey600_18dp, ""));

        // Three columns: the five items of this grid fill one row of three and a second row of
        // two.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new MenuRecyclerViewAdapter(this, menuItemList);
        adapter.setmOnItemClickListenerLinerLayout(new MenuRecyclerViewAdapter.OnItemClickListenerLinerLayout() {
            public void onItemClick(View view, int position) {
                // Items are told apart by their icon resource id, not by position, so reordering
                // the list keeps each item's action; two items sharing an icon would both run the
                // same case.
                switch (menuItemList.get(position).getIcon()) {
                    case R.drawable.ic_fipe_48: {
                        Intent intent = new Intent(AppMenuFipePlacaActivity.this, AppTabelaFipeActivity.class);
                        // The ad is shown right after the next screen is started, and only when
                        // the manager already exists, which needs at least one ad-enabled resume
                        // first.
                        startActivity(intent);

                        //Verificar se deve mostrar anuncio
                        if (AdmobPlaca.showAnuncio) {
                            if (interstitialManagerPlaca != null) {
                                interstitialManagerPlaca.showAnuncio();
                            }
                        }

                        break;
                    }
                    case R.drawable.ic_carro_free_48: {
                        Intent intent = new Intent(AppMenuFipePlacaActivity.this, AppConsultaPlacaDoVeiculoActivity.class);
                        startActivity(intent);

                        //Verificar se deve mostrar anuncio
                        if (AdmobPlaca.showAnuncio) {
                            if (interstitialManagerPlaca != null) {
                                interstitialManagerPlaca.showAnuncio();
                            }
                        }

                        break;
                    }

                    case R.drawable.ic_multa_48: {
                        Intent intent = new Intent(AppMenuFipePlacaActivity.this, AppConsultaDebitoMultaActivity.class);
                        startActivity(intent);

                        //Verificar se deve mostrar anuncio
                        if (AdmobPlaca.showAnuncio) {
                            if (interstitialManagerPlaca != null) {
                                interstitialManagerPlaca.showAnuncio();
                            }
                        }

                        break;
                    }

                    case R.drawable.ic_abastecimento_free_48: {
                        Intent intent = new Intent(AppMenuFipePlacaActivity.this, AppGasolinOuEtanolActivity.class);
                        startActivity(intent);

                        //Verificar se deve mostrar anuncio
                        if (AdmobPlaca.showAnuncio) {
                            if (interstitialManagerPlaca != null) {
                                interstitialManagerPlaca.showAnuncio();
                            }
                        }

                        break;
                    }
                    case R.drawable.ic_remover_anuncio_48: {

                        // This entry opens the subscription screen without showing any
                        // interstitial after it.
                        Intent intent = new Intent(context, MainSubscribeActivity.class);
                        startActivity(intent);

                        break;
                    }


                }
            }
        });
        recyclerView.setAdapter(adapter);

        // PARTE 2
        recyclerViewParte2 = findViewById(R.id.recycler_view_appmenu_menu_parte_2);
        // Also three columns; the six items of this grid make two full rows of three.
        staggeredGridLayoutManagerParte2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewParte2.setLayoutManager(staggeredGridLayoutManagerParte2);

        //Inicializando a lista de menuItens
        menuItemListParte2 = new ArrayList<MenuItem>();
        // The order of these items decides where they sit in the grid; their actions are chosen by
        // icon in the handler below.
        menuItemListParte2.add(new MenuItem(R.drawable.ic_thumbs_up_down_outline_grey600_24dp, getString(R.string.appmenu_feedback), R.drawable.ic_chevron_right_grey600_18dp, ""));
        menuItemListParte2.add(new MenuItem(R.drawable.ic_star_outline_grey600_24dp, getString(R.string.appmenu_avaliar_app), R.drawable.ic_chevron_right_grey600_18dp, ""));
        menuItemListParte2.add(new MenuItem(R.drawable.ic_share_variant_outline_grey600_24dp, getString(R.string.appmenu_compartilhar_app), R.drawable.ic_chevron_right_grey600_18dp, ""));
        menuItemListParte2.add(new MenuItem(R.drawable.ic_cog_outline_grey600_24dp,  getString(R.string.appmenu_siga_nos_no_setting), R.drawable.ic_chevron_right_grey600_18dp, ""));
        menuItemListParte2.add(new MenuItem(R.drawable.ic_shield_lock_outline_grey600_24dp, getString(R.string.appmenu_termo_politica), R.drawable.ic_chevron_right_grey600_18dp, ""));
        menuItemListParte2.add(new MenuItem(R.drawable.ic_information_outline_grey600_24dp, getString(R.string.appmenu_sobre), R.drawable.ic_chevron_right_grey600_18dp, ""));

        recyclerViewParte2.setLayoutManager(staggeredGridLayoutManagerParte2);
        adapterParte2 = new MenuRecyclerViewAdapter(this, menuItemListParte2);
        adapterParte2.setmOnItemClickListenerLinerLayout(new MenuRecyclerViewAdapter.OnItemClickListenerLinerLayout(){
            public void onItemClick(View view, int position) {
                switch (menuItemListParte2.get(position).getIcon()){
                    case R.drawable.ic_thumbs_up_down_outline_grey600_24dp:{

                        // The question is a fixed text in code rather than a string resource; it
                        // is passed to the sheet together with option 1, and the answer comes back
                        // through SuaOpniaoDialogSheets.
                        String messageFeedBack = "Está gostando de usar o novo Aplicativo de Consultar Placa e FIPE Completo?";
                        SuaOpniaoBottomSheetDialog.newInstance(1, messageFeedBack).show(getSupportFragmentManager(), "");

                        break;
                    }



                    case R.drawable.ic_cog_outline_grey600_24dp:{
                        Intent intent = new Intent(AppMenuFipePlacaActivity.this, SettingsFipeActivity.class);
                        startActivity(intent);
                        break;
                    }

                    case R.drawable.ic_shield_lock_outline_grey600_24dp:{
                        Intent intent = new Intent(AppMenuFipePlacaActivity.this, TermosPoliticaAppFipePlacaActivity.class);
                        startActivity(intent);

                        break;
                    }

                    case R.drawable.ic_information_outline_grey600_24dp:{
                        Intent intent = new Intent(AppMenuFipePlacaActivity.this, SobreAppFipePlacaActivity.class);
                        startActivity(intent);

                        //Verificar se deve mostrar anuncio
                        if(AdmobPlaca.showAnuncio) {
                            if (interstitialManagerPlaca != null) {
                                interstitialManagerPlaca.showAnuncio();
                            }
                        }
                        break;
                    }
                    case R.drawable.ic_instagram_grey600_24dp:{
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://instagram.com/exemplo.perfil"));
                        startActivity(intent);
                        break;
                    }

                    case R.drawable.ic_star_outline_grey600_24dp: {
                        FragmentManager fm = getSupportFragmentManager();
                        // The rating dialog is created with an empty argument and shown under the
                        // tag "fragment_alert" in the support fragment manager.
                        AvaliacaoAppPlacaDialogFragment avaliacaoAppFipeDialogFragment = AvaliacaoAppPlacaDialogFragment.newInstance("");
                        avaliacaoAppFipeDialogFragment.show(fm, "fragment_alert");

                        break;
                    }

                    case R.drawable.ic_share_variant_outline_grey600_24dp:{
                        // The boolean result is ignored; when sharing fails, no message is shown
                        // to the user.
                        compartilharAppWhats(context);
                        break;
                    }

                }
            }
        });
        recyclerViewParte2.setAdapter(adapterParte2);
    }


    public void addMenuAction(){
        ImageView imageViewMenuMenu = findViewById(R.id.imageViewMenuMenu);
        // Marks the Menu tab as the current one by giving its icon the rounded highlight and full
        // opacity and by colouring its text.
        imageViewMenuMenu.setBackground(getResources().getDrawable(R.drawable.border_arrendondadas_menu));
        imageViewMenuMenu.setAlpha(1.0f);

        TextView textViewMenuMenu = findViewById(R.id.textViewMenuMenu);
        textViewMenuMenu.setTextColor(context.getResources().getColor(R.color.color_menu_icon_texto));

        LinearLayout linearButtonMenuPlaca = findViewById(R.id.linearButtonMenuPlaca);
        linearButtonMenuPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, AppConsultaPlacaDoVeiculoActivity.class);
                // With FLAG_ACTIVITY_REORDER_TO_FRONT, an instance of the target already in the
                // task is moved to the front instead of a new one being created, so repeated bar
                // taps do not pile up copies.
                it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(it);

                // Mostrar anuncio
                if(AdmobPlaca.showAnuncio) {
                    if (interstitialManagerPlaca != null) {
                        interstitialManagerPlaca.showAnuncio();
                    }
                }
            }
        });

        LinearLayout linearButtonMenuFipe = findViewById(R.id.linearButtonMenuFipe);
        linearButtonMenuFipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, AppTabelaFipeActivity.class);
                // Same pattern as the plate button: reuse an existing instance of the table
                // screen, then show an interstitial if the manager exists.
                it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(it);

                //Verificar se deve mostrar anuncio
                if(AdmobPlaca.showAnuncio) {
                    if (interstitialManagerPlaca != null) {
                        interstitialManagerPlaca.showAnuncio();
                    }
                }

            }
        });


        LinearLayout linearButtonMenuMulta = findViewById(R.id.linearButtonMenuMulta);
        linearButtonMenuMulta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, AppConsultaDebitoMultaActivity.class);
                // Same pattern as the plate button, for the fines lookup screen.
                it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(it);

                //Verificar se deve mostrar anuncio
                if(AdmobPlaca.showAnuncio) {
                    if (interstitialManagerPlaca != null) {
                        interstitialManagerPlaca.showAnuncio();
                    }
                }


            }
        });

        LinearLayout linearButtonMenuÁlcoolouGasolina = findViewById(R.id.linearButtonMenuÁlcoolouGasolina);
        linearButtonMenuÁlcoolouGasolina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, AppGasolinOuEtanolActivity.class);
                // Same pattern as the plate button, for the fuel comparison screen.
                it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(it);

                //Verificar se deve mostrar anuncio
                if(AdmobPlaca.showAnuncio) {
                    if (interstitialManagerPlaca != null) {
                        interstitialManagerPlaca.showAnuncio();
                    }
                }


            }
        });

    }


    /*
     * Metodo para compartilhar o App atraves do Whatsapp
     */
    public static boolean compartilharAppWhats(Context context) {
        try {
            // Static, so it can be called with any Context; here it gets the activity through the
            // context field.
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");

            // The text is the share message, a space and a line break, followed by the store
            // listing address built from this app's package name, so the link matches whatever
            // package the app is installed under.
            String textoCompartilhar = context.getString(R.string.appmenu_mensagem_compartilhar_app) + " " + "\n";
            textoCompartilhar += "https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName();

            // Setting a package limits the share to that one messaging app, and the chooser title
            // asks the user to pick one of its share targets.
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, textoCompartilhar);

            // Returns true once startActivity returns without throwing.
            context.startActivity(Intent.createChooser(whatsappIntent, "Share with"));
            return true;
        } catch (Exception e) {
            // Any exception during setup or launch is turned into false, so a failure never
            // reaches the menu's click handler.
            return false;
        }
    }

    @Override
    public void SuaOpniaoDialogSheets(String opniao, int opcao) {
    }

}
