/*
 * Checks SerConsultarPlacaService against the stub server. Successes go through
 * TestesPlaca.consultar, which asserts success and returns the stored Placa; its JSON is then
 * parsed with PlacaJson. Failures use the local consultar, which returns the final broadcast so
 * its message can be compared.
 */
package br.com.cyvanix.consultatabelafipe.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import br.com.cyvanix.consultatabelafipe.ServidorStubTeste;
import br.com.cyvanix.consultatabelafipe.TestesPlaca;
import br.com.cyvanix.consultatabelafipe.object.PlacaJson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plate lookup: WDAPI first, then the app's own server (stub server). */
@RunWith(RobolectricTestRunner.class)
public class SerConsultarPlacaServiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServidorStubTeste.iniciar();
    }

    private Intent consultar(String texto) {
        // Saves the record and runs the service; unlike TestesPlaca.consultar, it does not assert
        // success, so failures come back as messages.
        return TestesPlaca.rodarConsulta(app, TestesPlaca.salvar(app, texto));
    }

    private static String mensagem(Intent i) {
        return i.getStringExtra(SerConsultarPlacaService.KEY_INTENT_MESSEGE);
    }

    @Test
    public void placaMercosulPelaWdapi() {
        // typed with the Mercosul mask's space; known only to WDAPI
        String resposta = TestesPlaca.consultar(app, "ABC 1D23").getJson();
        // The stored JSON is parsed again; fipeList entry 0 holds the formatted value text.
        PlacaJson json = new PlacaJson(resposta);
        assertEquals("GOL 1.0L MC4", json.modelo);
        assertEquals("R$ 50.930,00", json.fipeList.get(0).texto_valor);
        assertTrue(resposta.contains("\"via_api\":true"));
    }

    @Test
    public void placaSoDoServidorPeloFallback() {
        String json = TestesPlaca.consultar(app, "XYZ-9876").getJson();
        assertEquals("CG 160 FAN", new PlacaJson(json).modelo);
        assertFalse(json.contains("via_api"));
    }

    @Test
    public void falhasDoServidorChegamComoMensagem() throws Exception {
        // The message shows the plate without its hyphen: "DEF-5678" becomes "DEF5678".
        assertEquals("Placa DEF5678 não encontrada.", mensagem(consultar("DEF-5678")));

        // An empty 200 body, a warning text, no server (status 0) and no internet each give their
        // own message; only the start is compared where the message carries more text.
        ServidorStubTeste.servidorFixo(200, "");
        assertEquals("Não foi possível obter os dados da Placa.", mensagem(consultar("ABC-1234")));

        ServidorStubTeste.servidorFixo(200, "Warning: HTTP request failed! HTTP/1.1 405 METHOD NOT ALLOWED");
        assertTrue(mensagem(consultar("ABC-1234")).startsWith("Nos foi possível consultar a placa."));

        ServidorStubTeste.semServidor();
        assertTrue(mensagem(consultar("ABC-1234")).startsWith("Houve error ao conectar com servidor (0)."));

        ServidorStubTeste.semInternet(app);
        assertEquals("Sem conexão com a internet.", mensagem(consultar("ABC-1234")));
    }
}
