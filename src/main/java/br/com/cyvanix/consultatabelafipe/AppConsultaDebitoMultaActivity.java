/*
 * Lets the user pick a Brazilian state from a bottom-sheet list and then opens that state's
 * vehicle-debt lookup site in a browser. onCreate sets up the layout, the bottom menu and the
 * state picker, rebuilds the state table through MultaDAO, reads an optional "multa" extra and
 * fills the form from it. The selected Multa is the shared state: the picker callback replaces it,
 * saveOrUpdate checks the field and writes its text back into it, and the floating button opens
 * its link. onResume prepares the interstitial and banner ads and records this screen as the last
 * one opened, and finish shows an interstitial that has already loaded.
 */
package br.com.cyvanix.consultatabelafipe;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.cyvanix.consultatabelafipe.admob.AdBannerRetangularManager;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.admob.InterstitialManagerPlaca;
import br.com.cyvanix.consultatabelafipe.dao.MultaDAO;
import br.com.cyvanix.consultatabelafipe.object.Multa;
import br.com.cyvanix.consultatabelafipe.preferences.PreferecePlacaApp;
import br.com.cyvanix.consultatabelafipe.sheetdialog.MultaListDialogSheetsFragment;
import br.com.cyvanix.consultatabelafipe.utils.InfoNotificacaoApps;
import br.com.cyvanix.consultatabelafipe.utils.UtilsListBottomSheetDialog;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public class AppConsultaDebitoMultaActivity extends AppCompatActivity implements UtilsListBottomSheetDialog.Listener, MultaListDialogSheetsFragment.Listener {

    private static final String TAG = "AppConsultaDebitoMulta";
    /**
     * Request code that SpinnerListDialogSheets matches; a callback with any other code leaves the
     * field unchanged.
     */
    final private int REQ_UTILS_LIST_BOTTOM_SHEET_DIALOG_ESTADO = 5184;
    /**
     * The field initializer runs during construction, so this holds the activity itself; it is
     * used for intents, resources and preferences.
     */
    private Context context = this;
    private MultaDAO multaDAO;
    /**
     * The state currently chosen; null until the "multa" extra or the picker supplies one. Its
     * link is what the floating button opens.
     */
    private Multa multa;

    /**
     * Wraps the state field whose text saveOrUpdate checks and the picker callbacks write.
     */
    private TextInputLayout textInputLayoutEstado;

    /**
     * Created lazily in carregarIntersticialOnResume, so it stays null until a resume happens
     * while ads are enabled.
     */
    private InterstitialManagerPlaca interstitialManagerPlaca;//intersticial
    private AdBannerRetangularManager adBannerRetangularManager;
    /**
     * Created at the end of onCreate; onResume still checks it for null before writing the last
     * screen.
     */
    private PreferecePlacaApp preferecePlacaApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multa_consulta_app);
        setTitle(getString(R.string.appmenu_consultar_multa));
        textInputLayoutEstado = findViewById(R.id.textInputLayoutMultaFormEstado);
        // Both helpers need textInputLayoutEstado, so it must be looked up first; addImageSugeste
        // attaches the picker to its edit text.
        addMenuAction();
        addImageSugeste();

        ExtendedFloatingActionButton fab = this.findViewById(R.id.fabMultaFormSalvar);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveOrUpdate returns false when the field is empty, so the browser opens only
                // after a state has been entered.
                if (saveOrUpdate()) {
                    // Any exception while building or starting the browser intent is caught, and
                    // the user stays on this screen with a message.
                    try {
                        // The link comes from the Multa that the picker callback stored.
                        String url = multa.getLink();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(url));
                        startActivity(browserIntent);
                    } catch (Exception e) {
                        Toast.makeText(AppConsultaDebitoMultaActivity.this, "Não foi possível abrir o site do estado.", Toast.LENGTH_SHORT).show();
                    }

                }
            }

        });
        // The DAO must exist before popularEstados, which writes through it.
        multaDAO = MultaDAO.getInstance(getApplicationContext());
        // The extra is optional; when it is absent, multa stays null and loadForm leaves the field
        // empty.
        multa = (Multa) getIntent().getSerializableExtra("multa");
        // Runs on every onCreate, so the table is wiped and refilled each time this screen is
        // created, including after recreation.
        popularEstados();
        loadForm();
        preferecePlacaApp = new PreferecePlacaApp(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new InfoNotificacaoApps is constructed on each resume.
        addMeuAnuncio();//Meus anuncios para outros aplicativos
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
        super.finish();
        // Runs after super.finish(), so it also covers finishReturnActivity. Nothing is shown
        // unless ads are enabled and an interstitial has loaded.
        exibirIntersticialShow();
    }

    /**
     * With ads enabled, the first call creates the interstitial and banner managers; later calls
     * only ask for a new interstitial when none is loaded, and the banner is created only once.
     * With ads disabled, any banner that already exists is hidden.
     */
    public void carregarIntersticialOnResume() {
        if (AdmobPlaca.showAnuncio) {
            if (interstitialManagerPlaca == null) {
                log("OnReume interstitialManager é null entao carregar... " + this.getClass().getSimpleName());
                interstitialManagerPlaca = new InterstitialManagerPlaca("admobAnuncio", this.getClass().getSimpleName(), this);
            } else {
                if (!interstitialManagerPlaca.existAnuncioCarregado()) {
                    log("AnuncioActivity: VERIFICAR CARREGAMENTO ANUNCIOS NO onResume: " + this.getClass().getSimpleName());
                    interstitialManagerPlaca.carregarAnuncioInterstitial();
                }
            }

            if (adBannerRetangularManager == null) {
                adBannerRetangularManager = new AdBannerRetangularManager(this, "admobAnuncio", this.getClass().getSimpleName());
                // The listener only logs the load result.
                adBannerRetangularManager.setOnListener(carregou -> log("Banner retangular carregou: " + carregou));
            }
        } else {
            if (adBannerRetangularManager != null) {
                adBannerRetangularManager.hideAnuncios();
            }
        }
    }

    /**
     * Does nothing unless the ad flag is on, the manager was created in onResume, and it reports a
     * loaded interstitial.
     */
    public void exibirIntersticialShow() {
        if (AdmobPlaca.showAnuncio) {
            if (interstitialManagerPlaca != null) {
                if (interstitialManagerPlaca.existAnuncioCarregado()) {
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        }

    }

    /**
     * Writes to logcat only when the debug flag is on, prefixing the message with the class name.
     */
    public void log(String message) {
        if (AdmobPlaca.debug) {
            Log.i(TAG, getClass().getSimpleName() + ": " + message);
        }
    }

    /**
     * deleteAll runs first so repeated calls do not duplicate rows. It then saves 27 entries, each
     * built from the state name, its two-letter UF and the lookup site that the floating button
     * opens for that state.
     */
    public void popularEstados() {
        multaDAO.deleteAll();
        multaDAO.save(new Multa("Acre", "AC", "https://www.detran.ac.gov.br/site/apps/veiculo/consulta/filtro-consulta-veiculo.jsp"));
        multaDAO.save(new Multa("Alagoas", "AL", "https://www.detran.al.gov.br/veiculos/guia_infracoes/"));
        multaDAO.save(new Multa("Amapá", "AP", "https://www.detran.ap.gov.br/detranap/veiculo/consulta-de-veiculos/"));
        multaDAO.save(new Multa("Amazonas", "AM", "https://digital.detran.am.gov.br/?openModalVeiculo=2Fveiculo2F"));
        multaDAO.save(new Multa("Bahia", "BA", "https://servicos.detran.ba.gov.br/"));
        multaDAO.save(new Multa("Ceará", "CE", "https://sistemas.detran.ce.gov.br/central/veiculos/consulta_completa"));
        multaDAO.save(new Multa("Distrito Federal", "DF", "https://getran.detran.df.gov.br/site/veiculos/consultas/filtroplacarenavam-consultaveiculo.jsp"));
        multaDAO.save(new Multa("Espírito Santo", "ES", "https://publicodetran.es.gov.br/Consultaveiculo/NovoConsultaVeiculoES.asp"));
        multaDAO.save(new Multa("Goiás", "GO", "https://www.detran.go.gov.br/psw/#/pages/pagina-inicial"));
        multaDAO.save(new Multa("Maranhão", "MA", "http://www.detran.ma.gov.br/Infracoes/"));
        multaDAO.save(new Multa("Mato Grosso", "MT", "https://www.detran.mt.gov.br/"));
        multaDAO.save(new Multa("Mato Grosso do Sul", "MS", "https://servicos.efazenda.ms.gov.br/ipvapublico/Home/Index"));
        multaDAO.save(new Multa("Minas Gerais", "MG", "https://www.detran.mg.gov.br/veiculos/situacao-do-veiculo/emitir-de-extrato-de-multas#"));
        multaDAO.save(new Multa("Pará", "PA", "https://www.detran.pa.gov.br/sistransito/detran-web/servicos/veiculos/indexRenavam.jsf"));
        multaDAO.save(new Multa("Paraíba", "PB", "https://detran.pb.gov.br/formularios/multas-consulta-e-emissao-de-boleto-bancario"));
        multaDAO.save(new Multa("Paraná", "PR", "https://www.extratodebito.detran.pr.gov.br/detranextratos/geraExtrato.do?action=iniciarProcesso"));
        multaDAO.save(new Multa("Pernambuco", "PE", "https://www.detran.pe.gov.br/"));
        multaDAO.save(new Multa("Piauí", "PI", "https://webas.sefaz.pi.gov.br/clvn/"));
        multaDAO.save(new Multa("Rio de Janeiro", "RJ", "https://www.detran.rj.gov.br/_monta_aplicacoes.asp?cod=11&tipo=consulta_multa"));
        multaDAO.save(new Multa("Rio Grande do Norte", "RN", "https://www2.detran.rn.gov.br/externo/consultarveiculo.asp"));
        multaDAO.save(new Multa("Rio Grande do Sul", "RS", "https://pcsdetran.rs.gov.br/"));
        multaDAO.save(new Multa("Rondônia", "RO", "https://consulta.detran.ro.gov.br/CentralDeConsultasInternet/Software/ViewConsultaVeiculos.aspx"));
        multaDAO.save(new Multa("Roraima", "RR", "https://www.rr.getran.com.br/site/apps/veiculo/filtroplacarenavam-consultaveiculo.jsp"));
        multaDAO.save(new Multa("Santa Catarina", "SC", "https://www.detran.sc.gov.br/veiculos/"));
        multaDAO.save(new Multa("São Paulo", "SP", "https://www.ipva.fazenda.sp.gov.br/IPVANET_Consulta/Consulta.aspx"));
        multaDAO.save(new Multa("Sergipe", "SE", "https://www.detran.se.gov.br/portal/?pg=cons_multa"));
        multaDAO.save(new Multa("Tocantins", "TO", "https://internet.detran.to.gov.br/PreConsultaDebitosVeiculo.asp"));


    }

    /**
     * Clears any earlier error first, so a valid retry removes the message. Empty text sets the
     * required-field error, moves focus and returns false. Otherwise the field text is stored as
     * estado, and a Multa is created if none was chosen. For example, after picking Bahia the
     * field reads "Bahia - BA", and that whole string becomes estado.
     */
    public boolean saveOrUpdate() {

        textInputLayoutEstado.setError(null);
        // Only an exactly empty string counts as missing; text made only of spaces passes.
        if (textInputLayoutEstado.getEditText().getText().toString().equals("")) {
            textInputLayoutEstado.setError(getString(R.string.required_field));
            textInputLayoutEstado.requestFocus();
            return false;
        } else {
            if (multa == null) {
                multa = new Multa();
                multa.setEstado(textInputLayoutEstado.getEditText().getText().toString());
            } else {
                multa.setEstado(textInputLayoutEstado.getEditText().getText().toString());
            }
        }

        return true;
    }

    /**
     * Sends the current multa back to the caller under "RESULT_OBJETO" with RESULT_OK, then goes
     * through the overridden finish.
     */
    public void finishReturnActivity() {
        Intent intent = new Intent();
        intent.putExtra("RESULT_OBJETO", multa);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Tapping the field opens the state sheet with the current multa and the flag true. The sheet
     * reports the choice through MultaListDialogSheets; the string is the fragment tag.
     */
    public void addImageSugeste() {
        textInputLayoutEstado.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultaListDialogSheetsFragment.newInstance(multa, true).show(getSupportFragmentManager(), "Selecione um estado");
            }
        });
    }

    /**
     * Fills the field only when an extra supplied a Multa; otherwise the field keeps its layout
     * text.
     */
    public void loadForm() {
        if (multa != null) {
            textInputLayoutEstado.getEditText().setText(multa.getEstado() + "");
        }
    }


    public void addMeuAnuncio(){
        new InfoNotificacaoApps(this, context);
    }

    /**
     * Highlights this screen's own menu item with a rounded background, full opacity and the menu
     * text colour. It then wires the other four items. Each opens its activity with
     * REORDER_TO_FRONT, which brings an existing instance forward instead of stacking a new one,
     * and shows an interstitial when ads are enabled.
     */
    public void addMenuAction() {
        ImageView imageViewMenuMulta = findViewById(R.id.imageViewMenuMulta);
        imageViewMenuMulta.setBackground(getResources().getDrawable(R.drawable.border_arrendondadas_menu));
        imageViewMenuMulta.setAlpha(1.0f);
        TextView textViewMenuMulta = findViewById(R.id.textViewMenuMulta);
        textViewMenuMulta.setTextColor(context.getResources().getColor(R.color.color_menu_icon_texto));

        LinearLayout linearButtonMenuPlaca = this.findViewById(R.id.linearButtonMenuPlaca);
        linearButtonMenuPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial shown below is the manager created in
                // carregarIntersticialOnResume.
                Intent intent = new Intent(context, AppConsultaPlacaDoVeiculoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                if (AdmobPlaca.showAnuncio) {
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });
        LinearLayout linearButtonMenuFipe = this.findViewById(R.id.linearButtonMenuFipe);
        linearButtonMenuFipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AppTabelaFipeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                if (AdmobPlaca.showAnuncio) {
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });
        LinearLayout linearButtonMenuAlcoolOuGasolina = this.findViewById(R.id.linearButtonMenuÁlcoolouGasolina);
        linearButtonMenuAlcoolOuGasolina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AppGasolinOuEtanolActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                if (AdmobPlaca.showAnuncio) {
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });
        LinearLayout linearButtonMenuMenu = this.findViewById(R.id.linearButtonMenuMenu);
        linearButtonMenuMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Callback from the generic list sheet; only the state request code is handled.
     */
    @Override
    public void SpinnerListDialogSheets(String valorSel, int requestCode) {
        if (requestCode == REQ_UTILS_LIST_BOTTOM_SHEET_DIALOG_ESTADO) {
            textInputLayoutEstado.getEditText().setText(valorSel);
        }
    }

    /**
     * Replaces the whole Multa, so the link opened later belongs to the selected state. The field
     * shows "name - UF", for example "Ceará - CE".
     */
    @Override
    public void MultaListDialogSheets(Multa multaSelected) {
        this.multa = multaSelected;
        textInputLayoutEstado.getEditText().setText(multa.getEstado()+" - "+multa.getUf());
    }


    /**
     * Resolves the theme's borderless selectable background and applies it to the image. The
     * TypedArray is recycled right after the drawable is read, because the drawable no longer
     * depends on it.
     */
    private void setTouchRipple(ImageView imageView) {
        TypedArray styledAttributes = obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackgroundBorderless});
        Drawable mBackground = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        imageView.setBackground(mBackground);
    }
}
