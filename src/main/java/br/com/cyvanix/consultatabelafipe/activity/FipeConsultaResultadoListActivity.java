/*
 * Shows a single FipeConsulta received in the "fipe_consulta" extra. carregarResultado fills the
 * header and a list of label/value rows, and carregarGrafico draws the price history or offers a
 * button to load it. While the activity is started, two services feed it by broadcast:
 * SerConsultaFipeService refreshes the value under request 3104, and
 * SeConsultaFipeReferenciaService returns the history. Both handlers replace or update the
 * fipeConsulta field and redraw, so every render and the shared text come from that one field.
 */
package br.com.cyvanix.consultatabelafipe.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.adapter.FipeConsultaResultadoRecyclerViewAdapter;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.admob.InterstitialManagerPlaca;
import br.com.cyvanix.consultatabelafipe.databinding.ActivityListFipeConsultaResultadoBinding;
import br.com.cyvanix.consultatabelafipe.object.FipeAnoModelo;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.object.FipeMarca;
import br.com.cyvanix.consultatabelafipe.object.FipeModelo;
import br.com.cyvanix.consultatabelafipe.services.SeConsultaFipeReferenciaService;
import br.com.cyvanix.consultatabelafipe.services.SerConsultaFipeService;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.snackbar.Snackbar;

/**
 * Resultado de uma consulta FIPE (extra "fipe_consulta"): os dados do veículo em linhas, o
 * histórico de preços dos últimos 6 meses no gráfico, a atualização do valor e o compartilhamento.
 */
public class FipeConsultaResultadoListActivity extends AppCompatActivity {

    private Context context = this;
    private ActivityListFipeConsultaResultadoBinding binding;
    /**
     * Replaced on a value refresh and changed in place on a history load. Rendering and sharing
     * always read this field.
     */
    private FipeConsulta fipeConsulta;
    private InterstitialManagerPlaca interstitialManagerPlaca;

    // Identificador devolvido pelo SerConsultaFipeService no broadcast da atualização
    private static final int REQUEST_ATUALIZAR_CONSULTA = 3104;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListFipeConsultaResultadoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The action bar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must be read before carregarResultado and carregarGrafico below, because both read this
        // field.
        fipeConsulta = (FipeConsulta) getIntent().getSerializableExtra("fipe_consulta");

        binding.recyclerViewFipeConsultaList.setLayoutManager(new LinearLayoutManager(context));
        // Turned off so that the list does not scroll on its own inside its parent.
        binding.recyclerViewFipeConsultaList.setNestedScrollingEnabled(false);
        carregarResultado();
        carregarGrafico();

