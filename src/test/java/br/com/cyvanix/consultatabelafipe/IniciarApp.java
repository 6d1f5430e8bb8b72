package br.com.cyvanix.consultatabelafipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import br.com.cyvanix.consultatabelafipe.dao.FipeMarcaDAO;
import stubserver.ServidorStub;

/**
 * The start command (README): the app has no main(), so this starts the stub server, starts the
 * app from its launcher activity under Robolectric, does the host's part for the services and the
 * screen it starts, and prints the screen reached. Run: mvn -q test -Dtest=IniciarApp
 */
@RunWith(RobolectricTestRunner.class)
public class IniciarApp {

    @Test
    public void iniciar() throws Exception {
        ServidorStub servidor = ServidorStub.iniciarParaApp();
        Application app = RuntimeEnvironment.getApplication();

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String nome = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        Robolectric.buildActivity(Class.forName(nome).asSubclass(Activity.class), launcher).setup();

        Intent servico;
        while ((servico = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildService(Class.forName(servico.getComponent().getClassName()).asSubclass(Service.class), servico)
                    .create().startCommand(0, 1);
        }
        ServidorStubTeste.aguardar(() -> FipeMarcaDAO.getInstance(app).getTotal() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));

        Intent tela = shadowOf(app).getNextStartedActivity();
        Activity alcancada = Robolectric.buildActivity(Class.forName(tela.getComponent().getClassName()).asSubclass(Activity.class), tela).setup().get();
        System.out.println("Servidor stub: " + servidor.getEndereco()
                + ", marcas FIPE carregadas: " + FipeMarcaDAO.getInstance(app).getTotal());
        System.out.println("Tela alcançada: " + alcancada.getClass().getName());
    }
}
