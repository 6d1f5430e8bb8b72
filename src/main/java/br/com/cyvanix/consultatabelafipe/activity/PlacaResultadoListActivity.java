/*
 * Shows one stored plate lookup: the "placa" extra is parsed into a PlacaJson, and its
 * codigoSituacao picks the theme, layout and menu. The header views are filled from that object,
 * and the RecyclerView gets the rows built by getLinhas, first the vehicle group and then one
 * group per FIPE entry. The menu can share or copy the summary text, or delete the stored plate.
 * Ads depend on call order: onResume creates or reloads the interstitial manager, and finish shows
 * it only if that manager already holds a loaded ad.
 */
package br.com.cyvanix.consultatabelafipe.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.adapter.PlacaResultadoRecyclerViewAdapter;
import br.com.cyvanix.consultatabelafipe.admob.AdBannerManager;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.admob.InterstitialManagerPlaca;
import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.object.Placa;
import br.com.cyvanix.consultatabelafipe.object.PlacaJson;
import br.com.cyvanix.consultatabelafipe.utils.CircleTransform;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one stored plate lookup (extra "placa"): plate, situation, brand logo and the vehicle's
 * data as key/value rows, followed by the FIPE entries. A regular vehicle (codigoSituacao "0")
 * gets the green screen, any other situation the yellow one.
 */
public class PlacaResultadoListActivity extends AppCompatActivity {

    /**
     * Passed to Utils.analyze with each object that getLinhas turns into rows.
     */
    private static final String TAG = "PlacaResultadoList";
    // Fields of PlacaJson that are not vehicle data
    private static final List<String> CAMPOS_OCULTOS = Arrays.asList("success", "ERROR_PARSE_JSON", "logo", "token", "fipeList");

    /**
     * Set when the instance is constructed, so the click listeners and the adapter can use the
     * activity as their Context.
     */
    private Context context = this;
    private PlacaDAO placaDAO;
    private Placa placa;
    private PlacaJson placaJson;
    /**
     * Computed once in onCreate and reused by onCreateOptionsMenu, so the layout and the menu
     * always use the same variant.
     */
    private boolean flSituacaoRegular;
    private InterstitialManagerPlaca interstitialManagerPlaca;
    private AdBannerManager adBannerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra must be present and its json must be set, because every view below reads from
        // placaJson.
        placa = (Placa) getIntent().getSerializableExtra("placa");
        placaJson = new PlacaJson(placa.getJson());
        // nullToStr turns a missing codigoSituacao into an empty string, so a null situation
        // counts as not regular and gets the attention screen.
        flSituacaoRegular = Utils.nullToStr(placaJson.codigoSituacao).equals("0");
        // setTheme has to run before super.onCreate and setContentView, or the yellow theme would
        // not reach the window and its views.
        if (!flSituacaoRegular) {
            setTheme(R.style.Theme_ConsultaTabelaFipePlacaAtencao);
        }
        super.onCreate(savedInstanceState);
        // Both layouts must contain every id looked up below, because the code that follows does
        // not depend on the variant.
        setContentView(flSituacaoRegular ? R.layout.activity_list_placa_resultado : R.layout.activity_list_placa_resultado_atencao);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setTitle(placa.getPlaca());
        // The expanded title is hidden because textViewPlaca already shows the plate, so the plate
        // shows as a title only when the bar collapses.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);

        placaDAO = PlacaDAO.getInstance(getApplicationContext());

        ((TextView) findViewById(R.id.textViewPlaca)).setText(placa.getPlaca());
        ((TextView) findViewById(R.id.textViewSituacao)).setText(Utils.nullToStr(placaJson.situacao));
        ((TextView) findViewById(R.id.textViewInfo)).setText(Utils.implodeJava(" ", new String[]{placaJson.marca, placaJson.modelo}));
        ((TextView) findViewById(R.id.textViewInfo2)).setText(Utils.implodeJava(" - ", new String[]{placaJson.anoModelo, placaJson.cor, placaJson.uf}));

        ImageView imageViewLogoMarca = findViewById(R.id.imageViewLogoMarca);
        // A null or empty logo loads the placeholder straight away, and a failed download falls
        // back to the same placeholder, so the image is never left blank.
        if (!Utils.nullToStr(placaJson.logo).isEmpty()) {
            Picasso.get().load(placaJson.logo).placeholder(R.drawable.vazio).error(R.drawable.vazio).transform(new CircleTransform()).into(imageViewLogoMarca);
        } else {
            Picasso.get().load(R.drawable.vazio).transform(new CircleTransform()).into(imageViewLogoMarca);
        }

