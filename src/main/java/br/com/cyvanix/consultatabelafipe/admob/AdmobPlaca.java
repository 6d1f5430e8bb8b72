/*
 * Holds process-wide ad settings as static fields: a logging switch and tag, on/off switches per
 * ad slot, ad unit ids, and timing and click counters. The fields are mutable and shared, and the
 * banner managers read the flBannerCarregar values each time a slot is attempted, so a change
 * applies to the next attempt.
 */
package br.com.cyvanix.consultatabelafipe.admob;

import java.util.Date;

public class AdmobPlaca {

    /**
     * Turns on the managers' Logcat output, written under TAG.
     */
    public static boolean debug = false;
    public static final String TAG = "admobAnuncio";

    /**
     * Setting a banner switch to false makes both banner managers skip that slot and fall through
     * to the next.
     */
    public static boolean flBannerCarregar1 = true, flBannerCarregar2 = true, flBannerCarregar3 = true,
            flInterstitial1 = true, flInterstitial2 = true,
            flOpenAdSplash1 = true, flOpenAdSplash2 = true,
            flMenuBottonShowMinhaNotificacao = false,
            flVideoPremiadoParaConsultarPlaca = true;

    public static final String open_ads_splash_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String open_ads_splash_2 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static final String interstitial_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static final String interstitial_2 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static final String ad_premiado_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String ad_premiado_2 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static int tempoSegundosAumentarAposClique1 = 60, tempoShowAnuncioSeconds1 = 30,
    tempoSegundosAumentarAposClique2 = 60, tempoShowAnuncioSeconds2 = 30;

    public static boolean showAnuncio = true;
    public static int anuncioTotalClique = 0;
    /**
     * Null until assigned, since no initial value is given.
     */
    public static Date dateShowAnuncio1, dateShowAnuncio2;

}
