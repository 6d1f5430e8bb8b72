package br.com.cyvanix.consultatabelafipe.utils;

import android.content.Context;

/**
 * Server addresses. The base of the app's own server comes from the Java system property
 * "consultatabelafipe.servidor" and the base of the WDAPI plate API from
 * "consultatabelafipe.wdapi", so a setting can point them elsewhere (for example at a server on
 * this machine). Both are read on every call and must end with "/".
 */
public class Config {

    public static final String PROP_SERVIDOR = "consultatabelafipe.servidor";
    public static final String PROP_WDAPI = "consultatabelafipe.wdapi";

    private static String getServidor() {
        return System.getProperty(PROP_SERVIDOR, "https://servidor.example/");
    }

    /** Remote settings (ads and the app's own notice). */
    public static String getUrlConfig(Context context) {
        return getServidor() + "config/";
    }

    /** FIPE price table API; the request is chosen by the "action" param. */
    public static String get_URL_API_FIPE() {
        return getServidor() + "fipe/";
    }

    /** Plate API of the app's own server (param "placa"). */
    public static String get_URL_API_PLACA() {
        return getServidor() + "placa/";
    }

    /** E-mail relay used by ServidorFuncService. */
    public static String get_URL_SERVIDOR_EMAIL() {
        return getServidor() + "email/";
    }

    /** WDAPI plate API; the plate and the token follow as path segments. */
    public static String get_URL_API_WDAPI() {
        return System.getProperty(PROP_WDAPI, "https://wdapi.com.br/placas/");
    }
}
