/*
 * Robolectric tests that pick an entry on the settings screen and then check its effect elsewhere:
 * the tab the splash opens next, the night mode applied at once, and the plate format the plate
 * screen starts with. escolher opens SettingsFipeActivity, clicks a preference and picks in its
 * dialog by text prefix. esquecerTelas runs before and after each test to reset AppCompat's
 * process-wide state.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

import br.com.cyvanix.consultatabelafipe.preferences.PreferenceBemVindoQuebraConsultaPlaca;
import br.com.cyvanix.consultatabelafipe.preferences.SettingsFipeActivity;

/** Settings screen: each choice is stored under the key its reader uses and takes effect. */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracoesTest {

    @Before
    @After
    public void esquecerTelas() throws Exception {
        esquecerTelasAbertas();
    }

    /**
     * A theme change recreates every screen AppCompat knows as open. Screens left open by earlier
     * tests in this JVM belong to an ended test environment: forget them, and go back to the
     * system's night mode.
     */
    static void esquecerTelasAbertas() throws Exception {
        // Reflection on a private static field of AppCompatDelegate, so if that field is renamed
        // this throws NoSuchFieldException.
        Field telas = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        telas.setAccessible(true);
        ((Collection<?>) telas.get(null)).clear();
        // Night mode is static for the whole process, so without this reset a test that picks
        // Escuro would leave later tests dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void telaInicialEscolhidaAbreNoProximoInicio() {
        escolher("aba_placa", "Multas");
        PreferenceBemVindoQuebraConsultaPlaca visto = new PreferenceBemVindoQuebraConsultaPlaca(RuntimeEnvironment.getApplication());
        visto.setShowTelaBemVindoQuebraConsultaPlaca(true);
        // Saved before the splash is built, so the splash finds the flag already stored when it
        // starts.
        visto.save();
        SplashAppConsultaFipePlacaActivity splash = Robolectric.buildActivity(SplashAppConsultaFipePlacaActivity.class).setup().get();
        // Moves fake time 13 seconds ahead, long enough for the splash to start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(AppConsultaDebitoMultaActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void temaEscolhidoValeNaHora() {
        escolher("modo_obter_do_sistema", "Escuro");
        // The entry shown as Escuro is stored as the value modo_escuro.
        assertEquals("modo_escuro", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("modo_obter_do_sistema", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        escolher("modo_obter_do_sistema", "Claro");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void tipoDePlacaEscolhidoAbreNaTelaDePlaca() {
        escolher("placa_tipo_sel_antiga", "Mercosul");
        AppConsultaPlacaDoVeiculoActivity placa = Robolectric.buildActivity(AppConsultaPlacaDoVeiculoActivity.class).setup().get();
        // A plate screen built after the choice starts with the Mercosul switch on.
        assertTrue(((Switch) placa.findViewById(R.id.switchMercosul)).isChecked());
    }

    /** Opens the settings, taps the setting and picks the entry of its list that starts with the text. */
    private static void escolher(String chave, String texto) {
        SettingsFipeActivity settings = Robolectric.buildActivity(SettingsFipeActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.findPreference(chave).performClick();
        TestesFipe.escolherNoDialogo(texto);
    }
}
