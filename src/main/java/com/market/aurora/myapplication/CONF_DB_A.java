/*
 * Wraps one SQLite database, opened through CalipsoDataBaseHelper, with insert, query, update and
 * delete helpers for several local tables: sellers (VENDEDOR), stores (VENDORS), seller invoices,
 * a CONFIG row, printer and system settings, transaction numbers (TIPOS) and supplier, category
 * and subcategory lookups. A caller builds the object with a Context, calls open() before anything
 * else, and calls close() when done. The database handle lives in a static field, so the static
 * search methods and every instance use whichever handle the latest open() produced. Each query
 * returns its Cursor already moved to the first row, with columns indexed in the order of its
 * columns array.
 */
package com.market.aurora.myapplication;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Table and column names are public constants so callers can read cursor columns by name; several
 * tables reuse the same column names, such as nombre, checkin and the Rreserved columns.
 */
public class CONF_DB_A {
    // para vendedor
    public static final String KEY_VENDEDORID = "vendedorid";
    public static final String KEY_COMISION = "comision";
    public static final String KEY_STATUS = "status";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_NOMBRE = "nombre";
    //Para Navegacion
    public static final String KEY_id_Store = "_id_Store";
    public static final String KEY_nombreStore = "nombreStore";
    public static final String KEY_Dir_Store = "Dir_Store";
    public static final String KEY_Ciudad_Store = "Ciudad_Store";
    public static final String KEY_Prov_Store = "Prov_Store";
    public static final String KEY_Tel_Store = "Tel_Store";
    public static final String KEY_Orden = "_Orden";
    public static final String KEY_ID = "_id";

    //Datos de Config
    public static final String KEY_nombreVendedor = "nombreVendedor";
    public static final String KEY_codigoVendedor = "codigoVendedor";
    public static final String KEY_statusRutaDia = "statusRutaDia";
    public static final String KEY_iniciada = "iniciada";
    public static final String KEY_login_1 = "login_1";
    public static final String KEY_opc_num = "opc_num";
    public static final String KEY_terminada = "terminada";
    public static final String KEY_autosync = "autosync";
    /**
     * The four Rreserved columns are written to CONFIG, PRINTER and SISTEMA alike; what each holds
     * depends on the table and the call that filled it.
     */
    public static final String KEY_Rreserved1 = "Rreserved1";
    public static final String KEY_Rreserved2 = "Rreserved2";
    public static final String KEY_Rreserved3 = "Rreserved3";
    public static final String KEY_Rreserved4 = "Rreserved4";


    // Para TABLE_VENDOR_FACT
    public static final String KEY_VENDORFACID = "vendorfacid";
    public static final String KEY_VENDORVENID = "vendorvenid";
    public static final String KEY_VENDORFACFECHA = "vendorfacfecha";
    public static final String KEY_VENDORFACVALOR = "vendorfacvalor";

    //Datos de CONFIG
    public static final String KEY_field1 = "field1";
    public static final String KEY_field2 = "field2";
    public static final String KEY_printerName = "printerName";
    public static final String KEY_printerAddress = "printerAddress";
    public static final String KEY_checkIn = "checkin";
    public static final String KEY_taxreceips = "taxreceips";
    public static final String KEY_editDesc = "editdesc";

    // obtener numero
    public static final String KEY_id = "id";
    public static final String KEY_option_num = "numero";

