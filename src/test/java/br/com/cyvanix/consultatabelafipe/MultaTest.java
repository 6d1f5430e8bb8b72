/*
 * Drives the fines screen under Robolectric. Tapping the state field opens a bottom sheet of
 * states. Its search box narrows the list, and tapping a row fills the field and returns to the
 * form. The save button then starts a view intent for the picked state's site. With no state, it
 * instead puts a required-field error on the field and starts nothing. Every click is followed by
 * idling the main looper, so that queued fragment transactions, filtering and binding finish
 * before the next assertion.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.cyvanix.consultatabelafipe.sheetdialog.MultaListDialogSheetsFragment;

/** Fines by state: the state is picked from the sheet and its site opens in the browser. */
@RunWith(RobolectricTestRunner.class)
public class MultaTest {

    /**
     * Activities started by the screen are recorded on this application's shadow, which is where
     * the browser intent is read from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void estadoEscolhidoNaListaAbreSeuSiteNoNavegador() {
        AppConsultaDebitoMultaActivity tela = abrirTela();
        TextInputLayout estado = tela.findViewById(R.id.textInputLayoutMultaFormEstado);

        RecyclerView lista = abrirLista(tela, estado);
        // The unfiltered sheet has 27 rows, and typing "rio" leaves 3 of them.
        assertEquals(27, lista.getAdapter().getItemCount());
        ((EditText) ((View) lista.getParent()).findViewById(R.id.editTextTextPesquisar)).setText("rio");
        idle();
        assertEquals(3, lista.getAdapter().getItemCount());
        // The click goes to the row's clickable container rather than to the row view itself. The
        // first filtered row is the one whose label then lands in the field.
        linha(lista, 0).findViewById(R.id.linearLayoutClique).performClick();
        idle();
        assertEquals("Rio de Janeiro - RJ", estado.getEditText().getText().toString());

        // Reopened, the sheet marks the state picked before.
        lista = abrirLista(tela, estado);
        // The sheet reopens unfiltered, so row 0 is no longer the picked state and its radio is
        // off. Row 18 is the picked state's place in the full list and comes back checked.
        assertFalse(((RadioButton) linha(lista, 0).findViewById(R.id.radioButton)).isChecked());
        assertTrue(((RadioButton) linha(lista, 18).findViewById(R.id.radioButton)).isChecked());

        // With a state set, save starts an ACTION_VIEW intent whose data is that state's address.
        // getNextStartedActivity takes it off the application's record.
        tela.findViewById(R.id.fabMultaFormSalvar).performClick();
        Intent navegador = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navegador.getAction());
        assertEquals("https://www.detran.rj.gov.br/_monta_aplicacoes.asp?cod=11&tipo=consulta_multa", navegador.getDataString());
    }

    @Test
    public void semEstadoEscolhidoRecusaComMensagem() {
        AppConsultaDebitoMultaActivity tela = abrirTela();
        tela.findViewById(R.id.fabMultaFormSalvar).performClick();

        TextInputLayout estado = tela.findViewById(R.id.textInputLayoutMultaFormEstado);
        // The error text on the layout must equal the required_field string resource, and no
        // activity may have been started.
        assertEquals(tela.getString(R.string.required_field), estado.getError().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opens the screen and lets the ad stand-in answer "no fill" through the banner chain. */
    private AppConsultaDebitoMultaActivity abrirTela() {
        AppConsultaDebitoMultaActivity tela = Robolectric.buildActivity(AppConsultaDebitoMultaActivity.class).setup().get();
        idle();
        return tela;
    }

    /**
     * The sheet is looked up by the tag it was shown with. requireView throws if the sheet has no
     * view yet, which is why the looper is idled after the click.
     */
    private RecyclerView abrirLista(AppConsultaDebitoMultaActivity tela, TextInputLayout estado) {
        estado.getEditText().performClick();
        idle();
        MultaListDialogSheetsFragment sheet = (MultaListDialogSheetsFragment) tela.getSupportFragmentManager().findFragmentByTag("Selecione um estado");
        return sheet.requireView().findViewById(R.id.list);
    }

    /**
     * RecyclerView binds only rows near the visible area. Without the scroll and idle,
     * findViewHolderForAdapterPosition could return null for row 18 and the itemView access would
     * throw.
     */
    private static View linha(RecyclerView lista, int posicao) {
        lista.scrollToPosition(posicao);
        idle();
        return lista.findViewHolderForAdapterPosition(posicao).itemView;
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
