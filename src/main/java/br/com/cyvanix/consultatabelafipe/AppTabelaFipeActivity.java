/*
 * Runs a FIPE price lookup form in which the user picks a vehicle category, a brand from a bottom
 * sheet, and then a model and a year from dialogs. The model and year dialogs are filled from
 * local DAOs. Each pick starts SerConsultaFipeService through iniciarServicoFipe, which carries
 * the current fipeMarca, fipeModelo and fipeAnoModelo. The service answers by broadcast to
 * receiverConsultaFipe, which listens only between onStart and onStop. setMarca, setModelo and
 * setAnoModelo cascade, so changing or clearing an upper field clears every field below it. A
 * successful value broadcast opens the result screen and rebuilds the recent-query chips for the
 * current category. The chosen category and this screen's class name are saved in
 * PreferecePlacaApp, interstitials are prepared on resume and shown on finish and on bottom-menu
 * navigation.
 */
package br.com.cyvanix.consultatabelafipe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import br.com.cyvanix.consultatabelafipe.activity.FipeConsultaResultadoListActivity;
import br.com.cyvanix.consultatabelafipe.activity.FipeTabelaTabHistoricosActivity;
import br.com.cyvanix.consultatabelafipe.admob.AdBannerManager;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.admob.InterstitialManagerPlaca;
import br.com.cyvanix.consultatabelafipe.dao.FipeAnoModeloDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeModeloDAO;
import br.com.cyvanix.consultatabelafipe.databinding.ActivityFipeAppBinding;
import br.com.cyvanix.consultatabelafipe.object.FipeAnoModelo;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.object.FipeMarca;
import br.com.cyvanix.consultatabelafipe.object.FipeModelo;
import br.com.cyvanix.consultatabelafipe.preferences.PreferecePlacaApp;
import br.com.cyvanix.consultatabelafipe.services.SerConsultaFipeService;
import br.com.cyvanix.consultatabelafipe.sheetdialog.FipeMarcaListDialogSheetsFragment;
import br.com.cyvanix.consultatabelafipe.sheetdialog.SuaOpniaoBottomSheetDialog;
import br.com.cyvanix.consultatabelafipe.utils.InfoNotificacaoApps;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;

/**
 * Tabela FIPE: escolha da categoria (carros, motos ou caminhões), da marca, do modelo e do ano
 * modelo, e a consulta do valor, que abre a tela de resultado. As últimas consultas da categoria
 * aparecem como chips.
 */
public class AppTabelaFipeActivity extends AppCompatActivity implements FipeMarcaListDialogSheetsFragment.Listener, SuaOpniaoBottomSheetDialog.Listener {

    private static final String TAG = "AppTabelaFipe";
    /**
     * Holds the activity itself so the anonymous listeners and helper calls can use it instead of
     * an outer this reference.
     */
    private Context context = this;
    private ActivityFipeAppBinding binding;
    private PreferecePlacaApp preferecePlacaApp;
    private AdBannerManager adBannerManager;
    private InterstitialManagerPlaca interstitialManagerPlaca;
    /**
     * Set only by selecionarCategoria. It filters the history chips and is passed to the brand
     * sheet and to the history screen.
     */
    private String categoriaSel;
    /**
     * Current selections, where null means not chosen. Every service start sends all three, even
     * when some are null.
     */
    private FipeMarca fipeMarca;
    private FipeModelo fipeModelo;
    private FipeAnoModelo fipeAnoModelo;

    // Identificadores devolvidos pelo SerConsultaFipeService em cada broadcast
    private static final int REQUEST_MODELOS = 3101;
    private static final int REQUEST_MODELOS_ANOS = 3102;
    private static final int REQUEST_MODELO_VALOR = 3103;

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(SerConsultaFipeService.ACTION_STRING_ACTIVITY_FIPE);
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from this app. Responses that
        // arrive while the activity is stopped are not received.
        registerReceiver(receiverConsultaFipe, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so both calls must stay in this lifecycle pair.
        unregisterReceiver(receiverConsultaFipe);
    }

