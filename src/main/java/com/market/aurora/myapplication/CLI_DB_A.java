/*
 * Keeps client records in a SQLite database and serves them to the rest of the app. open() builds
 * the database helper from the stored Context and puts the writable database in a static field,
 * which every query, update, insert and delete then uses, the static lookup methods included. Each
 * read returns a Cursor over CLIENTES, or over CLIENTES_MAPA for the map list, already moved to
 * its first row; writes build ContentValues and apply them directly. Most text filters use SQL
 * LIKE, either wrapped in % for a substring match or bound bare for a case-insensitive equality,
 * and a few use == for exact matches. open() must run before any other method.
 */
package com.market.aurora.myapplication;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Helper for accessing the clients data.
 */
public class CLI_DB_A {
    private static final String TAG = "CLI_DB_A";
    /**
     * Static, so every instance and every static method shares the last database opened by any
     * instance. Until some instance has called open(), it is null and each method here fails with
     * a NullPointerException.
     */
    private static SQLiteDatabase database;
    /**
     * Per instance and set only by open(), so close() on an instance that was never opened throws
     * a NullPointerException.
     */
    private CalipsoDataBaseHelper dbHelper;
    /**
     * Kept from the constructor so that open() can build the helper later. It is not used anywhere
     * else.
     */
    private Context ourcontext;


    /**
     * Only stores the Context and touches no database. open() must follow before any query or
     * write.
     */
    public CLI_DB_A(Context c) {
        ourcontext = c;
    }

    /**
     * Returns this so that construction and opening can be chained in one expression. Each call
     * creates a fresh helper and replaces the shared static database, so the latest open() from
     * any instance decides what the static methods read.
     */
    public CLI_DB_A open() throws SQLException {
        dbHelper = new CalipsoDataBaseHelper(ourcontext);
        database = dbHelper.getWritableDatabase();

        return this;
    }

    /**
     * Only this instance's helper is closed. The static database field keeps its reference, so
     * methods that run after this point still use that object.
     */
    public void close() {
        dbHelper.close();
    }

    /**
     * Removes every row of CLIENTES in one statement with no filter. It is the usual step before a
     * full reload through insertClientes.
     */
    public void deleteClientes() {
        database.execSQL("delete from CLIENTES");
    }

    /**
     * Clears only the map copy, which insertClientesMapa fills and buscaClienteMapa reads.
     */
    public void deleteClientesMapa() {
        database.execSQL("delete from CLIENTES_MAPA");
    }

    /**
     * rstatus is wrapped in % wildcards, so it matches as a case-insensitive substring. For
     * example, "A" matches "A", "ba" and "XAX", and an empty string becomes "%%", which matches
     * every non-null rstatus. A null argument turns into the literal pattern "%null%".
     */
    public Cursor cfetch(String rstatus) {
        String[] columns = new String[]{"_id", "codigo", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "Sincronizar", "email"};
        Cursor cursor =database.query("CLIENTES", columns, "rstatus like ?", new String[]{"%" + rstatus + "%"}, null, null, null);

        if (cursor != null) {
            // moveToFirst returns false on an empty result, and that value is ignored here, so
            // callers must check the cursor's count or position before reading. The caller owns
            // the returned Cursor and must close it.
            cursor.moveToFirst();
        }

        return cursor;
    }

