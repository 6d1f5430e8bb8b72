package br.com.cyvanix.consultatabelafipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.services.SeConsultaFipeReferenciaService;
import br.com.cyvanix.consultatabelafipe.services.SerConsultaFipeService;

/** Shared steps of the FIPE tests. */
public class TestesFipe {

    /** Runs the SerConsultaFipeService of this intent as the host would and returns its final broadcast. */
    public static Intent rodar(Application app, Intent servico) {
        Intent r = ServidorStubTeste.rodar(app, servico, SerConsultaFipeService.ACTION_STRING_ACTIVITY_FIPE,
                i -> !SerConsultaFipeService.TIPO_MSG.EM_PROCESSAMENTO.equals(i.getStringExtra(SerConsultaFipeService.KEY_INTENT_TYPE_MSG)));
        shadowOf(Looper.getMainLooper()).idle();
        return r;
    }

    /** The same for SeConsultaFipeReferenciaService. */
    public static Intent rodarReferencia(Application app, Intent servico) {
        Intent r = ServidorStubTeste.rodar(app, servico, SeConsultaFipeReferenciaService.ACTION_STRING_ACTIVITY_FIPE_REF,
                i -> !"EM_PROCESSAMENTO".equals(i.getStringExtra(SeConsultaFipeReferenciaService.KEY_INTENT_TYPE_MSG_REF)));
        shadowOf(Looper.getMainLooper()).idle();
        return r;
    }

    /** The brand catalogue, as the splash loads it. */
    static void carregarMarcas(Application app) {
        Intent intent = new Intent(app, SerConsultaFipeService.class).putExtra("ACTION_FIPE", "CARREGAR_MARCAS");
        assertEquals("MARCAS-CARREGADO", rodar(app, intent).getStringExtra(SerConsultaFipeService.KEY_INTENT_MESSEGE_FIPE));
    }

    /** Taps the field and picks the list dialog's first item that starts with the text. */
    static void escolher(View campo, String texto) {
        campo.performClick();
        escolherNoDialogo(texto);
    }

    /** Picks the latest list dialog's first item that starts with the text. */
    static void escolherNoDialogo(String texto) {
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
    public static FipeConsulta salvar(Application app, String tipo, String codigoMarca, String marca, String codigoModelo, String modelo, String ano, String valor) {
        FipeConsulta c = new FipeConsulta(0, marca, modelo, ano.substring(0, 4) + " Gasolina", "000000-0", valor, "julho de 2025",
                "Gasolina", "2025-07-10 10:00:00", tipo, codigoMarca, codigoModelo, ano, null);
        FipeConsultaDAO.getInstance(app).save(c);
        return c;
    }

    public static FipeConsulta salvarUno(Application app, String valor) {
        return salvar(app, "carros", "21", "Fiat", "4828", "Uno Mille 1.0 Fire/ F.Flex/ ECONOMY 4p", "2013-1", valor);
    }
}
