/*
 * Checks the plate result screen, opened with a Placa under the "placa" extra. The Placa comes
 * from a look-up run through TestesPlaca against a database and stub server reset before each
 * test. The tests cover the shared text and the identical clipboard copy, and the grouped rows
 * ending with the FIPE section. They also cover the alert layout for a plate whose situation is
 * not regular, and deletion finishing the screen with RESULT_OK.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import br.com.cyvanix.consultatabelafipe.activity.PlacaResultadoListActivity;
import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.object.Placa;

/** The result screen of a plate look-up. */
@RunWith(RobolectricTestRunner.class)
public class PlacaResultadoTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test must start from an empty database, because excluirRemoveORegistro checks that
        // a record is absent by id.
        ServidorStubTeste.novoBanco(app);
    }

    private PlacaResultadoListActivity abrir(Placa placa) {
        // setup runs the activity through create, start and resume, so the list and menu exist
        // before any click.
        Intent intent = new Intent(app, PlacaResultadoListActivity.class).putExtra("placa", placa);
        return Robolectric.buildActivity(PlacaResultadoListActivity.class, intent).setup().get();
    }

    @Test
    public void compartilharECopiarLevamOsDadosDaPlaca() {
        PlacaResultadoListActivity activity = abrir(TestesPlaca.consultar(app, "ABC-1234"));
        activity.findViewById(R.id.fabPlacaShared).performClick();
        // The share button starts a chooser. The actual send intent travels inside it as
        // EXTRA_INTENT, and its text is what gets checked.
        Intent envio = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String texto = envio.getStringExtra(Intent.EXTRA_TEXT);
        // The plate is queried as "ABC-1234" but appears in the text without the hyphen, followed
        // by the situation and, further on, the brand and the FIPE block.
        assertTrue(texto, texto.startsWith("PLACA: ABC1234\nSituação: Sem restrição"));
        assertTrue(texto, texto.contains("Marca: FIAT"));
        assertTrue(texto, texto.contains("TABELA FIPE\nModelo: Uno Mille 1.0 Fire/ F.Flex/ ECONOMY 4p\nValor: R$ 21.480,00"));

        // The copy menu item must put exactly the shared text on the clipboard.
        shadowOf(activity).clickMenuItem(R.id.action_activity_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(texto, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void mostraOsDadosEmGruposComAFipe() {
        PlacaResultadoListActivity activity = abrir(TestesPlaca.consultar(app, "ABC-1234"));
        RecyclerView rv = activity.findViewById(R.id.recyclerViewPlacaList);
        rv.measure(0, 0);
        // The 20000-pixel height leaves room for every row to be bound, so each position below has
        // a view holder.
        rv.layout(0, 0, 1000, 20000);
        List<String> linhas = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = rv.findViewHolderForAdapterPosition(i).itemView;
            TextView grupo = v.findViewById(R.id.textViewRecyclerTituloGrupo);
            // Each row becomes "group|highlight=subtitle". The group part is empty when the row's
            // group header is hidden, so only rows that open a group carry a title.
            linhas.add((grupo.getVisibility() == View.VISIBLE ? grupo.getText() : "") + "|"
                    + ((TextView) v.findViewById(R.id.textViewPlacaResultadoRecyclerViewAdapterDestaque)).getText() + "="
                    + ((TextView) v.findViewById(R.id.textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo)).getText());
        }
        // The vehicle data group opens with the brand. The FIPE group opens with ano_modelo, and
        // the price row is second to last.
        assertEquals("DADOS DO VEÍCULO|MARCA=FIAT", linhas.get(0));
        assertTrue(linhas.contains("|extra_tipo_veiculo=Automovel"));
        assertTrue(linhas.contains("TABELA FIPE|ano_modelo=2013"));
        assertEquals("|texto_valor=R$ 21.480,00", linhas.get(linhas.size() - 2));
    }

    @Test
    public void situacaoNaoRegularUsaATelaDeAtencao() {
        // The stub answers this plate with a "Roubo/Furto" situation. The screen then shows that
        // text with the alert icon, checked by the drawable's source resource id.
        PlacaResultadoListActivity activity = abrir(TestesPlaca.consultar(app, "KLM 4E56"));
        assertEquals("Roubo/Furto", ((TextView) activity.findViewById(R.id.textViewSituacao)).getText().toString());
        ImageView icone = activity.findViewById(R.id.imageViewStatusIcon);
        assertEquals(R.drawable.ic_alert_black_36dp, shadowOf(icone.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void excluirRemoveORegistro() {
        Placa placa = TestesPlaca.consultar(app, "ABC-1234");
        PlacaResultadoListActivity activity = abrir(placa);
        // Deleting removes the record by id, so objetct returns null, and the screen finishes with
        // RESULT_OK set.
        shadowOf(activity).clickMenuItem(R.id.action_activity_excluir);
        assertNull(PlacaDAO.getInstance(app).objetct(placa.getId()));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
