package br.com.cyvanix.consultatabelafipe.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import br.com.cyvanix.consultatabelafipe.ServidorStubTeste;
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

    private ServidorStubTeste.Receptor executar(int request, FipeConsulta consulta) {
        ServidorStubTeste.Receptor receptor = new ServidorStubTeste.Receptor(app, SeConsultaFipeReferenciaService.ACTION_STRING_ACTIVITY_FIPE_REF);
        Intent intent = new Intent(app, SeConsultaFipeReferenciaService.class);
        intent.putExtra(SeConsultaFipeReferenciaService.KEY_INTENT_REQUEST_REF, request);
        intent.putExtra("fipe_consulta", consulta);
        Robolectric.buildService(SeConsultaFipeReferenciaService.class, intent).create().startCommand(0, 1);
        return receptor;
    }

    /** The final broadcast of a 6-month request (not the "EM_PROCESSAMENTO" one). */
    private Intent historico(FipeConsulta consulta) {
        return executar(SeConsultaFipeReferenciaService.TIPO_REQUEST.GET_LAST_MESES, consulta)
                .aguardar(i -> !"EM_PROCESSAMENTO".equals(i.getStringExtra(SeConsultaFipeReferenciaService.KEY_INTENT_TYPE_MSG_REF)));
    }

    private FipeConsulta consultaSalva(String anoCodigo) {
        FipeConsulta consulta = new FipeConsulta();
        consulta.setTipoVeiculo("carros");
        consulta.setMarcaCodigoFipe("21");
        consulta.setModeloCodigoFipe("4828");
        consulta.setAnoModeloCodigoFipe(anoCodigo);
        FipeConsultaDAO.getInstance(app).save(consulta);
        return consulta;
    }

    @Test
    public void referenciasSubstituemATabela() {
        FipeReferenciaDAO dao = FipeReferenciaDAO.getInstance(app);
        dao.deleteAll();
        executar(SeConsultaFipeReferenciaService.TIPO_REQUEST.GET_REFERENCIAS, null);
        ServidorStubTeste.aguardar(() -> dao.list().size() == 7);
        assertEquals("julho/2025", dao.list().get(0).getMes());
        assertEquals(323, dao.list().get(0).getCodigo());
    }

    @Test
    public void historicoDe6MesesVaiParaAConsultaEParaOGrafico() {
        FipeConsulta consulta = consultaSalva("2013-1");
        Intent r = historico(consulta);
        assertTrue(r.getBooleanExtra(SeConsultaFipeReferenciaService.KEY_INTENT_SUCCESS_FIPE_REF, false));

        FipeConsulta salva = FipeConsultaDAO.getInstance(app).objetct(consulta.getId());
        assertTrue(salva.isLoadJsonHistorico());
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
        FipeConsulta consulta = consultaSalva("1990-1");
        Intent r = historico(consulta);
        assertFalse(r.getBooleanExtra(SeConsultaFipeReferenciaService.KEY_INTENT_SUCCESS_FIPE_REF, true));
        assertEquals("ERROR", r.getStringExtra(SeConsultaFipeReferenciaService.KEY_INTENT_TYPE_MSG_REF));
        assertFalse(FipeConsultaDAO.getInstance(app).objetct(consulta.getId()).isLoadJsonHistorico());

        ServidorStubTeste.semInternet(app);
        r = historico(consulta);
        assertEquals("SEM_INTERNET", r.getStringExtra(SeConsultaFipeReferenciaService.KEY_INTENT_TYPE_MSG_REF));
    }
}
