/*
 * Settings screen whose activity only hosts SettingsFragment, which inflates
 * R.xml.root_preferences and saves values in the default preferences. The theme preference gets a
 * change listener that calls aplicarTema, so a new theme takes effect without waiting for the
 * splash screen.
 */
package br.com.cyvanix.consultatabelafipe.preferences;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.databinding.SettingsActivityBinding;

/**
 * Settings screen (R.xml.root_preferences): start screen, theme and plate type, stored in the
 * default preferences under the keys the splash and the plate screen read.
 */
public class SettingsFipeActivity extends AppCompatActivity {

    private SettingsActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // On recreation the fragment manager restores the fragment by itself. Adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);

            // O tema escolhido vale na hora, como a splash o aplica
            ListPreference modoTema = findPreference("modo_obter_do_sistema");
            // The listener runs before the value is stored. Returning true lets the preference
            // save newValue, after the night mode has already been applied.
            modoTema.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    aplicarTema((String) newValue);
                    return true;
                }
            });
        }
    }

    /**
     * Same mapping as SplashAppConsultaFipePlacaActivity: system, dark, anything else light.
     */
    private static void aplicarTema(String modo_tema) {
        // The string "modo_obter_do_sistema" is both the preference key and the "follow system"
        // value. For example, "modo_escuro" maps to MODE_NIGHT_YES, and any other value maps to
        // MODE_NIGHT_NO. The mode is set through AppCompatDelegate, so it applies to the whole
        // app.
        if (modo_tema.equals("modo_obter_do_sistema")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (modo_tema.equals("modo_escuro")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
