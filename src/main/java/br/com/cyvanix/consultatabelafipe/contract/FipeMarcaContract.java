/*
 * Defines the SQLite schema of the fipe_marca table: its column-name constants, its projection
 * array, and drop and create statements built from those constants.
 */
package br.com.cyvanix.consultatabelafipe.contract;

public class FipeMarcaContract {

    public static final String TABLE_NAME = "fipe_marca";
    public static final String OBJECT_NAME = "fipe_marca";
    public static String[] columns = new String[]{ Columns.ID, Columns.CODIGO_FIPE, Columns.TIPO_VEICULO, Columns.MARCA, Columns.FOTO };
    public static String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    /**
     * CODIGO_FIPE is INTEGER here, while the other tables declare their CODIGO_FIPE as TEXT.
     * Values stored here therefore compare numerically.
     */
    public static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ( "
            + Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + Columns.CODIGO_FIPE + " INTEGER, "
            + Columns.TIPO_VEICULO + " TEXT, "
            + Columns.MARCA + " TEXT, "
            + Columns.FOTO + " TEXT)";

    public static final class Columns {
        public static final String ID = "ID";
        public static final String CODIGO_FIPE = "CODIGO_FIPE";
        public static final String TIPO_VEICULO = "TIPO_VEICULO";
        public static final String MARCA = "MARCA";
        public static final String FOTO = "FOTO";
    }
}