        binding.buttonCarregarHistorico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carregarHistorico();
            }
        });
        binding.fabFipeConsultaAtualizarConsulta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                atualizarConsulta();
            }
        });
        binding.fabFipeConsultaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compartilhar();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both receivers live from onStart to onStop. Responses that arrive while the activity is
        // stopped are missed, and the screen keeps its previous state.
        registerReceiver(receiverConsultaFipe, new IntentFilter(SerConsultaFipeService.ACTION_STRING_ACTIVITY_FIPE), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(receiverHistorico, new IntentFilter(SeConsultaFipeReferenciaService.ACTION_STRING_ACTIVITY_FIPE_REF), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiverConsultaFipe);
        unregisterReceiver(receiverHistorico);
    }

    @Override
    protected void onResume() {
        super.onResume();
        carregarIntersticialOnResume();
    }

    @Override
    public void finish() {
        super.finish();
        // As on the form screen, an interstitial is shown only if one is already loaded.
        exibirIntersticialShow();
    }

    /**
     * Resposta da atualização do valor (MODELO_VALOR com a consulta gravada).
     */
    private BroadcastReceiver receiverConsultaFipe = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The same action also carries the form screen's requests 3101 to 3103, which are
            // ignored here.
            if (intent.getIntExtra(SerConsultaFipeService.KEY_INTENT_REQUEST, 0) != REQUEST_ATUALIZAR_CONSULTA) {
                return;
            }
            boolean sucess = intent.getBooleanExtra(SerConsultaFipeService.KEY_INTENT_SUCCESS_FIPE, false);
            String menssage = Utils.nullToStr(intent.getStringExtra(SerConsultaFipeService.KEY_INTENT_MESSEGE_FIPE));
            String tipoMsg = Utils.nullToStr(intent.getStringExtra(SerConsultaFipeService.KEY_INTENT_TYPE_MSG));
            // Unlike the form screen, the value refresh has its own spinner.
            if (tipoMsg.equals(SerConsultaFipeService.TIPO_MSG.EM_PROCESSAMENTO)) {
                binding.progressBar3.setVisibility(View.VISIBLE);
                return;
            }
            binding.progressBar3.setVisibility(View.GONE);
            View view = findViewById(android.R.id.content);
            FipeConsulta fipeConsultaAtualizada = (FipeConsulta) intent.getSerializableExtra("fipe_consulta");
            // A success without a consultation falls to the message branch. With an empty message,
            // the spinner just disappears.
            if (sucess && fipeConsultaAtualizada != null) {
                // The refreshed object replaces the old one, so redraws and later shares use the
                // new value.
                fipeConsulta = fipeConsultaAtualizada;
                carregarResultado();
                carregarGrafico();
                Snackbar.make(view, "Valor atualizado.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            } else if (!menssage.isEmpty()) {
                Snackbar.make(view, menssage, Snackbar.LENGTH_LONG).setAction("Action", null).setBackgroundTint(Color.RED).show();
            }
        }
    };

    /**
     * Resposta do histórico dos últimos 6 meses. No sucesso a mensagem traz o JSON do histórico,
     * que o serviço também já gravou na consulta.
     */
    private BroadcastReceiver receiverHistorico = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only GET_LAST_MESES responses are handled, and a missing request extra reads as -1.
            if (intent.getIntExtra(SeConsultaFipeReferenciaService.KEY_INTENT_REQUEST_REF, -1) != SeConsultaFipeReferenciaService.TIPO_REQUEST.GET_LAST_MESES) {
                return;
            }
            boolean sucess = intent.getBooleanExtra(SeConsultaFipeReferenciaService.KEY_INTENT_SUCCESS_FIPE_REF, false);
            String menssage = Utils.nullToStr(intent.getStringExtra(SeConsultaFipeReferenciaService.KEY_INTENT_MESSEGE_FIPE_REF));
            String tipoMsg = Utils.nullToStr(intent.getStringExtra(SeConsultaFipeReferenciaService.KEY_INTENT_TYPE_MSG_REF));
            // Hiding the button while loading stops a second request from being started mid-load.
            if (tipoMsg.equals("EM_PROCESSAMENTO")) {
                binding.progressBarCharts.setVisibility(View.VISIBLE);
                binding.buttonCarregarHistorico.setVisibility(View.GONE);
                return;
            }
            if (sucess) {
                // Stores the JSON on the in-memory consultation so that carregarGrafico can parse
                // it on this redraw.
                fipeConsulta.setJsonHistoricoPrecos(menssage);
                carregarGrafico();
            } else {
                // Redrawing on failure hides the spinner and, when no history is stored, shows the
                // load button again so the user can retry.
                carregarGrafico();
                if (!menssage.isEmpty()) {
                    Snackbar.make(findViewById(android.R.id.content), menssage, Snackbar.LENGTH_LONG).setAction("Action", null).setBackgroundTint(Color.RED).show();
                }
            }
        }
    };

    /**
     * Mostra o valor e o mês no topo e os dados da consulta como linhas chave/valor.
     */
    public void carregarResultado() {
        // The title is set on both the activity and the collapsing toolbar. The expanded title is
        // transparent, so the header area shows only the value and month.
        setTitle(fipeConsulta.getMarca());
        binding.toolbarLayout.setTitle(fipeConsulta.getMarca());
        binding.toolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        binding.textViewTopoValor.setText(fipeConsulta.getValorFipe());
        binding.textViewTopoMes.setText(fipeConsulta.getDataFipe());

        // The rows reuse the three-argument FipeConsulta constructor as label, value and a third
        // text. That third text is filled only on the first row of each group ("Tabela FIPE" and
        // "Veículo").
        List<FipeConsulta> linhas = new ArrayList<>();
        linhas.add(new FipeConsulta("Valor", fipeConsulta.getValorFipe(), "Tabela FIPE"));
        linhas.add(new FipeConsulta("Mês de Referência", fipeConsulta.getDataFipe(), ""));
        linhas.add(new FipeConsulta("Marca", fipeConsulta.getMarca(), "Veículo"));
        linhas.add(new FipeConsulta("Modelo", fipeConsulta.getModelo(), ""));
        linhas.add(new FipeConsulta("Ano Modelo", fipeConsulta.getAnoModelo(), ""));
        linhas.add(new FipeConsulta("Combustível", fipeConsulta.getCombustivel(), ""));
        linhas.add(new FipeConsulta("Código FIPE", fipeConsulta.getCodigoFipe(), ""));
        linhas.add(new FipeConsulta("Data da Pesquisa", fipeConsulta.getTsInsclusao(), ""));

        // A new adapter is built on every call, so a refresh replaces every row.
        FipeConsultaResultadoRecyclerViewAdapter adapter = new FipeConsultaResultadoRecyclerViewAdapter(context, linhas);
        binding.recyclerViewFipeConsultaList.setAdapter(adapter);
    }

    /**
     * Com o histórico gravado, desenha uma barra por mês; sem ele, mostra o botão de carregar.
     */
    public void carregarGrafico() {
        // Hidden on every redraw, so both the success and failure paths of the history receiver
        // end the chart spinner.
        binding.progressBarCharts.setVisibility(View.GONE);
        if (fipeConsulta.isLoadJsonHistorico()) {
            // Bars and month labels are both parsed from the same stored JSON.
            ArrayList<BarEntry> entries = Utils.getDataToGrafico(fipeConsulta.getJsonHistoricoPrecos());
            String[] meses = Utils.getDataToGraficoLabel(fipeConsulta.getJsonHistoricoPrecos());
            BarDataSet barDataSet = new BarDataSet(entries, "Valor FIPE");
            binding.barchart.setData(new BarData(barDataSet));
            binding.barchart.invalidate();
            binding.barchart.setVisibility(View.VISIBLE);
            binding.buttonCarregarHistorico.setVisibility(View.GONE);
            // The caption spans the first and last labels, so labels from "jan" to "jun" give "jan
            // - jun".
            if (meses != null && meses.length > 0) {
                binding.textViewHistorico6Meses.setText(meses[0] + " - " + meses[meses.length - 1]);
            }
        } else {
            binding.barchart.setVisibility(View.GONE);
            binding.buttonCarregarHistorico.setVisibility(View.VISIBLE);
            // Without history, the caption is cleared so that no range is left over from a
            // previous draw.
            binding.textViewHistorico6Meses.setText("");
        }
    }

    public void carregarHistorico() {
        Intent intent = new Intent(context, SeConsultaFipeReferenciaService.class);
        // The response comes back to receiverHistorico with this same request type.
        intent.putExtra(SeConsultaFipeReferenciaService.KEY_INTENT_REQUEST_REF, SeConsultaFipeReferenciaService.TIPO_REQUEST.GET_LAST_MESES);
        intent.putExtra("fipe_consulta", fipeConsulta);
        startService(intent);
    }

    /**
     * Consulta o valor de novo com os códigos FIPE gravados; o serviço atualiza a mesma consulta.
     */
    public void atualizarConsulta() {
        Intent intent = new Intent(context, SerConsultaFipeService.class);
        intent.putExtra(SerConsultaFipeService.KEY_INTENT_REQUEST, REQUEST_ATUALIZAR_CONSULTA);
        intent.putExtra("ACTION_FIPE", "MODELO_VALOR");
        // The stored codes rebuild brand, model and year so that the service gets the same extras
        // as a request from the form. The brand code must be numeric text, or parseInt throws
        // NumberFormatException.
        intent.putExtra("fipe_marca", new FipeMarca(Integer.parseInt(fipeConsulta.getMarcaCodigoFipe()), fipeConsulta.getTipoVeiculo(), fipeConsulta.getMarca()));
        intent.putExtra("fipe_modelo", new FipeModelo(fipeConsulta.getMarcaCodigoFipe(), fipeConsulta.getModelo(), fipeConsulta.getModeloCodigoFipe()));
        intent.putExtra("fipe_ano_modelo", new FipeAnoModelo(fipeConsulta.getModeloCodigoFipe(), fipeConsulta.getAnoModelo(), fipeConsulta.getAnoModeloCodigoFipe()));
        // The current consultation is sent along with the rebuilt selections.
        intent.putExtra("fipe_consulta", fipeConsulta);
        startService(intent);
    }

    public void compartilhar() {
        // The share text is built from the current field, so after a refresh it carries the new
        // value.
        Utils.compartilharTexto(context, "Tabela FIPE", Utils.copartilharResultadoFipe(fipeConsulta));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_list_fipe_consulta_resultado, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow goes through finish, so the interstitial check runs there too.
                finish();
                break;
            case R.id.action_activity_compartilhar:
                compartilhar();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void carregarIntersticialOnResume() {
        // Same gating as the form screen, but this screen has no banner.
        if (AdmobPlaca.showAnuncio) {
            if (interstitialManagerPlaca == null) {
                interstitialManagerPlaca = new InterstitialManagerPlaca("admobAnuncio", getClass().getSimpleName(), this);
            } else if (!interstitialManagerPlaca.existAnuncioCarregado()) {
                interstitialManagerPlaca.carregarAnuncioInterstitial();
            }
        }
    }

    public void exibirIntersticialShow() {
        if (AdmobPlaca.showAnuncio) {
            if (interstitialManagerPlaca != null && interstitialManagerPlaca.existAnuncioCarregado()) {
                interstitialManagerPlaca.showAnuncio();
            }
        }
    }
}
