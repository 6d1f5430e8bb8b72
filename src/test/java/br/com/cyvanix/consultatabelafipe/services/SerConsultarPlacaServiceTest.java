package br.com.cyvanix.consultatabelafipe.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import br.com.cyvanix.consultatabelafipe.ServidorStubTeste;
import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.object.Placa;
import br.com.cyvanix.consultatabelafipe.object.PlacaJson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    @After
    public void tearDown() {
        // back to the stub server, also for tests that pointed Config elsewhere
        ServidorStubTeste.iniciar();
    }

    /** Saves the plate as the plate screen does, runs the lookup and returns its final broadcast. */
    private Intent consultar(Placa placa) {
        ServidorStubTeste.Receptor receptor = new ServidorStubTeste.Receptor(app, SerConsultarPlacaService.ACTION_STRING_ACTIVITY_PLACA);
        Intent intent = new Intent(app, SerConsultarPlacaService.class);
        intent.putExtra("placa", placa);
        Robolectric.buildService(SerConsultarPlacaService.class, intent).create().startCommand(0, 1);
        return receptor.aguardar(i -> !"PROCESSANDO".equals(i.getStringExtra(SerConsultarPlacaService.KEY_INTENT_MESSEGE)));
    }

    private Placa salvar(String texto) {
        Placa placa = new Placa();
        placa.setPlaca(texto);
        PlacaDAO.getInstance(app).save(placa);
        return placa;
    }

    private static String mensagem(Intent i) {
        return i.getStringExtra(SerConsultarPlacaService.KEY_INTENT_MESSEGE);
    }

    @Test
    public void placaMercosulPelaWdapi() {
        // typed with the Mercosul mask's space; known only to WDAPI
        Placa placa = salvar("ABC 1D23");
        Intent r = consultar(placa);
        assertTrue(mensagem(r), r.getBooleanExtra(SerConsultarPlacaService.KEY_INTENT_SUCCESS, false));
        PlacaJson json = new PlacaJson(PlacaDAO.getInstance(app).objetct(placa.getId()).getJson());
        assertEquals("GOL 1.0L MC4", json.modelo);
        assertEquals("R$ 50.930,00", json.fipeList.get(0).texto_valor);
        assertTrue(PlacaDAO.getInstance(app).objetct(placa.getId()).getJson().contains("\"via_api\":true"));
    }

    @Test
    public void placaSoDoServidorPeloFallback() {
        Placa placa = salvar("XYZ-9876");
        Intent r = consultar(placa);
        assertTrue(mensagem(r), r.getBooleanExtra(SerConsultarPlacaService.KEY_INTENT_SUCCESS, false));
        String json = PlacaDAO.getInstance(app).objetct(placa.getId()).getJson();
        assertEquals("CG 160 FAN", new PlacaJson(json).modelo);
        assertFalse(json.contains("via_api"));
    }

    @Test
    public void placaInvalida() {
        Intent r = consultar(salvar("AB-12"));
        assertFalse(r.getBooleanExtra(SerConsultarPlacaService.KEY_INTENT_SUCCESS, true));
        assertEquals("Placa inválida: AB-12", mensagem(r));
    }

    @Test
    public void falhasDoServidorChegamComoMensagem() throws Exception {
        assertEquals("Placa DEF5678 não encontrada.", mensagem(consultar(salvar("DEF-5678"))));

        ServidorStubTeste.servidorFixo(200, "");
        assertEquals("Não foi possível obter os dados da Placa.", mensagem(consultar(salvar("ABC-1234"))));

        ServidorStubTeste.servidorFixo(200, "Warning: HTTP request failed! HTTP/1.1 405 METHOD NOT ALLOWED");
        assertTrue(mensagem(consultar(salvar("ABC-1234"))).startsWith("Nos foi possível consultar a placa."));

        ServidorStubTeste.semServidor();
        assertTrue(mensagem(consultar(salvar("ABC-1234"))).startsWith("Houve error ao conectar com servidor (0)."));

        ServidorStubTeste.semInternet(app);
        assertEquals("Sem conexão com a internet.", mensagem(consultar(salvar("ABC-1234"))));
    }
}
