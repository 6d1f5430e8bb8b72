package br.com.cyvanix.consultatabelafipe;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import br.com.cyvanix.consultatabelafipe.utils.Config;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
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
 * a server that answers one fixed reply or at nothing, and waits for what the app's worker threads
 * send (idling the main looper, at most 10 s).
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
