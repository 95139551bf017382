/*
 * Wraps the SQLite database opened through CalipsoDataBaseHelper. It stores, lists, updates and
 * clears rows of RUTAS, and it writes status values into CLIENTES and CONFIG. open must run before
 * any other method, because it fills the database field. That field is static, so every instance
 * uses the handle opened last. Writes build ContentValues, and fetch and cfetch return cursors
 * already moved to their first row.
 */
package com.market.aurora.myapplication;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class SQLController{
    private CalipsoDataBaseHelper dbHelper;
    private Context ourcontext;
    /**
     * Static, so it is shared across all SQLController instances rather than tied to this one.
     */
    private static SQLiteDatabase database;

    public SQLController(Context c){
        ourcontext = c;
    }

    /**
     * Returns this so a caller can write new SQLController(c).open() in one expression.
     */
    public SQLController open() throws SQLException
    {
        dbHelper = new CalipsoDataBaseHelper(ourcontext);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closes the helper opened last by this instance, and other instances share the same static
     * handle.
     */
    public void close(){
        dbHelper.close();
    }

    /**
     * codigo comes first and id second, but id is the value stored as _id. Each day flag is stored
     * as the int passed in.
     */
    public void insertRuta(int codigo, int id, String descripcion, int statusruta, String iniciofecha, String iniciohora, double latitud, double longitud, int domingo, int lunes, int martes, int miercoles, int jueves, int viernes, int sabado) {
        ContentValues cv = new ContentValues();
        cv.put("_id", id);
        cv.put("codigo", codigo);
        cv.put("descripcion", descripcion);
        cv.put("statusrutas", statusruta);
        cv.put("_finiciorutas", iniciofecha);
        cv.put("_hiniciorutas", iniciohora);
        cv.put("_latitud", latitud);
        cv.put("_longitud", longitud);
        cv.put("_domingo", domingo);
        cv.put("_lunes", lunes);
        cv.put("_martes", martes);
        cv.put("_miercoles", miercoles);
        cv.put("_jueves", jueves);
        cv.put("_viernes", viernes);
        cv.put("_sabado", sabado);
        database.insert("RUTAS", null, cv);
    }

    /**
     * On an empty table moveToFirst returns false and the cursor stays before any row, so callers
     * must check before reading.
     */
    public Cursor fetch() {
        String[] columns = new String[]{"_id", "codigo", "descripcion", "statusrutas"};
        Cursor cursor = database.query("RUTAS", columns, null, null, null, null, null);
        if(cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor cfetch() {
        String[] columns = new String[]{"_id", "codigo", "descripcion", "statusrutas"};
        // LIKE matches any status containing the text, and SQLite compares ASCII letters without
        // case, so both "Iniciada" and "Reiniciada" match.
        Cursor cursor = database.query("RUTAS", columns, "statusrutas like '%Iniciada%'", null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Changes every route whose codigo equals the argument. Here latitude and longitude are stored
     * as strings, while insertRuta stores them as doubles.
     */
    public void updateEntry(int codigo, String statusruta, String iniciofecha, String iniciohora, String latitud, String longitud){
        ContentValues cvActualizar = new ContentValues();
        cvActualizar.put("statusrutas", statusruta);
        cvActualizar.put("_finiciorutas", iniciofecha);
        cvActualizar.put("_hiniciorutas", iniciohora);
        cvActualizar.put("_latitud", latitud);
        cvActualizar.put("_longitud", longitud);
        database.update("RUTAS", cvActualizar, "codigo = "+codigo, null);
    }

    public void updateClientesRutas(int idclientex, String rutaStatus){
        ContentValues cvActualizar = new ContentValues();
        cvActualizar.put("rstatus", rutaStatus);
        // Sets rstatus on every client row with this id_cliente_rutas, whether that is one row,
        // several or none.
        database.update("CLIENTES", cvActualizar, "id_cliente_rutas=" + idclientex, null);
    }

    public void updateStatusRuta(String statusRuta){
        ContentValues cvActualizar = new ContentValues();
        cvActualizar.put("statusRutaDia", statusRuta);
        // A null where clause updates every row in CONFIG.
        database.update("CONFIG", cvActualizar, null, null);
    }

    public void rutaDelete(){
        // Removes all route rows but keeps the table itself.
        database.execSQL("delete from RUTAS");
    }

}