    public static final String TABLE_VENDORS = "VENDORS";
    // Para Tabla de Suplidores
    public static final String TABLE_SUPLIDORES = "SUPLIDORES";
    public static final String KEY_FABRICANTEID = "fabricanteid";
    public static final String KEY_CLIENTEID = "clienteid";
    public static final String KEY_IS_ACTIVED = "is_actived";
    public static final String KEY_BENEFICIO = "beneficio";
    public static final String KEY_FECHAVENCE = "fechavence";
    public static final String KEY_DATECREATE = "datecreate";
    public static final String KEY_CREATORID = "creatorid";
    public static final String KEY_MODIFIERID = "modifierid";
    public static final String KEY_SUP_STATUS = "sup_status";
    public static final String KEY_FABRICANTENAME = "fabricantename";
    // Para Tabla de Categorias
    public static final String TABLE_CATEGORIAS = "CATEGORIAS";
    public static final String KEY_IDCAT = "idcat";
    public static final String KEY_CAT1 = "cat1";
    // Para Tabla de SubCategorias
    public static final String TABLE_SUBCATEGORIAS = "SUBCATEGORIAS";
    /**
     * Holds the same column name as KEY_IDCAT, so SUBCATEGORIAS and CATEGORIAS both use an idcat
     * column.
     */
    public static final String KEY_IDCAT2 = "idcat";

    public static final String KEY_CAT2 = "cat2";
    /**
     * Static, so one handle serves all instances and the static buscarVendedor methods; it stays
     * null until some instance calls open(), and any query before that throws
     * NullPointerException.
     */
    private static SQLiteDatabase database;
    /**
     * Set only by open(); close() relies on it, so close() before open() throws
     * NullPointerException.
     */
    private CalipsoDataBaseHelper dbHelper;
    private Context ourcontext;

    /**
     * Stores the Context only; nothing touches the database until open().
     */
    public CONF_DB_A(Context c) {
        ourcontext = c;
    }

    /**
     * Builds a new helper on each call and replaces the shared static handle with a writable
     * database from it; returning this lets a caller chain new CONF_DB_A(ctx).open().
     */
    public CONF_DB_A open() throws SQLException {
        dbHelper = new CalipsoDataBaseHelper(ourcontext);
        database = dbHelper.getWritableDatabase();
        return this;
    }


    /**
     * Closes this instance's helper; the static handle is not cleared here.
     */
    public void close() {
        dbHelper.close();

    }

