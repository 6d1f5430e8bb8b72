package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * A theme change recreates every screen AppCompat knows as open. Screens left open by earlier
     * tests in this JVM belong to an ended test environment: forget them.
     */
    static void esquecerTelasAbertas() throws Exception {
        Field telas = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        telas.setAccessible(true);
        ((Collection<?>) telas.get(null)).clear();
    }

    @Test
    public void telaInicialEscolhidaAbreNoProximoInicio() {
        escolher("aba_placa", 2); // "Multas"
        PreferenceBemVindoQuebraConsultaPlaca visto = new PreferenceBemVindoQuebraConsultaPlaca(RuntimeEnvironment.getApplication());
        visto.setShowTelaBemVindoQuebraConsultaPlaca(true);
        visto.save();
        SplashAppConsultaFipePlacaActivity splash = Robolectric.buildActivity(SplashAppConsultaFipePlacaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(AppConsultaDebitoMultaActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void temaEscolhidoValeNaHora() {
        escolher("modo_obter_do_sistema", 2); // "Escuro"
        assertEquals("modo_escuro", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("modo_obter_do_sistema", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        escolher("modo_obter_do_sistema", 1); // "Claro"
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void tipoDePlacaEscolhidoAbreNaTelaDePlaca() {
        escolher("placa_tipo_sel_antiga", 1); // "Mercosul"
        AppConsultaPlacaDoVeiculoActivity placa = Robolectric.buildActivity(AppConsultaPlacaDoVeiculoActivity.class).setup().get();
        assertTrue(((Switch) placa.findViewById(R.id.switchMercosul)).isChecked());
    }

    /** Opens the settings, taps the setting and picks the entry at the given position in its list. */
    private static void escolher(String chave, int posicao) {
        SettingsFipeActivity settings = Robolectric.buildActivity(SettingsFipeActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.findPreference(chave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(posicao);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
