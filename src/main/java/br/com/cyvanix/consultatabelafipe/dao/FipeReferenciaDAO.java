/*
 * Reads and writes rows of the fipe_referencia table as FipeReferencia objects through one
 * writable SQLiteDatabase that is opened when the singleton is first built. Every query copies
 * each cursor row into a new object with fromCursor and closes the cursor in a finally block.
 * Writes turn an object into ContentValues with getContentValues and target an existing row by its
 * ID column.
 */
package br.com.cyvanix.consultatabelafipe.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.cyvanix.consultatabelafipe.contract.FipeReferenciaContract;
import br.com.cyvanix.consultatabelafipe.db.DBHelper;
import br.com.cyvanix.consultatabelafipe.object.FipeReferencia;

import java.util.ArrayList;
import java.util.List;

public class FipeReferenciaDAO {
    /**
     * Created lazily by getInstance and then reused for the rest of the process.
     */
    private static FipeReferenciaDAO instance;
    private SQLiteDatabase db;
    private DBHelper dbHelper;

    /**
     * The application context is passed on so this long-lived instance does not keep the caller's
     * activity alive.
     */
    public static FipeReferenciaDAO getInstance(Context context) {
        if (instance == null)
            instance = new FipeReferenciaDAO(context.getApplicationContext());
        return instance;
    }

    private FipeReferenciaDAO(Context context) {
        dbHelper = DBHelper.getInstance(context);
        // Opened once here and kept open; every method below works on this same handle.
        db = dbHelper.getWritableDatabase();
    }

    /**
     * selecao is used as a raw WHERE clause with no bound arguments, and null returns every row.
     * An empty result gives an empty list because moveToFirst returns false.
     */
    public List<FipeReferencia> list(String selecao){
        ArrayList<FipeReferencia> ret = new ArrayList<>();
    
        Cursor cursor = db.query("fipe_referencia",
        FipeReferenciaContract.columns, selecao, null, null, null, null);
        try {
            if (cursor.moveToFirst())
                do {
                    ret.add(fromCursor(cursor));
                } while(cursor.moveToNext());
        } finally {
            cursor.close();
        }
        return ret;
    }

    
    public List<FipeReferencia> list(){
        ArrayList<FipeReferencia> ret = new ArrayList<>();

        Cursor cursor = db.query("fipe_referencia",
                    FipeReferenciaContract.columns, null, null, null, null, null);

        try {
            if (cursor.moveToFirst())
                do {
                    ret.add(fromCursor(cursor));
                } while(cursor.moveToNext());
        } finally {
            cursor.close();
        }
        return ret;
    }
    
    /**
     * Behaves like list(String): the clause text goes straight into the query.
     */
    public List<FipeReferencia> where(String whereClause){
        ArrayList<FipeReferencia> ret = new ArrayList<>();
        Cursor cursor = db.query("fipe_referencia",
            FipeReferenciaContract.columns, whereClause, null, null, null, null);
         try {
            if (cursor.moveToFirst())
                do {
                    ret.add(fromCursor(cursor));
                } while(cursor.moveToNext());
        } finally {
            cursor.close();
        }
        return ret;
    }
    
    /**
     * Returns null when no row has this ID; if several rows matched, each pass overwrites the
     * previous one and the last row read is returned.
     */
    public FipeReferencia objetct(int id){
        
        FipeReferencia fipeReferencia = null;
        Cursor cursor = db.query("fipe_referencia", FipeReferenciaContract.columns, "ID = ?", new String[] {
                String.valueOf(id)}, null, null, null);
        try{
            if (cursor.moveToFirst())
                do {
                	fipeReferencia = fromCursor(cursor);
                } while(cursor.moveToNext());
        } finally {
            cursor.close();
        } 
	    return fipeReferencia;
    }

    public void save(FipeReferencia fipeReferencia){
    	
        ContentValues values = getContentValues(fipeReferencia);
        // insert returns the new row ID, or -1 when the insert fails, so after a failure the
        // object's ID is -1.
        fipeReferencia.setId((int) db.insert("fipe_referencia", null, values));
    }

    /**
     * Rewrites CODIGO and MES of the row with this ID; when no row matches, nothing changes and no
     * error is raised.
     */
    public void updade(FipeReferencia fipeReferencia){
    	
        ContentValues values = getContentValues(fipeReferencia);
        
        db.update("fipe_referencia", values, "ID = ?", new String[] { String.valueOf(fipeReferencia.getId())
		});
    }

    public void delete(FipeReferencia fipeReferencia){
        db.delete("fipe_referencia", "ID = ?", new String[] {
                String.valueOf(fipeReferencia.getId())
        });
    }

    public void deleteAll(){
        db.delete("fipe_referencia", null, null);
    }

    public int getTotal(){
        // count(*) always yields exactly one row, so a single moveToNext lands on it; an empty
        // table gives 0.
        Cursor cursor = db.rawQuery("select count(*) total from fipe_referencia", null);
		cursor.moveToNext();
		int total = cursor.getInt(cursor.getColumnIndex("total"));
		cursor.close();
		return total;
    }

    private static FipeReferencia fromCursor(Cursor cursor){

        int id = cursor.getInt(cursor.getColumnIndex("ID"));
        int codigo = cursor.getInt(cursor.getColumnIndex("CODIGO"));
        String mes = cursor.getString(cursor.getColumnIndex("MES"));
        
        FipeReferencia fipeReferencia = new FipeReferencia();
        fipeReferencia.setId(id);
        fipeReferencia.setCodigo(codigo);
        fipeReferencia.setMes(mes);
        return fipeReferencia;
    }

    /**
     * ID is left out, so the database assigns it on insert and update never changes it.
     */
    private ContentValues getContentValues(FipeReferencia fipeReferencia){
        ContentValues values = new ContentValues();
        values.put("CODIGO", fipeReferencia.getCodigo());
        values.put("MES", fipeReferencia.getMes());
        return values;
    }
}
