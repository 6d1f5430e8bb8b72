/*
 * Exercises the plate history list against three stored look-ups. Each test first gets a fresh
 * database through novoBanco. Then "ABC-1234", "ABC 1D23" and "XYZ-9876" are looked up in that
 * order, so each test starts from exactly three records. Tests reach the screen directly or
 * through the plate screen's history menu item, and drive its toolbar menu and search view. After
 * deletes they check both the adapter count and what PlacaDAO still lists. Rows are read only
 * after the list is laid out by hand, because view holders exist only for laid-out rows.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.cyvanix.consultatabelafipe.activity.PlacaConsultaHistoricoListActivity;
import br.com.cyvanix.consultatabelafipe.activity.PlacaResultadoListActivity;
import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.object.Placa;

/** History of plate look-ups: list, search, open, delete selected, delete all. */
@RunWith(RobolectricTestRunner.class)
public class PlacaHistoricoTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The reset must come before the look-ups so they land in an empty database. The two
        // plates starting with "ABC" are what the search test counts.
        ServidorStubTeste.novoBanco(app);
        TestesPlaca.consultar(app, "ABC-1234");
        TestesPlaca.consultar(app, "ABC 1D23");
        TestesPlaca.consultar(app, "XYZ-9876");
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and the 3000-pixel-tall layout leaves room for all
     * three rows to be bound. It is redone on every call so rows changed since the last call get
     * fresh holders.
     */
    private static RecyclerView lista(PlacaConsultaHistoricoListActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.recyclerViewPlacaList);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    private static View linha(PlacaConsultaHistoricoListActivity activity, int i) {
        return lista(activity).findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Menu items are taken from the Toolbar widget's own menu, which is also where the search view
     * is read from.
     */
    private static Menu menu(PlacaConsultaHistoricoListActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void listaTodasETocarAbreResultado() {
        AppConsultaPlacaDoVeiculoActivity telaPlaca = Robolectric.buildActivity(AppConsultaPlacaDoVeiculoActivity.class).setup().get();
        // Going through the plate screen's history item checks that it starts the history list.
        // The recorded intent is then used to build that activity.
        shadowOf(telaPlaca).clickMenuItem(R.id.action_activity_historico_pesquisa);
        Intent intent = shadowOf(telaPlaca).getNextStartedActivity();
        PlacaConsultaHistoricoListActivity activity = Robolectric.buildActivity(PlacaConsultaHistoricoListActivity.class, intent).setup().get();
        assertEquals(3, lista(activity).getAdapter().getItemCount());
        // Position 2 is the third plate stored. The brand and model text views of the row show the
        // plate and its situation.
        View xyz = linha(activity, 2);
        assertEquals("XYZ-9876", ((TextView) xyz.findViewById(R.id.textViewFipe_consultaRecyclerViewAdapterMarca)).getText().toString());
        assertEquals("Sem restrição", ((TextView) xyz.findViewById(R.id.textViewFipe_consultaRecyclerViewAdapterModelo)).getText().toString());

        // Tapping a row outside selection mode opens the result screen, with the row's Placa
        // serialized under the "placa" extra.
        xyz.performClick();
        Intent resultado = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlacaResultadoListActivity.class.getName(), resultado.getComponent().getClassName());
        assertEquals("XYZ-9876", ((Placa) resultado.getSerializableExtra("placa")).getPlaca());
    }

    @Test
    public void pesquisaEstreitaALista() {
        PlacaConsultaHistoricoListActivity activity = Robolectric.buildActivity(PlacaConsultaHistoricoListActivity.class).setup().get();
        SearchView busca = (SearchView) menu(activity).findItem(R.id.action_activity_placa_seach).getActionView();
        // Passing false filters without submitting. "ABC" keeps two plates, "QQQ" keeps none, and
        // the empty query brings back all three.
        busca.setQuery("ABC", false);
        assertEquals(2, lista(activity).getAdapter().getItemCount());
        busca.setQuery("QQQ", false);
        assertEquals(0, lista(activity).getAdapter().getItemCount());
        // For an empty result, the message shows the query quoted on a second line.
        assertEquals("Sem resultados para:\n'QQQ'", ((TextView) activity.findViewById(R.id.textViewPlacaVazio)).getText().toString());
        busca.setQuery("", false);
        assertEquals(3, lista(activity).getAdapter().getItemCount());
    }

    @Test
    public void multiSelecaoExcluiAsSelecionadas() {
        PlacaConsultaHistoricoListActivity activity = Robolectric.buildActivity(PlacaConsultaHistoricoListActivity.class).setup().get();
        // the long press is consumed, so it does not also count as a tap
        assertTrue(linha(activity, 0).performLongClick());
        // Once the long press has started selection mode, a tap on row 1 adds it to the selection
        // instead of opening it, and the delete-selected item becomes visible.
        linha(activity, 1).performClick();
        assertTrue(menu(activity).findItem(R.id.action_activity_excluir_sel).isVisible());

        // Both "ABC" plates are deleted, so XYZ-9876 is the only record left, in the DAO and in
        // the adapter alike.
        shadowOf(activity).clickMenuItem(R.id.action_activity_excluir_sel);
        assertEquals("XYZ-9876", PlacaDAO.getInstance(app).list().get(0).getPlaca());
        assertEquals(1, PlacaDAO.getInstance(app).list().size());
        assertEquals(1, lista(activity).getAdapter().getItemCount());
    }

    @Test
    public void excluirTodasEsvaziaALista() {
        PlacaConsultaHistoricoListActivity activity = Robolectric.buildActivity(PlacaConsultaHistoricoListActivity.class).setup().get();
        // Deleting all empties the DAO and the adapter, and the empty message switches to the
        // no-records text rather than the no-results one.
        shadowOf(activity).clickMenuItem(R.id.action_activity_excluir);
        assertTrue(PlacaDAO.getInstance(app).list().isEmpty());
        assertEquals(0, lista(activity).getAdapter().getItemCount());
        assertEquals("Sem registro.", ((TextView) activity.findViewById(R.id.textViewPlacaVazio)).getText().toString());
    }
}