    /**
     * id_cliente is bound without wildcards, so this is a case-insensitive equality. This is the
     * only query that returns minimo and maximo.
     */
    public Cursor clienteCodigo(String id_cliente) {
        String[] columns = new String[]{"_id", "id_cliente", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "Sincronizar"
                , "minimo", "maximo"};
        Cursor cursor =database.query("CLIENTES", columns, "id_cliente like ?", new String[]{id_cliente}, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor cli_fetch() {
        String[] columns = new String[]{"_id", "id_cliente", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "Sincronizar"};
        // No selection, so all CLIENTES rows are returned in the database's own order, with no
        // sort.
        Cursor cursor = database.query("CLIENTES", columns, null, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * The two patterns are ORed and each is wrapped in %. With "0" and "2", any row whose
     * Sincronizar contains either character is returned, so "20" matches once and is not returned
     * twice.
     */
    public Cursor clientes_a_sincronizar(String syncStatus0, String syncStatus1) {
        String[] columns = new String[]{"_id", "id_cliente", "id_cliente_vendedor", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "Sincronizar",
                "apellido", "pais", "email", "longitud",
                "latitud"};
        Cursor cursor = database.query("CLIENTES", columns, "Sincronizar like ? or Sincronizar like ?",
                new String[]{"%" + syncStatus0 + "%", "%" + syncStatus1 + "%"}, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * The column list asks for balance_cli twice, so the result has two columns with that name.
     * Reading by index is therefore more predictable than getColumnIndex for that field.
     */
    public Cursor clientes_a_sincronizarNuevo(String syncStatus0) {
        String[] columns = new String[]{"_id", "id_cliente", "id_cliente_vendedor", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "Sincronizar",
                "apellido", "pais", "email", "longitud",
                "latitud", "canalid", "balance_cli", "Cel_Cliente"};
        Cursor cursor = database.query("CLIENTES", columns, "Sincronizar like ?", new String[]{"%" + syncStatus0 + "%"}, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Both filters are substring LIKE matches joined with AND, and the results are sorted by
     * nombreCliente ascending. For example, status "1" also matches "10" and "21".
     */
    public Cursor ccfetch(String rstatus, String status) {
        String[] columns = new String[]{"_id", "codigo", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "status",
                "nivelprecio", "canalid", "latitud", "longitud", "credito"};

        Cursor cursor =database.query("CLIENTES", columns, "rstatus like ? and status like ?",
                new String[]{"%" + rstatus + "%", "%" + status + "%"}, null, null, "nombreCliente ASC ");

        if (cursor != null) {
            cursor.moveToFirst();
        }

        return cursor;
    }

    /**
     * Uses the same filters and order as ccfetch, but returns id_cliente and ordenado instead of
     * codigo and credito, and still reads CLIENTES, not CLIENTES_MAPA.
     */
    public Cursor ccfetchMapa(String rstatus, String status) {
        String[] columns = new String[]{"_id", "id_cliente", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "status",
                "nivelprecio", "canalid", "latitud", "longitud", "ordenado"};

        Cursor cursor = database.query("CLIENTES", columns, "rstatus like ? and status like ?",
                new String[]{"%" + rstatus + "%", "%" + status + "%"}, null, null, "nombreCliente ASC ");

        if (cursor != null) {
            cursor.moveToFirst();
        }

        return cursor;
    }

    /**
     * Only status and ciudad take part in the filter. Both use ==, which is an exact comparison,
     * so "1" does not match "10", and rows whose Ciudad_Cliente is NULL never match.
     */
    public Cursor repartidoresFetch(String repartidor, String status, String ciudad) {
        String[] columns = new String[]{"_id", "id_cliente", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "status",
                "nivelprecio", "email"};

        Cursor cursor = database.query("CLIENTES", columns, "status == ? AND Ciudad_Cliente == ?", new String[]{status, ciudad}, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        return cursor;
    }

    /**
     * Unfiltered, and ordered by nombreCliente like ccfetch, with the same column set.
     */
    public Cursor cccfetch() {
        String[] columns = new String[]{"_id", "codigo", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "status",
                "nivelprecio", "canalid", "latitud", "longitud", "credito"};
        Cursor cursor = database.query("CLIENTES", columns, null, null, null, null, "nombreCliente ASC ");
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * A null or empty codigo returns every client ordered by name. Otherwise codigo is bound
     * without wildcards, so the match is a case-insensitive equality on codigo, and the distinct
     * flag drops duplicate rows. A % or _ inside codigo still acts as a LIKE wildcard.
     */
    public static Cursor buscaClienteId(String codigo) throws SQLException {
        Cursor cursor = null;
        if (codigo == null || codigo.length() == 0) {
            cursor = database.query("CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "Sincronizar",
                    "Contacto_cli", "balance_cli", "rstatus",
                    "codigo", "nivelprecio", "canalid",
                    "credito", "latitud", "longitud"}, null, null, null, null, "nombreCliente ASC ");
        } else {
            cursor = database.query(true, "CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "rstatus",
                    "Contacto_cli", "balance_cli", "latitud",
                    "longitud", "Sincronizar", "nivelprecio",
                    "canalid", "credito", "codigo", "latitud", "longitud"}, "codigo like ?", new String[]{codigo}, null, null, "nombreCliente ASC ", null);
        }
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Works like buscaClienteId, except that a non-empty argument is matched against _id rather
     * than codigo, and the result adds email and RNC_Cliente.
     */
    public static Cursor buscaClienteID(String codigo) throws SQLException {
        Cursor cursor = null;
        if (codigo == null || codigo.length() == 0) {
            cursor = database.query("CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "Sincronizar",
                    "Contacto_cli", "balance_cli", "rstatus",
                    "codigo", "nivelprecio", "canalid",
                    "credito", "latitud", "longitud"}, null, null, null, null, "nombreCliente ASC ");
        } else {
            cursor = database.query(true, "CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "rstatus",
                    "Contacto_cli", "balance_cli", "latitud",
                    "longitud", "Sincronizar", "nivelprecio",
                    "canalid", "credito", "codigo", "latitud",
                    "longitud", "Tel_Cliente", "email", "RNC_Cliente"},
                    "_id like ?", new String[]{codigo}, null, null, "nombreCliente ASC ", null);
        }

        if (cursor != null) {
            cursor.moveToFirst();
        }

        return cursor;
    }

    /**
     * String.valueOf(null) yields the text "null", so a null id is searched as that literal and
     * does not cause an error. The bare pattern makes this a case-insensitive equality on
     * id_cliente.
     */
    public static Cursor buscaClienteById(String id_cliente) {
        String[] columns = new String[]{"_id", "_id_Store",
                "id_cliente", "id_cliente_rutas", "nombreCliente",
                "Dir_Cliente", "status", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "rstatus",
                "Contacto_cli", "balance_cli", "latitud",
                "longitud", "Sincronizar", "nivelprecio",
                "canalid", "Cel_Cliente", "email",
                "pais", "apellido", "codigo"};
        Cursor cursor = database.query("CLIENTES", columns,
                "id_cliente like ?", new String[]{String.valueOf(id_cliente)}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        return cursor;
    }

    /**
     * A case-insensitive equality on codigo, ordered by codigo. It returns the same columns as
     * buscaClienteById.
     */
    public static Cursor buscaClienteById2(String codigo) {
        String[] columns = new String[]{"_id", "_id_Store",
                "id_cliente", "id_cliente_rutas", "nombreCliente",
                "Dir_Cliente", "status", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "rstatus",
                "Contacto_cli", "balance_cli", "latitud",
                "longitud", "Sincronizar", "nivelprecio",
                "canalid", "Cel_Cliente", "email",
                "pais", "apellido", "codigo"};
        Cursor cursor = database.query("CLIENTES", columns,
                "codigo like ?", new String[]{String.valueOf(codigo)}, null, null, "codigo ASC ", null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        return cursor;
    }

    /**
     * Matches _id with == against the bound string, so the comparison is exact and is not a LIKE
     * pattern.
     */
    public static Cursor buscaClienteSincronizaId(String ID) {
        String[] columns = new String[]{"_id", "_id_Store",
                "id_cliente", "id_cliente_rutas", "nombreCliente",
                "Dir_Cliente", "status", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "rstatus",
                "Contacto_cli", "balance_cli", "latitud",
                "longitud", "Sincronizar", "nivelprecio",
                "canalid", "Cel_Cliente", "email",
                "pais", "apellido"};
        Cursor cursor = database.query("CLIENTES", columns, "_id == ?", new String[]{ID}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        return cursor;
    }

    /**
     * Reads the separate CLIENTES_MAPA table and orders it by canalid ascending, so rows of the
     * same channel come out next to each other.
     */
    public Cursor buscaClienteMapa() {
        String[] columns = new String[]{"_id", "id_cliente", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "apellido", "latitud",
                "longitud", "Cel_Cliente", "email",
                "pais", "nivelprecio",
                "canalid", "ordenado"};

        Cursor cursor = database.query("CLIENTES_MAPA", columns, null, null, null, null, "canalid ASC ", null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }


    /**
     * Reads all of CLIENTES ordered by id_cliente. If that column holds text, the order is by
     * character, so "10" comes before "9".
     */
    public Cursor buscaClienteClientes() {
        String[] columns = new String[]{"_id", "id_cliente", "id_cliente_rutas",
                "nombreCliente", "Dir_Cliente", "Ciudad_Cliente",
                "Prov_Cliente", "Tel_Cliente", "Contacto_cli",
                "balance_cli", "rstatus", "apellido", "latitud",
                "longitud", "Cel_Cliente", "email",
                "pais", "nivelprecio",
                "canalid", "ordenado", "credito"};

        Cursor cursor = database.query("CLIENTES", columns, null, null, null, null, "id_cliente ASC ", null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * codigo_cliente is bound without wildcards, so only rows whose codigo equals it (ignoring
     * case) are updated. Sincronizar is written in the same
     * update, so the sync state changes together with the coordinates.
     */
    public void updateSetGPS(String codigo_cliente, String latitud, String longitud, String status) {
        ContentValues args = new ContentValues();
        args.put("latitud", latitud);
        args.put("longitud", longitud);
        args.put("Sincronizar", status);
        database.update("CLIENTES", args, "codigo like ?", new String[]{codigo_cliente});
    }

    /**
     * With no codigo, only the status substring filter applies. Otherwise codigo is matched as a
     * substring of nombreCliente, so "cafe" with status "1" finds "El Cafe Azul" whose status is
     * "1" or "12". The columns differ by branch: latitud and longitud are returned only in the
     * search branch.
     */
    public static Cursor sfetch(String codigo, String status) throws SQLException {
        Cursor cursor = null;
        if (codigo == null || codigo.length() == 0) {
            cursor = database.query("CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "Sincronizar",
                    "Contacto_cli", "balance_cli", "rstatus",
                    "nivelprecio", "canalid", "credito",
                    "codigo", "email"}, "status like ?", new String[]{"%" + status + "%"}, null, null, "nombreCliente ASC ");
        } else {
            cursor = database.query(true, "CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "rstatus",
                    "Contacto_cli", "balance_cli", "latitud",
                    "longitud", "Sincronizar", "nivelprecio",
                    "canalid", "credito", "codigo",
                    "email"}, "nombreCliente like ? and status like ?",
                    new String[]{"%" + codigo + "%", "%" + status + "%"}, null, null, "nombreCliente ASC ", null);
        }
        if (cursor != null) {
            cursor.moveToFirst();
        }

        return cursor;
    }

    /**
     * Every branch keeps the rstatus and status substring filters. A non-empty codigo adds a
     * third, substring filter on nombreCliente, and the distinct flag applies only in that branch.
     */
    public static Cursor sfetch0(String codigo, String rstatus, String status) throws SQLException {
        Cursor cursor = null;

        if (codigo == null || codigo.length() == 0) {
            cursor = database.query("CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "Sincronizar",
                    "Contacto_cli", "balance_cli", "rstatus",
                    "nivelprecio", "canalid", "credito",
                    "codigo"}, "rstatus like ? and status like ?",
                    new String[]{"%" + rstatus + "%", "%" + status + "%"}, null, null, "nombreCliente ASC ");
        } else {
            cursor = database.query(true, "CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "rstatus",
                    "Contacto_cli", "balance_cli", "latitud",
                    "longitud", "Sincronizar", "nivelprecio",
                    "canalid", "credito", "codigo"}, "nombreCliente like ? and status like ? and rstatus like ?",
                    new String[]{"%" + codigo + "%", "%" + status + "%", "%" + rstatus + "%"}, null, null, "nombreCliente ASC ", null);
        }

        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * This static overload differs from the instance cfetch(String) by its argument count. The two
     * branches treat status differently: without codigo, "1" matches any status containing 1; with
     * codigo, status and id_cliente must be exactly equal, and only rstatus stays a substring
     * match.
     */
    public static Cursor cfetch(String codigo, String ruta_id, String rstatus, String status) throws SQLException {
        Cursor cursor = null;
        if (codigo == null || codigo.length() == 0) {
            cursor = database.query("CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "Sincronizar",
                    "Contacto_cli", "balance_cli", "rstatus",
                    "nivelprecio", "canalid", "email"}, "rstatus like ? and status like ?",
                    new String[]{"%" + rstatus + "%", "%" + status + "%"}, null, null, "nombreCliente ASC ");
        } else {
            cursor = database.query(true, "CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "rstatus",
                    "Contacto_cli", "balance_cli", "latitud",
                    "longitud", "Sincronizar", "nivelprecio",
                    "canalid", "email"},
                    "id_cliente == ? and status == ? and rstatus like ?",
                    new String[]{codigo, status, "%" + rstatus + "%"}, null, null, "nombreCliente ASC ", null);
        }

        if (cursor != null) {
            cursor.moveToFirst();
        }

        return cursor;
    }

    /**
     * Without codigo, it behaves like sfetch0's no-name branch. With codigo, codigo is a
     * case-insensitive equality through bare LIKE, status must match exactly with ==, and rstatus
     * is a substring match.
     */
    public static Cursor buscaClientesRutaCodigo(String codigo, String ruta_id, String rstatus, String status) throws SQLException {
        Cursor cursor = null;
        if(codigo == null || codigo.length() == 0) {
            cursor = database.query("CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "Sincronizar",
                    "Contacto_cli", "balance_cli", "rstatus",
                    "nivelprecio", "canalid", "credito",
                    "codigo"}, "rstatus like ? and status like ?",
                    new String[]{"%" + rstatus + "%", "%" + status + "%"}, null, null, "nombreCliente ASC ");
        }else {
            cursor = database.query(true, "CLIENTES", new String[]{"_id", "_id_Store",
                    "id_cliente", "id_cliente_rutas", "nombreCliente",
                    "Dir_Cliente", "status", "Ciudad_Cliente",
                    "Prov_Cliente", "Tel_Cliente", "rstatus",
                    "Contacto_cli", "balance_cli", "latitud",
                    "longitud", "Sincronizar", "nivelprecio",
                    "canalid", "credito", "codigo"}, "codigo like ? and status == ? and rstatus like ?",
                    new String[]{codigo, status, "%" + rstatus + "%"}, null, null, "nombreCliente ASC ", null);
        }

        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * codigo is bound without wildcards, so it is a case-insensitive equality. Every listed column is
     * overwritten, and a null argument stores SQL NULL.
     */
    public void updateClientes(String codigo, String nombre, String dir, String ciudad, String estado, String tel,
                               String cel, String contacto, String last_name, String toSend, String email, String country) {
        ContentValues args = new ContentValues();
        args.put("nombreCliente", nombre);
        args.put("Dir_Cliente", dir);
        args.put("Ciudad_Cliente", ciudad);
        args.put("Prov_Cliente", estado);
        args.put("Tel_Cliente", tel);
        args.put("Cel_Cliente", cel);
        args.put("Contacto_cli", contacto);
        args.put("apellido", last_name);
        args.put("Sincronizar", toSend);
        args.put("email", email);
        args.put("pais", country);
        database.update("CLIENTES", args,
                "codigo like ?", new String[]{codigo});
    }

    /**
     * id_cliente is bound without wildcards, so this is a case-insensitive equality.
     */
    public void updateStatusClientes(String id_cliente, String toSend) {
        ContentValues args = new ContentValues();
        args.put("Sincronizar", toSend);
        // The number of updated rows is not returned, so a call with an id that matches no row
        // gives no sign to the caller.
        database.update("CLIENTES", args, "id_cliente like ?", new String[]{id_cliente});

    }

    public void updateStatusClientesMapa(int id_cliente, int ordenado) {
        ContentValues args = new ContentValues();
        args.put("ordenado", ordenado);
        // The id is concatenated into the where clause instead of bound. Because it is an int, the
        // clause is always a plain number comparison such as id_cliente=42. The row changed is in
        // CLIENTES.
        database.update("CLIENTES", args, "id_cliente=" + id_cliente, null);
    }

    /**
     * Writes a full CLIENTES row, including minimo and maximo, which clienteCodigo reads back.
     * SQLiteDatabase.insert reports a rejected row only through its return value, and that value
     * is not kept, so a failed insert is not signalled to the caller.
     */
    public void insertClientes(String _id, String id_cliente, int _id_Store, int id_cliente_vendedor, final String nombreCliente, String dir, String cuidad,
                               String provincia, String telefono, String celular, String contacto, int id_cliente_rutas, String status, String apellido,
                               String latitud, String longitud, String sincronizar, String email, String pais, String nivelprecio, String canalid, String balance,
                               String credito, String codigo, int minimo, int maximo, String rstatus) {
        ContentValues args = new ContentValues();
        args.put("_id", _id);
        args.put("id_cliente", id_cliente);
        args.put("id_cliente_rutas", id_cliente_rutas);
        args.put("_id_Store", _id_Store);
        args.put("id_cliente_vendedor", id_cliente_vendedor);
        args.put("nombreCliente", nombreCliente);
        args.put("Dir_Cliente", dir);
        args.put("Ciudad_Cliente", cuidad);
        args.put("Prov_Cliente", provincia);
        args.put("Tel_Cliente", telefono);
        args.put("Cel_Cliente", celular);
        args.put("Contacto_cli", contacto);
        args.put("status", status);
        args.put("apellido", apellido);
        args.put("latitud", latitud);
        args.put("longitud", longitud);
        args.put("Sincronizar", sincronizar);
        args.put("email", email);
        args.put("pais", pais);
        args.put("nivelprecio", nivelprecio);
        args.put("canalid", canalid);
        args.put("balance_cli", balance);
        args.put("credito", credito);
        args.put("codigo", codigo);
        args.put("maximo", maximo);
        args.put("minimo", minimo);
        args.put("rstatus",rstatus);
        database.insert("CLIENTES", null, args);
    }

    /**
     * Fills CLIENTES_MAPA with the map fields and the ordenado position. Unlike insertClientes, it
     * stores no balance, credito, codigo or limits, so those columns are left to their table
     * defaults.
     */
    public void insertClientesMapa(int _id, String id_cliente, int _id_Store, int _id_Store_vendedor, String nombreCliente, String dir, String cuidad,
                                   String provincia, String telefono, String celular, String contacto, int id_cliente_rutas, String status, String apellido,
                                   String latitud, String longitud, String sincronizar, String email, String pais, String nivelprecio,
                                   String canalid, int ordenado) {
        ContentValues args = new ContentValues();
        args.put("_id", _id);
        args.put("id_cliente", id_cliente);
        args.put("id_cliente_rutas", id_cliente_rutas);
        args.put("_id_Store", _id_Store);
        args.put("id_cliente_vendedor", _id_Store_vendedor);
        args.put("nombreCliente", nombreCliente);
        args.put("Dir_Cliente", dir);
        args.put("Ciudad_Cliente", cuidad);
        args.put("Prov_Cliente", provincia);
        args.put("Tel_Cliente", telefono);
        args.put("Cel_Cliente", celular);
        args.put("Contacto_cli", contacto);
        args.put("status", status);
        args.put("apellido", apellido);
        args.put("latitud", latitud);
        args.put("longitud", longitud);
        args.put("Sincronizar", sincronizar);
        args.put("email", email);
        args.put("pais", pais);
        args.put("nivelprecio", nivelprecio);
        args.put("canalid", canalid);
        args.put("ordenado", ordenado);

        database.insert("CLIENTES_MAPA", null, args);
    }

    /**
     * Writes to CLIENTES like insertClientes, but latitud and longitud are stored as double values
     * rather than strings, and codigo, credito, canalid and the limits are not written.
     */
    public void insertClientesRepartidores(int _id, String id_cliente, int _id_Store, int _id_Store_vendedor, String nombreCliente, String dir, String cuidad,
                                           String provincia, String telefono, String celular, String contacto, int id_cliente_rutas, String status, String apellido,
                                           double latitud, double longitud, String sincronizar, String rstatus, String balance, String nivelprecio,String balance1,String email) {
        ContentValues args = new ContentValues();
        args.put("_id", _id);
        args.put("id_cliente", id_cliente);
        args.put("id_cliente_rutas", id_cliente_rutas);
        args.put("_id_Store", _id_Store);
        args.put("id_cliente_vendedor", _id_Store_vendedor);
        args.put("nombreCliente", nombreCliente);
        args.put("Dir_Cliente", dir);
        args.put("Ciudad_Cliente", cuidad);
        args.put("Prov_Cliente", provincia);
        args.put("Tel_Cliente", telefono);
        args.put("Cel_Cliente", celular);
        args.put("Contacto_cli", contacto);
        args.put("status", status);
        args.put("apellido", apellido);
        args.put("latitud", latitud);
        args.put("longitud", longitud);
        args.put("Sincronizar", sincronizar);
        args.put("rstatus", rstatus);
        args.put("balance_cli", balance);
        args.put("nivelprecio", nivelprecio);
        args.put("balance_cli", balance1);
        args.put("email", email);
        database.insert("CLIENTES", null, args);
    }
}
