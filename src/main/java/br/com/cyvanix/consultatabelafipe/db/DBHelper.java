/*
 * Opens the app's SQLite database "placadb" through one shared SQLiteOpenHelper and sets up its
 * schema as seven tables whose SQL lives in the contract classes. getInstance creates the helper
 * on the first call and returns that same object afterward. The framework calls onCreate when the
 * database file is first created and onUpgrade when DB_VERSION rises above the stored version.
 * Both paths end in the same drop-then-create sequence.
 */
package br.com.cyvanix.consultatabelafipe.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.cyvanix.consultatabelafipe.contract.FipeAnoModeloContract;
import br.com.cyvanix.consultatabelafipe.contract.FipeConsultaContract;
import br.com.cyvanix.consultatabelafipe.contract.FipeMarcaContract;
import br.com.cyvanix.consultatabelafipe.contract.FipeModeloContract;
import br.com.cyvanix.consultatabelafipe.contract.FipeReferenciaContract;
import br.com.cyvanix.consultatabelafipe.contract.MultaContract;
import br.com.cyvanix.consultatabelafipe.contract.PlacaContract;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "placadb";
    public static final int DB_VERSION = 1;
    private static DBHelper instance;

    /**
     * The first caller's Context is the one kept; once instance is set, later arguments are
     * ignored.
     */
    public static DBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBHelper(context);
        }

        return instance;
    }

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Each table is dropped right before it is created, so running this again from onUpgrade
     * leaves every table empty with the current schema.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(FipeReferenciaContract.DROP_TABLE);
        db.execSQL(FipeReferenciaContract.CREATE_TABLE);
        db.execSQL(FipeAnoModeloContract.DROP_TABLE);
        db.execSQL(FipeAnoModeloContract.CREATE_TABLE);
        db.execSQL(FipeModeloContract.DROP_TABLE);
        db.execSQL(FipeModeloContract.CREATE_TABLE);
        db.execSQL(FipeMarcaContract.DROP_TABLE);
        db.execSQL(FipeMarcaContract.CREATE_TABLE);
        db.execSQL(FipeConsultaContract.DROP_TABLE);
        db.execSQL(FipeConsultaContract.CREATE_TABLE);
        db.execSQL(MultaContract.DROP_TABLE);
        db.execSQL(MultaContract.CREATE_TABLE);
        db.execSQL(PlacaContract.DROP_TABLE);
        db.execSQL(PlacaContract.CREATE_TABLE);
    }

    /**
     * Raising DB_VERSION therefore discards all stored rows instead of migrating them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
