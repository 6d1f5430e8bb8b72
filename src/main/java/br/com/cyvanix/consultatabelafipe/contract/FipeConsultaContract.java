/*
 * Defines the SQLite schema of the fipe_consulta table: its column-name constants, the projection
 * array listing all fourteen columns, and the drop and create statements. The statements are built
 * by concatenating the constants, so renaming a constant changes the real column name in both DDL
 * and queries.
 */
package br.com.cyvanix.consultatabelafipe.contract;

public class FipeConsultaContract {

    public static final String TABLE_NAME = "fipe_consulta";
    public static final String OBJECT_NAME = "fipe_consulta";
    /**
     * The projection must name every column a row mapper reads by name; a column left out here
     * makes its index lookup fail.
     */
    public static String[] columns = new String[]{ Columns.ID, Columns.MARCA, Columns.MODELO, Columns.ANO_MODELO, Columns.CODIGO_FIPE, Columns.VALOR_FIPE, Columns.DATA_FIPE, Columns.COMBUSTIVEL, Columns.TS_INSCLUSAO, Columns.TIPO_VEICULO, Columns.MARCA_CODIGO_FIPE, Columns.MODELO_CODIGO_FIPE, Columns.ANO_MODELO_CODIGO_FIPE, Columns.JSON_HISTORICO_PRECOS };
    /**
     * IF EXISTS lets the drop run before the table was ever created without raising an error, so
     * drop followed by create works on a fresh or existing database.
     */
    public static String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    /**
     * Every column except ID has TEXT affinity, including VALOR_FIPE and DATA_FIPE, so SQL
     * comparisons and ORDER BY on them compare strings. For example, a text value "9" sorts after
     * "10".
     */
    public static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ( "
            + Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + Columns.MARCA + " TEXT, "
            + Columns.MODELO + " TEXT, "
            + Columns.ANO_MODELO + " TEXT, "
            + Columns.CODIGO_FIPE + " TEXT, "
            + Columns.VALOR_FIPE + " TEXT, "
            + Columns.DATA_FIPE + " TEXT, "
            + Columns.COMBUSTIVEL + " TEXT, "
            + Columns.TS_INSCLUSAO + " TEXT, "
            + Columns.TIPO_VEICULO + " TEXT, "
            + Columns.MARCA_CODIGO_FIPE + " TEXT, "
            + Columns.MODELO_CODIGO_FIPE + " TEXT, "
            + Columns.ANO_MODELO_CODIGO_FIPE + " TEXT, "
            + Columns.JSON_HISTORICO_PRECOS + " TEXT)";

    public static final class Columns {
        public static final String ID = "ID";
        public static final String MARCA = "MARCA";
        public static final String MODELO = "MODELO";
        public static final String ANO_MODELO = "ANO_MODELO";
        public static final String CODIGO_FIPE = "CODIGO_FIPE";
        public static final String VALOR_FIPE = "VALOR_FIPE";
        public static final String DATA_FIPE = "DATA_FIPE";
        public static final String COMBUSTIVEL = "COMBUSTIVEL";
        public static final String TS_INSCLUSAO = "TS_INSCLUSAO";
        public static final String TIPO_VEICULO = "TIPO_VEICULO";
        public static final String MARCA_CODIGO_FIPE = "MARCA_CODIGO_FIPE";
        public static final String MODELO_CODIGO_FIPE = "MODELO_CODIGO_FIPE";
        public static final String ANO_MODELO_CODIGO_FIPE = "ANO_MODELO_CODIGO_FIPE";
        public static final String JSON_HISTORICO_PRECOS = "JSON_HISTORICO_PRECOS";
    }
}
