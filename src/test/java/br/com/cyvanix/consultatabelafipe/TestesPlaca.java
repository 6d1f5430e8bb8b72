package br.com.cyvanix.consultatabelafipe;

import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.db.DBHelper;
import br.com.cyvanix.consultatabelafipe.object.Placa;
import br.com.cyvanix.consultatabelafipe.services.SerConsultarPlacaService;

import com.squareup.picasso.Picasso;

/** Shared steps of the plate tests. */
class TestesPlaca {

    /**
     * The DAO and DBHelper singletons outlive a test's application: start each test on its own.
     * Robolectric does not create the manifest's PicassoProvider, so Picasso gets its context here.
     */
    static void novoBanco(Application app) throws Exception {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(app).build());
        } catch (IllegalStateException jaExiste) {
        }
        for (Class<?> c : new Class<?>[]{PlacaDAO.class, DBHelper.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        ServidorStubTeste.iniciar();
    }

    /** A look-up as the plate screen makes it (record saved, then the service); returns the stored record. */
    static Placa consultar(Application app, String texto) {
        Placa placa = new Placa();
        placa.setPlaca(texto);
        PlacaDAO.getInstance(app).save(placa);
        ServidorStubTeste.Receptor receptor = new ServidorStubTeste.Receptor(app, SerConsultarPlacaService.ACTION_STRING_ACTIVITY_PLACA);
        Intent intent = new Intent(app, SerConsultarPlacaService.class).putExtra("placa", placa);
        Robolectric.buildService(SerConsultarPlacaService.class, intent).create().startCommand(0, 1);
        receptor.aguardar(i -> i.getBooleanExtra(SerConsultarPlacaService.KEY_INTENT_SUCCESS, false));
        app.unregisterReceiver(receptor);
        return PlacaDAO.getInstance(app).objetct(placa.getId());
    }
}
