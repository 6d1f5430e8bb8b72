/*
 * Robolectric tests of the main menu and the screens it reaches. Menu items are tapped through
 * clicarItem, which finds the item's row by adapter position in one of the two menu grids. Started
 * activities are read from shadows and never run, except when a test checks a dialog or bottom
 * sheet the menu shows. fragmento finds those among the activity's fragments.
 * ConfiguracoesTest.esquecerTelasAbertas runs after each test.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import br.com.cyvanix.consultatabelafipe.activity.SobreAppFipePlacaActivity;
import br.com.cyvanix.consultatabelafipe.activity.TermosPoliticaAppFipePlacaActivity;
import br.com.cyvanix.consultatabelafipe.billingv5.MainSubscribeActivity;
import br.com.cyvanix.consultatabelafipe.dialogfragments.AvaliacaoAppPlacaDialogFragment;
import br.com.cyvanix.consultatabelafipe.preferences.PreferenceAvaliarApp;
import br.com.cyvanix.consultatabelafipe.preferences.SettingsFipeActivity;
import br.com.cyvanix.consultatabelafipe.sheetdialog.SuaOpniaoBottomSheetDialog;
import br.com.cyvanix.consultatabelafipe.utils.UtilsListBottomSheetDialog;

/** Main menu: its items, the tab bar, about and terms, rating, feedback and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class MenuAppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The store address expected from the rating dialog and from the "like" path of the feedback
     * sheet.
     */
    private final String loja = "market://details?id=" + app.getPackageName();

    @After
    public void esquecerTelas() throws Exception {
        ConfiguracoesTest.esquecerTelasAbertas();
    }

    @Test
    public void cadaItemDoMenuAbreSuaTela() {
        AppMenuFipePlacaActivity menu = abrirMenu();
        // Positions 0 to 4 of the first grid, in this order.
        Class<?>[] parte1 = {MainSubscribeActivity.class, AppConsultaPlacaDoVeiculoActivity.class,
                AppTabelaFipeActivity.class, AppConsultaDebitoMultaActivity.class, AppGasolinOuEtanolActivity.class};
        for (int i = 0; i < parte1.length; i++) {
            clicarItem(menu, R.id.recycler_view_appmenu_menu, i);
            assertEquals(parte1[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // the items before these (feedback, rate, share) have their own tests below
        Class<?>[] parte2 = {SettingsFipeActivity.class, TermosPoliticaAppFipePlacaActivity.class, SobreAppFipePlacaActivity.class};
        for (int i = 0; i < parte2.length; i++) {
            // The offset of 3 maps i = 0, 1, 2 to second-grid positions 3, 4 and 5: settings,
            // terms and about.
            clicarItem(menu, R.id.recycler_view_appmenu_menu_parte_2, 3 + i);
            assertEquals(parte2[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void cadaAbaAbreSuaTelaDeQualquerAba() {
        Class<?>[] telas = {AppConsultaPlacaDoVeiculoActivity.class, AppTabelaFipeActivity.class,
                AppConsultaDebitoMultaActivity.class, AppGasolinOuEtanolActivity.class, AppMenuFipePlacaActivity.class};
        // abas[j] is the tab button that opens telas[j]; the two arrays must stay aligned.
        int[] abas = {R.id.linearButtonMenuPlaca, R.id.linearButtonMenuFipe, R.id.linearButtonMenuMulta,
                R.id.linearButtonMenuÁlcoolouGasolina, R.id.linearButtonMenuMenu};
        for (Class<?> tela : telas) {
            // A fresh instance of each screen; all five tab buttons are tapped on it.
            Activity origem = Robolectric.buildActivity(tela.asSubclass(Activity.class)).setup().get();
            for (int j = 0; j < abas.length; j++) {
                origem.findViewById(abas[j]).performClick();
                Intent it = shadowOf(origem).getNextStartedActivity();
                // The tab for the current screen starts nothing. Every other tab starts its screen
                // with REORDER_TO_FRONT, which brings an existing instance forward.
                if (telas[j] == tela) {
                    assertNull(tela.getSimpleName(), it);
                } else {
                    assertEquals(tela.getSimpleName(), telas[j].getName(), it.getComponent().getClassName());
                    assertTrue((it.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
                }
            }
        }
    }

    @Test
    public void sobreETermosMostramSeusAssuntos() {
        SobreAppFipePlacaActivity sobre = Robolectric.buildActivity(SobreAppFipePlacaActivity.class).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) sobre.findViewById(R.id.textView4)).getText().toString());
        assertEquals("Versão " + BuildConfig.VERSION_NAME, ((TextView) sobre.findViewById(R.id.textViewVersao)).getText().toString());
        // Every entry of the subjects array must show as a row.
        assertEquals(app.getResources().getStringArray(R.array.sobre_assunto_arrays).length, assuntosListados(sobre));

        TermosPoliticaAppFipePlacaActivity termos = Robolectric.buildActivity(TermosPoliticaAppFipePlacaActivity.class).setup().get();
        assertEquals(app.getResources().getStringArray(R.array.temos_politicas_arrays).length, assuntosListados(termos));
    }

    @Test
    public void avaliarAbreALojaEGuardaQueAvaliou() {
        AppMenuFipePlacaActivity menu = abrirMenu();
        // Position 1 of the second grid opens the rating dialog, shown under the tag
        // "fragment_alert".
        clicarItem(menu, R.id.recycler_view_appmenu_menu_parte_2, 1);
        AvaliacaoAppPlacaDialogFragment dialogo = (AvaliacaoAppPlacaDialogFragment) menu.getSupportFragmentManager().findFragmentByTag("fragment_alert");
        dialogo.getDialog().findViewById(R.id.buttonCancelar).performClick();
        idle();
        // Cancel starts nothing and leaves the flag unset, so the dialog can be opened again.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(new PreferenceAvaliarApp(app).isJaAvaliouApp());

        clicarItem(menu, R.id.recycler_view_appmenu_menu_parte_2, 1);
        dialogo = (AvaliacaoAppPlacaDialogFragment) menu.getSupportFragmentManager().findFragmentByTag("fragment_alert");
        dialogo.getDialog().findViewById(R.id.buttonAvaliacao).performClick();
        idle();
        Intent it = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, it.getAction());
        assertEquals(loja, it.getDataString());
        assertTrue(new PreferenceAvaliarApp(app).isJaAvaliouApp());
        // After rating, the dialog is dismissed; the lookup runs after idle() so the removal has
        // gone through.
        assertNull(menu.getSupportFragmentManager().findFragmentByTag("fragment_alert"));
    }

    @Test
    public void opiniaoGostouLevaALojaNaoGostouEnviaEmail() {
        AppMenuFipePlacaActivity menu = abrirMenu();
        SuaOpniaoBottomSheetDialog sheet = abrirOpiniao(menu);
        // The "like" path is like, then "yes", then rate in the store.
        sheet.getView().findViewById(R.id.imageViewLike).performClick();
        sheet.getView().findViewById(R.id.buttonTenhoSim).performClick();
        sheet.getView().findViewById(R.id.buttonAvaliarNaLoja).performClick();
        assertEquals(loja, shadowOf(menu).getNextStartedActivity().getDataString());

        sheet = abrirOpiniao(menu);
        sheet.getView().findViewById(R.id.imageViewDislike).performClick();
        sheet.getView().findViewById(R.id.buttonTenhoSim).performClick();
        sheet.getView().findViewById(R.id.buttonEnviarFeedBack).performClick();
        // Sending empty feedback only shows a toast and starts nothing.
        assertEquals("Necessário informar seu feedback", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        ((EditText) sheet.getView().findViewById(R.id.editTextTextFeedback)).setText("Falta a placa de moto");
        sheet.getView().findViewById(R.id.buttonEnviarFeedBack).performClick();
        // The email intent is wrapped in a chooser; its text ends with the feedback typed.
        Intent email = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("Falta a placa de moto"));
    }

    @Test
    public void compartilharEnviaPeloWhatsappComLinkDaLoja() {
        AppMenuFipePlacaActivity menu = abrirMenu();
        clicarItem(menu, R.id.recycler_view_appmenu_menu_parte_2, 2);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        Intent whats = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, whats.getAction());
        // Sharing targets the WhatsApp package, with the Play Store link for the app at the end of
        // the text.
        assertEquals("com.whatsapp", whats.getPackage());
        assertTrue(whats.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    private static AppMenuFipePlacaActivity abrirMenu() {
        AppMenuFipePlacaActivity menu = Robolectric.buildActivity(AppMenuFipePlacaActivity.class).setup().get();
        // Idles so the menu's posted work has run before the first tap.
        idle();
        return menu;
    }

    private static SuaOpniaoBottomSheetDialog abrirOpiniao(AppMenuFipePlacaActivity menu) {
        // Position 0 of the second grid opens the feedback sheet.
        clicarItem(menu, R.id.recycler_view_appmenu_menu_parte_2, 0);
        return fragmento(menu, SuaOpniaoBottomSheetDialog.class);
    }

    /** The screen's last shown fragment of the class. */
    static <T extends Fragment> T fragmento(Activity tela, Class<T> classe) {
        T achado = null;
        for (Fragment f : ((AppCompatActivity) tela).getSupportFragmentManager().getFragments()) {
            // The loop keeps the last match, so when a sheet is opened again the newest instance
            // wins. isAdded skips fragments already removed, and null is returned when none match.
            if (classe.isInstance(f) && f.isAdded()) {
                achado = classe.cast(f);
            }
        }
        return achado;
    }

    /** Taps the screen's button and counts the subjects in the list it opens. */
    private static int assuntosListados(AppCompatActivity tela) {
        // On the about and terms screens this button opens the subjects list.
        tela.findViewById(R.id.fabFipeConsultaFormSalvar).performClick();
        idle();
        // getChildCount counts only rows laid out, so it matches the array length only while every
        // row fits on screen.
        return ((RecyclerView) fragmento(tela, UtilsListBottomSheetDialog.class).getView().findViewById(R.id.list)).getChildCount();
    }

    /** Taps the menu grid item at the position. */
    static void clicarItem(Activity a, int lista, int posicao) {
        RecyclerView rv = a.findViewById(lista);
        // findViewHolderForAdapterPosition returns null for a row not laid out, which makes this
        // throw.
        rv.findViewHolderForAdapterPosition(posicao).itemView.findViewById(R.id.linerLayoutAdapterRecyclerviewMenu).performClick();
        idle();
    }

    private static void idle() {
        // Runs only what is due now; delayed work stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
