/*
 * Creates the CONFIG table in the OPERACIONES.DB SQLite file. The table has thirteen text columns:
 * store details, the two NCF values, seller name and code, and the daily route status.
 * SQLiteOpenHelper runs onCreate only when the file does not exist yet.
 */
package com.market.aurora.myapplication;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ConfigDataBaseHelper  extends SQLiteOpenHelper {

    //TABLE INFORMATION
    public static final String TABLE_NAME = "CONFIG";
    public static final String ID_TIENDA = "_id_Store";
    public static final String NOMBRE_TIENDA = "nombreStore";
    public static final String DIRECCION_TIENDA = "Dir_Store";
    public static final String CODIGO_POSTAL = "Cod_Postal";
    public static final String CIUDAD_TIENDA = "Ciudad_Store";
    public static final String PROVINCIA_TIENDA = "Prov_Store";
    public static final String TELEFONO_TIENDA = "Tel_Store";
    public static final String RNC_TIENDA = "RNC_Store";


    //NCF DATA
    public static final String NCF_CF = "ncfFinal";
    public static final String NCF_RNC = "ncfComercial";


    //DATOS REPRESENTANTE DE VENTAS
    public static final String N_VENDEDOR = "nombreVendedor";
    public static final String ID_VENDEDOR = "codigoVendedor";

    //DATOS SOBRE LAS RUTAS

    public static final String STATUS_RUTAS = "statusRutaDia";


    //sync

    public static final String AUTOSYNC = "autosync";

    //DATABASE INFORMATION
    static final String DB_NAME = "OPERACIONES.DB";

    //DATABASE VERSION
    static final int DB_VERSION = 2;

    /**
     * AUTOSYNC, FIELD1 and FIELD2 are not part of CREATE_TABLE, so no column by these names exists
     * in a table created here.
     */
    public static final String FIELD1 = "field1";
    public static final String FIELD2 = "field2";

    /**
     * No column is declared as a key, so duplicate store ids are allowed and rows are told apart
     * only by SQLite's implicit rowid.
     */
    private static final String CREATE_TABLE = "create table " + TABLE_NAME
            + "("
            + ID_TIENDA + " TEXT, "
            + NOMBRE_TIENDA + " TEXT,"
            + DIRECCION_TIENDA + " TEXT, "
            + CODIGO_POSTAL + " TEXT,"
            + CIUDAD_TIENDA + " TEXT,"
            + PROVINCIA_TIENDA + " TEXT,"
            + TELEFONO_TIENDA + " TEXT,"
            + RNC_TIENDA + " TEXT,"
            + NCF_CF + " TEXT,"
            + NCF_RNC + " TEXT, "
            + N_VENDEDOR + " TEXT, "
            + ID_VENDEDOR + " TEXT,"
            + STATUS_RUTAS + " TEXT);";

    public ConfigDataBaseHelper(Context context) {
        // Passing DB_VERSION makes the framework call onUpgrade when it opens a file created with
        // a lower version.
        super(context, DB_NAME, null, DB_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Empty, so an upgraded database keeps its existing table unchanged; only the stored version
     * number moves to DB_VERSION.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
