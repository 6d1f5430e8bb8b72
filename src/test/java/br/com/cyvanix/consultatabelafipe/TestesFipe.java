package br.com.cyvanix.consultatabelafipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import br.com.cyvanix.consultatabelafipe.dao.FipeAnoModeloDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeMarcaDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeModeloDAO;
import br.com.cyvanix.consultatabelafipe.db.DBHelper;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.services.SeConsultaFipeReferenciaService;
import br.com.cyvanix.consultatabelafipe.services.SerConsultaFipeService;

/** Shared steps of the FIPE tests. */
class TestesFipe {

    /**
     * The DAO and DBHelper singletons outlive a test's application: start each test on its own.
     * Robolectric does not create the manifest's PicassoProvider, so Picasso gets its context here.
     */
    static void novoBanco(Application app) throws Exception {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(app).build());
        } catch (IllegalStateException jaExiste) {
        }
        Object[][] campos = {{FipeConsultaDAO.class, "instance"}, {FipeMarcaDAO.class, "instance"},
                {FipeModeloDAO.class, "INSTANCE"}, {FipeAnoModeloDAO.class, "instance"}, {DBHelper.class, "instance"}};
        for (Object[] c : campos) {
            Field f = ((Class<?>) c[0]).getDeclaredField((String) c[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** The brand catalogue, as the splash loads it. */
    static void carregarMarcas(Application app) {
        Intent intent = new Intent(app, SerConsultaFipeService.class).putExtra("ACTION_FIPE", "CARREGAR_MARCAS");
        ServidorStubTeste.Receptor receptor = new ServidorStubTeste.Receptor(app, SerConsultaFipeService.ACTION_STRING_ACTIVITY_FIPE);
        Robolectric.buildService(SerConsultaFipeService.class, intent).create().startCommand(0, 1);
        receptor.aguardar(i -> "MARCAS-CARREGADO".equals(i.getStringExtra(SerConsultaFipeService.KEY_INTENT_MESSEGE_FIPE)));
        app.unregisterReceiver(receptor);
    }

    /** Runs the next started SerConsultaFipeService as the host would and waits for its last broadcast. */
    static void executarServico(Application app) {
        Intent intent = shadowOf(app).getNextStartedService();
        ServidorStubTeste.Receptor receptor = new ServidorStubTeste.Receptor(app, SerConsultaFipeService.ACTION_STRING_ACTIVITY_FIPE);
        Robolectric.buildService(SerConsultaFipeService.class, intent).create().startCommand(0, 1);
        receptor.aguardar(i -> !SerConsultaFipeService.TIPO_MSG.EM_PROCESSAMENTO.equals(i.getStringExtra(SerConsultaFipeService.KEY_INTENT_TYPE_MSG)));
        app.unregisterReceiver(receptor);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the next started SeConsultaFipeReferenciaService and waits for its last broadcast. */
    static void executarServicoReferencia(Application app) {
        Intent intent = shadowOf(app).getNextStartedService();
        ServidorStubTeste.Receptor receptor = new ServidorStubTeste.Receptor(app, SeConsultaFipeReferenciaService.ACTION_STRING_ACTIVITY_FIPE_REF);
        Robolectric.buildService(SeConsultaFipeReferenciaService.class, intent).create().startCommand(0, 1);
        receptor.aguardar(i -> !"EM_PROCESSAMENTO".equals(i.getStringExtra(SeConsultaFipeReferenciaService.KEY_INTENT_TYPE_MSG_REF)));
        app.unregisterReceiver(receptor);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field and picks the list dialog's first item that starts with the text. */
    static void escolher(View campo, String texto) {
        campo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView lista = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            if (String.valueOf(lista.getAdapter().getItem(i)).startsWith(texto)) {
                lista.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(texto + " não está na lista");
    }

    /** Taps the row of a RecyclerView whose text starts with the given one. */
    static void clicarLinha(RecyclerView lista, String texto) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        lista.layout(0, 0, 480, 4000);
        for (int i = 0; i < lista.getChildCount(); i++) {
            View linha = lista.getChildAt(i);
            TextView t = linha.findViewById(R.id.text);
            if (t.getText().toString().startsWith(texto)) {
                linha.findViewById(R.id.linearLayoutClique).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(texto + " não está na lista");
    }

    /** A stored look-up of one of the stub table's vehicles (value as given, month julho de 2025). */
    static FipeConsulta salvar(Application app, String tipo, String codigoMarca, String marca, String codigoModelo, String modelo, String ano, String valor) {
        FipeConsulta c = new FipeConsulta(0, marca, modelo, ano.substring(0, 4) + " Gasolina", "000000-0", valor, "julho de 2025",
                "Gasolina", "2025-07-10 10:00:00", tipo, codigoMarca, codigoModelo, ano, null);
        FipeConsultaDAO.getInstance(app).save(c);
        return c;
    }

    static FipeConsulta salvarUno(Application app, String valor) {
        return salvar(app, "carros", "21", "Fiat", "4828", "Uno Mille 1.0 Fire/ F.Flex/ ECONOMY 4p", "2013-1", valor);
    }
}
