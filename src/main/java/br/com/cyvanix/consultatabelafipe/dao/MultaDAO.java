/*
 * Stores and queries rows of the multa table as Multa objects through one writable SQLiteDatabase
 * held by a lazily created singleton. Reads run a query, copy each row into a Multa with
 * fromCursor and close the cursor in a finally block. save, updade and delete map an object to
 * ContentValues or to its ID, and the search overload matches a text against both the ESTADO and
 * UF columns.
 */
package br.com.cyvanix.consultatabelafipe.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.cyvanix.consultatabelafipe.contract.MultaContract;
import br.com.cyvanix.consultatabelafipe.db.DBHelper;
import br.com.cyvanix.consultatabelafipe.object.Multa;

import java.util.ArrayList;
import java.util.List;

public class MultaDAO {
    private static MultaDAO instance;
    private SQLiteDatabase db;
    private DBHelper dbHelper;

    public static MultaDAO getInstance(Context context) {
        // Only the application context is passed on, so the shared instance does not hold an
        // activity.
        if (instance == null)
            instance = new MultaDAO(context.getApplicationContext());
        return instance;
    }

    private MultaDAO(Context context) {
        dbHelper = DBHelper.getInstance(context);
        // Stays open for the life of the singleton; no method closes it.
        db = dbHelper.getWritableDatabase();
    }

    /**
     * Returns the rows whose ESTADO contains estado anywhere or whose UF starts with it. An empty
     * list comes back when nothing matches.
     */
    public List<Multa> list(String estado){
        ArrayList<Multa> ret = new ArrayList<>();
    
        String selecao = "( ESTADO like ? or UF like ?)";
        // For estado "Pa" the arguments are "%Pa%" and "Pa%". The first matches "Paraná" and
        // "Amapá" only if the text contains "Pa", and the second matches a UF such as "PA". SQLite
        // LIKE ignores ASCII case.
        String[] argumentos = new String[] { "%" + estado + "%", estado + "%" };
        Cursor cursor = db.query("multa",
        MultaContract.columns, selecao, argumentos, null, null, null);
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

    
    public List<Multa> list(){
        ArrayList<Multa> ret = new ArrayList<>();

        Cursor cursor = db.query("multa",
                    MultaContract.columns, null, null, null, null, null);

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
     * The clause is inserted as written with no bound arguments; null selects all rows.
     */
    public List<Multa> where(String whereClause){
        ArrayList<Multa> ret = new ArrayList<>();
        Cursor cursor = db.query("multa",
            MultaContract.columns, whereClause, null, null, null, null);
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
     * Gives null if no row has this ID; if more than one matched, the last one read wins.
     */
    public Multa objetct(int id){
        
        Multa multa = null;
        Cursor cursor = db.query("multa", MultaContract.columns, "ID = ?", new String[] {
                String.valueOf(id)}, null, null, null);
        try{
            if (cursor.moveToFirst())
                do {
                	multa = fromCursor(cursor);
                } while(cursor.moveToNext());
        } finally {
            cursor.close();
        } 
	    return multa;
    }

    public void save(Multa multa){
    	
        ContentValues values = getContentValues(multa);
        // The row ID returned by insert becomes the object's ID, or -1 if the insert failed.
        multa.setId((int) db.insert("multa", null, values));
    }

    public void updade(Multa multa){
    	
        ContentValues values = getContentValues(multa);
        
        // Zero matching rows is not reported; the call simply changes nothing.
        db.update("multa", values, "ID = ?", new String[] { String.valueOf(multa.getId())
		});
    }

    public void delete(Multa multa){
        db.delete("multa", "ID = ?", new String[] {
                String.valueOf(multa.getId())
        });
    }

    public void deleteAll(){
        db.delete("multa", null, null);
    }

    public int getTotal(){
        // The aggregate always returns one row, so moveToNext positions the cursor on it before
        // reading total.
        Cursor cursor = db.rawQuery("select count(*) total from multa", null);
		cursor.moveToNext();
		int total = cursor.getInt(cursor.getColumnIndex("total"));
		cursor.close();
		return total;
    }

    /**
     * Columns are looked up by name, so this does not depend on the order of
     * MultaContract.columns.
     */
    private static Multa fromCursor(Cursor cursor){

        int id = cursor.getInt(cursor.getColumnIndex("ID"));
        String estado = cursor.getString(cursor.getColumnIndex("ESTADO"));
        String uf = cursor.getString(cursor.getColumnIndex("UF"));
        String link = cursor.getString(cursor.getColumnIndex("LINK"));
        String bandeira = cursor.getString(cursor.getColumnIndex("BANDEIRA"));
        String tsInclusao = cursor.getString(cursor.getColumnIndex("TS_INCLUSAO"));
        
        Multa multa = new Multa();
        multa.setId(id);
        multa.setEstado(estado);
        multa.setUf(uf);
        multa.setLink(link);
        multa.setBandeira(bandeira);
        multa.setTsInclusao(tsInclusao);
        return multa;
    }

    /**
     * ID is not written, which leaves key assignment to the database on insert and keeps the key
     * fixed on update.
     */
    private ContentValues getContentValues(Multa multa){
        ContentValues values = new ContentValues();
        values.put("ESTADO", multa.getEstado());
        values.put("UF", multa.getUf());
        values.put("LINK", multa.getLink());
        values.put("BANDEIRA", multa.getBandeira());
        values.put("TS_INCLUSAO", multa.getTsInclusao());
        return values;
    }
}
