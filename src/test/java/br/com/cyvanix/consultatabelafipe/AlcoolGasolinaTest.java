/*
 * Robolectric tests of the alcohol-or-gasoline screen. They type prices digit by digit, tap the
 * button and then check which result panel shows and its text. They also check the toasts given
 * when a price is missing. The helpers find each EditText inside its TextInputLayout.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Alcohol or gasoline: alcohol pays off below 70 % of the gasoline price. */
@RunWith(RobolectricTestRunner.class)
public class AlcoolGasolinaTest {

    @Test
    public void alcoolAbaixoDe70PorCentoRecomendaAlcoolSenaoGasolina() {
        AppGasolinOuEtanolActivity tela = abrirTela();
        digitar(tela, R.id.textInputLayoutAlcool, "349");
        digitar(tela, R.id.textInputLayoutGasolina, "500");
        // The watcher reads the typed 3, 4, 9 as cents, so the field shows 3,49.
        assertEquals("3,49", campo(tela, R.id.textInputLayoutAlcool).getText().toString());

        tela.findViewById(R.id.fabMultaFormSalvar).performClick();

        assertEquals(View.VISIBLE, tela.findViewById(R.id.linearLayoutAlcool).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.linearLayoutGasolina).getVisibility());
        // 3,49 over 5,00 is 69.8 %, which the message shows as 69 %, below 70, so the alcohol
        // panel shows.
        assertEquals("Porque o percentual de 69% é menor que 70% do valor da gasolina.", texto(tela, R.id.textViewAlcoolInfo));

        // exactly 70 %: gasoline
        campo(tela, R.id.textInputLayoutAlcool).setText("");
        // 3,50 over 5,00 is exactly 70 %, which is not below the limit, so gasoline wins.
        digitar(tela, R.id.textInputLayoutAlcool, "350");
        tela.findViewById(R.id.fabMultaFormSalvar).performClick();

        assertEquals(View.VISIBLE, tela.findViewById(R.id.linearLayoutGasolina).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.linearLayoutAlcool).getVisibility());
        assertEquals("O valor do álcool é de 70% do valor da gasolina. Supera os 70%.", texto(tela, R.id.textViewGasolinaInfo));
    }

    @Test
    public void precoVazioRecusadoComMensagem() {
        AppGasolinOuEtanolActivity tela = abrirTela();
        tela.findViewById(R.id.fabMultaFormSalvar).performClick();
        // With both fields empty only the alcohol message appears, so alcohol is checked first.
        assertEquals("Necessário informar o valor do álcool", ShadowToast.getTextOfLatestToast());

        digitar(tela, R.id.textInputLayoutAlcool, "349");
        tela.findViewById(R.id.fabMultaFormSalvar).performClick();
        assertEquals("Necessário informar o valor da gasolina", ShadowToast.getTextOfLatestToast());
        // Neither panel shows while a price is missing.
        assertEquals(View.GONE, tela.findViewById(R.id.linearLayoutAlcool).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.linearLayoutGasolina).getVisibility());
    }

    private static AppGasolinOuEtanolActivity abrirTela() {
        AppGasolinOuEtanolActivity tela = Robolectric.buildActivity(AppGasolinOuEtanolActivity.class).setup().get();
        // Runs the work posted to the main looper so the screen is settled before anything is
        // typed.
        shadowOf(Looper.getMainLooper()).idle();
        return tela;
    }

    /** Types the digits one by one, as the keyboard does; MoneyTextWatcher formats them. */
    private static void digitar(AppGasolinOuEtanolActivity tela, int campo, String digitos) {
        EditText editText = campo(tela, campo);
        for (char c : digitos.toCharArray()) {
            // Each append passes through the watcher once, as a key press would.
            editText.append(String.valueOf(c));
        }
    }

    private static EditText campo(AppGasolinOuEtanolActivity tela, int id) {
        return ((TextInputLayout) tela.findViewById(id)).getEditText();
    }

    private static String texto(AppGasolinOuEtanolActivity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }
}
