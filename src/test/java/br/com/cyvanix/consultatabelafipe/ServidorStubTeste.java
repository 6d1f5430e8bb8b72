package br.com.cyvanix.consultatabelafipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import br.com.cyvanix.consultatabelafipe.dao.FipeAnoModeloDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeMarcaDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeModeloDAO;
import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.db.DBHelper;
import br.com.cyvanix.consultatabelafipe.utils.Config;

import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.ServidorStub;

/**
 * Test helper: starts the stub server (stubs/stubserver) and points Config at it, points Config at
 * a server that answers one fixed reply or at nothing, gives a test a fresh database, runs a service
 * as the host does and waits for what the app's worker threads send (idling the main looper, at
 * most 10 s).
 */
public class ServidorStubTeste {

    private static HttpServer servidorFixo;

    /** The stub server, started once per JVM; Config points at it again on every call. */
    public static ServidorStub iniciar() {
        pararFixo();
        try {
            return ServidorStub.iniciarParaApp();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The DAO and DBHelper singletons outlive a test's application: start each test on its own.
     * Robolectric does not create the manifest's PicassoProvider, so Picasso gets its context here.
     */
    public static void novoBanco(Application app) throws Exception {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(app).build());
        } catch (IllegalStateException jaExiste) {
        }
        Object[][] campos = {{PlacaDAO.class, "instance"}, {FipeConsultaDAO.class, "instance"}, {FipeMarcaDAO.class, "instance"},
                {FipeModeloDAO.class, "INSTANCE"}, {FipeAnoModeloDAO.class, "instance"}, {DBHelper.class, "instance"}};
        for (Object[] c : campos) {
            Field f = ((Class<?>) c[0]).getDeclaredField((String) c[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        iniciar();
    }

    /** Runs the service as the host does; returns the first broadcast of the action that meets the condition. */
    public static Intent rodar(Application app, Intent servico, String acao, Predicate<Intent> fim) {
        Receptor receptor = new Receptor(app, acao);
        try {
            Robolectric.buildService(Class.forName(servico.getComponent().getClassName()).asSubclass(Service.class), servico)
                    .create().startCommand(0, 1);
            return receptor.aguardar(fim);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            app.unregisterReceiver(receptor);
        }
    }

    /** Points Config (both servers) at a server that answers every request with this status and body. */
    public static void servidorFixo(int status, String corpo) throws IOException {
        pararFixo();
        servidorFixo = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        servidorFixo.createContext("/", t -> {
            byte[] b = corpo.getBytes(StandardCharsets.UTF_8);
            t.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
            OutputStream out = t.getResponseBody();
            out.write(b);
            out.close();
        });
        servidorFixo.start();
        apontar("http://127.0.0.1:" + servidorFixo.getAddress().getPort() + "/");
    }

    private static void pararFixo() {
        if (servidorFixo != null) {
            servidorFixo.stop(0);
            servidorFixo = null;
        }
    }

    /** Points Config (both servers) at a loopback port where nothing listens. */
    public static void semServidor() throws IOException {
        ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int porta = s.getLocalPort();
        s.close();
        apontar("http://127.0.0.1:" + porta + "/");
    }

    private static void apontar(String base) {
        System.setProperty(Config.PROP_SERVIDOR, base);
        System.setProperty(Config.PROP_WDAPI, base + "wdapi/placas/");
    }

    /** No active network, so Utils.isOnline is false. */
    public static void semInternet(Context context) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void aguardar(BooleanSupplier condicao) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condição não atendida em 10 s");
    }

    /** Keeps every broadcast of one action. */
    public static class Receptor extends BroadcastReceiver {
        public final List<Intent> recebidos = new ArrayList<>();

        public Receptor(Context context, String action) {
            context.registerReceiver(this, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            recebidos.add(intent);
        }

        /** The first broadcast received that matches; waits for it (see aguardar). */
        public Intent aguardar(Predicate<Intent> condicao) {
            Intent[] achado = new Intent[1];
            try {
                ServidorStubTeste.aguardar(() -> {
                    for (Intent i : recebidos) {
                        if (condicao.test(i)) {
                            achado[0] = i;
                            return true;
                        }
                    }
                    return false;
                });
            } catch (AssertionError e) {
                throw new AssertionError("broadcast esperado não chegou; recebidos: " + extras(), e);
            }
            return achado[0];
        }

        private List<String> extras() {
            List<String> l = new ArrayList<>();
            for (Intent i : recebidos) {
                l.add(String.valueOf(i.getExtras()));
            }
            return l;
        }
    }
}