        findViewById(R.id.fabPlacaShared).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copartilharResultadoPlacaResumido(context, placaJson);
            }
        });

        TextView textViewVazio = findViewById(R.id.textViewPlacaVazio);
        List<Placa> placaList = new ArrayList<>();
        // On success the rows are the vehicle data followed by each FIPE entry, and each group's
        // first row carries its title. On failure the parse error text is shown and the list stays
        // empty.
        if (placaJson.success) {
            textViewVazio.setVisibility(View.GONE);
            placaList.addAll(getLinhas(placaJson, "DADOS DO VEÍCULO"));
            for (PlacaJson.Fipe fipe : placaJson.fipeList) {
                placaList.addAll(getLinhas(fipe, "TABELA FIPE"));
            }
        } else {
            textViewVazio.setText(placaJson.ERROR_PARSE_JSON);
            textViewVazio.setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerViewPlacaList);
        // Nested scrolling is turned off for this list, which sits inside the collapsing toolbar
        // layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new PlacaResultadoRecyclerViewAdapter(context, placaList));
    }

    /**
     * Rows of one object as Utils.analyze builds them, without empty values and fields that are
     * not data; the first row carries the group title.
     */
    public List<Placa> getLinhas(Object obj, String grupo) {
        List<Placa> linhas = new ArrayList<>();
        // A row is dropped when its key is in CAMPOS_OCULTOS, when the key contains "$", or when
        // the value is null or empty. For example, if the first row is "success", it is skipped
        // and the group title goes to the next row that is kept.
        for (Placa linha : Utils.analyze(obj, TAG)) {
            if (!CAMPOS_OCULTOS.contains(linha.getKey()) && !linha.getKey().contains("$") && !Utils.nullToStr(linha.getValue()).isEmpty()) {
                // Only the first kept row gets the title, by overwriting its marca field. If no
                // row is kept, the group adds nothing and shows no title.
                if (linhas.isEmpty()) {
                    linha.setMarca(grupo);
                }
                linhas.add(linha);
            }
        }
        return linhas;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so an interstitial that was used or failed is requested again.
        carregarIntersticialOnResume();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so it fires on every exit path, including Up and delete.
        exibirIntersticialShow();
    }

    /**
     * The first resume only creates the interstitial manager. Later resumes call
     * carregarAnuncioInterstitial only when no ad is loaded, and the banner manager is created
     * once. With ads off, an existing banner is hidden.
     */
    public void carregarIntersticialOnResume() {
        if (AdmobPlaca.showAnuncio) {
            if (interstitialManagerPlaca == null) {
                interstitialManagerPlaca = new InterstitialManagerPlaca("admobAnuncio", this.getClass().getSimpleName(), this);
            } else if (!interstitialManagerPlaca.existAnuncioCarregado()) {
                interstitialManagerPlaca.carregarAnuncioInterstitial();
            }
            if (adBannerManager == null) {
                adBannerManager = new AdBannerManager(this, "admobAnuncio", this.getClass().getSimpleName());
            }
        } else {
            if (adBannerManager != null) {
                adBannerManager.ocultarAnuncios();
            }
        }
    }

    public void exibirIntersticialShow() {
        if (AdmobPlaca.showAnuncio) {
            // Nothing is shown if onResume never created the manager or if no ad has loaded yet.
            if (interstitialManagerPlaca != null && interstitialManagerPlaca.existAnuncioCarregado()) {
                interstitialManagerPlaca.showAnuncio();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource follows the same regular or attention choice as the layout.
        getMenuInflater().inflate(flSituacaoRegular ? R.menu.menu_activity_list_placa_resultado : R.menu.menu_activity_list_placa_resultado_atencao, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_activity_compartilhar:
                Utils.copartilharResultadoPlacaResumido(context, placaJson);
                break;
            case R.id.action_activity_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the full share text from Utils.getTextoCompartilhar, labelled with the
                // plate, while the share action uses the summary version.
                clipboard.setPrimaryClip(ClipData.newPlainText("Placa " + placa.getPlaca(), Utils.getTextoCompartilhar(placaJson)));
                Toast.makeText(context, "Copiado.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.action_activity_excluir:
                // The plate is removed from storage and RESULT_OK tells the calling screen that it
                // changed, before the screen closes.
                placaDAO.delete(placa);
                setResult(RESULT_OK);
                finish();
                break;
        }
        // Each handled item still falls through to super, and the method returns super's result
        // instead of true.
        return super.onOptionsItemSelected(item);
    }
}