    /**
     * Exact match on vendedorid through a bound argument, so the text is never parsed as SQL;
     * columns come back as _id, vendedorid, nombre, status, comision. With no match moveToFirst
     * returns false and getCount is 0, so callers should check the count before reading.
     */
    public static Cursor buscarVendedor(String busqueda) throws SQLException {

        String columns[] = new String[]{KEY_ID, KEY_VENDEDORID, KEY_NOMBRE, KEY_STATUS, KEY_COMISION};
        Cursor c = database.query("VENDEDOR", columns, KEY_VENDEDORID + " == ?",
                new String[]{busqueda}, null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Substring match: busqueda is wrapped in %, so "12" finds ids "12" and "A120", SQLite LIKE
     * ignores ASCII case, and any % or _ inside busqueda also act as wildcards. Column order
     * differs from buscarVendedor: nombre comes first and vendedorid last.
     */
    public static Cursor buscarVendedorSer(String busqueda) throws SQLException {

        String columns[] = new String[]{KEY_NOMBRE, KEY_STATUS, KEY_PHONE, KEY_COMISION, KEY_VENDEDORID};
        Cursor c = database.query("VENDEDOR", columns, KEY_VENDEDORID + " like ?",
                new String[]{"%" + busqueda + "%"}, null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * The table is literally named TABLE_VENDOR_FACT, the same string that insertVendorsFacturas
     * and localizaVendorsFacturas use.
     */
    public void deleteTableVendorFacturas() {

        database.execSQL("delete from TABLE_VENDOR_FACT");
    }

    /**
     * Same LIKE substring search as buscarVendedorSer but on nombre, so "ana" matches "Juana"; all
     * six seller columns return with _id first.
     */
    public static Cursor buscarVendedorPorNombre(String busqueda) throws SQLException {

        String columns[] = new String[]{KEY_ID, KEY_VENDEDORID, KEY_NOMBRE, KEY_STATUS, KEY_COMISION, KEY_PHONE};
        Cursor c = database.query("VENDEDOR", columns, KEY_NOMBRE + " like ?",
                new String[]{"%" + busqueda + "%"}, null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Adds one CONFIG row from 22 values mapped one to one onto columns; earlier rows stay, and
     * tBorra is what empties the table.
     */
    public void insertConfig(

            int id_store, String nombre_store, String dir_store, String ciudad_stor,
            String prov_store, String tel_store, int orden, String nombre_vendedor,
            String codigo_vendedor, String status_ruta_dia, String iniciada, String login_1,
            String opc_num, String terminada, String autosync, String field1, String field2,
            String checkin, String reserv1, String reserv2, String reserv3, String reserv4

    ) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_id_Store, id_store);
        initialValues.put(KEY_nombreStore, nombre_store);
        initialValues.put(KEY_Dir_Store, dir_store);
        initialValues.put(KEY_Ciudad_Store, ciudad_stor);
        initialValues.put(KEY_Prov_Store, prov_store);
        initialValues.put(KEY_Tel_Store, tel_store);
        initialValues.put(KEY_Orden, orden);
        initialValues.put(KEY_nombreVendedor, nombre_vendedor);
        initialValues.put(KEY_codigoVendedor, codigo_vendedor);
        initialValues.put(KEY_statusRutaDia, status_ruta_dia);
        initialValues.put(KEY_iniciada, iniciada);
        initialValues.put(KEY_login_1, login_1);
        initialValues.put(KEY_opc_num, opc_num);
        initialValues.put(KEY_terminada, terminada);
        initialValues.put(KEY_autosync, autosync);
        initialValues.put(KEY_field1, field1);
        initialValues.put(KEY_field2, field2);
        initialValues.put(KEY_checkIn, checkin);
        initialValues.put(KEY_Rreserved1, reserv1);
        initialValues.put(KEY_Rreserved2, reserv2);
        initialValues.put(KEY_Rreserved3, reserv3);
        initialValues.put(KEY_Rreserved4, reserv4);
        // SQLiteDatabase.insert reports failure by returning -1 instead of throwing; that value is
        // not kept, so the caller learns nothing about whether the row went in.
        database.insert("CONFIG", null, initialValues);
    }


    /**
     * Writes only the store fields and login_1; _id is not supplied here.
     */
    public void insertVendors(
            int id_store, String nombre_store, String dir_store, String ciudad_stor,
            String prov_store, String tel_store, String login_1

    ) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_id_Store, id_store);
        initialValues.put(KEY_nombreStore, nombre_store);
        initialValues.put(KEY_Dir_Store, dir_store);
        initialValues.put(KEY_Ciudad_Store, ciudad_stor);
        initialValues.put(KEY_Prov_Store, prov_store);
        initialValues.put(KEY_Tel_Store, tel_store);
        initialValues.put(KEY_login_1, login_1);
        database.insert(TABLE_VENDORS, null, initialValues);
    }

    /**
     * Appends one invoice row per call with no duplicate check, so sending the same vendorfacid
     * twice stores two rows unless the table forbids it.
     */
    public void insertVendorsFacturas(
            int vendorfacid, int vendorvenid, String vendorfacfecha, double vendorfacvalor

    ) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_VENDORFACID, vendorfacid);
        initialValues.put(KEY_VENDORVENID, vendorvenid);
        initialValues.put(KEY_VENDORFACFECHA, vendorfacfecha);
        initialValues.put(KEY_VENDORFACVALOR, vendorfacvalor);
        database.insert("TABLE_VENDOR_FACT", null, initialValues);
    }

