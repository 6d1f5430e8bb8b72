/*
 * Provides the create, read, update and delete calls for the fipe_ano_modelo table. A single
 * lazily created instance opens a writable database through DBHelper and keeps it for every call.
 * Each read runs a query with the contract's full projection and turns each row into a
 * FipeAnoModelo through fromCursor. Each write builds its values with getContentValues and
 * addresses rows by ID.
 */
package br.com.cyvanix.consultatabelafipe.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.cyvanix.consultatabelafipe.contract.FipeAnoModeloContract;
import br.com.cyvanix.consultatabelafipe.db.DBHelper;
import br.com.cyvanix.consultatabelafipe.object.FipeAnoModelo;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FipeAnoModeloDAO {

    /**
     * Shared instance, created on the first getInstance call and kept for the life of the process.
     */
    private static FipeAnoModeloDAO instance;
    private SQLiteDatabase db;
    private DBHelper dbHelper;

    public static FipeAnoModeloDAO getInstance(Context context) {
        if (instance == null) {
            // Passing the application context keeps the cached singleton from holding on to a
            // shorter-lived context such as an activity.
            instance = new FipeAnoModeloDAO(context.getApplicationContext());
        }
        return instance;
    }

    private FipeAnoModeloDAO(Context context) {
        this.dbHelper = DBHelper.getInstance(context);
        // Opened once and reused by every method. Nothing in this class closes it.
        this.db = this.dbHelper.getWritableDatabase();
    }

    public List<FipeAnoModelo> list(String fipeModelo, String anoModelo) {

        List<FipeAnoModelo> lista = new ArrayList<>();
        String condicao;
        String[] argumentos;
        // Without a year, filter only by model; otherwise also match the year partially
        if (Utils.nullToStr(anoModelo).isEmpty()) {
            condicao = "( " + FipeAnoModeloContract.Columns.FIPE_MODELO + " = ?)";
            // String.valueOf on a null model yields the text "null", so a null model matches only
            // rows whose FIPE_MODELO is literally "null".
            argumentos = new String[]{String.valueOf(fipeModelo)};
        } else {
            condicao = "( " + FipeAnoModeloContract.Columns.ANO_MODELO + " like ?) and  " + FipeAnoModeloContract.Columns.FIPE_MODELO + "  = ?";
            // The year is wrapped in wildcards, so anoModelo "15" becomes "%15%" and matches any
            // ANO_MODELO text containing 15.
            argumentos = new String[]{"%" + anoModelo + "%", String.valueOf(fipeModelo)};
        }

        Cursor cursor = db.query(FipeAnoModeloContract.TABLE_NAME, FipeAnoModeloContract.columns, condicao, argumentos, null, null, null);

        try {
            // An empty result returns an empty list, not null. The finally block closes the cursor
            // even if mapping a row throws.
            if (cursor.moveToFirst()) {
                do {
                    lista.add(fromCursor(cursor));
                } while( cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        return lista;
    }

    public List<FipeAnoModelo> list() {

        List<FipeAnoModelo> lista = new ArrayList<>();
        Cursor cursor = db.query(FipeAnoModeloContract.TABLE_NAME, FipeAnoModeloContract.columns, null, null, null, null, null);

        try {
            if (cursor.moveToFirst()) {
                do {
                    lista.add(fromCursor(cursor));
                } while( cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        return lista;
    }

    /**
     * The caller's text becomes the WHERE clause as is, with no bound arguments, so a ?
     * placeholder in it would have no value to bind. A null condition returns every row.
     */
    public List<FipeAnoModelo> where(String condicao) {

        List<FipeAnoModelo> lista = new ArrayList<>();
        Cursor cursor = db.query(FipeAnoModeloContract.TABLE_NAME, FipeAnoModeloContract.columns, condicao, null, null, null, null);

        try {
            if (cursor.moveToFirst()) {
                do {
                    lista.add(fromCursor(cursor));
                } while( cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        return lista;
    }

    /**
     * Returns null when no row has this id. Because ID is the primary key, at most one row can
     * match.
     */
    public FipeAnoModelo objetct(int id) {

        Cursor cursor = db.query(FipeAnoModeloContract.TABLE_NAME, FipeAnoModeloContract.columns, FipeAnoModeloContract.Columns.ID + " = ?", new String[]{String.valueOf(id)}, null, null, null);
        FipeAnoModelo fipeAnoModelo = null;

        try {
            if (cursor.moveToFirst()) {
                do {
                    fipeAnoModelo = fromCursor(cursor);
                } while( cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        return fipeAnoModelo;
    }

    /**
     * Returns null when no row matches both the model and the code.
     */
    public FipeAnoModelo objetctByCodigoFipe(String fipeModelo, String codigoFipe) {

        Cursor cursor = db.query(FipeAnoModeloContract.TABLE_NAME, FipeAnoModeloContract.columns, FipeAnoModeloContract.Columns.FIPE_MODELO + " = ? and " + FipeAnoModeloContract.Columns.CODIGO_FIPE + " = ? ", new String[]{String.valueOf(fipeModelo), codigoFipe}, null, null, null);
        FipeAnoModelo fipeAnoModelo = null;

        // Keeps the last matching row
        try {
            if (cursor.moveToFirst()) {
                do {
                    fipeAnoModelo = fromCursor(cursor);
                } while( cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        return fipeAnoModelo;
    }

    public void save(FipeAnoModelo fipeAnoModelo) {
        ContentValues valores = getContentValues(fipeAnoModelo);
        // insert returns the new rowid, or -1 on failure, so a failed save leaves the object with
        // id -1. The long rowid is narrowed to int.
        fipeAnoModelo.setId((int) db.insert(FipeAnoModeloContract.TABLE_NAME, null, valores));
    }

    /**
     * Matches on the object's id. Since ID is not among the values, the key itself never changes,
     * and an id with no row updates nothing.
     */
    public void updade(FipeAnoModelo fipeAnoModelo) {
        ContentValues valores = getContentValues(fipeAnoModelo);
        db.update(FipeAnoModeloContract.TABLE_NAME, valores, FipeAnoModeloContract.Columns.ID + " = ?", new String[]{String.valueOf(fipeAnoModelo.getId())});
    }

    /**
     * Removes at most the one row whose ID equals the object's id. The object itself is left
     * unchanged.
     */
    public void delete(FipeAnoModelo fipeAnoModelo) {
        db.delete(FipeAnoModeloContract.TABLE_NAME, FipeAnoModeloContract.Columns.ID + " = ?", new String[]{String.valueOf(fipeAnoModelo.getId())});
    }

    public void deleteAll() {
        db.delete(FipeAnoModeloContract.TABLE_NAME, null, null);
    }

    public int getTotal() {
        // count(*) always returns exactly one row, even on an empty table, so the single
        // moveToNext lands on it. The alias total is what getColumnIndex looks up.
        Cursor cursor = db.rawQuery("select count(*) total from " + FipeAnoModeloContract.TABLE_NAME, null);
        cursor.moveToNext();
        int total = cursor.getInt(cursor.getColumnIndex("total"));
        cursor.close();
        return total;
    }

    public int getTotalDoModelo(String fipeModelo) {
        // Same single-row count, restricted to one model. The model goes through String.valueOf,
        // so null counts rows holding the text "null".
        Cursor cursor = db.rawQuery("select count(*) total from " + FipeAnoModeloContract.TABLE_NAME + " where " + FipeAnoModeloContract.Columns.FIPE_MODELO + " = ?", new String[]{String.valueOf(fipeModelo)});
        cursor.moveToNext();
        int total = cursor.getInt(cursor.getColumnIndex("total"));
        cursor.close();
        return total;
    }

    /**
     * Reads each column by name, so the cursor's projection must include all five contract
     * columns; every query here passes FipeAnoModeloContract.columns.
     */
    private static FipeAnoModelo fromCursor(Cursor cursor) {

        int id = cursor.getInt(cursor.getColumnIndex(FipeAnoModeloContract.Columns.ID));
        String fipeModelo = cursor.getString(cursor.getColumnIndex(FipeAnoModeloContract.Columns.FIPE_MODELO));
        String anoModelo = cursor.getString(cursor.getColumnIndex(FipeAnoModeloContract.Columns.ANO_MODELO));
        String foto = cursor.getString(cursor.getColumnIndex(FipeAnoModeloContract.Columns.FOTO));
        String codigoFipe = cursor.getString(cursor.getColumnIndex(FipeAnoModeloContract.Columns.CODIGO_FIPE));

        FipeAnoModelo fipeAnoModelo = new FipeAnoModelo();

        fipeAnoModelo.setId(id);
        fipeAnoModelo.setFipeModelo(fipeModelo);
        fipeAnoModelo.setAnoModelo(anoModelo);
        fipeAnoModelo.setFoto(foto);
        fipeAnoModelo.setCodigoFipe(codigoFipe);

        return fipeAnoModelo;
    }

    /**
     * ID is left out, so insert lets SQLite assign it, and update keeps the row's existing key.
     */
    private ContentValues getContentValues(FipeAnoModelo fipeAnoModelo) {
        ContentValues valores = new ContentValues();

        valores.put(FipeAnoModeloContract.Columns.FIPE_MODELO, fipeAnoModelo.getFipeModelo());
        valores.put(FipeAnoModeloContract.Columns.ANO_MODELO, fipeAnoModelo.getAnoModelo());
        valores.put(FipeAnoModeloContract.Columns.FOTO, fipeAnoModelo.getFoto());
        valores.put(FipeAnoModeloContract.Columns.CODIGO_FIPE, fipeAnoModelo.getCodigoFipe());

        return valores;
    }
}
