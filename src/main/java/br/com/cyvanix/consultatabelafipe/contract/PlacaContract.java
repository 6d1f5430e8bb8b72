/*
 * Defines the SQLite schema of the placa table: its column-name constants, a seven-column
 * projection array, and the drop and create statements. Changing a constant here renames the
 * column in both the DDL and every query that uses it.
 */
package br.com.cyvanix.consultatabelafipe.contract;

public class PlacaContract {

    public static final String TABLE_NAME = "placa";
    public static final String OBJECT_NAME = "placa";
    public static String[] columns = new String[]{ Columns.ID, Columns.PLACA, Columns.MARCA, Columns.MODELO, Columns.CHASSI, Columns.DATA_CONSULTA, Columns.JSON };
    public static String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    /**
     * DATA_CONSULTA and JSON are plain TEXT columns, so SQLite does not validate any date or JSON
     * content placed in them.
     */
    public static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ( "
            + Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + Columns.PLACA + " TEXT, "
            + Columns.MARCA + " TEXT, "
            + Columns.MODELO + " TEXT, "
            + Columns.CHASSI + " TEXT, "
            + Columns.DATA_CONSULTA + " TEXT, "
            + Columns.JSON + " TEXT)";

    public static final class Columns {
        public static final String ID = "ID";
        public static final String PLACA = "PLACA";
        public static final String MARCA = "MARCA";
        public static final String MODELO = "MODELO";
        public static final String CHASSI = "CHASSI";
        public static final String DATA_CONSULTA = "DATA_CONSULTA";
        public static final String JSON = "JSON";
    }
}
