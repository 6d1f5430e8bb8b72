/*
 * Exercises SerConsultaFipeService one action at a time, chosen by the ACTION_FIPE extra: brands,
 * models of a brand, years of a model, and the value of one model year. executar sets the extras
 * the service reads and waits through TestesFipe.rodar for the first broadcast that is not
 * progress. It then checks that the request code comes back unchanged. The tests read what was
 * saved through the DAO singletons, and the actions feed each other: the saved Uno goes into the
 * years action, and the saved year goes into the value action. Errors are checked by TIPO_MSG and
 * by message text.
 */
package br.com.cyvanix.consultatabelafipe.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import br.com.cyvanix.consultatabelafipe.ServidorStubTeste;
import br.com.cyvanix.consultatabelafipe.TestesFipe;
import br.com.cyvanix.consultatabelafipe.dao.FipeAnoModeloDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeMarcaDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeModeloDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeAnoModelo;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.object.FipeMarca;
import br.com.cyvanix.consultatabelafipe.object.FipeModelo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** FIPE catalogue and value from the stub server into the local tables. */
@RunWith(RobolectricTestRunner.class)
public class SerConsultaFipeServiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServidorStubTeste.iniciar();
    }

    /** Starts the service with these extras and returns its first broadcast other than progress. */
    private Intent executar(String acao, FipeMarca marca, FipeModelo modelo, FipeAnoModelo ano) {
        Intent intent = new Intent(app, SerConsultaFipeService.class);
        // The assert below proves that the reply carries the caller's code;
        // cadaPedidoRespondeComOSeuCodigo relies on this to tell two requests apart.
        intent.putExtra(SerConsultaFipeService.KEY_INTENT_REQUEST, 2541);
        intent.putExtra("ACTION_FIPE", acao);
        intent.putExtra("fipe_marca", marca);
        intent.putExtra("fipe_modelo", modelo);
        intent.putExtra("fipe_ano_modelo", ano);
        Intent r = TestesFipe.rodar(app, intent);
        assertEquals(2541, r.getIntExtra(SerConsultaFipeService.KEY_INTENT_REQUEST, 0));
        return r;
    }

    private static String tipo(Intent i) {
        return i.getStringExtra(SerConsultaFipeService.KEY_INTENT_TYPE_MSG);
    }

    private static String mensagem(Intent i) {
        return i.getStringExtra(SerConsultaFipeService.KEY_INTENT_MESSEGE_FIPE);
    }

    @Test
    public void carregaMarcasComoASplash() {
        // Emptied so that the total of 7 comes only from this load.
        FipeMarcaDAO.getInstance(app).deleteAll();
        Intent r = executar("CARREGAR_MARCAS", null, null, null);
        assertEquals(SerConsultaFipeService.TIPO_MSG.SUCESSO, tipo(r));
        assertEquals("MARCAS-CARREGADO", mensagem(r));
        assertEquals(7, FipeMarcaDAO.getInstance(app).getTotal());
        // Brand code "80" is stored with type "motos", the vehicle type of the list it came from.
        assertEquals("motos", FipeMarcaDAO.getInstance(app).objetctByCodigoFipe("80").getTipoVeiculo());

        // imported again, with trucks that carry no foto: the brands after them are still updated
        new FipeMarca("{\"caminhoes\":[{\"codigo\":112,\"nome\":\"SCANIA\"}],"
                + "\"carros\":[{\"codigo\":21,\"nome\":\"FIAT\",\"foto\":\"\"}],\"motos\":[]}", app);
        // Building FipeMarca from this JSON with the app context writes to the table, as the
        // lookup by code 21 shows; the trucks entry has no foto, yet FIAT after it is still
        // stored.
        assertEquals("FIAT", FipeMarcaDAO.getInstance(app).objetctByCodigoFipe("21").getMarca());
    }

    @Test
    public void modelosAnosEValorDeUmaMarca() {
        // Built in memory with code 21, type "carros" and a name; the service reads these from the
        // extra, so no stored brand row is needed.
        FipeMarca fiat = new FipeMarca(21, "carros", "Fiat");

        assertEquals("MODELO-CARREGADO", mensagem(executar("CARREGAR_MODELOS", fiat, null, null)));
        List<FipeModelo> modelos = FipeModeloDAO.getInstance(app).list("21", "Uno");
        assertEquals(1, modelos.size());
        FipeModelo uno = modelos.get(0);
        // a model never searched (empty search time) is not in the search history
        FipeModeloDAO.getInstance(app).save(new FipeModelo(0, "21", "Palio", "", "4900", "", null, null, "carros"));
        // Palio is saved, but its search time is empty, so the history for "carros" stays empty.
        assertTrue(FipeModeloDAO.getInstance(app).listHistoico("carros").isEmpty());

        assertEquals("MODELO-ANOS-CARREGADO", mensagem(executar("CARREGAR_MODELOS_ANOS", fiat, uno, null)));
        // The year row is found by model code "4828" and year code "2013-1"; its label joins the
        // year and the fuel.
        FipeAnoModelo ano = FipeAnoModeloDAO.getInstance(app).objetctByCodigoFipe("4828", "2013-1");
        assertEquals("2013 Gasolina", ano.getAnoModelo());

        // Counting first keeps the check independent of rows left by other tests: one value lookup
        // adds exactly one FipeConsulta.
        int antes = FipeConsultaDAO.getInstance(app).getTotal();
        Intent r = executar("MODELO_VALOR", fiat, uno, ano);
        assertEquals(SerConsultaFipeService.TIPO_MSG.SUCESSO, tipo(r));
        // The result travels in the broadcast as a Serializable extra; its date "Julho de 2025" is
        // capitalised, unlike the month table.
        FipeConsulta consulta = (FipeConsulta) r.getSerializableExtra("fipe_consulta");
        assertEquals("R$ 21.480,00", consulta.getValorFipe());
        assertEquals("001267-0", consulta.getCodigoFipe());
        assertEquals("Julho de 2025", consulta.getDataFipe());
        assertEquals("2013-1", consulta.getAnoModeloCodigoFipe());
        assertEquals(antes + 1, FipeConsultaDAO.getInstance(app).getTotal());
    }

    @Test
    public void cadaPedidoRespondeComOSeuCodigo() {
        ServidorStubTeste.Receptor receptor = new ServidorStubTeste.Receptor(app, SerConsultaFipeService.ACTION_STRING_ACTIVITY_FIPE);
        Intent lento = new Intent(app, SerConsultaFipeService.class).putExtra(SerConsultaFipeService.KEY_INTENT_REQUEST, 1)
                .putExtra("ACTION_FIPE", "CARREGAR_MODELOS").putExtra("fipe_marca", new FipeMarca(999, "carros", "Nenhuma"));
        // Brand 999 is unknown to the server, so request 1 ends in an error, and "NENHUMA" names
        // no action. Each reply is matched by its message and must carry its own code, 1 or 2.
        Intent rapido = new Intent(app, SerConsultaFipeService.class).putExtra(SerConsultaFipeService.KEY_INTENT_REQUEST, 2)
                .putExtra("ACTION_FIPE", "NENHUMA");
        // a second start reaches the service while the first one's worker is still at work
        Robolectric.buildService(SerConsultaFipeService.class, lento).create().startCommand(0, 1).withIntent(rapido).startCommand(0, 2);
        // The two starts go through the same controller with startIds 1 and 2; the replies are
        // awaited by message, so their order does not matter.
        Intent r = receptor.aguardar(i -> "Não foi possível obter os modelos da marca Nenhuma".equals(mensagem(i)));
        assertEquals(1, r.getIntExtra(SerConsultaFipeService.KEY_INTENT_REQUEST, 0));
        r = receptor.aguardar(i -> "Não foi informado uma ação.".equals(mensagem(i)));
        assertEquals(2, r.getIntExtra(SerConsultaFipeService.KEY_INTENT_REQUEST, 0));
        app.unregisterReceiver(receptor);
    }

    @Test
    public void semInternetEErrosChegamComoMensagem() throws Exception {
        // Unknown brand, year and model each give ERROR with a message that names the item.
        FipeMarca desconhecida = new FipeMarca(999, "carros", "Nenhuma");
        Intent r = executar("CARREGAR_MODELOS", desconhecida, null, null);
        assertEquals(SerConsultaFipeService.TIPO_MSG.ERROR, tipo(r));
        assertEquals("Não foi possível obter os modelos da marca Nenhuma", mensagem(r));

        FipeMarca fiat = new FipeMarca(21, "carros", "Fiat");
        FipeModelo uno = new FipeModelo("21", "Uno", "4828");
        r = executar("MODELO_VALOR", fiat, uno, new FipeAnoModelo("4828", "1990", "1990-1"));
        assertEquals(SerConsultaFipeService.TIPO_MSG.ERROR, tipo(r));
        assertTrue(mensagem(r).startsWith("Não foi possível carregar o valor do modelo."));

        r = executar("CARREGAR_MODELOS_ANOS", fiat, new FipeModelo("21", "Nenhum", "9999"), null);
        assertEquals(SerConsultaFipeService.TIPO_MSG.ERROR, tipo(r));
        assertEquals("Não foi possível obter os anos do modelo Nenhum", mensagem(r));
        // No year rows are saved for model "9999" after the failed load.
        assertEquals(0, FipeAnoModeloDAO.getInstance(app).getTotalDoModelo("9999"));

        // With no brand extra at all, only the type is checked; a brand with a null vehicle type
        // gets a message naming that brand.
        assertEquals(SerConsultaFipeService.TIPO_MSG.ERROR, tipo(executar("CARREGAR_MODELOS", null, null, null)));
        r = executar("CARREGAR_MODELOS", new FipeMarca(21, null, "Fiat"), null, null);
        assertEquals("Não foi possível obter o tipo da marca Fiat", mensagem(r));

        ServidorStubTeste.servidorFixo(200, "");
        // The HTTP status is appended to the message: 200 for an empty body, and 0 when no server
        // answers.
        assertEquals("Não foi possível obter informacoes do servidor. 200", mensagem(executar("CARREGAR_MARCAS", null, null, null)));

        ServidorStubTeste.semServidor();
        assertEquals("Não foi possível obter as marcas. 0", mensagem(executar("CARREGAR_MARCAS", null, null, null)));

        // With the network off, the type becomes SEM_INTERNET instead of ERROR, and the message
        // names the brands action.
        ServidorStubTeste.semInternet(app);
        r = executar("CARREGAR_MARCAS", null, null, null);
        assertEquals(SerConsultaFipeService.TIPO_MSG.SEM_INTERNET, tipo(r));
        assertEquals("Sem conexão com a internet para carregar as Marcas.", mensagem(r));
    }
}
