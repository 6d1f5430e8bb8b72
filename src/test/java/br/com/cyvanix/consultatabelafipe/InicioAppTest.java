/*
 * Robolectric tests of app start-up: the splash screen, the first-run walkthrough, the screen
 * picked for later starts, and the subscription check. Each activity a test builds goes through
 * abrir, which keeps its controller in abertas. idle() then destroys the activities that finished,
 * and tearDown finishes and destroys the rest. The launcher is resolved from the manifest, and the
 * looper is advanced 13 seconds so the splash timer fires. Purchases are held in a static list on
 * BillingClient, reached by reflection; it is cleared before each test, and one test adds to it.
 */
package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.billingv5.MainSubscribeActivity;
import br.com.cyvanix.consultatabelafipe.preferences.AssinaturaPreference;
import br.com.cyvanix.consultatabelafipe.preferences.PreferenceBemVindoQuebraConsultaPlaca;
import br.com.cyvanix.consultatabelafipe.utils.UtilsListBottomSheetDialog;

/** Start of the app: splash, first-run walkthrough, start screen and the subscription check. */
@RunWith(RobolectricTestRunner.class)
public class InicioAppTest {

    private Application app;
    /**
     * Controllers of activities still alive, in the order they were opened.
     */
    private final List<ActivityController<?>> abertas = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The list is static, so a purchase added by one test would otherwise still be there for
        // the next.
        compras().clear();
        ConfiguracoesTest.esquecerTelasAbertas();
    }

    @Test
    public void primeiroInicioMostraPassosEAbreMenu() {
        // With no walkthrough flag saved, the splash leads to the walkthrough.
        Activity bemVindo = seguir(abrirLauncher(), BemVindoConsultaFipePlacaActivity.class);
        View pular = bemVindo.findViewById(R.id.buttonPular);
        // Eight skips pass every step. Idling after each click lets the last one finish the
        // walkthrough and have it destroyed.
        for (int i = 0; i < 8; i++) {
            pular.performClick();
            idle();
        }
        // This is the same flag the third test sets to skip the walkthrough.
        assertTrue(new PreferenceBemVindoQuebraConsultaPlaca(app).isShowTelaBemVindoQuebraConsultaPlaca());
        assertTrue(bemVindo.isFinishing());
        seguir(bemVindo, AppMenuFipePlacaActivity.class);
    }

    @Test
    public void temaEscolhidoNosPassosValeESeGuarda() {
        Activity bemVindo = seguir(abrirLauncher(), BemVindoConsultaFipePlacaActivity.class);
        // Seven skips stop on the step that shows the theme button.
        for (int i = 0; i < 7; i++) {
            bemVindo.findViewById(R.id.buttonPular).performClick();
            idle();
        }
        bemVindo.findViewById(R.id.buttonTema).performClick();
        idle();
        UtilsListBottomSheetDialog temas = MenuAppTest.fragmento(bemVindo, UtilsListBottomSheetDialog.class);
        TestesFipe.clicarLinha(temas.getView().findViewById(R.id.list), "Escuro");
        idle();
        // The choice is stored under "modo_obter_do_sistema" as "modo_escuro", and the app-wide
        // night mode is set to YES at the same time.
        assertEquals("modo_escuro", PreferenceManager.getDefaultSharedPreferences(app).getString("modo_obter_do_sistema", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void inicioSeguinteConfereAssinaturaEAbreTelaEscolhida() {
        // Marking the walkthrough as seen makes the splash go straight to the chosen screen.
        PreferenceBemVindoQuebraConsultaPlaca visto = new PreferenceBemVindoQuebraConsultaPlaca(app);
        visto.setShowTelaBemVindoQuebraConsultaPlaca(true);
        visto.save();
        // premium left from an ended subscription: the check clears it
        AssinaturaPreference antiga = new AssinaturaPreference(app);
        antiga.setAssinatura(true);
        antiga.save();
        // the screen shown last stores itself for "last opened"
        abrir(AppGasolinOuEtanolActivity.class, null);
        // Each row pairs a value saved under "aba_placa" with the screen the splash must open. The
        // null row must stay first: it writes nothing, so the key is still unset and the default,
        // the FIPE table screen, is expected. "aba_altima_selecionada" expects the screen opened
        // above.
        Object[][] casos = {
                {null, AppTabelaFipeActivity.class},
                {"aba_placa", AppConsultaPlacaDoVeiculoActivity.class},
                {"aba_fipe", AppTabelaFipeActivity.class},
                {"aba_multa", AppConsultaDebitoMultaActivity.class},
                {"aba_alcool_ou_gasolina", AppGasolinOuEtanolActivity.class},
                {"aba_menu", AppMenuFipePlacaActivity.class},
                {"aba_altima_selecionada", AppGasolinOuEtanolActivity.class},
        };
        for (Object[] caso : casos) {
            if (caso[0] != null) {
                // commit() writes synchronously, so the splash built next reads the new value.
                PreferenceManager.getDefaultSharedPreferences(app).edit().putString("aba_placa", (String) caso[0]).commit();
            }
            Activity splash = abrirLauncher();
            Intent tela = shadowOf(splash).getNextStartedActivity();
            assertEquals(String.valueOf(caso[0]), ((Class<?>) caso[1]).getName(), tela.getComponent().getClassName());
            // On each start the splash also opens the subscription check, whose result is asserted
            // below.
            Activity conferencia = seguir(splash, MainSubscribeActivity.class);
            assertTrue(conferencia.isFinishing());
            // With no purchase in the list, the check clears the premium flag left from before and
            // keeps ads on.
            assertFalse(new AssinaturaPreference(app).isAssinatura());
            assertTrue(AdmobPlaca.showAnuncio);
        }
    }

    @Test
    public void assinaturaPeloMenuListaPlanosEAssinarIndisponivel() {
        Activity assinar = abrirAssinaturaPeloMenu();
        View anual = assinar.findViewById(R.id.linearLayoutPlanoAnual);
        // The plan view's tag holds its product id.
        assertEquals("placa_fipe_anual", anual.getTag());
        anual.performClick();
        // The selected plan is shown by a changed background drawable, read from the drawable's
        // source resource.
        assertEquals(R.drawable.border_arrendondadas_sel_assinatura, shadowOf(anual.getBackground()).getCreatedFromResId());
        assinar.findViewById(R.id.btnSubscribe).performClick();
        // Subscribing shows the billing result "BILLING_UNAVAILABLE" in a toast, and the premium
        // flag stays off.
        assertEquals("BILLING_UNAVAILABLE", ShadowToast.getTextOfLatestToast());
        assertFalse(new AssinaturaPreference(app).isAssinatura());
        assertTrue(AdmobPlaca.showAnuncio);
    }

    @Test
    public void compraPresenteTornaPremiumSemAnuncios() throws Exception {
        // The purchase, acknowledged and auto-renewing, is added before the screen opens, so the
        // check finds it when it runs.
        compras().add(new Purchase("{\"purchaseToken\":\"t1\",\"purchaseTime\":1700000000000,\"acknowledged\":true,\"autoRenewing\":true}", "assinatura-1"));
        Activity assinar = abrirAssinaturaPeloMenu();
        assertTrue(new AssinaturaPreference(app).isAssinatura());
        assertFalse(AdmobPlaca.showAnuncio);
        // A premium user sees the premium panel instead of the subscribe buttons.
        assertEquals(View.VISIBLE, assinar.findViewById(R.id.linearActionPremium).getVisibility());
        assertEquals(View.GONE, assinar.findViewById(R.id.linearLayoutButtonSeInscrever).getVisibility());
    }

    private Activity abrirAssinaturaPeloMenu() {
        Activity menu = abrir(AppMenuFipePlacaActivity.class, null);
        MenuAppTest.clicarItem(menu, R.id.recycler_view_appmenu_menu, 0);
        return seguir(menu, MainSubscribeActivity.class);
    }

    /** Runs what is due on the main looper, then destroys the activities that finished, as the system does. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        encerrarFinalizadas();
    }

    private void encerrarFinalizadas() {
        // An explicit iterator is used so finished controllers can be removed while looping
        // without a ConcurrentModificationException.
        for (Iterator<ActivityController<?>> it = abertas.iterator(); it.hasNext(); ) {
            ActivityController<?> c = it.next();
            if (c.get().isFinishing()) {
                // Runs the lifecycle the system would, pause, stop and then destroy, for an
                // activity that called finish().
                c.pause().stop().destroy();
                it.remove();
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        // Finishing every remaining activity first lets encerrarFinalizadas destroy them all and
        // empty the list.
        for (ActivityController<?> c : abertas) {
            c.get().finish();
        }
        encerrarFinalizadas();
        ConfiguracoesTest.esquecerTelasAbertas();
    }

    @SuppressWarnings("unchecked")
    private static List<Purchase> compras() throws Exception {
        // field.get(null) works only because "compras" is static. A missing field throws
        // NoSuchFieldException, which fails the test.
        Field f = BillingClient.class.getDeclaredField("compras");
        f.setAccessible(true);
        return (List<Purchase>) f.get(null);
    }

    private <T extends Activity> T abrir(Class<T> cls, Intent it) {
        // setup() takes the activity through create, start and resume. Its controller is kept so
        // idle() can destroy it later.
        ActivityController<T> c = Robolectric.buildActivity(cls, it).setup();
        abertas.add(c);
        idle();
        return c.get();
    }

    /** The launcher activity, resolved from the manifest and started as a phone starts it; its timer runs out. */
    private Activity abrirLauncher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        try {
            Activity splash = abrir(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher);
            // The 13-second advance lets the splash's delayed work run. The activities it finishes
            // are destroyed next, because idleFor does not call encerrarFinalizadas.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
            encerrarFinalizadas();
            return splash;
        } catch (ClassNotFoundException e) {
            // A launcher name in the manifest with no matching class fails the test.
            throw new AssertionError(e);
        }
    }

    /** Takes the activity last started, checks its class and runs it. */
    private Activity seguir(Activity de, Class<? extends Activity> esperada) {
        // Fails if the activity started, consumed here, is not of the expected class. It is then
        // built from that same intent, so its extras arrive.
        Intent it = shadowOf(de).getNextStartedActivity();
        assertEquals(esperada.getName(), it.getComponent().getClassName());
        return abrir(esperada, it);
    }
}