    /**
     * Every store row sorted by nombreStore; _id is the last column (index 7), not the first, so
     * readers by index must follow this array.
     */
    public Cursor localizaVendors() {


        String columns[] = new String[]{KEY_id_Store, KEY_nombreStore, KEY_Dir_Store, KEY_Ciudad_Store, KEY_Prov_Store,
                KEY_Tel_Store, KEY_login_1, KEY_ID};

        Cursor c = database.query(TABLE_VENDORS, columns, null, null, null, null, CONF_DB_A.KEY_nombreStore + " ASC ");

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    public Cursor localizaVendorsFacturas() {


        String columns[] = new String[]{KEY_ID, KEY_VENDORFACID, KEY_VENDORVENID, KEY_VENDORFACFECHA,
                KEY_VENDORFACVALOR};

        Cursor c = database.query("TABLE_VENDOR_FACT", columns, null, null, null, null, CONF_DB_A.KEY_VENDORFACID + " ASC ");

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * comision is a boxed Double, so a null stores NULL in the column; insertSerVendedor takes a
     * primitive double plus phone instead.
     */
    public void insertVendedor(

            String vendedorid, String nombre, String status, Double comision


    ) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_VENDEDORID, vendedorid);
        initialValues.put(KEY_NOMBRE, nombre);
        initialValues.put(KEY_STATUS, status);
        initialValues.put(KEY_COMISION, comision);
        database.insert("VENDEDOR", null, initialValues);

    }

