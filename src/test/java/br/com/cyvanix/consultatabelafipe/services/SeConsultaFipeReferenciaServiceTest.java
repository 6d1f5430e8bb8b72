/*
 * Drives SeConsultaFipeReferenciaService in the two modes chosen by the KEY_INTENT_REQUEST_REF
 * extra. One mode loads the list of reference months into FipeReferenciaDAO, and the other fetches
 * a six-month price history for a stored FipeConsulta. Months are checked straight from the DAO.
 * The history is checked by reading the saved record back and turning its JSON into chart bars and
 * labels through Utils. Failure cases read the message-type extra of the final broadcast.
 */
package br.com.cyvanix.consultatabelafipe.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import br.com.cyvanix.consultatabelafipe.ServidorStubTeste;
import br.com.cyvanix.consultatabelafipe.TestesFipe;
import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeReferenciaDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.github.mikephil.charting.data.BarEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** FIPE reference months and the 6-month price history of a stored lookup. */
@RunWith(RobolectricTestRunner.class)
public class SeConsultaFipeReferenciaServiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServidorStubTeste.iniciar();
    }

    /**
     * Both modes share this intent; consulta is null for the month list, which needs no stored
     * lookup.
     */
    private Intent servico(int request, FipeConsulta consulta) {
        return new Intent(app, SeConsultaFipeReferenciaService.class)
                .putExtra(SeConsultaFipeReferenciaService.KEY_INTENT_REQUEST_REF, request).putExtra("fipe_consulta", consulta);
    }

    /** The final broadcast of a 6-month request (not the "EM_PROCESSAMENTO" one). */
    private Intent historico(FipeConsulta consulta) {
        return TestesFipe.rodarReferencia(app, servico(SeConsultaFipeReferenciaService.TIPO_REQUEST.GET_LAST_MESES, consulta));
    }

    @Test
    public void referenciasSubstituemATabela() {
        FipeReferenciaDAO dao = FipeReferenciaDAO.getInstance(app);
        // Emptied first, so the wait for exactly 7 rows counts only what this run wrote.
        dao.deleteAll();
        Intent intent = servico(SeConsultaFipeReferenciaService.TIPO_REQUEST.GET_REFERENCIAS, null);
        Robolectric.buildService(SeConsultaFipeReferenciaService.class, intent).create().startCommand(0, 1);
        // No broadcast is awaited here; the test polls the table until all 7 months are stored.
        ServidorStubTeste.aguardar(() -> dao.list().size() == 7);
        assertEquals("julho/2025", dao.list().get(0).getMes());
        assertEquals(323, dao.list().get(0).getCodigo());
        assertEquals(1, dao.list("MES = 'julho/2025'").size());
    }

    @Test
    public void historicoDe6MesesVaiParaAConsultaEParaOGrafico() {
        // The stored value reappears as the last bar, index 5, at 21480.
        FipeConsulta consulta = TestesFipe.salvarUno(app, "R$ 21.480,00");
        Intent r = historico(consulta);
        assertTrue(r.getBooleanExtra(SeConsultaFipeReferenciaService.KEY_INTENT_SUCCESS_FIPE_REF, false));

        FipeConsulta salva = FipeConsultaDAO.getInstance(app).objetct(consulta.getId());
        assertTrue(salva.isLoadJsonHistorico());
        // Bars and labels run in the same order, oldest first: index 0 is February and index 5 is
        // July, six in all. The labels read "fevereiro de 2025", unlike the "julho/2025" of the
        // month table.
        List<BarEntry> barras = Utils.getDataToGrafico(salva.getJsonHistoricoPrecos());
        String[] meses = Utils.getDataToGraficoLabel(salva.getJsonHistoricoPrecos());
        assertEquals(6, barras.size());
        assertEquals("fevereiro de 2025", meses[0]);
        assertEquals(21905f, barras.get(0).getY(), 0.01f);
        assertEquals("julho de 2025", meses[5]);
        assertEquals(21480f, barras.get(5).getY(), 0.01f);
    }

    @Test
    public void anoDesconhecidoESemInternet() {
        // Year code "1990-1" gives the service no history: the broadcast reports failure with type
        // "ERROR", and the record's history flag stays false.
        FipeConsulta consulta = TestesFipe.salvar(app, "carros", "21", "Fiat", "4828", "Uno", "1990-1", "R$ 1,00");
        Intent r = historico(consulta);
        assertFalse(r.getBooleanExtra(SeConsultaFipeReferenciaService.KEY_INTENT_SUCCESS_FIPE_REF, true));
        assertEquals("ERROR", r.getStringExtra(SeConsultaFipeReferenciaService.KEY_INTENT_TYPE_MSG_REF));
        assertFalse(FipeConsultaDAO.getInstance(app).objetct(consulta.getId()).isLoadJsonHistorico());

        // The same record is asked again with the network off; this time the type is
        // "SEM_INTERNET".
        ServidorStubTeste.semInternet(app);
        r = historico(consulta);
        assertEquals("SEM_INTERNET", r.getStringExtra(SeConsultaFipeReferenciaService.KEY_INTENT_TYPE_MSG_REF));
    }
}
