package br.com.cyvanix.consultatabelafipe.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.contract.FipeMarcaContract;
import br.com.cyvanix.consultatabelafipe.db.DBHelper;
import br.com.cyvanix.consultatabelafipe.object.FipeMarca;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the fipe_marca table, with one shared instance over one open writable database.
 */
public class FipeMarcaDAO {
    private DBHelper dbHelper;
    private SQLiteDatabase db;
    private static FipeMarcaDAO instance;

    /**
     * Creates the single instance on first use. It keeps only the application context.
     */
    public static FipeMarcaDAO getInstance(Context ctx) {
        if (instance == null) {
            instance = new FipeMarcaDAO(ctx.getApplicationContext());
        }
        return instance;
    }
    // Construtor - inicializa os atributos dbHelper e db
    private FipeMarcaDAO(Context ctx) {
        dbHelper = DBHelper.getInstance(ctx);
        db = dbHelper.getWritableDatabase();

    }

    /**
     * Retorna uma página de FipeMarca do tipo de veículo, opcionalmente filtrada
     *
     * @return lista
     */
    public List<FipeMarca> list(String tipoVeiculo, String filtroPesquisa, int pageIndex, int itemsPerPage) {
        List<FipeMarca> lista = new ArrayList<FipeMarca>();

        String where = "( TIPO_VEICULO = ?)";
        String[] whereArgs = {String.valueOf(tipoVeiculo)};
        if (!Utils.nullToStr(filtroPesquisa).isEmpty()) {
            where = "( MARCA like ?) and  TIPO_VEICULO  = ?";
            // Substring match: "vo" becomes "%vo%". A null or empty filter leaves only the type
            // condition.
            whereArgs = new String[]{"%" + filtroPesquisa + "%", String.valueOf(tipoVeiculo)};
        }
        // Pages start at 1. Page 3 with 20 items gives offset 40 and the limit "40,20", which is
        // SQLite's offset,count form, so rows 41 to 60 are returned. Page 1 gives "0,20".
        int offsetNum = (pageIndex - 1) * itemsPerPage;
        String limit = offsetNum + "," + itemsPerPage;


        Log.i("OPA11","TESTE: "+where);
        Log.i("OPA11","LIMITE: "+limit);


        String[] colunas = FipeMarcaContract.columns;

        // No order by is given, so which brands land on each page follows the order in which
        // SQLite returns the rows.
        Cursor cursor = db.query(
                "fipe_marca", // Tabela utilizada
                colunas, // Colunas a serem retornadas
                where, // Clausula where
                whereArgs, // Atributos para interrogação no where
                null, // group by
                null, // having
                null, // order by
                limit); // limit


        try {
            if (cursor.moveToFirst()) {
                do {
                    lista.add(fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        Log.i("OPA11","TOTAL: "+lista.size());

        return lista;
    }

    /**
     * Uses the same filter as the paged list but returns every matching brand.
     */
    public List<FipeMarca> list(String tipoVeiculo, String filtroPesquisa) {
        List<FipeMarca> lista = new ArrayList<FipeMarca>();
        String where = "( TIPO_VEICULO = ?)";
        String[] whereArgs = {String.valueOf(tipoVeiculo)};
        if (!Utils.nullToStr(filtroPesquisa).isEmpty()) {
            where = "( MARCA like ?) and  TIPO_VEICULO  = ?";
            whereArgs = new String[]{"%" + filtroPesquisa + "%", String.valueOf(tipoVeiculo)};
        }


        Log.i("MARONE321","TESTE: "+where);


        String[] colunas = FipeMarcaContract.columns;

        Cursor cursor = db.query(
                "fipe_marca", // Tabela utilizada
                colunas, // Colunas a serem retornadas
                where, // Clausula where
                whereArgs, // Atributos para interrogação no where
                null, // group by
                null, // having
                null,null); // order by, limit


        try {
            if (cursor.moveToFirst()) {
                do {
                    lista.add(fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        return lista;
    }

    /**
     * Retorna lista de todos os FipeMarca
     *
     * @return lista
     */
    public List<FipeMarca> list() {
        List<FipeMarca> lista = new ArrayList<FipeMarca>();

        String[] colunas = FipeMarcaContract.columns;

        Cursor cursor = db.query(
                "fipe_marca", // Tabela utilizada
                colunas, // Colunas a serem retornadas
                null, // Clausula where
                null, // Atributos para interrogação no where
                null, // group by
                null, // having
                null); // order by

        try {
            if (cursor.moveToFirst()) {
                do {
                    lista.add(fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return lista;
    }

    /**
     * Retorna lista de FipeMarca conforme a clausula where
     *
     * @return lista
     */
    public List<FipeMarca> where(String where) {
        List<FipeMarca> lista = new ArrayList<FipeMarca>();

        String[] colunas = FipeMarcaContract.columns;

        // The caller's text is used as the where clause as is. A null where returns every row.
        Cursor cursor = db.query("fipe_marca", // Tabela utilizada
                colunas, // Colunas a serem retornadas
                where, // Clausula where
                null, // Atributos para interrogação no where
                null, // group by
                null, // having
                null); // order by

        try {
            if (cursor.moveToFirst()) {
                do {
                    lista.add(fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return lista;
    }

    /**
     * Retorna um FipeMarca pelo ID
     *
     * @return registro encontrado ou null
     */
    public FipeMarca objetct(int id) {
        FipeMarca fipeMarca = null;

        String where = "ID = ?";

        String[] whereArgs = {String.valueOf(id)};

        String[] colunas = FipeMarcaContract.columns;

        Cursor cursor = db.query(
                "fipe_marca", // Tabela utilizada
                colunas, // Colunas a serem retornadas
                where, // Clausula where
                whereArgs, // Atributos para interrogação no where
                null, // group by
                null, // having
                null); // order by

        try {
            // Keeps the last row read, and null when no row has this ID.
            if (cursor.moveToFirst()) {
                do {
                    fipeMarca = fromCursor(cursor);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return fipeMarca;
    }

    /**
     * Retorna um FipeMarca pelo código FIPE
     *
     * @return registro encontrado ou null
     */
    public FipeMarca objetctByCodigoFipe(String codigoFipe) {
        FipeMarca fipeMarca = null;

        String where = "CODIGO_FIPE = ?";

        // The code is bound as text. When several rows share it, the last one read is returned,
        // and null when none matches.
        String[] whereArgs = {String.valueOf(codigoFipe)};

        String[] colunas = FipeMarcaContract.columns;

        Cursor cursor = db.query(
                "fipe_marca", // Tabela utilizada
                colunas, // Colunas a serem retornadas
                where, // Clausula where
                whereArgs, // Atributos para interrogação no where
                null, // group by
                null, // having
                null); // order by

        try {
            if (cursor.moveToFirst()) {
                do {
                    fipeMarca = fromCursor(cursor);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return fipeMarca;
    }

    public void save(FipeMarca model) {
        ContentValues values = getContentValues(model);
        // Stores the id returned by insert in the model, which is -1 when the insert fails.
        model.setId((int) db.insert("fipe_marca", null, values));

    }

    public void updade(FipeMarca model) {
        ContentValues values = getContentValues(model);
        // Overwrites every mapped column of the row with this ID, including nulls.
        db.update("fipe_marca",
                values,
                "ID = ?",
                new String[]{String.valueOf(model.getId())});

    }

    /**
     * Deleta um registro da tabela de FipeMarca
     *
     * @param model
     */
    public void delete(FipeMarca model) {
        db.delete("fipe_marca", // Tabela utilizada
                "ID = ?", // Clausula where
                new String[]{String.valueOf(model.getId())}); // Atributos para interrogação no where
    }

    /**
     * Deleta todos os registros da tabela de FipeMarca
     */
    public void deleteAll() {
        // A null where clause deletes every row.
        db.delete("fipe_marca", // Tabela utilizada
                null, null); // Atributos para interrogação no where
    }

    /**
     * Retorna quantidade de registros de FipeMarca
     *
     * @return total
     */
    public int getTotal() {
        int total = 0;

        // Sql sera executado
        String sql = "select count(*) total from fipe_marca";

        Cursor cursor = db.rawQuery(sql, null);

        // count(*) always returns one row, read through the alias total.
        cursor.moveToNext();

        // Efetua a leitura pelo nome da coluna
        total = cursor.getInt(cursor.getColumnIndex("total"));
        cursor.close();

        return total;
    }

    /**
     * Retorna quantidade de registros de FipeMarca do tipo de veículo
     *
     * @return total
     */
    public int getTotalPorTipo(String tipoPesquisaFipe) {
        int total = 0;

        // Sql sera executado
        String sql = "select count(*) total from fipe_marca where  TIPO_VEICULO  = ?";

        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(tipoPesquisaFipe)});

        cursor.moveToNext();

        // Efetua a leitura pelo nome da coluna
        total = cursor.getInt(cursor.getColumnIndex("total"));
        cursor.close();

        return total;
    }

    /**
     * Retorna um registro carregado de FipeMarca
     *
     * @param cursor
     * @return registro carregado
     */
    private static FipeMarca fromCursor(Cursor cursor) {

        // Efetua a leitura pelo nome da coluna
        int id = cursor.getInt(cursor.getColumnIndex("ID"));
        // CODIGO_FIPE is read as an int here, while lookups bind it as a String. A NULL code reads
        // as 0.
        int codigoFipe = cursor.getInt(cursor.getColumnIndex("CODIGO_FIPE"));
        String tipoVeiculo = cursor.getString(cursor.getColumnIndex("TIPO_VEICULO"));
        String marca = cursor.getString(cursor.getColumnIndex("MARCA"));
        String foto = cursor.getString(cursor.getColumnIndex("FOTO"));

        // Define atributos em um novo registro
        FipeMarca model = new FipeMarca();
        model.setId(id);
        model.setCodigoFipe(codigoFipe);
        model.setTipoVeiculo(tipoVeiculo);
        model.setMarca(marca);
        model.setFoto(foto);

        return model;
    }

    /**
     * ID is omitted so the database assigns it on insert and update leaves it unchanged.
     */
    private ContentValues getContentValues(FipeMarca model) {
        ContentValues values = new ContentValues();
        values.put("CODIGO_FIPE", model.getCodigoFipe());
        values.put("TIPO_VEICULO", model.getTipoVeiculo());
        values.put("MARCA", model.getMarca());
        values.put("FOTO", model.getFoto());

        return values;
    }

}
