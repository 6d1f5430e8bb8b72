/*
 * Defines the SQLite schema of the fipe_ano_modelo table. It holds the column-name constants, the
 * projection array that FipeAnoModeloDAO passes to every query, and drop and create statements
 * built from those same constants.
 */
package br.com.cyvanix.consultatabelafipe.contract;

public class FipeAnoModeloContract {

    public static final String TABLE_NAME = "fipe_ano_modelo";
    public static final String OBJECT_NAME = "fipe_ano_modelo";
    public static String[] columns = new String[]{ Columns.ID, Columns.FIPE_MODELO, Columns.ANO_MODELO, Columns.FOTO, Columns.CODIGO_FIPE };
    public static String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    /**
     * ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite treats it as the rowid and may
     * reuse the id of a deleted highest row.
     */
    public static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ( "
            + Columns.ID + " INTEGER PRIMARY KEY, "
            + Columns.FIPE_MODELO + " TEXT, "
            + Columns.ANO_MODELO + " TEXT, "
            + Columns.FOTO + " TEXT, "
            + Columns.CODIGO_FIPE + " TEXT)";

    public static final class Columns {
        public static final String ID = "ID";
        public static final String FIPE_MODELO = "FIPE_MODELO";
        public static final String ANO_MODELO = "ANO_MODELO";
        public static final String FOTO = "FOTO";
        public static final String CODIGO_FIPE = "CODIGO_FIPE";
    }
}
