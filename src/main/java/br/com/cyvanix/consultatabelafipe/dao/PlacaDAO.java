/*
 * Persists Placa objects in the placa table and reads them back through one writable
 * SQLiteDatabase owned by a lazily created singleton. Every read builds a cursor, turns each row
 * into a Placa with fromCursor and closes the cursor in a finally block. Writes go through
 * getContentValues and address rows by ID. Besides full listing, the class offers a prefix search
 * over plate, brand and model, and a history view that returns the highest IDs first, capped at a
 * given count.
 */
package br.com.cyvanix.consultatabelafipe.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.cyvanix.consultatabelafipe.contract.PlacaContract;
import br.com.cyvanix.consultatabelafipe.db.DBHelper;
import br.com.cyvanix.consultatabelafipe.object.Placa;

import java.util.ArrayList;
import java.util.List;

public class PlacaDAO {
    private static PlacaDAO instance;
    private SQLiteDatabase db;
    private DBHelper dbHelper;

    public static PlacaDAO getInstance(Context context) {
        // The application context keeps the long-lived instance from holding a reference to an
        // activity.
        if (instance == null)
            instance = new PlacaDAO(context.getApplicationContext());
        return instance;
    }

    private PlacaDAO(Context context) {
        dbHelper = DBHelper.getInstance(context);
        // The handle is opened once and shared by every method of the instance.
        db = dbHelper.getWritableDatabase();
    }

    /**
     * Matches rows where PLACA, MARCA or MODELO starts with criterio. The same prefix pattern is
     * bound to all three placeholders.
     */
    public List<Placa> list(String criterio){
        ArrayList<Placa> ret = new ArrayList<>();
    
        String selecao = "( PLACA like ? or MARCA like ? or MODELO like ?)";
        // For criterio "ABC" each argument is "ABC%", which matches "ABC1234" but not "XABC". An
        // empty criterio becomes "%" and matches every non-null value.
        String[] argumentos = new String[] { criterio + "%", criterio + "%", criterio + "%" };
        Cursor cursor = db.query("placa",
        PlacaContract.columns, selecao, argumentos, null, null, null);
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

    
    public List<Placa> list(){
        ArrayList<Placa> ret = new ArrayList<>();

        Cursor cursor = db.query("placa",
                    PlacaContract.columns, null, null, null, null, null);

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
     * Sorts by ID from highest to lowest and stops after limite rows. For example, with IDs 1 to
     * 10 and limite 3, the result holds 10, 9 and 8. In SQLite a limit of 0 returns no rows and a
     * negative limit returns all rows.
     */
    public List<Placa> listHistoricoLimit(int limite){
        ArrayList<Placa> ret = new ArrayList<>();

        Cursor cursor = db.query(
        	"placa",
            PlacaContract.columns,
            null, //parâmetro da cláusula where
            null, //argumentos da cláusula where
            null, //Agrupamento
            null, //Cláusula HAVING
            " ID desc ", //Ordenação
            " "+limite
        );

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
     * The clause text is used as is with no bound arguments; null returns every row.
     */
    public List<Placa> where(String whereClause){
        ArrayList<Placa> ret = new ArrayList<>();
        Cursor cursor = db.query("placa",
            PlacaContract.columns, whereClause, null, null, null, null);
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
     * Null comes back when no row has this ID; with several matches, each loop pass replaces the
     * previous result.
     */
    public Placa objetct(int id){
        
        Placa placa = null;
        Cursor cursor = db.query("placa", PlacaContract.columns, "ID = ?", new String[] {
                String.valueOf(id)}, null, null, null);
        try{
            if (cursor.moveToFirst())
                do {
                	placa = fromCursor(cursor);
                } while(cursor.moveToNext());
        } finally {
            cursor.close();
        } 
	    return placa;
    }

    public void save(Placa placa){
    	
        ContentValues values = getContentValues(placa);
        // insert returns the new row ID or -1 on failure, and that value is stored in the object.
        placa.setId((int) db.insert("placa", null, values));
    }

    public void updade(Placa placa){
    	
        ContentValues values = getContentValues(placa);
        
        // Every stored column except ID is rewritten from the object; an unknown ID changes
        // nothing and raises no error.
        db.update("placa", values, "ID = ?", new String[] { String.valueOf(placa.getId())
		});
    }

    public void delete(Placa placa){
        db.delete("placa", "ID = ?", new String[] {
                String.valueOf(placa.getId())
        });
    }

    public void deleteAll(){
        db.delete("placa", null, null);
    }

    public int getTotal(){
        // count(*) returns exactly one row, even for an empty table, so one moveToNext is enough
        // before reading total.
        Cursor cursor = db.rawQuery("select count(*) total from placa", null);
		cursor.moveToNext();
		int total = cursor.getInt(cursor.getColumnIndex("total"));
		cursor.close();
		return total;
    }

    /**
     * Each value is looked up by column name, so the layout of PlacaContract.columns does not
     * matter here.
     */
    private static Placa fromCursor(Cursor cursor){

        int id = cursor.getInt(cursor.getColumnIndex("ID"));
        String numeroPlaca = cursor.getString(cursor.getColumnIndex("PLACA"));
        String marca = cursor.getString(cursor.getColumnIndex("MARCA"));
        String modelo = cursor.getString(cursor.getColumnIndex("MODELO"));
        String chassi = cursor.getString(cursor.getColumnIndex("CHASSI"));
        String dataConsulta = cursor.getString(cursor.getColumnIndex("DATA_CONSULTA"));
        String json = cursor.getString(cursor.getColumnIndex("JSON"));
        
        Placa placa = new Placa();
        placa.setId(id);
        placa.setPlaca(numeroPlaca);
        placa.setMarca(marca);
        placa.setModelo(modelo);
        placa.setChassi(chassi);
        placa.setDataConsulta(dataConsulta);
        placa.setJson(json);
        return placa;
    }

    /**
     * ID is omitted so the database chooses it on insert and update leaves it unchanged.
     */
    private ContentValues getContentValues(Placa placa){
        ContentValues values = new ContentValues();
        values.put("PLACA", placa.getPlaca());
        values.put("MARCA", placa.getMarca());
        values.put("MODELO", placa.getModelo());
        values.put("CHASSI", placa.getChassi());
        values.put("DATA_CONSULTA", placa.getDataConsulta());
        values.put("JSON", placa.getJson());
        return values;
    }
}