    /**
     * Respostas do SerConsultaFipeService. EM_PROCESSAMENTO só mostra o progresso; qualquer outro
     * tipo encerra a etapa. O valor consultado abre a tela de resultado.
     */
    private BroadcastReceiver receiverConsultaFipe = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing success extra reads as false, so such an intent takes the failure branch
            // below.
            boolean sucess = intent.getBooleanExtra(SerConsultaFipeService.KEY_INTENT_SUCCESS_FIPE, false);
            String menssage = Utils.nullToStr(intent.getStringExtra(SerConsultaFipeService.KEY_INTENT_MESSEGE_FIPE));
            String tipoMsg = Utils.nullToStr(intent.getStringExtra(SerConsultaFipeService.KEY_INTENT_TYPE_MSG));
            int request = intent.getIntExtra(SerConsultaFipeService.KEY_INTENT_REQUEST, 0);
            if (tipoMsg.equals(SerConsultaFipeService.TIPO_MSG.EM_PROCESSAMENTO)) {
                binding.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            // Every message that is not EM_PROCESSAMENTO ends the spinner, whatever its request
            // id, so model and year loads also stop it here.
            binding.progressBar.setVisibility(View.GONE);
            View view = findViewById(android.R.id.content);
            if (!sucess) {
                // A failure with an empty message only hides the progress bar and shows nothing.
                if (!menssage.isEmpty()) {
                    Snackbar.make(view, menssage, Snackbar.LENGTH_LONG).setAction("Action", null).setBackgroundTint(Color.RED).show();
                }
            } else if (request == REQUEST_MODELO_VALOR) {
                // Returns null when the extra is absent, and the null check below then skips
                // opening the result.
                FipeConsulta fipeConsulta = (FipeConsulta) intent.getSerializableExtra("fipe_consulta");
                if (fipeConsulta != null) {
                    abrirResultado(fipeConsulta);
                    // Refreshes the chips at once. onResume rebuilds them again when the user
                    // comes back from the result screen.
                    addUltimasPesquisas();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // addMenuAction looks views up with findViewById, so it must run after setContentView.
        binding = ActivityFipeAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.appmenu_fipe));
        addMenuAction();
        // Must exist before the selecionarCategoria call at the end of onCreate and before
        // onResume saves through it.
        preferecePlacaApp = new PreferecePlacaApp(context);
        binding.progressBar.setVisibility(View.GONE);

        binding.linearCarro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecionarCategoria("carros");
            }
        });
        binding.linearMoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecionarCategoria("motos");
            }
        });
        binding.linearPesado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecionarCategoria("caminhoes");
            }
        });

        binding.textInputLayoutFipeConsultaFormMarca.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the sheet with the current category and brand. The choice comes back
                // through FipeMarcaListDialogSheets.
                FipeMarcaListDialogSheetsFragment.newInstance(categoriaSel, fipeMarca, true).show(getSupportFragmentManager(), "fipe_marca");
            }
        });
        binding.textInputLayoutFipeConsultaFormModelo.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecionarModelo();
            }
        });
        binding.textInputLayoutFipeConsultaFormAnoModelo.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecionarAnoModelo();
            }
        });

        binding.fabFipeConsultaFormSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value request is sent only when brand, model and year are all set. Otherwise
                // validarFormulario marks the first missing field.
                if (validarFormulario()) {
                    iniciarServicoFipe("MODELO_VALOR", REQUEST_MODELO_VALOR);
                }
            }
        });

        // On this first call categoriaSel is still null, so the comparison in selecionarCategoria
        // differs and the form starts out cleared.
        selecionarCategoria(preferecePlacaApp.getUltima_cat_veiculo_sel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        addMeuAnuncio();
        carregarIntersticialOnResume();
        // Rebuilding the chips on every resume makes queries saved while this screen was hidden
        // show up.
        addUltimasPesquisas();
        if (preferecePlacaApp != null) {
            // Records this activity's class name as the last selected tab each time it comes to
            // the front.
            preferecePlacaApp.setUltima_aba_sel(AppTabelaFipeActivity.class.getName());
            preferecePlacaApp.save();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, and shows only an interstitial that is already loaded.
        exibirIntersticialShow();
    }

    /**
     * A categoria escolhida fica destacada e é guardada como a última selecionada. Trocar de
     * categoria limpa marca, modelo e ano.
     */
    public void selecionarCategoria(String categoria) {
        // Reselecting the same category keeps the fields. For example, going from "carros" to
        // "motos" runs setMarca(null), which clears brand, model and year.
        if (!categoria.equals(categoriaSel)) {
            setMarca(null);
        }
        categoriaSel = categoria;
        // Saved on every call, including the restore call from onCreate.
        preferecePlacaApp.setUltima_cat_veiculo_sel(categoria);
        preferecePlacaApp.save();

        // When categoria is one of the three literals, exactly one icon is highlighted. Any other
        // value leaves all three dimmed.
        destacarCategoria(binding.imageViewCarro, categoria.equals("carros"));
        destacarCategoria(binding.imageViewMoto, categoria.equals("motos"));
        destacarCategoria(binding.imageViewPesdo, categoria.equals("caminhoes"));
        addUltimasPesquisas();
    }

    private void destacarCategoria(ImageView imageView, boolean selecionada) {
        // The selected icon gets the rounded border at full opacity, and the others lose their
        // background and drop to 0.4 alpha.
        if (selecionada) {
            imageView.setBackground(getResources().getDrawable(R.drawable.border_arrendondadas_menu));
            imageView.setAlpha(1f);
        } else {
            imageView.setBackground(null);
            imageView.setAlpha(0.4f);
        }
    }

    @Override
    public void FipeMarcaListDialogSheets(int action, FipeMarca fipeMarcaSel) {
        // action 0 só avisa que a lista abriu; action 1 traz a marca escolhida
        if (action == 1 && fipeMarcaSel != null) {
            // setMarca clears model and year first, so the load request below carries the new
            // brand with a null model and year.
            setMarca(fipeMarcaSel);
            iniciarServicoFipe("CARREGAR_MODELOS", REQUEST_MODELOS);
        }
    }

    public void setMarca(FipeMarca marca) {
        fipeMarca = marca;
        binding.textInputLayoutFipeConsultaFormMarca.setError(null);
        // A null selection blanks the text field and also clears any error shown on it.
        binding.textInputLayoutFipeConsultaFormMarca.getEditText().setText(marca != null ? marca.getMarca() : "");
        // Cascades so that no model or year from a previous brand survives.
        setModelo(null);
    }

    public void setModelo(FipeModelo modelo) {
        fipeModelo = modelo;
        binding.textInputLayoutFipeConsultaFormModelo.setError(null);
        binding.textInputLayoutFipeConsultaFormModelo.getEditText().setText(modelo != null ? modelo.getModelo() : "");
        // Cascades so that no year from a previous model survives.
        setAnoModelo(null);
    }

    public void setAnoModelo(FipeAnoModelo anoModelo) {
        fipeAnoModelo = anoModelo;
        binding.textInputLayoutFipeConsultaFormAnoModelo.setError(null);
        binding.textInputLayoutFipeConsultaFormAnoModelo.getEditText().setText(anoModelo != null ? anoModelo.getAnoModelo() : "");
    }

    /**
     * Lista os modelos da marca já gravados pelo serviço. Sem nenhum, pede a carga de novo.
     */
    public void selecionarModelo() {
        if (fipeMarca == null) {
            Toast.makeText(context, getString(R.string.app_fipe_form_selecione_marca), Toast.LENGTH_SHORT).show();
            return;
        }
        // The brand code is turned into a String by concatenation because the DAO key is text.
        // Models are looked up by that brand code.
        final List<FipeModelo> modelos = FipeModeloDAO.getInstance(context).list("" + fipeMarca.getCodigoFipe(), null);
        // An empty result means nothing is stored for this brand yet. The method asks for a load
        // and returns without a dialog, so the user taps again after the service answers.
        if (modelos.isEmpty()) {
            iniciarServicoFipe("CARREGAR_MODELOS", REQUEST_MODELOS);
            return;
        }
        // The dialog labels keep the DAO order, so index which maps straight back into modelos.
        String[] nomes = new String[modelos.size()];
        for (int i = 0; i < modelos.size(); i++) {
            nomes[i] = modelos.get(i).getModelo();
        }
        new AlertDialog.Builder(context)
                .setTitle(getString(R.string.app_fipe_form_selecione_modelo))
                .setItems(nomes, (dialog, which) -> {
                    // setModelo clears the year before the years for the new model are requested,
                    // so the year field never shows a year from the previous model.
                    setModelo(modelos.get(which));
                    iniciarServicoFipe("CARREGAR_MODELOS_ANOS", REQUEST_MODELOS_ANOS);
                })
                .show();
    }

    /**
     * Lista os anos do modelo já gravados pelo serviço. Sem nenhum, pede a carga de novo.
     */
    public void selecionarAnoModelo() {
        if (fipeModelo == null) {
            Toast.makeText(context, getString(R.string.app_fipe_form_selecione_modelo), Toast.LENGTH_SHORT).show();
            return;
        }
        // Unlike the brand, the model code is passed to the DAO without conversion.
        final List<FipeAnoModelo> anos = FipeAnoModeloDAO.getInstance(context).list(fipeModelo.getCodigoFipe(), null);
        if (anos.isEmpty()) {
            iniciarServicoFipe("CARREGAR_MODELOS_ANOS", REQUEST_MODELOS_ANOS);
            return;
        }
        String[] nomes = new String[anos.size()];
        for (int i = 0; i < anos.size(); i++) {
            nomes[i] = anos.get(i).getAnoModelo();
        }
        new AlertDialog.Builder(context)
                .setTitle(getString(R.string.app_fipe_form_selecione_ano_mo))
                .setItems(nomes, (dialog, which) -> setAnoModelo(anos.get(which)))
                .show();
    }

    /**
     * O primeiro campo vazio recebe o erro e a mensagem de seleção.
     */
    public boolean validarFormulario() {
        // Fields are checked in brand, model, year order, and only the first missing one gets an
        // error. For example, with a brand but no model, only the model field is marked.
        if (fipeMarca == null) {
            binding.textInputLayoutFipeConsultaFormMarca.setError(getString(R.string.required_field));
            Toast.makeText(context, getString(R.string.app_fipe_form_selecione_marca), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (fipeModelo == null) {
            binding.textInputLayoutFipeConsultaFormModelo.setError(getString(R.string.required_field));
            Toast.makeText(context, getString(R.string.app_fipe_form_selecione_modelo), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (fipeAnoModelo == null) {
            binding.textInputLayoutFipeConsultaFormAnoModelo.setError(getString(R.string.required_field));
            Toast.makeText(context, getString(R.string.app_fipe_form_selecione_ano_mo), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The request id travels with the intent so that the broadcast can be matched to it.
     * ACTION_FIPE tells the service which step to run.
     */
    public void iniciarServicoFipe(String acao, int request) {
        Intent intent = new Intent(context, SerConsultaFipeService.class);
        intent.putExtra(SerConsultaFipeService.KEY_INTENT_REQUEST, request);
        intent.putExtra("ACTION_FIPE", acao);
        // The three selections are sent as they stand, so a models request carries a brand with a
        // null model and year.
        intent.putExtra("fipe_marca", fipeMarca);
        intent.putExtra("fipe_modelo", fipeModelo);
        intent.putExtra("fipe_ano_modelo", fipeAnoModelo);
        startService(intent);
    }

    public void abrirResultado(FipeConsulta fipeConsulta) {
        Intent intent = new Intent(context, FipeConsultaResultadoListActivity.class);
        // The result screen reads its consultation from this same "fipe_consulta" extra.
        intent.putExtra("fipe_consulta", fipeConsulta);
        startActivity(intent);
    }

    /**
     * Refaz os chips com as até cinco últimas consultas da categoria. Só o primeiro usa o layout
     * com ícone. Cada chip guarda a consulta no tag.
     */
    public void addUltimasPesquisas() {
        LinearLayout linearLayout = binding.linearLayoutHistoricoPesquisa;
        // The chips are cleared first so that repeated calls from onResume, category changes and
        // results do not pile up duplicates.
        linearLayout.removeAllViews();
        // The query is scoped to categoriaSel, so switching category swaps the chip list.
        List<FipeConsulta> fipeConsultas = FipeConsultaDAO.getInstance(context).listHistoricoLimit(categoriaSel);
        int cont = 0;
        for (FipeConsulta fipeConsulta : fipeConsultas) {
            Chip chip;
            // cont counts the chips already placed, so only index 0 takes the icon layout.
            if (cont == 0) {
                chip = (Chip) getLayoutInflater().inflate(R.layout.inflater_fipe_historico_com_icone, linearLayout, false);
            } else {
                chip = (Chip) getLayoutInflater().inflate(R.layout.inflater_fipe_historico, linearLayout, false);
            }
            // The tag carries the list item so that the shared click listener knows which query
            // was tapped.
            chip.setTag(fipeConsulta);
            // A query with model M and year A is labelled "M (A)".
            chip.setText(fipeConsulta.getModelo() + " (" + fipeConsulta.getAnoModelo() + ")");
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FipeConsulta fipeConsulta = (FipeConsulta) v.getTag();
                    // The chip reloads the query by id from the DAO, so the result screen shows
                    // what is stored now rather than the copy taken when the chip was built.
                    abrirResultado(FipeConsultaDAO.getInstance(context).objetct(fipeConsulta.getId()));
                }
            });
            linearLayout.addView(chip);
            cont++;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_fipe_app, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_activity_historico_pesquisa:
                Intent intent = new Intent(context, FipeTabelaTabHistoricosActivity.class);
                // Passes the current category as ABA_SEL to the history screen.
                intent.putExtra("ABA_SEL", categoriaSel);
                startActivity(intent);
                break;
            case R.id.action_activity_historico_feedback:
                // Opens the feedback sheet. Its answer arrives in SuaOpniaoDialogSheets, which is
                // empty.
                SuaOpniaoBottomSheetDialog.newInstance(1, "Está gostando da consulta da Tabela FIPE?").show(getSupportFragmentManager(), "");
                break;
        }
        // Always delegates to super, including for the items handled above.
        return super.onOptionsItemSelected(item);
    }

    public void carregarIntersticialOnResume() {
        // AdmobPlaca.showAnuncio gates all ad work. When it is off, only an existing banner is
        // hidden.
        if (AdmobPlaca.showAnuncio) {
            // The first resume creates the interstitial manager. Later resumes reload an ad only
            // when none is loaded.
            if (interstitialManagerPlaca == null) {
                log("OnReume interstitialManager é null entao carregar... " + getClass().getSimpleName());
                interstitialManagerPlaca = new InterstitialManagerPlaca("admobAnuncio", getClass().getSimpleName(), this);
            } else if (!interstitialManagerPlaca.existAnuncioCarregado()) {
                interstitialManagerPlaca.carregarAnuncioInterstitial();
            }
            // The banner manager is created once and kept for the life of the activity.
            if (adBannerManager == null) {
                adBannerManager = new AdBannerManager(this, "admobAnuncio", getClass().getSimpleName());
            }
        } else if (adBannerManager != null) {
            adBannerManager.ocultarAnuncios();
        }
    }

    public void exibirIntersticialShow() {
        if (AdmobPlaca.showAnuncio) {
            // The null check covers a finish that happens while ads are off, when the manager was
            // never created.
            if (interstitialManagerPlaca != null && interstitialManagerPlaca.existAnuncioCarregado()) {
                interstitialManagerPlaca.showAnuncio();
            }
        }
    }

    public void log(String msg) {
        // Messages are written only when AdmobPlaca.debug is on.
        if (AdmobPlaca.debug)
            Log.i(TAG, getClass().getSimpleName() + ": " + msg);
    }

    public void addMeuAnuncio() {
        // A new InfoNotificacaoApps is built on every resume, and the instance is not kept.
        new InfoNotificacaoApps(this, context);
    }

    public void addMenuAction() {
        // Marks the FIPE entry of the shared bottom menu as current, using the same rounded border
        // and full opacity as a selected category.
        ImageView imageViewMenuFipe = findViewById(R.id.imageViewMenuFipe);
        imageViewMenuFipe.setBackground(getResources().getDrawable(R.drawable.border_arrendondadas_menu));
        imageViewMenuFipe.setAlpha(1f);
        TextView textViewMenuFipe = findViewById(R.id.textViewMenuFipe);
        textViewMenuFipe.setTextColor(context.getResources().getColor(R.color.color_menu_icon_texto));

        LinearLayout linearButtonMenuPlaca = findViewById(R.id.linearButtonMenuPlaca);
        linearButtonMenuPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AppConsultaPlacaDoVeiculoActivity.class);
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target screen
                // forward instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                if (AdmobPlaca.showAnuncio) {
                    // The interstitial is shown right after the target screen starts. The manager
                    // used here is the one created in onResume.
                    interstitialManagerPlaca.showAnuncio();
                }
            }
        });
        LinearLayout linearButtonMenuMulta = findViewById(R.id.linearButtonMenuMulta);
        linearButtonMenuMulta.setOnClickListener(new View.OnClickListener() {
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
        LinearLayout linearButtonMenuAlcoolOuGasolina = findViewById(R.id.linearButtonMenuÁlcoolouGasolina);
        linearButtonMenuAlcoolOuGasolina.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void SuaOpniaoDialogSheets(String opniao, int valor) {
    }

}