    /**
     * Neither this nor insertVendedor checks for an existing vendedorid, so inserting a known
     * seller again adds a second row unless deleteVendedor cleared the table first.
     */
    public void insertSerVendedor(

            String vendedorid, String nombre, String status, double comision, String phone


    ) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_VENDEDORID, vendedorid);
        initialValues.put(KEY_NOMBRE, nombre);
        initialValues.put(KEY_STATUS, status);
        initialValues.put(KEY_PHONE, phone);
        initialValues.put(KEY_COMISION, comision);
        database.insert("VENDEDOR", null, initialValues);

    }

    /**
     * email is matched against vendedorid with LIKE %email%, so every row whose id contains it
     * changes: "ab" updates both "ab" and "xaby". vendedorid itself is left as is, while nombre,
     * status, phone and comision are overwritten.
     */
    public void updateSerVendedor(String email,
                                  String nombre, String status, double comision, String phone) throws SQLException {
        ContentValues args = new ContentValues();
        args.put(KEY_NOMBRE, nombre);
        args.put(KEY_STATUS, status);
        args.put(KEY_PHONE, phone);
        args.put(KEY_COMISION, comision);
        database.update("VENDEDOR", args, KEY_VENDEDORID + " like ?",
                new String[]{"%" + email + "%"});
    }

    /**
     * All seller rows sorted by nombre, in the same six-column order as buscarVendedorPorNombre.
     */
    public Cursor fetchVendedores() {


        String columns[] = new String[]{KEY_ID, KEY_VENDEDORID, KEY_NOMBRE, KEY_STATUS, KEY_COMISION, KEY_PHONE};

        Cursor c = database.query("VENDEDOR", columns, null, null, null, null, CONF_DB_A.KEY_NOMBRE + " ASC ");

        if (c != null) {
            c.moveToFirst();
        }
        return c;

    }


    /**
     * Each call appends a PRINTER row; fetchPrinter has no ORDER BY, so with several rows the one
     * it lands on is whatever SQLite returns first. Calling borraPrinter before saving keeps a
     * single row. Rreserved1 and Rreserved2 stay unset here.
     */
    public void savePrinter(String printer, String address, String chin) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_printerName, printer);
        initialValues.put(KEY_printerAddress, address);
        initialValues.put(KEY_checkIn, chin);
        database.insert("PRINTER", null, initialValues);
    }

    /**
     * Also fills Rreserved1 and Rreserved2, which fetchPrinter returns as its last two columns.
     */
    public void savePrinterDistribucion(String printer, String address, String chin, String reserv1, String reserv2) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_printerName, printer);
        initialValues.put(KEY_printerAddress, address);
        initialValues.put(KEY_checkIn, chin);
        initialValues.put(KEY_Rreserved1, reserv1);
        initialValues.put(KEY_Rreserved2, reserv2);
        database.insert("PRINTER", null, initialValues);
    }


    public Cursor fetchPrinter() {

        String columns[] = new String[]{KEY_printerName, KEY_printerAddress, KEY_checkIn, KEY_Rreserved1, KEY_Rreserved2};

        Cursor c = database.query("PRINTER", columns, null, null, null,
                null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }


    public void borraPrinter() {
        database.execSQL("delete from PRINTER");
    }


    /**
     * Every SISTEMA row with _id first, through the seven-argument query overload, which has no
     * row limit.
     */
    public Cursor fetchSistema() {

        String columns[] = new String[]{KEY_ID, KEY_editDesc, KEY_taxreceips, KEY_Rreserved1, KEY_Rreserved2, KEY_Rreserved3, KEY_Rreserved4};

        Cursor c = database.query("SISTEMA", columns, null, null, null,
                null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * saldo is written into all four Rreserved columns at once; insertSistema2 sets each one
     * separately.
     */
    public void insertSistema(int id, String desc, String tax, String saldo) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_ID, id);
        initialValues.put(KEY_editDesc, desc);
        initialValues.put(KEY_taxreceips, tax);
        initialValues.put(KEY_Rreserved1, saldo);
        initialValues.put(KEY_Rreserved2, saldo);
        initialValues.put(KEY_Rreserved3, saldo);
        initialValues.put(KEY_Rreserved4, saldo);
        database.insert("SISTEMA", null, initialValues);

    }

    /**
     * With no WHERE clause, Rreserved4 becomes jk in every SISTEMA row.
     */
    public void updateSistema(String jk) throws SQLException {
        ContentValues args = new ContentValues();
        args.put(KEY_Rreserved4, jk);
        database.update("SISTEMA", args, null, null);
    }

    public void insertSistema2(

            int id, String desc, String tax, String res1, String res2, String res3, String res4

    ) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_ID, id);
        initialValues.put(KEY_editDesc, desc);
        initialValues.put(KEY_taxreceips, tax);
        initialValues.put(KEY_Rreserved1, res1);
        initialValues.put(KEY_Rreserved2, res2);
        initialValues.put(KEY_Rreserved3, res3);
        initialValues.put(KEY_Rreserved4, res4);
        database.insert("SISTEMA", null, initialValues);

    }


    /**
     * Reads 23 CONFIG columns, indexed from 0 (_id_Store) to 22 (Rreserved4); _Orden is left out,
     * and printerName and printerAddress are read although insertConfig does not set them.
     */
    public Cursor Tfetch() {
        String columns[] = new String[]{KEY_id_Store, KEY_nombreStore, KEY_Dir_Store, KEY_Ciudad_Store, KEY_Prov_Store, KEY_Tel_Store, KEY_nombreVendedor,
                KEY_codigoVendedor, KEY_statusRutaDia, KEY_iniciada, KEY_login_1, KEY_opc_num, KEY_terminada, KEY_autosync, KEY_field1,
                KEY_field2, KEY_printerName, KEY_printerAddress, KEY_checkIn, KEY_Rreserved1, KEY_Rreserved2,
                KEY_Rreserved3, KEY_Rreserved4};

        Cursor c = database.query("CONFIG", columns, null, null, null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;

    }

    // Borra la tabla de configuracion
    public void tBorra() {
        database.execSQL("delete from CONFIG");
    }

    public void borraVendors() {
        database.execSQL("delete from VENDORS");
    }

    public void deleteSystem() {
        database.execSQL("delete from SISTEMA");
    }

    public void deleteVendedor() {
        database.execSQL("delete from VENDEDOR");
    }

    /**
     * Exact match, unlike the LIKE in updateSerVendedor, so only a row whose id equals vendedorid
     * is removed; an unknown id deletes nothing.
     */
    public void deleteVendedorById(String vendedorid) {
        database.delete("VENDEDOR", KEY_VENDEDORID + " = ?", new String[]{vendedorid});
    }

    /**
     * Rewrites ten columns of the CONFIG row whose _id_Store equals id_store; the int is
     * concatenated into the WHERE text, so id_store 7 gives _id_Store=7. If no row has that id,
     * nothing changes and no row is added; the other CONFIG columns keep their values.
     */
    public void updateConfig(
            int id_store, String nombre_store, String dir_store, String ciudad_stor,
            String prov_store, String tel_store, int orden, String nombre_vendedor,
            String codigo_vendedor, String status_ruta_dia

    ) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_id_Store, id_store);
        initialValues.put(KEY_nombreStore, nombre_store);
        initialValues.put(KEY_Dir_Store, dir_store);
        initialValues.put(KEY_Ciudad_Store, ciudad_stor);
        initialValues.put(KEY_Prov_Store, prov_store);
        initialValues.put(KEY_Tel_Store, tel_store);
        initialValues.put(KEY_Orden, orden);
        initialValues.put(KEY_nombreVendedor, nombre_vendedor);
        initialValues.put(KEY_codigoVendedor, codigo_vendedor);
        initialValues.put(KEY_statusRutaDia, status_ruta_dia);
        database.update("CONFIG", initialValues,
                KEY_id_Store + "=" + id_store, null);

    }


    /**
     * updateIniciada, updateNumero and updateCheckIn pass no WHERE clause, so each one sets its
     * column in every CONFIG row.
     */
    public void updateIniciada(String iniciada) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_iniciada, iniciada);
        database.update("CONFIG", initialValues, null, null);

    }

    public void updateNumero(String opc_num) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_opc_num, opc_num);
        database.update("CONFIG", initialValues, null, null);
    }

    /**
     * Also has no WHERE clause: every TIPOS row, whatever its id, gets the same numero.
     */
    public void updateNumeroTipos(String numero) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_option_num, numero);
        database.update("TIPOS", initialValues, null, null);
    }

    public void updateCheckIn(String checkin) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_checkIn, checkin);
        database.update("CONFIG", initialValues, null, null);
    }

    // Inserta el tipo de transaccion y su numero
    public void insetNumber(String codigo, String number) {
        // Always adds a row; an existing row with the same codigo is not updated.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_id, codigo);
        initialValues.put(KEY_option_num, number);
        database.insert("TIPOS", null, initialValues);
    }

    public Cursor fetchTipos() {

        String columns[] = new String[]{KEY_id, KEY_option_num};

        Cursor c = database.query("TIPOS", columns, null, null,
                null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    public Cursor fetchNumero() {

        String columns[] = new String[]{KEY_opc_num};

        Cursor c = database.query("CONFIG", columns, null, null,
                null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }


    /**
     * Appends with no duplicate check; deleteSuplidoresLookUp empties the table.
     */
    public void insertSuplidoresLookUp(

            int clienteid, int fabricanteid, int is_actived, double beneficio, String fechavence, String creatorid,
            String datecreate, String modifierid, String sup_status, String fabricantename


    ) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_CLIENTEID, clienteid);
        initialValues.put(KEY_FABRICANTEID, fabricanteid);
        initialValues.put(KEY_IS_ACTIVED, is_actived);
        initialValues.put(KEY_BENEFICIO, beneficio);
        initialValues.put(KEY_FECHAVENCE, fechavence);
        initialValues.put(KEY_DATECREATE, datecreate);
        initialValues.put(KEY_CREATORID, creatorid);
        initialValues.put(KEY_MODIFIERID, modifierid);
        initialValues.put(KEY_SUP_STATUS, sup_status);
        initialValues.put(KEY_FABRICANTENAME, fabricantename);
        database.insert(TABLE_SUPLIDORES, null, initialValues);

    }


    /**
     * Returns four of the ten stored columns, sorted by fabricantename.
     */
    public Cursor fetchSuplidoresLookUp() {

        String columns[] = new String[]{

                KEY_CLIENTEID, KEY_FABRICANTEID, KEY_SUP_STATUS, KEY_FABRICANTENAME

        };

        Cursor c = database.query(TABLE_SUPLIDORES, columns, null,
                null, null, null, KEY_FABRICANTENAME + " ASC ", null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;

    }

    /**
     * Substring LIKE on fabricantename and unsorted, unlike fetchSuplidoresLookUp: "sa" matches
     * "Casa".
     */
    public Cursor searchSuplidoresLookUp(String busqueda) {

        String columns[] = new String[]{KEY_CLIENTEID, KEY_FABRICANTEID, KEY_SUP_STATUS, KEY_FABRICANTENAME};

        Cursor c = database.query(TABLE_SUPLIDORES, columns, KEY_FABRICANTENAME + " like ?",
                new String[]{"%" + busqueda + "%"}, null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    public void deleteSuplidoresLookUp() {
        database.execSQL("delete from " + TABLE_SUPLIDORES);
    }


    public void insertCategoryLookUp(

            int idcat, String nombre, int cat1

    ) {
        ContentValues initialValues = new ContentValues();

        initialValues.put(KEY_IDCAT, idcat);
        initialValues.put(KEY_NOMBRE, nombre);
        initialValues.put(KEY_CAT1, cat1);

        database.insert(TABLE_CATEGORIAS, null, initialValues);
    }

    /**
     * cat is concatenated into the filter, so cat 3 gives cat1 == 3; results are sorted by nombre.
     */
    public Cursor fetchCategoryLookUp(int cat) {

        String columns[] = new String[]{KEY_IDCAT, KEY_NOMBRE, KEY_CAT1};

        Cursor c = database.query(TABLE_CATEGORIAS, columns, KEY_CAT1 + " == " + cat, null, null, null, KEY_NOMBRE + " ASC ", null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Ignores cat1 and matches any category whose nombre contains busqueda.
     */
    public Cursor searchCategoryLookUp(String busqueda) {

        String columns[] = new String[]{KEY_IDCAT, KEY_NOMBRE, KEY_CAT1};

        Cursor c = database.query(TABLE_CATEGORIAS, columns, KEY_NOMBRE + " like ?",
                new String[]{"%" + busqueda + "%"}, null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    public void deleteCategoryLookUp() {
        database.execSQL("delete from " + TABLE_CATEGORIAS);
    }

    public void insertSubCategoryLookUp(

            int idcat, String nombre, int cat1, int cat2

    ) {
        ContentValues initialValues = new ContentValues();

        initialValues.put(KEY_IDCAT2, idcat);
        initialValues.put(KEY_NOMBRE, nombre);
        initialValues.put(KEY_CAT1, cat1);
        initialValues.put(KEY_CAT2, cat2);

        database.insert(TABLE_SUBCATEGORIAS, null, initialValues);
    }

    /**
     * Both levels must match: cat1 2 and cat2 5 give cat1 == 2 AND cat2 == 5, sorted by nombre.
     */
    public Cursor fetchSubCategoryLookUp(int cat1, int cat2) {

        String columns[] = new String[]{KEY_IDCAT2, KEY_NOMBRE, KEY_CAT1, KEY_CAT2};

        Cursor c = database.query(TABLE_SUBCATEGORIAS, columns, KEY_CAT1 + " == " + cat1 + " AND " +
                KEY_CAT2 + " == " + cat2, null, null, null, KEY_NOMBRE + " ASC ", null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Returns three columns and leaves out cat2, so callers cannot read it from this cursor.
     */
    public Cursor searchSubCategoryLookUp(String busqueda) {

        String columns[] = new String[]{KEY_IDCAT2, KEY_NOMBRE, KEY_CAT1};

        Cursor c = database.query(TABLE_SUBCATEGORIAS, columns, KEY_NOMBRE + " like ?",
                new String[]{"%" + busqueda + "%"}, null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    public void deleteSubCategoryLookUp() {
        database.execSQL("delete from " + TABLE_SUBCATEGORIAS);
    }

}
