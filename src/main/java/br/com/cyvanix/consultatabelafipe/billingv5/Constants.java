package br.com.cyvanix.consultatabelafipe.billingv5;

/**
 * These product IDs must match the subscriptions configured in Google Play.
 */
public class Constants {

    // SKUs for our products: mensal, trimestral ou anual
    public static final String SKU_DELAROY_MONTHLY = "placa_fipe_mensal";
    public static final String SKU_DELAROY_THREEMONTH = "placa_fipe_trimestral";
    public static final String SKU_DELAROY_YEARLY = "placa_fipe_anual";

}
