/*
 * Defines the SQLite schema of the fipe_referencia table: a three-column layout (ID, CODIGO, MES),
 * its projection array, and the drop and create statements.
 */
package br.com.cyvanix.consultatabelafipe.contract;

public class FipeReferenciaContract {

    public static final String TABLE_NAME = "fipe_referencia";
    public static final String OBJECT_NAME = "fipe_referencia";
    public static String[] columns = new String[]{ Columns.ID, Columns.CODIGO, Columns.MES };
    public static String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    /**
     * CODIGO has INTEGER affinity and MES TEXT, so a CODIGO bound as a string such as "250" is
     * stored and compared as the number 250.
     */
    public static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ( "
            + Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + Columns.CODIGO + " INTEGER, "
            + Columns.MES + " TEXT)";

    public static final class Columns {
        public static final String ID = "ID";
        public static final String CODIGO = "CODIGO";
        public static final String MES = "MES";
    }
}
