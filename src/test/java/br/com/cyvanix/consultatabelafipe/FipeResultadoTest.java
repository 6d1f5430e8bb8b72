/*
 * Robolectric tests of the result screen for one stored look-up. Each test saves a look-up valued
 * "R$ 1,00" into a fresh database and opens the screen with it in the "fipe_consulta" extra. Taps
 * on the screen start a service. Robolectric only records that start, so each test passes the
 * intent to a TestesFipe helper to run it, then checks the views and the stored record.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.cyvanix.consultatabelafipe.activity.FipeConsultaResultadoListActivity;
import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;

/** The FIPE result screen: 6-month history, refresh of a stored look-up, share text. */
@RunWith(RobolectricTestRunner.class)
public class FipeResultadoTest {

    private Application app;
    private FipeConsulta consulta;
    private FipeConsultaResultadoListActivity activity;

    @Before
    public void iniciar() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ServidorStubTeste.novoBanco(app);
        // A value of "R$ 1,00" differs from the "R$ 21.480,00" the refresh brings, so any update
        // can be seen.
        consulta = TestesFipe.salvarUno(app, "R$ 1,00");
        Intent intent = new Intent(app, FipeConsultaResultadoListActivity.class).putExtra("fipe_consulta", consulta);
        activity = Robolectric.buildActivity(FipeConsultaResultadoListActivity.class, intent).setup().get();
    }

    @Test
    public void historico6Meses() {
        BarChart grafico = activity.findViewById(R.id.barchart);
        // The chart stays hidden until the history has been loaded.
        assertEquals(View.GONE, grafico.getVisibility());
        activity.findViewById(R.id.buttonCarregarHistorico).performClick();
        // The tap only records the service start; rodarReferencia runs it, and the chart must be
        // filled once it returns.
        TestesFipe.rodarReferencia(app, shadowOf(app).getNextStartedService());

        assertEquals(View.VISIBLE, grafico.getVisibility());
        // There are six bar entries, one per month. Index 5 is the last month, whose value 21480
        // matches "R$ 21.480,00".
        assertEquals(6, grafico.getData().getEntryCount());
        assertEquals(21480f, grafico.getData().getDataSetByIndex(0).getEntryForIndex(5).getY(), 0.01f);
        assertEquals("fevereiro de 2025 - julho de 2025", ((TextView) activity.findViewById(R.id.textViewHistorico6Meses)).getText().toString());
        // The loaded history is also recorded on the stored look-up, not only shown on screen.
        assertTrue(FipeConsultaDAO.getInstance(app).objetct(consulta.getId()).isLoadJsonHistorico());
    }

    @Test
    public void atualizaConsultaGravada() {
        activity.findViewById(R.id.fabFipeConsultaAtualizarConsulta).performClick();
        // The refresh tap starts a service, which the test runs with TestesFipe.rodar.
        TestesFipe.rodar(app, shadowOf(app).getNextStartedService());

        assertEquals("R$ 21.480,00", ((TextView) activity.findViewById(R.id.textViewTopoValor)).getText().toString());
        assertEquals("R$ 21.480,00", FipeConsultaDAO.getInstance(app).objetct(consulta.getId()).getValorFipe());
        // The total stays at 1, so the refresh rewrote the existing record instead of adding a new
        // one.
        assertEquals(1, FipeConsultaDAO.getInstance(app).getTotal());
    }

    @Test
    public void compartilhaResultado() {
        activity.findViewById(R.id.fabFipeConsultaList).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share tap starts a chooser; the text sits in the intent the chooser wraps, under
        // EXTRA_INTENT.
        String texto = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The stored value "R$ 1,00" appears, not a refreshed one, because this test starts no
        // service.
        assertTrue(texto, texto.contains("\nModelo: Uno Mille 1.0 Fire/ F.Flex/ ECONOMY 4p\nValor: R$ 1,00\nMês de Referência: Julho de 2025"));
    }
}
