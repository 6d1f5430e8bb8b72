/*
 * Defines the SQLite schema of the multa table: its column-name constants, the projection array,
 * and drop and create statements built by concatenating those constants.
 */
package br.com.cyvanix.consultatabelafipe.contract;

public class MultaContract {

    public static final String TABLE_NAME = "multa";
    public static final String OBJECT_NAME = "multa";
    public static String[] columns = new String[]{ Columns.ID, Columns.ESTADO, Columns.UF, Columns.LINK, Columns.BANDEIRA, Columns.TS_INCLUSAO };
    public static String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    /**
     * Every column besides the autoincrement ID is TEXT, including TS_INCLUSAO. Any ordering by
     * that column in SQL is a string comparison, so it only sorts chronologically if values share
     * one fixed-width format.
     */
    public static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ( "
            + Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + Columns.ESTADO + " TEXT, "
            + Columns.UF + " TEXT, "
            + Columns.LINK + " TEXT, "
            + Columns.BANDEIRA + " TEXT, "
            + Columns.TS_INCLUSAO + " TEXT)";

    public static final class Columns {
        public static final String ID = "ID";
        public static final String ESTADO = "ESTADO";
        public static final String UF = "UF";
        public static final String LINK = "LINK";
        public static final String BANDEIRA = "BANDEIRA";
        public static final String TS_INCLUSAO = "TS_INCLUSAO";
    }
}
