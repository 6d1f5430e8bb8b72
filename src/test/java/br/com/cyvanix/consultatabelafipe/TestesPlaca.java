package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.object.Placa;
import br.com.cyvanix.consultatabelafipe.services.SerConsultarPlacaService;

/** Shared steps of the plate tests. */
public class TestesPlaca {

    /** The record the plate screen saves before its look-up. */
    public static Placa salvar(Application app, String texto) {
        Placa placa = new Placa();
        placa.setPlaca(texto);
        PlacaDAO.getInstance(app).save(placa);
        return placa;
    }

    /** Runs the look-up service for the saved plate and returns its final broadcast. */
    public static Intent rodarConsulta(Application app, Placa placa) {
        Intent intent = new Intent(app, SerConsultarPlacaService.class).putExtra("placa", placa);
        return ServidorStubTeste.rodar(app, intent, SerConsultarPlacaService.ACTION_STRING_ACTIVITY_PLACA,
                i -> !"PROCESSANDO".equals(i.getStringExtra(SerConsultarPlacaService.KEY_INTENT_MESSEGE)));
    }

    /** A look-up as the plate screen makes it (record saved, then the service); returns the stored record. */
    public static Placa consultar(Application app, String texto) {
        Placa placa = salvar(app, texto);
        Intent r = rodarConsulta(app, placa);
        assertTrue(r.getStringExtra(SerConsultarPlacaService.KEY_INTENT_MESSEGE), r.getBooleanExtra(SerConsultarPlacaService.KEY_INTENT_SUCCESS, false));
        return PlacaDAO.getInstance(app).objetct(placa.getId());
    }
}
