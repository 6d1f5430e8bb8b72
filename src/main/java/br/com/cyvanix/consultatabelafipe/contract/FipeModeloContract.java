/*
 * Defines the SQLite schema of the fipe_modelo table. It holds the column-name constants, a
 * projection array of all nine columns, and drop and create statements that concatenate those
 * constants. Any column added to the DDL must also go into the projection before a mapper can read
 * it by name.
 */
package br.com.cyvanix.consultatabelafipe.contract;

public class FipeModeloContract {

    public static final String TABLE_NAME = "fipe_modelo";
    public static final String OBJECT_NAME = "fipe_modelo";
    /**
     * The four PESQUISA_ columns are part of the projection, so every query made with this array
     * returns them with each row.
     */
    public static String[] columns = new String[]{ Columns.ID, Columns.FIPE_MARCA, Columns.MODELO, Columns.FOTO, Columns.CODIGO_FIPE, Columns.PESQUISA_TS, Columns.PESQUISA_ANO_MODELO, Columns.PESQUISA_MARCA, Columns.PESQUISA_TIPO_VEICULO };
    public static String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    /**
     * AUTOINCREMENT makes SQLite hand out ids that only grow and are never reused after a delete.
     * Every column other than ID is TEXT.
     */
    public static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ( "
            + Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + Columns.FIPE_MARCA + " TEXT, "
            + Columns.MODELO + " TEXT, "
            + Columns.FOTO + " TEXT, "
            + Columns.CODIGO_FIPE + " TEXT, "
            + Columns.PESQUISA_TS + " TEXT, "
            + Columns.PESQUISA_ANO_MODELO + " TEXT, "
            + Columns.PESQUISA_MARCA + " TEXT, "
            + Columns.PESQUISA_TIPO_VEICULO + " TEXT)";

    public static final class Columns {
        public static final String ID = "ID";
        public static final String FIPE_MARCA = "FIPE_MARCA";
        public static final String MODELO = "MODELO";
        public static final String FOTO = "FOTO";
        public static final String CODIGO_FIPE = "CODIGO_FIPE";
        public static final String PESQUISA_TS = "PESQUISA_TS";
        public static final String PESQUISA_ANO_MODELO = "PESQUISA_ANO_MODELO";
        public static final String PESQUISA_MARCA = "PESQUISA_MARCA";
        public static final String PESQUISA_TIPO_VEICULO = "PESQUISA_TIPO_VEICULO";
    }
}
