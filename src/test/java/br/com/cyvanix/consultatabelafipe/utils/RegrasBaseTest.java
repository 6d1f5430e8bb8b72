/*
 * Checks small rules the screens rely on, each on a fresh widget or adapter with no server
 * involved: the plate mask, the money watcher, position-based selection in the plate history
 * adapter, and the tab menu layout inflating under the app theme.
 */
package br.com.cyvanix.consultatabelafipe.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.adapter.PlacaConsultaHistoricoRecyclerViewAdapter;
import br.com.cyvanix.consultatabelafipe.databinding.IncludeMenuBinding;

/** The rules the screens rest on: plate masks, money text, multi-select, and the app theme. */
@RunWith(RobolectricTestRunner.class)
public class RegrasBaseTest {

    private EditText campo() {
        return new EditText(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mascaraDePlaca() {
        EditText antiga = campo();
        // Letters and digits both fill a "#", and case is kept. A ninth character is dropped, and
        // a trailing separator with nothing after it is removed: "ABC-" becomes "ABC".
        antiga.addTextChangedListener(MaskEditUtil.mask(antiga, "###-####"));
        antiga.setText("abc1234");
        assertEquals("abc-1234", antiga.getText().toString());
        antiga.setText("ABC-12345");
        assertEquals("ABC-1234", antiga.getText().toString());
        antiga.setText("ABC-");
        assertEquals("ABC", antiga.getText().toString());
    }

    @Test
    public void valorDigitadoViraNumeroDepoisDeTrocarVirgulaPorPonto() {
        EditText preco = campo();
        preco.addTextChangedListener(new MoneyTextWatcher(preco));
        preco.setText("549");
        assertEquals("5,49", preco.getText().toString());
        assertEquals(5.49f, Float.parseFloat(preco.getText().toString().replace(",", ".")), 0.0001f);
        preco.setText("1234567");
        assertEquals(12345.67f, Float.parseFloat(preco.getText().toString().replace(",", ".")), 0.01f);
        preco.setText("0");
        assertEquals("", preco.getText().toString());
    }

    @Test
    public void selecaoMultiplaPorPosicao() {
        PlacaConsultaHistoricoRecyclerViewAdapter adapter =
                new PlacaConsultaHistoricoRecyclerViewAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());
        // Toggled as 2 then 0, the positions come back sorted and joined by "-" as "0-2"; toggling
        // 2 again removes only that position.
        adapter.toggleSelection(2);
        adapter.toggleSelection(0);
        assertEquals(2, adapter.getSelectedItemCount());
        assertEquals("0-2", adapter.getItensSelectedToString());
        adapter.toggleSelection(2);
        assertFalse(adapter.isSelected(2));
        assertTrue(adapter.isSelected(0));
        adapter.clearSelection();
        assertEquals(0, adapter.getSelectedItemCount());
    }

    @Test
    public void barraDeAbasInflaNoTemaDoApp() {
        // Inflating through a context themed with noAnimThemeTab lets the layout's attributes
        // resolve against the app style; the text check confirms the bound view received the
        // string resource.
        ContextThemeWrapper tema = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.noAnimThemeTab);
        IncludeMenuBinding menu = IncludeMenuBinding.inflate(LayoutInflater.from(tema));
        assertNotNull(menu.linearButtonMenuLcoolouGasolina);
        assertEquals(tema.getString(R.string.menu_fipe), menu.textViewMenuFipe.getText().toString());
    }
}
