/*
 * Checks how LoadConfigService writes the stub server's remote values into the public static
 * fields of AdmobPlaca. Each test starts the stub server, snapshots every non-final public field
 * of AdmobPlaca, seeds two known values and runs the service until it stops itself, then compares
 * the fields. tearDown writes the snapshot back, so later tests in the same run see the values
 * from before. The failure cases also read the next service start that the app recorded, which
 * must be the e-mail service carrying a subject.
 */
package br.com.cyvanix.consultatabelafipe.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import br.com.cyvanix.consultatabelafipe.ServidorStubTeste;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.preferences.AssinaturaPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/** Remote config from the stub server into AdmobPlaca. */
@RunWith(RobolectricTestRunner.class)
public class LoadConfigServiceTest {

    private Application app;
    /**
     * Keyed by reflected field: Field.get boxes each value and Field.set unboxes it again on
     * restore.
     */
    private final Map<Field, Object> admobAntes = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ServidorStubTeste.iniciar();
        // AdmobPlaca is static app state: put it back afterwards for the other tests
        for (Field f : AdmobPlaca.class.getFields()) {
            // Final fields are skipped because Field.set would throw on them; get(null) needs no
            // receiver since these are static fields.
            if (!Modifier.isFinal(f.getModifiers())) {
                admobAntes.put(f, f.get(null));
            }
        }
        // Seeded to differ from what the server sends, so a test can tell whether the service
        // overwrote them: 30 here against the 60 expected after a load.
        AdmobPlaca.flVideoPremiadoParaConsultarPlaca = true;
        AdmobPlaca.tempoShowAnuncioSeconds1 = 30;
    }

    @After
    public void tearDown() throws Exception {
        for (Map.Entry<Field, Object> e : admobAntes.entrySet()) {
            e.getKey().set(null, e.getValue());
        }
    }

    /** Runs the service as the splash starts it and waits until it stops itself. */
    private void carregarConfig() {
        // startCommand only starts the work; the wait below blocks until the service has called
        // stopSelf, so the fields are final before any assert.
        LoadConfigService service = Robolectric.buildService(LoadConfigService.class, new Intent(app, LoadConfigService.class))
                .create().startCommand(0, 1).get();
        ServidorStubTeste.aguardar(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aplicaAsConfiguracoesDoServidor() {
        carregarConfig();
        assertFalse(AdmobPlaca.flVideoPremiadoParaConsultarPlaca);
        assertEquals(60, AdmobPlaca.tempoShowAnuncioSeconds1);
        assertEquals(600, AdmobPlaca.tempoSegundosAumentarAposClique2);
        assertTrue(AdmobPlaca.flMenuBottonShowMinhaNotificacao);
    }

    @Test
    public void assinanteMantemSeusValores() {
        // The subscription flag is saved before the service runs; with it set, the seeded true and
        // 30 must survive the load.
        AssinaturaPreference assinatura = new AssinaturaPreference(app);
        assinatura.setAssinatura(true);
        assinatura.save();
        carregarConfig();
        assertTrue(AdmobPlaca.flVideoPremiadoParaConsultarPlaca);
        assertEquals(30, AdmobPlaca.tempoShowAnuncioSeconds1);
    }

    @Test
    public void falhasMantemOsValoresEEnviamEmail() throws Exception {
        // Each run records one e-mail start, and assuntoDoEmail takes them in order, so each
        // subject is read right after the run that caused it.
        ServidorStubTeste.semServidor();
        carregarConfig();
        assertEquals(30, AdmobPlaca.tempoShowAnuncioSeconds1);
        assertTrue(assuntoDoEmail().startsWith("SERVIDOR  INDISPONIVEL - CONFIG APP"));

        ServidorStubTeste.servidorFixo(200, "");
        carregarConfig();
        assertEquals(30, AdmobPlaca.tempoShowAnuncioSeconds1);
        assertTrue(assuntoDoEmail().startsWith("DADOS VAZIOS"));

        // Only showAnuncio is sent: the test expects that value applied while the seeded 30 stays
        // and the subject reports a parse error.
        ServidorStubTeste.servidorFixo(200, "{\"showAnuncio\":false}");
        carregarConfig();
        assertFalse(AdmobPlaca.showAnuncio);
        assertEquals(30, AdmobPlaca.tempoShowAnuncioSeconds1);
        assertTrue(assuntoDoEmail().startsWith("ERRO AO PARSE JSON"));
    }

    private String assuntoDoEmail() {
        // getNextStartedService removes the start it returns; checking the class keeps an
        // unrelated start from being read as the e-mail.
        Intent email = shadowOf(app).getNextStartedService();
        assertEquals(ServidorFuncService.class.getName(), email.getComponent().getClassName());
        return email.getStringExtra("assunto");
    }
}
