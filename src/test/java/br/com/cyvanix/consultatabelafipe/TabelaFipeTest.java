/*
 * Tests the FIPE tab of the app. The price look-up goes through the form: brand from a search
 * sheet, model and year from list dialogs, and each step runs the service the screen started,
 * through TestesFipe. The form refuses to save without a brand. The recent-search chips follow the
 * picked vehicle category and open the stored look-up. Before each test, novoBanco resets the DAO
 * singletons and points Config at the stub server, so FIPE services started here reach the stub.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import br.com.cyvanix.consultatabelafipe.activity.FipeConsultaResultadoListActivity;
import br.com.cyvanix.consultatabelafipe.activity.FipeTabelaTabHistoricosActivity;
import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.preferences.PreferecePlacaApp;

/** The FIPE tab: price look-up through the form, its refusal of an empty field, recent searches. */
@RunWith(RobolectricTestRunner.class)
public class TabelaFipeTest {

    private Application app;

    @Before
    public void iniciar() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ServidorStubTeste.novoBanco(app);
    }

    /**
     * Each form field is the EditText inside a TextInputLayout, and the layout id is what the
     * tests know.
     */
    private static TextView campo(AppTabelaFipeActivity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getEditText();
    }

    @Test
    public void consultaPreco() {
        // The brand catalogue must be loaded before the form opens, or the brand sheet would have
        // nothing to list.
        TestesFipe.carregarMarcas(app);
        AppTabelaFipeActivity activity = Robolectric.buildActivity(AppTabelaFipeActivity.class).setup().get();
        // Picks the car category, which sets which catalogue the form queries.
        activity.findViewById(R.id.linearCarro).performClick();

        campo(activity, R.id.textInputLayoutFipeConsultaFormMarca).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The brand sheet is a DialogFragment found by its tag. Its views live in its Dialog
        // rather than in the activity.
        Dialog sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fipe_marca")).getDialog();
        ((EditText) sheet.findViewById(R.id.editTextTextPesquisar)).setText("fia");
        // Unlike idle, idleFor moves the looper clock 700 ms forward and runs the tasks that come
        // due by then. Only then is "fia" expected to have left one brand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        RecyclerView marcas = sheet.findViewById(R.id.list);
        assertEquals(1, marcas.getAdapter().getItemCount());
        TestesFipe.clicarLinha(marcas, "Fiat");
        // Picking a brand makes the screen start SerConsultaFipeService. rodar runs it and waits
        // for its first broadcast that is not EM_PROCESSAMENTO, and the model dialog is filled
        // only after that.
        TestesFipe.rodar(app, shadowOf(app).getNextStartedService());

        // Model and year come from AlertDialog lists, matched by prefix. Only the model pick is
        // followed by a service run before the year is chosen.
        TestesFipe.escolher(campo(activity, R.id.textInputLayoutFipeConsultaFormModelo), "Uno Mille");
        TestesFipe.rodar(app, shadowOf(app).getNextStartedService());
        TestesFipe.escolher(campo(activity, R.id.textInputLayoutFipeConsultaFormAnoModelo), "2013");

        activity.findViewById(R.id.fabFipeConsultaFormSalvar).performClick();
        // Save starts the service that fetches the price. The result screen is started once that
        // service has finished.
        TestesFipe.rodar(app, shadowOf(app).getNextStartedService());
        Intent aberta = shadowOf(activity).getNextStartedActivity();
        assertEquals(FipeConsultaResultadoListActivity.class.getName(), aberta.getComponent().getClassName());

        FipeConsultaResultadoListActivity resultado = Robolectric.buildActivity(FipeConsultaResultadoListActivity.class, aberta).setup().get();
        // The result screen shows the stub table's price for Uno Mille 2013, along with the
        // reference month.
        assertEquals("R$ 21.480,00", ((TextView) resultado.findViewById(R.id.textViewTopoValor)).getText().toString());
        assertEquals("Julho de 2025", ((TextView) resultado.findViewById(R.id.textViewTopoMes)).getText().toString());
        // The look-up is also stored in the history for "carros", with year code "2013-1".
        FipeConsulta salva = FipeConsultaDAO.getInstance(app).listHistorico("carros", null).get(0);
        assertEquals("Uno Mille 1.0 Fire/ F.Flex/ ECONOMY 4p", salva.getModelo());
        assertEquals("2013-1", salva.getAnoModeloCodigoFipe());
    }

    @Test
    public void campoVazioRecusado() {
        AppTabelaFipeActivity activity = Robolectric.buildActivity(AppTabelaFipeActivity.class).setup().get();
        // With an empty form, save marks the brand field and shows the select-brand toast. It
        // starts no service, so getNextStartedService returns null.
        activity.findViewById(R.id.fabFipeConsultaFormSalvar).performClick();
        assertEquals(app.getString(R.string.required_field), ((TextInputLayout) activity.findViewById(R.id.textInputLayoutFipeConsultaFormMarca)).getError());
        assertEquals(app.getString(R.string.app_fipe_form_selecione_marca), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void ultimasPesquisasDaCategoria() {
        // Two car look-ups and one motorcycle look-up are stored. Gol's insertion time is moved
        // before the shared default the others get, so Uno is the newest car.
        TestesFipe.salvarUno(app, "R$ 21.480,00");
        FipeConsulta gol = TestesFipe.salvar(app, "carros", "59", "VW - VolksWagen", "5586", "Gol 1.0 Flex 12V 5p", "2020-1", "R$ 50.930,00");
        gol.setTsInsclusao("2025-06-28 10:00:00");
        FipeConsultaDAO.getInstance(app).updade(gol);
        FipeConsulta moto = TestesFipe.salvar(app, "motos", "80", "HONDA", "6123", "CG 160 FAN FLEXONE", "2021-1", "R$ 14.650,00");
        AppTabelaFipeActivity activity = Robolectric.buildActivity(AppTabelaFipeActivity.class).setup().get();
        // Opening the tab records its class name as the last tab chosen.
        assertEquals(AppTabelaFipeActivity.class.getName(), new PreferecePlacaApp(app).getUltima_aba_sel());
        LinearLayout chips = activity.findViewById(R.id.linearLayoutHistoricoPesquisa);
        // Only the two car look-ups become chips, newest first. The label is the model followed by
        // the year text that salvar builds, such as "2013 Gasolina".
        assertEquals(2, chips.getChildCount());
        assertEquals("Uno Mille 1.0 Fire/ F.Flex/ ECONOMY 4p (2013 Gasolina)", ((Chip) chips.getChildAt(0)).getText().toString());

        // Picking the motorcycle category stores "motos" and rebuilds the chips, leaving the
        // single motorcycle look-up.
        activity.findViewById(R.id.linearMoto).performClick();
        assertEquals("motos", new PreferecePlacaApp(app).getUltima_cat_veiculo_sel());
        assertEquals(1, chips.getChildCount());
        // A chip opens the result screen with its stored FipeConsulta under "fipe_consulta",
        // matched here by id.
        chips.getChildAt(0).performClick();
        Intent aberta = shadowOf(activity).getNextStartedActivity();
        assertEquals(moto.getId(), ((FipeConsulta) aberta.getSerializableExtra("fipe_consulta")).getId());

        // The history menu item opens the history tabs on the category in use, passed as ABA_SEL.
        shadowOf(activity).clickMenuItem(R.id.action_activity_historico_pesquisa);
        Intent historico = shadowOf(activity).getNextStartedActivity();
        assertEquals(FipeTabelaTabHistoricosActivity.class.getName(), historico.getComponent().getClassName());
        assertEquals("motos", historico.getStringExtra("ABA_SEL"));
    }
}
