/*
 * Reads and writes the CONFIG table that ConfigDataBaseHelper creates. open must run before any
 * other method: it builds the helper and stores its writable database in a static field, so every
 * ConfigAdapter uses the database from the latest open. insertEntry and updateEntry map their
 * thirteen arguments onto the table's thirteen columns. Tfetch returns five store columns
 * positioned on the first row, and delete removes a row by SQLite rowid.
 */
package com.market.aurora.myapplication;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class ConfigAdapter {


    private ConfigDataBaseHelper dbHelper;

    private Context ourcontext;

    /**
     * Static: shared by all instances and replaced by each open. close goes through this
     * instance's helper, even when the stored database came from another instance's open.
     */
    private static SQLiteDatabase database;

    public ConfigAdapter(Context c)
    {
        ourcontext = c;
    }

    public ConfigAdapter open() throws SQLException
    {
        dbHelper = new ConfigDataBaseHelper(ourcontext);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    public void close()
    {
        dbHelper.close();
    }

    public void insertEntry(String ID_ST, String NOM_ST, String DIR_ST, String COD_ST, String CIU_ST, String PROV_ST, String TEL_ST, String RNC_ST, String NCF_CONS, String NCF_FIS, String n_vendedor, String id_vendedor, String status)
    {
        ContentValues cv = new ContentValues();
        cv.put(ConfigDataBaseHelper.ID_TIENDA, ID_ST);
        cv.put(ConfigDataBaseHelper.NOMBRE_TIENDA, NOM_ST);
        cv.put(ConfigDataBaseHelper.DIRECCION_TIENDA, DIR_ST);
        cv.put(ConfigDataBaseHelper.CODIGO_POSTAL, COD_ST);
        cv.put(ConfigDataBaseHelper.CIUDAD_TIENDA, CIU_ST);
        cv.put(ConfigDataBaseHelper.PROVINCIA_TIENDA, PROV_ST);
        cv.put(ConfigDataBaseHelper.TELEFONO_TIENDA, TEL_ST);
        cv.put(ConfigDataBaseHelper.RNC_TIENDA, RNC_ST);
        cv.put(ConfigDataBaseHelper.NCF_CF, NCF_CONS);
        cv.put(ConfigDataBaseHelper.NCF_RNC, NCF_FIS);
        cv.put(ConfigDataBaseHelper.N_VENDEDOR, n_vendedor);
        cv.put(ConfigDataBaseHelper.ID_VENDEDOR, id_vendedor);
        cv.put(ConfigDataBaseHelper.STATUS_RUTAS, status);

        // The table has no key, so calling this again for the same store adds a second row instead
        // of replacing the first.
        database.insert(ConfigDataBaseHelper.TABLE_NAME, null, cv);

    }

    public Cursor Tfetch() {

        String[] Everything = new String[] {
                ConfigDataBaseHelper.ID_TIENDA,
                ConfigDataBaseHelper.NOMBRE_TIENDA,
                ConfigDataBaseHelper.DIRECCION_TIENDA,
                ConfigDataBaseHelper.CIUDAD_TIENDA,
                ConfigDataBaseHelper.PROVINCIA_TIENDA,

        };

        // Columns come back in this index order: 0 id, 1 name, 2 address, 3 city, 4 province.
        Cursor cursor2 = database.query(ConfigDataBaseHelper.TABLE_NAME, Everything, null, null, null, null, null, null);

        // On an empty table moveToFirst leaves the cursor on no row, so callers must check
        // getCount before reading columns.
        if (cursor2 != null) {
            cursor2.moveToFirst();
        }
        return cursor2;
    }

    public void updateEntry(String ID_ST, String NOM_ST, String DIR_ST, String COD_ST, String CIU_ST, String PROV_ST, String TEL_ST, String RNC_ST, String NCF_CONS, String NCF_FIS, String n_vendedor, String id_vendedor, String status){

        ContentValues cvUpdate = new ContentValues();
        cvUpdate.put(ConfigDataBaseHelper.ID_TIENDA, ID_ST);
        cvUpdate.put(ConfigDataBaseHelper.NOMBRE_TIENDA, NOM_ST);
        cvUpdate.put(ConfigDataBaseHelper.DIRECCION_TIENDA, DIR_ST);
        cvUpdate.put(ConfigDataBaseHelper.CODIGO_POSTAL, COD_ST);
        cvUpdate.put(ConfigDataBaseHelper.CIUDAD_TIENDA, CIU_ST);
        cvUpdate.put(ConfigDataBaseHelper.PROVINCIA_TIENDA, PROV_ST);
        cvUpdate.put(ConfigDataBaseHelper.TELEFONO_TIENDA, TEL_ST);
        cvUpdate.put(ConfigDataBaseHelper.RNC_TIENDA, RNC_ST);
        cvUpdate.put(ConfigDataBaseHelper.NCF_CF, NCF_CONS);
        cvUpdate.put(ConfigDataBaseHelper.NCF_RNC, NCF_FIS);
        cvUpdate.put(ConfigDataBaseHelper.N_VENDEDOR, n_vendedor);
        cvUpdate.put(ConfigDataBaseHelper.ID_VENDEDOR, id_vendedor);
        cvUpdate.put(ConfigDataBaseHelper.STATUS_RUTAS, status);


        // Every row whose store id equals ID_ST is rewritten, including duplicates left by
        // repeated inserts. A non-matching id changes nothing and adds no row.
        database.update(ConfigDataBaseHelper.TABLE_NAME, cvUpdate, ConfigDataBaseHelper.ID_TIENDA + " = ?", new String[] {String.valueOf(ID_ST)});

    }
    /**
     * rowid is SQLite's implicit row number, the only unique key the CONFIG table has.
     */
    public void delete(long _id) {
        database.delete(ConfigDataBaseHelper.TABLE_NAME, "rowid=" + _id, null);
    }


}
