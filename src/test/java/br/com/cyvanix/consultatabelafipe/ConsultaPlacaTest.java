/*
 * Robolectric tests that drive AppConsultaPlacaDoVeiculoActivity end to end. A plate is typed and
 * searched, the test runs by hand the SerConsultarPlacaService intent the screen starts, and then
 * it waits until the screen starts PlacaResultadoListActivity or drops the record.
 * ServidorStubTeste gives each test a new database and supplies the answers. The subscription
 * saved in setUp lets a search go on without the ad step, and PlacaDAO is read to check what was
 * stored.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import br.com.cyvanix.consultatabelafipe.activity.PlacaResultadoListActivity;
import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.object.Placa;
import br.com.cyvanix.consultatabelafipe.preferences.AssinaturaPreference;
import br.com.cyvanix.consultatabelafipe.services.SerConsultarPlacaService;

/** The plate tab: look-up of a typed plate, its refusals and the chips of the last searches. */
@RunWith(RobolectricTestRunner.class)
public class ConsultaPlacaTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new database per test, so the counts of stored plates start at zero.
        ServidorStubTeste.novoBanco(app);
        // a subscriber looks up at once, without the rewarded ad (which never fills here)
        AssinaturaPreference assinatura = new AssinaturaPreference(app);
        assinatura.setAssinatura(true);
        assinatura.save();
    }

    /** Types the plate in the field the switch selects and taps the search button. */
    private AppConsultaPlacaDoVeiculoActivity digitarEConsultar(String texto, boolean mercosul) {
        AppConsultaPlacaDoVeiculoActivity activity = Robolectric.buildActivity(AppConsultaPlacaDoVeiculoActivity.class).setup().get();
        ((Switch) activity.findViewById(R.id.switchMercosul)).setChecked(mercosul);
        ((EditText) activity.findViewById(mercosul ? R.id.textInputLayoutPlacaFormPlacaMercosul : R.id.textInputLayoutPlacaFormPlaca)).setText(texto);
        activity.findViewById(R.id.fabPlacaFormSalvar).performClick();
        return activity;
    }

    /** The host's part: runs the service the screen started. */
    private void rodarServico() {
        // Robolectric records the started service without running it, so the test takes the
        // recorded intent and calls create and one startCommand with start id 1 itself.
        Intent servico = shadowOf(app).getNextStartedService();
        Robolectric.buildService(SerConsultarPlacaService.class, servico).create().startCommand(0, 1);
    }

    private static String snackbar(AppConsultaPlacaDoVeiculoActivity activity) {
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** Looks the plate up and follows the screen to the result; returns the result screen. */
    private PlacaResultadoListActivity consultarAteResultado(String texto, boolean mercosul) {
        AppConsultaPlacaDoVeiculoActivity activity = digitarEConsultar(texto, mercosul);
        rodarServico();
        // The answer arrives asynchronously, so the test polls until the screen has queued the
        // result screen; peek leaves the intent in place.
        ServidorStubTeste.aguardar(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("Consulta realizada com sucesso", snackbar(activity));
        // Unlike peek, getNextStartedActivity takes the intent off the queue.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(PlacaResultadoListActivity.class, intent).setup().get();
    }

    @Test
    public void placaAntigaEMercosulAbremOResultado() {
        PlacaResultadoListActivity antiga = consultarAteResultado("ABC1234", false);
        // The same seven characters are shown with a hyphen for the old format and with a space
        // for Mercosul.
        assertEquals("ABC-1234", ((TextView) antiga.findViewById(R.id.textViewPlaca)).getText().toString());
        assertEquals("FIAT UNO MILLE ECONOMY", ((TextView) antiga.findViewById(R.id.textViewInfo)).getText().toString());

        PlacaResultadoListActivity mercosul = consultarAteResultado("ABC1D23", true);
        assertEquals("ABC 1D23", ((TextView) mercosul.findViewById(R.id.textViewPlaca)).getText().toString());
        assertEquals("VW GOL 1.0L MC4", ((TextView) mercosul.findViewById(R.id.textViewInfo)).getText().toString());
        // both look-ups are kept with their answer
        for (Placa placa : PlacaDAO.getInstance(app).list()) {
            // The stored JSON is the assertion message, so a failure shows the answer that was
            // kept.
            assertTrue(placa.getJson(), placa.getJson().contains("\"success\":true"));
        }
        assertEquals(2, PlacaDAO.getInstance(app).list().size());
    }

    @Test
    public void aVoltarDoResultadoUmaNovaConsultaAbreUmaSoTela() {
        ActivityController<AppConsultaPlacaDoVeiculoActivity> tela = Robolectric.buildActivity(AppConsultaPlacaDoVeiculoActivity.class).setup();
        AppConsultaPlacaDoVeiculoActivity activity = tela.get();
        // Two rounds, because a search made after coming back from the result screen must still
        // start exactly one screen.
        for (int vez = 0; vez < 2; vez++) {
            ((EditText) activity.findViewById(R.id.textInputLayoutPlacaFormPlaca)).setText("ABC1234");
            activity.findViewById(R.id.fabPlacaFormSalvar).performClick();
            rodarServico();
            ServidorStubTeste.aguardar(() -> shadowOf(activity).peekNextStartedActivity() != null);
            shadowOf(activity).getNextStartedActivity();
            // A second queued start would mean one answer opened two result screens.
            assertNull(shadowOf(activity).getNextStartedActivity());
            // the result screen covers the plate screen, then the user comes back
            tela.pause().stop().restart().resume();
        }
    }

    @Test
    public void placaVaziaERecusada() {
        AppConsultaPlacaDoVeiculoActivity activity = digitarEConsultar("", false);
        assertEquals("Nencessário informar uma placa.", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.required_field), ((EditText) activity.findViewById(R.id.textInputLayoutPlacaFormPlaca)).getError().toString());
        // An empty plate starts no service and stores no record.
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(PlacaDAO.getInstance(app).list().isEmpty());
    }

    @Test
    public void placaInvalidaTerminaComMensagemERegistroRemovido() {
        AppConsultaPlacaDoVeiculoActivity activity = digitarEConsultar("AB12", false);
        // The record is stored as soon as the search is tapped; the invalid answer later deletes
        // it, and the wait below polls for that.
        assertEquals(1, PlacaDAO.getInstance(app).list().size());
        rodarServico();
        ServidorStubTeste.aguardar(() -> PlacaDAO.getInstance(app).list().isEmpty());
        // The message shows the typed AB12 through the old-plate mask, as AB1-2.
        assertEquals("Placa inválida: AB1-2", snackbar(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // searching the same text again stores a new record
        activity.findViewById(R.id.fabPlacaFormSalvar).performClick();
        // Tapping again reuses the text still in the field and stores one new record; this time no
        // service is run.
        assertEquals(1, PlacaDAO.getInstance(app).list().size());
    }

    @Test
    public void ultimasCincoPesquisasViramChipsQueReabremOResultado() {
        // Six searches: the chips keep the last five, newest first and with repeats, so they read
        // XYZ-9876, ABC-1234, KLM 4E56, XYZ-9876, ABC 1D23, and the first ABC-1234 drops out.
        String[] placas = {"ABC-1234", "ABC 1D23", "XYZ-9876", "KLM 4E56", "ABC-1234", "XYZ-9876"};
        for (String placa : placas) {
            TestesPlaca.consultar(app, placa);
        }
        AppConsultaPlacaDoVeiculoActivity activity = Robolectric.buildActivity(AppConsultaPlacaDoVeiculoActivity.class).setup().get();
        LinearLayout chips = activity.findViewById(R.id.linearLayoutHistoricoPesquisa);
        assertEquals(5, chips.getChildCount());
        // newest first
        assertEquals("XYZ-9876", ((Chip) chips.getChildAt(0)).getText().toString());
        assertEquals("ABC 1D23", ((Chip) chips.getChildAt(4)).getText().toString());

        // Chip 3 is the earlier XYZ-9876 search, and the result screen opens from the stored
        // answer with no service run by the test.
        chips.getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PlacaResultadoListActivity resultado = Robolectric.buildActivity(PlacaResultadoListActivity.class, intent).setup().get();
        assertEquals("XYZ-9876", ((TextView) resultado.findViewById(R.id.textViewPlaca)).getText().toString());
        assertEquals("HONDA CG 160 FAN", ((TextView) resultado.findViewById(R.id.textViewInfo)).getText().toString());
    }
}
