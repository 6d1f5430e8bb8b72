/*
 * Robolectric test of the history screen, whose tabs each list stored look-ups for one vehicle
 * category. Three look-ups go into a fresh database, and the activity opens with the "carros" tab
 * selected. Each tab's list is read through its fragment, found under the tag "f" plus the tab
 * position. The test searches, opens a row, deletes the entries on another tab, and checks the
 * database after each step.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.cyvanix.consultatabelafipe.activity.FipeConsultaResultadoListActivity;
import br.com.cyvanix.consultatabelafipe.activity.FipeTabelaTabHistoricosActivity;
import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;

/** The FIPE history tabs: each category lists its look-ups; search, delete, open a result. */
@RunWith(RobolectricTestRunner.class)
public class FipeHistoricoTest {

    private Application app;

    @Before
    public void iniciar() throws Exception {
        // Each test starts from a new database, so the row counts below come only from what the
        // test itself saves.
        app = RuntimeEnvironment.getApplication();
        ServidorStubTeste.novoBanco(app);
    }

    /**
     * Idles the main looper first, so that pager, fragment and filter work has run. Callers fetch
     * the list again after every change rather than keep an old reference. If the tab's fragment
     * was never created, the tag lookup returns null and this throws.
     */
    private static RecyclerView lista(FipeTabelaTabHistoricosActivity activity, int aba) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + aba).getView().findViewById(R.id.recycler_view_fragment_fipe_historico);
    }

    @Test
    public void abasDoHistorico() {
        TestesFipe.salvarUno(app, "R$ 21.480,00");
        TestesFipe.salvar(app, "carros", "59", "VW - VolksWagen", "5586", "Gol 1.0 Flex 12V 5p", "2020-1", "R$ 50.930,00");
        TestesFipe.salvar(app, "motos", "80", "HONDA", "6123", "CG 160 FAN FLEXONE", "2021-1", "R$ 14.650,00");
        // "ABA_SEL" picks the starting tab; the car look-ups are read from tab 1 from here on.
        Intent intent = new Intent(app, FipeTabelaTabHistoricosActivity.class).putExtra("ABA_SEL", "carros");
        FipeTabelaTabHistoricosActivity activity = Robolectric.buildActivity(FipeTabelaTabHistoricosActivity.class, intent).setup().get();
        RecyclerView carros = lista(activity, 1);
        // Two rows are expected, the Uno and the Gol; the motorcycle look-up is not in this tab.
        assertEquals(2, carros.getAdapter().getItemCount());

        SearchView pesquisa = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_seach).getActionView();
        // Passing false sets the text without submitting, so the list filters as the text changes:
        // "Gol" matches one of the two rows.
        pesquisa.setQuery("Gol", false);
        carros = lista(activity, 1);
        assertEquals(1, carros.getAdapter().getItemCount());
        // Clearing the query brings back the full list, so that row 0 is a known look-up for the
        // click that follows.
        pesquisa.setQuery("", false);

        lista(activity, 1).getChildAt(0).performClick();
        Intent aberta = shadowOf(app).getNextStartedActivity();
        assertEquals(FipeConsultaResultadoListActivity.class.getName(), aberta.getComponent().getClassName());
        // Row 0 must carry the same id as the first entry the DAO lists for "carros"; the list and
        // the DAO therefore agree on order.
        assertEquals(FipeConsultaDAO.getInstance(app).listHistorico("carros", null).get(0).getId(), ((FipeConsulta) aberta.getSerializableExtra("fipe_consulta")).getId());

        ((ViewPager2) activity.findViewById(R.id.view_pager2)).setCurrentItem(0, false);
        // Passing false switches tabs without an animated scroll. Tab 0 holds one look-up.
        assertEquals(1, lista(activity, 0).getAdapter().getItemCount());
        shadowOf(activity).clickMenuItem(R.id.action_activity_excluir);
        assertEquals(0, lista(activity, 0).getAdapter().getItemCount());
        TextView vazio = activity.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.textViewVazio);
        assertEquals(View.VISIBLE, vazio.getVisibility());
        // The delete on tab 0 emptied only that tab; both car look-ups are still stored.
        assertEquals(2, FipeConsultaDAO.getInstance(app).getTotalPorTipoVeicuo("carros"));
    }
}
