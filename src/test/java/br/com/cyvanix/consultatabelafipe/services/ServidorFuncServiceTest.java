/*
 * Follows an error e-mail from Utils.enviarEmailServidor, which records a start of
 * ServidorFuncService, through a run of that service built from the same intent, to the stub
 * server's list of received e-mails. The e-mail's app name, subject and message are checked there.
 * With the network off, no start is recorded at all.
 */
package br.com.cyvanix.consultatabelafipe.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.ServidorStubTeste;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stubserver.ServidorStub;

/** Error e-mail: Utils.enviarEmailServidor through ServidorFuncService to the relay. */
@RunWith(RobolectricTestRunner.class)
public class ServidorFuncServiceTest {

    @Test
    public void relayRecebeAssuntoEMensagem() {
        Application app = RuntimeEnvironment.getApplication();
        ServidorStub servidor = ServidorStubTeste.iniciar();
        // Counted first, so e-mails already in the list cannot satisfy the wait; the check then
        // reads the last entry.
        int antes = servidor.getEmails().size();

        Utils.enviarEmailServidor(app, "Erro de teste", "detalhes do erro");
        // Under Robolectric the start is only recorded, so the test runs the service itself from
        // that exact intent.
        Intent intent = shadowOf(app).getNextStartedService();
        Robolectric.buildService(ServidorFuncService.class, intent).create().startCommand(0, 1);
        ServidorStubTeste.aguardar(() -> servidor.getEmails().size() > antes);

        List<Map<String, String>> emails = servidor.getEmails();
        Map<String, String> email = emails.get(emails.size() - 1);
        assertEquals(app.getString(R.string.app_name), email.get("app"));
        assertEquals("Erro de teste", email.get("assunto"));
        // The message gets " - versionCode: " and the version appended; the assert message shows
        // the full text if it fails.
        assertTrue(email.get("mensagem"), email.get("mensagem").startsWith("detalhes do erro - versionCode: "));
    }

    @Test
    public void semInternetNadaEEnviado() {
        Application app = RuntimeEnvironment.getApplication();
        ServidorStubTeste.semInternet(app);
        Utils.enviarEmailServidor(app, "Erro de teste", "detalhes do erro");
        // Null means no service start was recorded, so nothing is sent.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
