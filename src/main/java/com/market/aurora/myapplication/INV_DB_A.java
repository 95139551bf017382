/*
 * Stores and reads the app's local SQLite data through a CalipsoDataBaseHelper connection: stock
 * in INVENTARIO, categories, offers, gifts and quantity-discount tiers, order masters and lines,
 * returns, pick-ups, receipts, GPS fixes, reservations, packing lists and product images. open()
 * puts the writable connection in the static field database, and both the instance methods and the
 * static lookups use that field, so open() must run on some instance before any of them. Orders
 * are built in the temporary ORD_TP_M and ORD_TP_D tables, copied with INSERT ... SELECT into the
 * ORD_OP tables and their _H history tables, and can be copied back for editing. Most lookups
 * return a Cursor already moved to its first row, which the caller must test for emptiness and
 * close. Many filters splice caller text directly into the SQL, so numeric arguments must be plain
 * number text and LIKE '%...%' filters match substrings.
 */
package com.market.aurora.myapplication;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class INV_DB_A {

    private static final String TAG = "CLI_DB_A";
    /**
     * Shared by all instances and all static methods. It is null until the first open(), so any
     * query made before that throws NullPointerException, and each later open() replaces it with
     * the newest helper's connection.
     */
    private static SQLiteDatabase database;
    /**
     * Kept only so open() can build a helper, and so getRowCount and resetTables can build their
     * own helpers.
     */
    private Context ourcontext;
    /**
     * Set by open() and closed by close(); calling close() before open() throws
     * NullPointerException because this field is still null.
     */
    private CalipsoDataBaseHelper dbHelper;

    /**
     * Only keeps the Context; no connection exists until open() is called.
     */
    public INV_DB_A(Context c) {
        ourcontext = c;
    }

    /**
     * Builds a new helper on each call and overwrites the static connection, so a later open() on
     * another instance changes the connection this instance's methods use as well.
     * getWritableDatabase may create or upgrade the schema through the helper and throws
     * SQLException if the file cannot be opened. Returns this so open() can be chained after the
     * constructor.
     */
    public INV_DB_A open() throws SQLException {
        dbHelper = new CalipsoDataBaseHelper(ourcontext);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closes only the helper this instance opened. If another instance called open() after this
     * one, the static connection points at that newer helper and stays open.
     */
    public void close() {
        dbHelper.close();
    }

    /** The connection every INV_DB_A call goes through, for writes that must commit together. */
    public SQLiteDatabase getDatabaseInstance() {
        // Returns the static connection from the latest open(); getRowCount and resetTables do not
        // go through it, since each opens its own connection.
        return database;
    }

    /**
     * Counts INVENTARIO rows through a separate helper and connection, so it works even before
     * open() and closing that connection leaves the shared static one untouched. The whole SELECT
     * * is run and only the cursor's row count is kept.
     */
    public int getRowCount() {

        // open the database
        CalipsoDataBaseHelper countHelper = new CalipsoDataBaseHelper(ourcontext);
        SQLiteDatabase countDatabase = countHelper.getReadableDatabase();

        String countQuery = "SELECT  * FROM INVENTARIO";
        Cursor cursor = countDatabase.rawQuery(countQuery, null);
        int count = cursor.getCount();
        // Both the private connection and the cursor are closed before returning, so nothing
        // opened by the count outlives this call.
        countDatabase.close();
        cursor.close();
        // return count
        return count;
    }

    /**
     * Empties INVENTARIO through its own helper. getReadableDatabase normally returns a connection
     * that can also write, which the delete relies on, and a null where clause with null arguments
     * removes every row.
     */
    public void resetTables() {

        // open the database
        CalipsoDataBaseHelper resetHelper = new CalipsoDataBaseHelper(ourcontext);
        SQLiteDatabase resetDatabase = resetHelper.getReadableDatabase();

        resetDatabase.delete("INVENTARIO", null, null);
        resetDatabase.close();
    }

    /**
     * Clears stock, invoice types and both receivable tables in four separate statements with no
     * enclosing transaction, so a failure partway leaves the earlier tables already empty.
     */
    public void deleteTables() {
        database.execSQL("delete from INVENTARIO");
        database.execSQL("delete from TIPO_FACTURAS");
        database.execSQL("delete from FAC_OP_M");
        database.execSQL("delete from FAC_OP_MM");
    }

    /**
     * Clears only stock and invoice types, leaving the FAC_OP_M and FAC_OP_MM receivables in
     * place, unlike deleteTables.
     */
    public void deleteTablesActualiza() {
        database.execSQL("delete from INVENTARIO");
        database.execSQL("delete from TIPO_FACTURAS");
    }

    /**
     * Removes every seller row; nothing else in this class writes VENDEDOR.
     */
    public void deleteTableEmployees() {
        database.execSQL("delete from VENDEDOR");
    }

    /**
     * Removes every offer row, the rows nfetchByOfertas reads and insertOfertas writes.
     */
    public void deleteTableOfertas() {
        database.execSQL("delete from OFERTAS");
    }

    /**
     * Reads every TABLE_URL row in _id order. stand_insert_url fills only vendedores and vendor,
     * so for rows it adds the other columns come back with whatever the table gives unset columns.
     */
    public Cursor tablasStandAlone() {
        String[] columns = new String[] {"_id", "vendorid", "token", "gps", "vendedores", "vendor", "inventario", "rutas", "clientes", "ofertasregalos", "ofertascantidad", "tipofactura", "categoriasproductos", "facturascliente", "facturaspendiete", "facturasclientesdetalles", "operaciones", "operacionesdetalles", "sincronizagps", "sincronizaclientes", "clientesactualizados", "usuariosbackoffice", "sincronizarutas"};
        Cursor c = database.query("TABLE_URL", columns, null, null, null, null, "_id ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Appends a new TABLE_URL row on each call instead of replacing one, storing url_chasis in
     * vendedores and url_database in vendor.
     */
    public void stand_insert_url(String url_chasis, String url_database) {
        ContentValues values;
        values = new ContentValues();
        values.put("vendedores", url_chasis);
        values.put("vendor", url_database);
        // insert returns -1 on a constraint failure instead of throwing, and the result is not
        // read here.
        database.insert("TABLE_URL", null, values);
    }

    /**
     * Returns every stock item sorted by name with the widest column set, including field4; the
     * static nfetch(String,String) overload filters instead of listing all.
     */
    public Cursor nfetch() {
        String[] columns = new String[] {"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "precio14", "weight", "precio4", "precio16", "precio5", "precio6", "precio7", "field4"};
        Cursor c = database.query("INVENTARIO", columns, null, null, null, null, "nombreArticulo ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * tipoid is spliced in as a number, so only rows whose id_tipo equals it exactly come back,
     * sorted by name; no rows gives an empty cursor, not null.
     */
    public Cursor nfetchByCategory(int tipoid) {
        String[] columns = new String[] {"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "precio14", "weight"};
        Cursor c = database.query("INVENTARIO", columns, "id_tipo = " + tipoid, null, null, null, "nombreArticulo ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Returns the OFERTAS rows for one product id with the day columns d1 to d7 as written by
     * insertOfertas; sorting by pid has no effect here since all rows share it.
     */
    public Cursor nfetchByOfertas (int pid) {
        String[] columns = new String[] {"_id", "pid", "fromdate", "todate", "precio1", "precio2", "d1", "d2", "d3", "d4", "d5", "d6", "d7"};
        Cursor c = database.query("OFERTAS", columns, "pid = " + pid, null, null, null, "pid ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Sorting by id_tipo first and name second returns the items grouped by category, with each
     * group in alphabetical order.
     */
    public Cursor nnfetch() {
        String[] columns = new String[] {"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "precio14", "weight"};
        Cursor c = database.query("INVENTARIO", columns, null, null, null, null, "id_tipo ASC, nombreArticulo ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Returns every category in _id order together with its IMAGE column.
     */
    public Cursor fetchCategorias() {
        String[] columns = new String[] {"_id", "nombre", "cat1", "cat2", "cat3", "cat4", "IMAGE"};
        Cursor c = database.query("CATEGORIAS", columns, null, null, null, null, "_id ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Only _id, idcat and nombre, sorted by name, for lists that need no image data.
     */
    public Cursor fetchCategoriasOrderedByName() {
        String[] columns = new String[] {"_id", "idcat", "nombre"};
        Cursor c = database.query("CATEGORIAS", columns, null, null, null, null, "nombre ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * The name is a bound argument wrapped in %, so any category whose name contains the text
     * matches, and a % or _ in the text also acts as a wildcard. No order is given, so rows come
     * back in the order SQLite reads them.
     */
    public Cursor fetchCategoriasByName(String nombre) {
        String[] columns = new String[] {"_id", "nombre", "idcat", "cat2", "cat3", "cat4", "IMAGE"};
        Cursor c = database.query("CATEGORIAS", columns, "nombre like ?", new String[] {"%" + nombre + "%"}, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Same columns as fetchCategoriasByName for all rows, sorted by idcat rather than by _id.
     */
    public Cursor fetchCategoriasOrder() {
        String[] columns = new String[] {"_id", "nombre", "idcat", "cat2", "cat3", "cat4", "IMAGE"};
        Cursor c = database.query("CATEGORIAS", columns, null, null, null, null, "idcat ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Matches idcat, the category number written by insertCategoria, not the row key _id; the int
     * is spliced directly into the clause.
     */
    public Cursor fetchCategoriasById(int idcategoria) {
        String[] columns = new String[] {"_id", "nombre", "idcat", "cat2", "cat3", "cat4", "IMAGE"};
        Cursor c = database.query("CATEGORIAS", columns, "idcat = " + idcategoria, null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Writes only the name; idcat is not set here, so this row has no category number unless the
     * table supplies one.
     */
    public void saveCategoria(String nombre) {
        ContentValues values;
        values = new ContentValues();
        values.put("nombre", nombre);
        database.insert("CATEGORIAS", null, values);
    }

    /**
     * Writes the category number into idcat along with its name. Whether a repeated idcat adds a
     * second row depends on the table's constraints; on a conflict insert returns -1 without
     * throwing.
     */
    public void insertCategoria(int idcategoria, String categoria) {
        ContentValues values;
        values = new ContentValues();
        values.put("idcat", idcategoria);
        values.put("nombre", categoria);
        database.insert("CATEGORIAS", null, values);

    }
    /**
     * Reads CATEGORIAS with exactly the columns and idcat filter of fetchCategoriasById, so both
     * methods return the same rows for the same number.
     */
    public Cursor fetchEmployeesById(int id) {
        String[] columns = new String[] {"_id", "nombre", "idcat", "cat2", "cat3", "cat4", "IMAGE"};
        Cursor c = database.query("CATEGORIAS", columns, "idcat = " + id, null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Deletes by _id, the row key, whereas fetchCategoriasById looks up by idcat; pass the _id
     * read from a cursor here, not the category number.
     */
    public void deleteCategoria(int id) {
        database.execSQL("delete from CATEGORIAS where _id = " + id);
    }

    /**
     * Removes every category row, including any written by saveCategoria or insertCategoria.
     */
    public void deleteCategorias() {
        database.execSQL("delete from CATEGORIAS");
    }

    /**
     * Renames the row whose _id matches; when no row matches, update changes nothing and no error
     * is raised.
     */
    public void updateCategoria(String nombre, int id) throws SQLException {

        ContentValues values;
        values = new ContentValues();
        values.put("nombre", nombre);
        database.update("CATEGORIAS", values, "_id = " + id, null);
    }

    /**
     * residuo is stored in ordendisplay, the column fetchTiposFacturas sorts by, and rreserved4 in
     * Rreserved4. A null descuento or aumento Double is stored as SQL NULL.
     */
    public void saveTiposFacturas(int id, String tf, int residuo, String cndc, Double descuento, Double aumento, int directa, String rreserved4) {
        ContentValues values;
        values = new ContentValues();
        values.put("id", id);
        values.put("nombre", tf);
        values.put("ordendisplay", residuo);
        values.put("cndc", cndc);
        values.put("descuento", descuento);
        values.put("aumento", aumento);
        values.put("Rreserved4", rreserved4);
        values.put("directa", directa);
        database.insert("TIPO_FACTURAS", null, values);

    }

    /**
     * cndc is spliced without quotes, so it must be number text; a word would be read as a column
     * name and the query would fail with SQLException. Rows come back in ordendisplay order.
     */
    public Cursor fetchTiposFacturas(String cndc) {
        String[] columns = new String[] {"_id", "id", "nombre", "ordendisplay", "cndc", "descuento", "aumento", "directa", "Rreserved4"};
        Cursor c = database.query("TIPO_FACTURAS", columns, "cndc = " + cndc, null, null, null, "ordendisplay ASC");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Returns items with a positive gift_quantity in no set order; nOfertaFetch and cOfertaFetch
     * add a code filter to the same test.
     */
    public Cursor ofertas() {
        String[] columns = new String[] {"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight"};
        Cursor c = database.query("INVENTARIO", columns, "gift_quantity>0", null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * A lean column set for one category; id_tipo is listed twice, so the cursor holds two columns
     * with that name.
     */
    public Cursor fetchByCatefory(int idf) {
        String[] columns = new String[] {"_id", "id_tipo", "nombreArticulo", "precio14", "id_tipo", "weight"};
        Cursor c = database.query("INVENTARIO", columns, "id_tipo = " + idf, null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Writes one full stock row with the caller's _id. producto_id fills both id_articulo and
     * codigo_pro, cod_p fills barra, idtipo fills both id_tipo and vendorid, field2, field4,
     * field5, field6, field7 and field8 land in precio4, precio16, precio5, precio6, precio7 and
     * precio14, and field21 and field22 land in weight and field4.
     */
    public void insertInv(int id, int idtipo, int idstore, String nombre, int existencia, double precio1, double precio2, double precio3, double itbis, String producto_id, String cod_p, int min_ord, int max_ord, int caso_pack, int gift_quantity, int promo2, double field2, double field4, double field5, double field6, double field7, double field8, double costo, String field21, String field22) {
        ContentValues values;
        values = new ContentValues();

        values.put("_id", id);
        values.put("id_articulo", producto_id);
        values.put("_id_Store", idstore);
        values.put("id_tipo", idtipo);
        values.put("vendorid", idtipo);
        values.put("nombreArticulo", nombre);
        values.put("existencia", existencia);
        values.put("precio1", precio1);
        values.put("precio2", precio2);
        values.put("precio3", precio3);
        values.put("itbis", itbis);
        values.put("codigo_pro", producto_id);
        values.put("barra", cod_p);
        // min_ord is put twice with the same value; ContentValues keeps one entry per key, so the
        // stored row is the same.
        values.put("min_ord",min_ord);
        values.put("min_ord",min_ord);
        values.put("max_ord",max_ord);
        values.put("case_pack",caso_pack);
        values.put("gift_quantity",gift_quantity);
        values.put("promo2",promo2);
        values.put("precio4",field2);
        values.put("precio16",field4);
        values.put("precio5",field5);
        values.put("precio6",field6);
        values.put("precio7",field7);
        values.put("precio14",field8);
        values.put("costo",costo);
        values.put("weight",field21);
        values.put("field4",field22);

        // On a constraint conflict insert logs the error and returns -1 rather than throwing, and
        // the result is not checked, so an existing row with the same key stays as it was.
        database.insert("INVENTARIO", null, values);

    }

    /**
     * Adds a row without _id, so the table assigns one. The int id fills both id_articulo and
     * codigo_pro, tipo_id fills id_tipo, field8 goes to precio14 and field9 to precio15.
     */
    public void insertInvSer(int id, int idstore, String nombre, double precio1,  double precio2, double itbis, String producto_id, String cod_p, int tipo_id, double field8, int field9) {
        ContentValues values;
        values = new ContentValues();

        values.put("id_articulo", id);
        values.put("_id_Store", idstore);
        values.put("nombreArticulo", nombre);
        values.put("precio1", precio1);
        values.put("precio2", precio2);
        values.put("itbis", itbis);
        values.put("codigo_pro", id);
        values.put("barra", cod_p);
        values.put("id_tipo",tipo_id);
        values.put("precio14",field8);
        values.put("precio15",field9);

        database.insert("INVENTARIO", null, values);

    }

    /**
     * Writes one offer with the caller's _id; pid is the column nfetchByOfertas filters on, and
     * price1 and price2 go to precio1 and precio2.
     */
    public void insertOfertas(int id, int pid, String fromdate, String todate, double price1, double price2, String d1, String d2, String d3, String d4, String d5, String d6, String d7) {
        ContentValues values;
        values = new ContentValues();

        values.put("_id", id);
        values.put("pid", pid);
        values.put("fromdate", fromdate);
        values.put("todate", todate);
        values.put("precio1", price1);
        values.put("precio2", price2);
        values.put("d1", d1);
        values.put("d2", d2);
        values.put("d3", d3);
        values.put("d4", d4);
        values.put("d5", d5);
        values.put("d6", d6);
        values.put("d7",d7);

        database.insert("OFERTAS", null, values);

    }

    /**
     * Matches codigo_pro through a bound argument, so every row sharing that code gets the new
     * values. codigo_producto is stored in id_tipo, which moves the item to another category for
     * nfetchByCategory, and field8 goes to precio14.
     */
    public void productListUpdate(String codigo, String nombre, Double precio1, Double precio2, Double itbis, int codigo_producto, double field8) throws SQLException {

        ContentValues values;
        values = new ContentValues();
        values.put("nombreArticulo", nombre);
        values.put("precio1", precio1);
        values.put("precio2",precio2);
        values.put("itbis",itbis);
        values.put("id_tipo",codigo_producto);
        values.put("precio14",field8);

        database.update("INVENTARIO", values, "codigo_pro = ?", new String[] {codigo});
    }

    /**
     * Clears every gift rule that gfetch, cgfetch and the update lookups read.
     */
    public void deleteRegalos() {
        database.execSQL("delete from REGALOS");
    }

    /**
     * pid_r is the column gfetch and cgfetch filter on, while pid_rr is the one cgfetch returns;
     * nombre is stored in nombreart and pid in product_id.
     */
    public void insertRegalos(int pid_r, int pid_rr, int cantidad, int max, String nombre, String pid, String rcanalid) {
        ContentValues values = new ContentValues();
        values.put("pid_r", pid_r);
        values.put("pid_rr", pid_rr);
        values.put("cantidad", cantidad);
        values.put("max", max);
        values.put("nombreart", nombre);
        values.put("product_id", pid);
        values.put("rcanalid",rcanalid);
        database.insert("REGALOS", null, values);
    }

    /**
     * Clears every quantity-discount tier in CANTIDAD.
     */
    public void deleteDesc() {
        database.execSQL("delete from CANTIDAD");
    }

    /**
     * Adds one discount tier: range_min_c and range_max_c are the inclusive bounds that ofetch and
     * asignaDescuento test against the quantity, and factorid is stored in estrategico.
     */
    public void insertDesc(int qd_id_c, int pid_c, String is_actived, int range_min_c, int range_max_c, double discount_c, String discount_t, String canalid, String factorid) {
        ContentValues values;
        values = new ContentValues();
        values.put("qd_id_c", qd_id_c);
        values.put("pid_c", pid_c);
        values.put("is_actived", is_actived);
        values.put("range_min_c", range_min_c);
        values.put("range_max_c", range_max_c);
        values.put("discount_c", discount_c);
        values.put("discount_t", discount_t);
        values.put("canalid",canalid);
        values.put("estrategico",factorid);
        database.insert("CANTIDAD", null, values);
    }

    /**
     * With a null or empty name, returns all stock unsorted and ignores cod_p. Otherwise both
     * filters must hold as substrings through bound arguments; a null cod_p turns into the text
     * null inside the pattern, so only barcodes containing that word would match.
     */
    public static Cursor nfetch(String nombre, String cod_p) throws SQLException {
        Cursor mCursor;
        if(nombre == null || nombre.length() == 0) {
            mCursor = database.query("INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "precio14", "weight", "precio4", "precio16", "precio5", "precio6", "precio7"}, null, null, null, null, null);
        }else {
            // query(true, ...) asks for DISTINCT rows; precio14 appears twice in this column list,
            // so the cursor has two columns with that name.
            mCursor = database.query(true, "INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "precio14", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "precio14", "weight", "precio4", "precio16", "precio5", "precio6", "precio7"}, "nombreArticulo like ? and barra like ?", new String[] {"%" + nombre + "%", "%" + cod_p + "%"}, null, null, null, null);
        }
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * The exact word conduce switches the search to barcodes containing that same word; any other
     * text searches item names. A null cond throws NullPointerException at equals before any query
     * runs.
     */
    public static Cursor condFetch(String cond) throws SQLException {
        Cursor mCursor;
        if(cond.equals("conduce")){
        mCursor = database.query(true, "INVENTARIO", new String[] {"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight"}, "barra like '%" + cond + "%'", null, null, null, null, null);
    }else{
        mCursor = database.query(true, "INVENTARIO", new String[] {"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight"}, "nombreArticulo like '%" + cond + "%'", null, null, null, null, null);
    }
        if (mCursor != null) {
        mCursor.moveToFirst();
    }
    return mCursor;
    }

    /**
     * Substring match on barra, so 12 also finds barcodes such as 1234 or 9120; DISTINCT drops
     * identical rows.
     */
    public static Cursor nfetch0(String cod_p_barra) throws SQLException {
        Cursor mCursor = database.query(true, "INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "precio4", "precio16", "precio5", "precio6", "precio7", "weight"}, "barra like '%" + cod_p_barra + "%'", null, null, null, null, null);

        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * All stock sorted by name, including costo, which the other list queries mostly leave out.
     */
    public Cursor productsList() {

        String[] columns = new String[] {"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "precio14", "weight", "precio4", "precio16", "precio5", "precio6", "precio7", "costo"};

        Cursor c = database.query("INVENTARIO", columns, null, null, null, null, "nombreArticulo ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Items whose name contains the text, sorted by name; an empty text gives the pattern %% and
     * matches every non-null name.
     */
    public Cursor productsListAnterior(String nombre) {

        String[] columns = new String[] {"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "precio14", "weight", "precio4", "precio16", "precio5", "precio6", "precio7", "costo"};

        Cursor c = database.query("INVENTARIO", columns, "nombreArticulo like '%" + nombre + "%'", null, null, null, "nombreArticulo ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * SQLite reads == as =, so this is an exact category match on id_tipo, sorted by name.
     */
    public Cursor productsListCategoria(int idCategoria) {

        String[] columns = new String[] {"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "precio14", "weight", "precio4", "precio16", "precio5", "precio6", "precio7", "costo"};

        Cursor c = database.query("INVENTARIO", columns, "id_tipo == " + idCategoria, null, null, null, "nombreArticulo ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Barcode substring match restricted to items with gift_quantity above zero.
     */
    public static Cursor nOfertaFetch(String cod_p_barra) throws SQLException {
        Cursor mCursor = database.query(true, "INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight"}, "barra like '%" + cod_p_barra + "%' and gift_quantity>0", null, null, null, null, null);

        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Substring match on codigo_pro, so code 10 also finds 110 and 1005; isfetch gives the exact
     * match instead.
     */
    public static Cursor articuloPorCodigo(String codigo) throws SQLException {
        Cursor mCursor = database.query(true, "INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight"}, "codigo_pro like '%" + codigo + "%'", null, null, null, null, null);

        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * A null or empty cod_p returns all stock and ignores cod_p_barra. Otherwise both codes must
     * appear as substrings, and a null cod_p_barra becomes the text null inside its pattern.
     */
    public static Cursor cfetch(String cod_p, String cod_p_barra) throws SQLException {
        Cursor mCursor;
        if(cod_p == null || cod_p.length() == 0) {
            mCursor = database.query("INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight", "precio4", "precio16", "precio5", "precio6", "precio7"}, null, null, null, null, null);
        }else {
            mCursor = database.query(true, "INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight", "precio4", "precio16", "precio5", "precio6", "precio7"}, "codigo_pro like '%" + cod_p + "%' and barra like '%" + cod_p_barra + "%'", null, null, null, null, null);
        }
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * A null or empty code returns all stock unfiltered; otherwise a DISTINCT substring match on
     * barra.
     */
    public static Cursor barCode(String cod_p_barra) throws SQLException {
        Cursor mCursor;
        if(cod_p_barra == null || cod_p_barra.length() == 0) {
            mCursor = database.query("INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight"}, null, null, null, null, null);
        }else {
            mCursor = database.query(true, "INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight"}, "barra like '%" + cod_p_barra + "%'", null, null, null, null, null);
        }
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Exact codigo_pro match through a bound argument. An empty code skips the query and returns
     * null rather than a cursor, so callers must test for null, and a null code throws
     * NullPointerException at length().
     */
    public static Cursor isfetch(String cod_p) throws SQLException {
        Cursor mCursor = null;
        if(cod_p.length() > 0) {
            mCursor = database.query(true, "INVENTARIO", new String[]{"_id", "id_articulo", "nombreArticulo", "existencia", "precio1", "precio2", "itbis", "codigo_pro", "id_tipo", "precio14"}, "codigo_pro = ?", new String[] {cod_p}, null, null, null, null);

        }
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * A null or empty code returns all stock, including items without gifts; otherwise codigo_pro
     * must contain the code and gift_quantity must be above zero.
     */
    public static Cursor cOfertaFetch(String cod_p) throws SQLException {
        Cursor mCursor;
        if(cod_p == null || cod_p.length() == 0) {
            mCursor = database.query("INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight"}, null, null, null, null, null);
        }else {
            mCursor = database.query(true, "INVENTARIO", new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid", "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2", "weight"}, "codigo_pro like '%" + cod_p + "%' and gift_quantity>0", null, null, null, null, null);
        }
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Gift rules for one product limited to either of two channel ids. The three values are
     * spliced without quotes, so they must be number text: cod_p 7, c1 1 and c2 3 give pid_r = 7
     * and (rcanalid = 1 or rcanalid = 3 ).
     */
    public static Cursor gfetch(String cod_p, String c1, String c2) throws SQLException {
        Cursor mCursor = database.query("REGALOS", new String[]{"_id", "pid_r", "nombreart", "max", "product_id", "cantidad", "rcanalid"}, "pid_r = " + cod_p + " and (rcanalid = " + c1 + " or rcanalid = " + c2 + " )", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Unlike gfetch, there is no channel filter, and pid_rr is returned instead of pid_r.
     */
    public static Cursor cgfetch(String cod_p) throws SQLException {
        Cursor mCursor = database.query("REGALOS", new String[]{"_id", "pid_rr", "nombreart", "max", "product_id", "cantidad", "rcanalid"}, "pid_r = " + cod_p, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Keeps rules whose max is at or below the amount given. The Double is spliced through its
     * toString, so 12.0 becomes max<=12.0, and a null max becomes max<=null, which matches no row.
     */
    public static Cursor gfetchUpdate(String cod_p, Double max, String c1, String c2) throws SQLException {
        Cursor mCursor = database.query("REGALOS", new String[]{"_id", "pid_rr", "nombreart", "max", "product_id", "cantidad", "rcanalid"}, "pid_r = " + cod_p + " and max<=" + max + " and (rcanalid = " + c1 + " or rcanalid = " + c2 + " )", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Same max test as gfetchUpdate without the channel filter, and without the rcanalid column in
     * the result.
     */
    public static Cursor cfetchUpdate(String cod_p, Double max) throws SQLException {
        Cursor mCursor = database.query("REGALOS", new String[]{"_id", "pid_rr", "nombreart", "max", "product_id", "cantidad"}, "pid_r = " + cod_p + " and max<=" + max, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Substring match on pid_c, so product 5 also returns tiers stored for 15 or 50.
     */
    public static Cursor dfetch(String cod_p) throws SQLException {
        Cursor mCursor = database.query("CANTIDAD", new String[]{"_id", "qd_id_c", "pid_c", "is_actived", "range_min_c", "range_max_c", "discount_c", "discount_t", "canalid"}, "pid_c like '%" + cod_p + "%'", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Exact pid_c match against a category number, limited to two channels; all three values must
     * be number text.
     */
    public static Cursor buscaDescuento(String categoriaproducto, String c1, String c2) throws SQLException {
        Cursor mCursor = database.query("CANTIDAD", new String[]{"_id", "qd_id_c", "pid_c", "is_actived", "range_min_c", "range_max_c", "discount_c", "discount_t", "canalid"}, "pid_c == " + categoriaproducto + " and (canalid = " + c1 + " or canalid = " + c2 + " )", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Only the totals columns of ORD_TP_M for order numbers containing the text; 12 also matches
     * 112 and 120.
     */
    public static Cursor op_m_cursor(String ord_num) throws SQLException {
        Cursor mCursor = database.query("ORD_TP_M", new String[]{"order_num", "des_amount", "tax_amount", "total_amount"}, "order_num like '%" + ord_num + "%'", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * The same four totals columns for every temporary order master.
     */
    public static Cursor op_m_cursor1() throws SQLException {
        Cursor mCursor = database .query("ORD_TP_M",new String[] {"order_num","des_amount","tax_amount","total_amount"},null,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * uid is spliced unquoted and compared exactly, so it must be number text.
     */
    public static Cursor repartidoresBuscaRuta(String uid) throws SQLException {
        Cursor mCursor = database .query("ORD_TP_M",new String[] {"order_num","ruta","uid"},"uid == " + uid,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Returns whose order number contains orden and whose tipoid contains docfk, both as
     * substrings.
     */
    public static Cursor repartidoresBuscarDevolucion(String orden, String docfk) throws SQLException {
        Cursor mCursor = database.query("DEV_OP_M", new String[]{"order_num", "des_amount", "tax_amount", "total_amount", "tipoid", "documentoref", "tiporef"}, "order_num like '%" + orden + "%' AND tipoid like '%" + docfk + "%'" , null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Exact order_num match with the number spliced unquoted, returning the route, customer and
     * packing list fields.
     */
    public static Cursor buscaOrden(String oid) throws SQLException {
        Cursor mCursor = database .query("ORD_TP_M",new String[] {"order_num","ruta","uid","idv","packingid","cliente"},"order_num == " + oid,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /** The same columns as buscaOrden for a pick-up, whose document number is its order_num. */
    public static Cursor buscaRecogimiento(String oid) throws SQLException {
        // The sixth column is order_num again where buscaOrden has cliente, and the number is
        // bound as an argument, so no quoting is needed for it.
        Cursor mCursor = database .query("RECOG_OP_M",new String[] {"order_num","ruta","uid","idv","packingid","order_num"},"order_num == ?",new String[] {oid},null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Finds returns through documentoref, the document they refer to, not through their own
     * order_num.
     */
    public static Cursor buscaDevolucion(String oid) throws SQLException {
        Cursor mCursor = database .query("DEV_OP_M",new String[] {"order_num","des_amount","tax_amount","total_amount","tipoid","documentoref","tiporef"},"documentoref == " + oid,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Both documentoref and tiporef are substring matches, so 12 also matches documents numbered
     * 112.
     */
    public static Cursor op_m_cursorDev(String odi, String codigot) throws SQLException {
        Cursor mCursor = database.query("DEV_OP_M", new String[]{"order_num", "des_amount", "tax_amount", "total_amount", "tipoid", "documentoref", "tiporef"}, "documentoref like '%" + odi + "%' AND tiporef like '%" + codigot + "%'" , null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Only reads: lists RECOG_OP_M rows whose documentoref contains the code, and writes nothing.
     */
    public static Cursor guardarRecogimiento(String codigo) throws SQLException {
        Cursor mCursor = database.query("RECOG_OP_M", new String[]{"order_num", "des_amount", "tax_amount", "total_amount", "tipoid", "documentoref", "tiporef"}, "documentoref like '%" + codigo + "%'", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Writes one receipt master into REC_OP_M: codigo becomes numdoc, docr becomes docafecta, hora
     * becomes create_date, fin becomes total_amount, and c1, c2, c2c and c3 go to ccn, ccv, cccvc
     * and ex.
     */
    public void guardarRecibos(int id, String codigo, String docr, int idv, String type, String hora, Double fin, String status, String status0, String c1, String c2, String c2c, String c3, String name, String tipopago) {
        ContentValues values;
        values = new ContentValues();
        values.put("uid", id);
        values.put("numdoc", codigo);
        values.put("docafecta", docr);
        values.put("idv", idv);
        values.put("tipodoc", type);
        values.put("create_date", hora);
        values.put("total_amount", fin);
        values.put("status", status);
        values.put("status0", status0);
        values.put("ccn", c1);
        values.put("ccv", c2);
        values.put("cccvc", c2c);
        values.put("ex", c3);
        values.put("clienteNombre", name);
        values.put("tipopago", tipopago);
        database.insert("REC_OP_M", null, values);
    }

    /**
     * Same column mapping as guardarRecibos but into the REC_OP_D detail table and without
     * tipopago.
     */
    public void guardarRecibosDetalles(int id, String codigo, String docr, int idv, String type, String hora, Double fin, String status, String status0, String c1, String c2, String c2c, String c3, String name) {
        ContentValues  values;
        values = new ContentValues();
        values.put("uid", id);
        values.put("numdoc", codigo);
        values.put("docafecta", docr);
        values.put("idv", idv);
        values.put("tipodoc", type);
        values.put("create_date", hora);
        values.put("total_amount", fin);
        values.put("status", status);
        values.put("status0", status0);
        values.put("ccn", c1);
        values.put("ccv", c2);
        values.put("cccvc", c2c);
        values.put("ex", c3);
        values.put("clienteNombre", name);
        database.insert("REC_OP_D", null, values);
    }

    /**
     * Exact numdoc match with the number spliced unquoted, returning the detail rows of one
     * receipt.
     */
    public static Cursor recibosDetalles(String oid) throws SQLException {
        Cursor mCursor = database.query("REC_OP_D", new String[]{"_id", "uid", "numdoc", "docafecta", "idv", "tipodoc", "create_date", "total_amount", "status", "status0", "ccn", "ccv", "cccvc", "ex", "clienteNombre"}, "numdoc == " + oid, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every receipt detail row with no filter, in the order SQLite reads them.
     */
    public static Cursor recibosDetalles0() throws SQLException {
        Cursor mCursor = database.query("REC_OP_D", new String[]{"_id", "uid", "numdoc", "docafecta", "idv", "tipodoc", "create_date", "total_amount", "status", "status0", "ccn", "ccv", "cccvc", "ex", "clienteNombre"}, null, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Returns whose own order_num contains the text, as opposed to buscaDevolucion, which matches
     * documentoref.
     */
    public static Cursor op_m_cursorDevOrder(String oid) throws SQLException {
        Cursor mCursor = database.query("DEV_OP_M", new String[]{"order_num", "des_amount", "tax_amount", "total_amount", "tipoid", "documentoref", "tiporef"}, "order_num like '%" + oid + "%'", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Only reads: lists pick-ups whose order_num contains the id and changes no rows.
     */
    public static Cursor actualizaRecogimiento(String id) throws SQLException {
        Cursor mCursor = database.query("RECOG_OP_M", new String[]{"order_num", "des_amount", "tax_amount", "total_amount", "tipoid", "documentoref", "tiporef"}, "order_num like '%" + id + "%'", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * uid must be number text for the exact match, while status is a substring, so an empty status
     * matches every non-null status.
     */
    public static Cursor ORDTMPByCustomer(String uid, String status) throws SQLException {
        Cursor mCursor = database.query("ORD_TP_M",new String[] {"order_num","des_amount","tax_amount","total_amount","uid","_id","tipoid","status","cliente"},"uid==" + uid + " AND status like '%" + status + "%'" ,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Exact order_num match in FAC_OP_M, returning route, customer and packing list fields.
     */
    public static Cursor facturasPendiente(String id) throws SQLException {
        Cursor mCursor = database.query("FAC_OP_M",new String[] {"order_num","idv","tipoid","ruta","cliente","packingid"},"order_num==" + id ,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * The ruta argument is compared with the uid column, not with ruta, and both values are
     * spliced unquoted.
     */
    public static Cursor repartidoresOrdenId(String id, String ruta) throws SQLException {
        Cursor mCursor = database.query("ORD_TP_M",new String[] {"order_num","des_amount","tax_amount","total_amount","uid","_id","tipoid","status","ruta","packingid","idv","cliente"},"order_num==" + id + " AND uid == " + ruta ,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Same columns as repartidoresOrdenId, matched on order_num alone.
     */
    public static Cursor repartidoresOrdenIdDetalles(String id) throws SQLException {
        Cursor mCursor = database.query("ORD_TP_M",new String[] {"order_num","des_amount","tax_amount","total_amount","uid","_id","tipoid","status","ruta","packingid","idv","cliente"},"order_num == " + id ,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every receivable invoice of one customer matched on uid, with due date, original value and
     * balance.
     */
    public static Cursor buscaFacturasPorClientesCXC(String id) throws SQLException{
        Cursor mCursor =database.query("FAC_OP_M",new String[] {"order_num","des_amount","tax_amount","total_amount","uid","_id","tipoid","status","apagar","create_date","fecha_vence","valororiginal","balance","cliente"},"uid == " + id,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
    }
        return  mCursor;
    }

    /**
     * Every receivable invoice with no filter.
     */
    public static Cursor buscaFacturasCXC() throws SQLException{
        Cursor mCursor =database.query("FAC_OP_M",new String[] {"order_num","des_amount","tax_amount","total_amount","uid","_id","tipoid","status","apagar","create_date","fecha_vence","valororiginal","balance","cliente"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return  mCursor;
    }

    /**
     * Groups FAC_OP_MM by uid with no aggregate, so each customer appears once and balance comes
     * from one of that customer's rows rather than a sum; the groups are sorted by cliente.
     */
    public static Cursor clientesCXC() throws SQLException{
        Cursor mCursor =database.query("FAC_OP_MM",new String[] {"uid","balance","cliente","_id"},null,null,"uid",null,"cliente ASC ",null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Reads the ORD_OP_M_H history; tax_amount, des_amount and tipoid are each listed twice, so
     * the cursor has duplicate column names.
     */
    public static Cursor facturasRecogimientos(String id, String status) throws SQLException{
        Cursor mCursor =database.query("ORD_OP_M_H",new String[] {"order_num","des_amount","tax_amount","total_amount","uid","_id","tipoid","status","status0","apagar","create_date","status_date","tax_amount","des_amount","balance","cliente","tipoid","tiporef"},"uid==" + id + " AND status like '%" + status + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * All three filters are substrings, so uid 3 also matches customers 13 or 30.
     */
    public static Cursor ORDTMPByCustomerRecogimiento(String uid, String tipoid, String status) throws SQLException {
        Cursor mCursor = database.query("RECOG_OP_M", new String[]{"order_num", "des_amount", "tax_amount", "total_amount", "uid", "_id", "tipoid", "status", "cliente"}, "uid like '%" + uid + "%' AND tipoid like '%" + tipoid + "%' AND status like '%" + status + "%'", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Only order_num and tiporef of pick-ups whose uid contains the code and whose tiporef
     * contains the type.
     */
    public static Cursor RecogimientoActivos(String codigo, String tipo) throws SQLException {
        Cursor mCursor = database.query("RECOG_OP_M", new String[]{"order_num", "tiporef"}, "uid like '%" + codigo + "%' AND tiporef like '%" + tipo + "%'", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Pick-ups filtered on tiporef alone, across all customers.
     */
    public static Cursor RecogimientoProcesados(String tipo) throws SQLException {
        Cursor mCursor = database.query("RECOG_OP_M", new String[]{"order_num", "tiporef"}, "tiporef like '%" + tipo + "%'", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Same two columns and filters as RecogimientoActivos, read from the temporary order master
     * instead.
     */
    public static Cursor FacturasActivos(String codigo, String tipo) throws SQLException {
        Cursor mCursor = database.query("ORD_TP_M", new String[]{"order_num", "tiporef"}, "uid like '%" + codigo + "%' AND tiporef like '%" + tipo + "%'", null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Exact uid match with the argument spliced unquoted; total_amount is listed twice.
     */
    public static Cursor localizaRecibos(String idv) throws SQLException{
        Cursor mCursor =database.query("REC_OP_M",new String[] {"uid","total_amount","numdoc","docafecta","total_amount"},"uid == " + idv  ,null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Same columns as localizaRecibos for every receipt master.
     */
    public static Cursor localizaRecibos1() throws SQLException{
        Cursor mCursor =database.query("REC_OP_M",new String[] {"uid","total_amount","numdoc","docafecta","total_amount"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Temporary order lines of one customer matched on cliente; no aggregate is applied, so each
     * line is its own row.
     */
    public static Cursor total_general(int customer_id) throws SQLException {
        Cursor mCursor = database.query("ORD_TP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","tipoid","cliente"},"cliente==" + customer_id ,null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }
    /**
     * Every temporary order line, with no customer filter and without the cliente column.
     */
    public static Cursor total_general2(int customer_id) throws SQLException {
        Cursor mCursor = database.query("ORD_TP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","tipoid"},null,null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * deleteProduct method
     * The purpose of this method is to delete a item from the database
     */
    public void deleteProduct(String title){
        // Substring match on title, so removing Cola also removes a line titled Cola Light.
        database.execSQL("delete from ORD_TP_D where title like '%" + title + "%'");
    }

    /**
     * deleteProduct0 method
     * The purpose of this method is to delete a item from the database
     */
    public void deleteProduct0(String pid){
        // Substring match on product_id, so removing 12 also removes lines for 112 or 120.
        database.execSQL("delete from ORD_TP_D where product_id like '%" + pid + "%'");
    }

    /**
     * deleteProduct2 method
     * The purpose of this method is to delete a item from the database
     */
    public void deleteProduct2(int pid){
        // Exact match on the line's _id, so only one line goes.
        database.execSQL("delete from ORD_TP_D where _id==" + pid);
    }

    public void deleteProduct3(int pid){
        // Removes ORD_TP_DD lines whose pidi equals the number.
        database.execSQL("delete from ORD_TP_DD where pidi==" + pid);
    }

    /**
     * deleteProductById method
     * The purpose of this method is to delete a item from the database
     */
    public void deleteProductById(String cod_p){
        // Deletes from INVENTARIO, not from the order lines, matching codigo_pro exactly through a
        // bound argument.
        database.execSQL("delete from INVENTARIO where codigo_pro = ?", new Object[] {cod_p});
    }

    /**
     * Every temporary order line, with no filter.
     */
    public static Cursor rfetch() throws SQLException {
        Cursor mCursor =database.query("ORD_TP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Committed lines of one order from ORD_OP_D, matched exactly on oid.
     */
    public static Cursor imprimeDetallesOrden(String oid) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente"},"oid == " + oid,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * The same columns as imprimeDetallesOrden, read from the ORD_OP_D_H history.
     */
    public static Cursor buscarHistoricoDetalles(String oid) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_D_H",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente"},"oid == " + oid,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Returns one row per product bought by a customer: SUM(quantity) totals the lines, so lines
     * of 2 and 3 for one pid give 5, and ordering by quantity uses that alias, largest first. The
     * other columns come from one of the grouped lines.
     */
    public static Cursor buscarHistoricoArticulos(String oid) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_D_H",new String[] {"_id","pid","oid","SUM(quantity) AS quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente","clienteid"},"clienteid==" + oid,null,"pid",null,"quantity DESC ",null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Temporary lines of one order matched exactly on oid.
     */
    public static Cursor repfetch (String oid) throws SQLException {
        Cursor mCursor =database.query("ORD_TP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente"},"oid==" + oid,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Runs exactly the same query as repfetch.
     */
    public static Cursor repfetchDev (String oid) throws SQLException {
        Cursor mCursor =database.query("ORD_TP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente"},"oid==" + oid,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * oid and tipoid are substring matches, and cliente is listed twice in the columns.
     */
    public static Cursor repfetchDevRepartidores (String oid, String tipo) throws SQLException {
        Cursor mCursor =database.query("ORD_TP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente","casepack","cliente"},"oid like '%" + oid + "%'" + " AND tipoid like '%" + tipo + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Pick-up lines whose oid contains the text, so 12 also returns the lines of 112.
     */
    public static Cursor totalRecogimiento (String oid) throws SQLException {
        Cursor mCursor =database.query("RECOG_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente"},"oid like '%" + oid + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Exact oid match combined with a tipoid substring; this column set adds pidi and weight.
     */
    public static Cursor orderRepartidoresFetch (String oid, String codigo) throws SQLException {
        Cursor mCursor =database.query("ORD_TP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","casepack","cliente","tipoid","pidi","weight"},"oid==" + oid + " AND tipoid like '%" + codigo + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Pick-up lines of one order matched exactly on oid.
     */
    public static Cursor orderRecogimientosFetch (String oid) throws SQLException {
        Cursor mCursor =database.query("RECOG_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","casepack","cliente","tipoid"},"oid==" + oid ,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Temporary lines of one customer including pidi, matched exactly on cliente.
     */
    public static Cursor rfetchServicios (int customer_id) throws SQLException {
        Cursor mCursor =database.query("ORD_TP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente","pidi"},"cliente==" + customer_id ,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Same columns and cliente filter as rfetchServicios, read from ORD_TP_DD.
     */
    public static Cursor buscaComanda (int customer_id) throws SQLException {
        Cursor mCursor =database.query("ORD_TP_DD",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente","pidi"},"cliente==" + customer_id ,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every ORD_TP_DD line, with no filter.
     */
    public static Cursor buscaComanda0 () throws SQLException {
        Cursor mCursor =database.query("ORD_TP_DD",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente","pidi"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Uses = instead of ==, which SQLite treats the same; the customer value must be number text.
     */
    public static Cursor rfetchServiciosByCustomer (String op_m_customer_id) throws SQLException {
        Cursor mCursor =database.query("ORD_TP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","cliente"},"cliente=" + op_m_customer_id ,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * A non-empty result means the temporary order already has a line for this pid, in any
     * customer's order, since there is no cliente filter.
     */
    public static Cursor aDuplicado (int pid) throws SQLException {
        Cursor mCursor =database.query("ORD_TP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total"},"pid==" + pid ,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Committed lines of one order, without the cliente column.
     */
    public static Cursor rfetch0 (String oid) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total"},"oid==" + oid,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Return lines of one return document, matched exactly on oid.
     */
    public static Cursor rfetch1 (String oid) throws SQLException {
        Cursor mCursor =database.query("DEV_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total"},"oid==" + oid,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Groups return lines by pid with no aggregate, so each product appears once and quantity
     * comes from one of its lines, not a total.
     */
    public static Cursor getProductsReturned () throws SQLException {
        Cursor mCursor = database.query("DEV_OP_D", new String[] {"_id", "pid", "oid", "quantity", "price", "descuento", "is_taxable", "tax_rate", "product_id", "title", "total"},null,null,"pid",null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * The computed ruta column holds total minus discount plus tax: total 100, discount 10 and tax
     * 18 give 108. Rows are sorted by order_num.
     */
    public static Cursor getOrdersReturned () throws SQLException {
        Cursor mCursor =database.query("DEV_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","documentoref","((total_amount-des_amount)+tax_amount) AS ruta","status","status0"},null,null,null,null,"order_num",null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every committed order line, with no filter.
     */
    public static Cursor totalOrden () throws SQLException {
        Cursor mCursor =database.query("ORD_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Appends one GPS fix; errorn goes to statusn, msg to value and place to location.
     */
    public void insertGPS(int id, String latitud, String lon, String dt,String vendedor,String status,String errorn,String msg,String place) {
        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("vendedorid", id);
        values.put("latitud", latitud);
        values.put("longitud",lon);
        values.put("datetime", dt);
        values.put("vendedor", vendedor);
        values.put("status", status);
        values.put("statusn",errorn);
        values.put("value",msg);
        values.put("location",place);

        // insert row
        database.insert("GPS", null, values);

    }

    /**
     * Every GPS row with its status, in the order SQLite reads them.
     */
    public static Cursor consulta_GPS() throws SQLException {
        Cursor mCursor =database.query("GPS",new String[] {"_id","vendedorid","latitud","longitud","datetime","status"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * No where clause, so every GPS row gets the new status.
     */
    public void updateStatusGPS(String status) {
        ContentValues values;
        values = new ContentValues();
        values.put("status", status);
        database.update("GPS", values, null, null);
    }

    /**
     * Fixes whose status contains the text; an empty text matches every non-null status.
     */
    public static Cursor gpsSinc(String status) throws SQLException {
        Cursor mCursor =database.query("GPS",new String[] {"vendedorid","latitud","longitud","datetime","status","statusn","value","location"},"status like '%" + status + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every GPS row with the full column set that gpsSinc returns.
     */
    public static Cursor gpsSincBK() throws SQLException {
        Cursor mCursor =database.query("GPS",new String[] {"vendedorid","latitud","longitud","datetime","status","statusn","value","location"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * deleteGPS method
     * The purpose of this method is to delete a items from the database.
     */
    public void deleteGPS(){
        database.execSQL("delete from GPS");
    }


    /**
     * The boolean taxable is stored as 1 or 0. This insert fills clienteid but not cliente, the
     * column total_general and rfetchServicios filter on.
     */
    public void insertORDTPD(int pid, String o_id, double quantity, double price, double descuento, boolean taxable, double tax_rate, String item_id, String title, double fin, String status0, String codigot, double casepack, String weight, String clienteid) {

        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("pid", pid);
        values.put("oid",o_id);
        values.put("quantity", quantity);
        values.put("price", price);
        values.put("descuento", descuento);
        values.put("is_taxable", taxable);
        values.put("tax_rate",tax_rate);
        values.put("product_id", item_id);
        values.put("title",title);
        values.put("total", fin);
        values.put("status0", status0);
        values.put("tipoid",codigot);
        values.put("casepack",casepack);
        values.put("weight",weight);
        values.put("clienteid",clienteid);

        // insert row
        database.insert("ORD_TP_D", null, values);

    }

    /**
     * Same as insertORDTPD plus incluido, which nosincronizadaOPDD reads back from ORD_OP_D after
     * copytoOPM.
     */
    public void insertORDTPDIncluido(int pid, String o_id, double quantity, double price, double descuento, boolean taxable, double tax_rate, String item_id, String title, double fin, String status0, String codigot, double casepack, String weight, String clienteid, String incluido) {

        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("pid", pid);
        values.put("oid",o_id);
        values.put("quantity", quantity);
        values.put("price", price);
        values.put("descuento", descuento);
        values.put("is_taxable", taxable);
        values.put("tax_rate",tax_rate);
        values.put("product_id", item_id);
        values.put("title",title);
        values.put("total", fin);
        values.put("status0", status0);
        values.put("tipoid",codigot);
        values.put("casepack",casepack);
        values.put("weight",weight);
        values.put("clienteid",clienteid);
        values.put("incluido",incluido);

        // insert row
        database.insert("ORD_TP_D", null, values);

    }

    /**
     * Writes into DEV_OP_D rather than the temporary lines, with the caller's docid as _id instead
     * of a table-assigned key.
     */
    public void insertORDTPDDev(int pid, String o_id, double quantity, double price, double descuento, boolean taxable, double tax_rate, String item_id, String title, double fin, String status0, String status, double casepack, String codigot, int docid) {

        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("_id", docid);
        values.put("pid", pid);
        values.put("oid",o_id);
        values.put("quantity", quantity);
        values.put("price", price);
        values.put("descuento", descuento);
        values.put("is_taxable", taxable);
        values.put("tax_rate",tax_rate);
        values.put("product_id", item_id);
        values.put("title",title);
        values.put("total", fin);
        values.put("status0", status0);
        values.put("tipoid",codigot);
        values.put("casepack",casepack);
        database.insert("DEV_OP_D", null, values);

    }

    /**
     * Fills cliente and pidi, and stores cod_p_barra in the weight column.
     */
    public void insertORDTPDpack(int pid, String o_id, double quantity, double price, double descuento, boolean taxable, double tax_rate, String item_id, String title, double fin, String cliente, String status0, String codigot, double casepack, int pidi, String cod_p_barra) {

        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("pid", pid);
        values.put("oid",o_id);
        values.put("quantity", quantity);
        values.put("price", price);
        values.put("descuento", descuento);
        values.put("is_taxable", taxable);
        values.put("tax_rate",tax_rate);
        values.put("product_id", item_id);
        values.put("title",title);
        values.put("total", fin);
        values.put("cliente",cliente);
        values.put("status0", status0);
        values.put("tipoid",codigot);
        values.put("casepack",casepack);
        values.put("pidi",pidi);
        values.put("weight", cod_p_barra);

        // insert row
        database.insert("ORD_TP_D", null, values);

    }

    /**
     * Writes one pick-up line into RECOG_OP_D with the same fields as a temporary line, excluding
     * pidi and weight.
     */
    public void insertRECOGOPD(int pid, String o_id, double quantity, double price, double descuento, boolean taxable, double tax_rate, String item_id, String title, double fin, String cliente, String status0, String codigot, double casepack) {

        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("pid", pid);
        values.put("oid", o_id);
        values.put("quantity", quantity);
        values.put("price", price);
        values.put("descuento", descuento);
        values.put("is_taxable", taxable);
        values.put("tax_rate", tax_rate);
        values.put("product_id", item_id);
        values.put("title", title);
        values.put("total", fin);
        values.put("cliente", cliente);
        values.put("status0", status0);
        values.put("tipoid", codigot);
        values.put("casepack", casepack);

        // insert row
        database.insert("RECOG_OP_D", null, values);

    }

    /**
     * All three filters are substrings, so oid 12 with code 5 also updates lines of order 112
     * whose product code contains 5, such as 15.
     */
    public void updateFaturasRepartidores(String oid, String codigo, double quantity, double fin, int casepack, double descuento, double taxRate, String dtipo) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("quantity", quantity);
        values.put("casepack",casepack);
        values.put("total", fin);
        values.put("tax_rate",taxRate);
        values.put("descuento",descuento);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_TP_D", values, "oid like '%" + oid + "%' AND product_id like '%" + codigo + "%' AND tipoid like '%" + dtipo + "%'", null);
    }

    /**
     * Same change and substring matching as updateFaturasRepartidores, applied to RECOG_OP_D.
     */
    public void updateRecogimientoDetalles(String oid, String codigo, double quantity, double fin, int casepack, double descuento, double taxRate, String dtipo) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("quantity", quantity);
        values.put("casepack",casepack);
        values.put("total", fin);
        values.put("tax_rate",taxRate);
        values.put("descuento",descuento);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("RECOG_OP_D", values, "oid like '%" + oid + "%' AND product_id like '%" + codigo + "%' AND tipoid like '%" + dtipo + "%'", null);
    }

    /**
     * balance is reset to the new total along with the amounts, matching how insertORDTPM starts
     * balance equal to the total.
     */
    public void updateFaturasRepartidoresOPM(String oid, String tid, double des, double tax, double fin) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("des_amount",des);
        values.put("tax_amount", tax);
        values.put("total_amount", fin);
        values.put("balance", fin);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_TP_M", values, "order_num like '%" + oid + "%'" + " AND tipoid like '%" + tid + "%'", null);
    }

    /**
     * status0 receives the number fin3, and order_num and tipoid are substring matches in the
     * history table.
     */
    public void updateRecibosRepartidores(String oid, String tid, double fin0, double fin3) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("total_amount",fin0);
        values.put("status0",fin3);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_OP_M_H", values, "order_num like '%" + oid + "%'" + " AND tipoid like '%" + tid + "%'", null);

    }

    /**
     * Writes total_amount, status0 and des_amount; the last double argument is not stored.
     */
    public void updateRecibosRepartidores2(String oid, String tid, double fin0, double fin1, double des, double unused) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("total_amount",fin0);
        values.put("status0",fin1);
        values.put("des_amount",des);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_OP_M_H", values, "order_num like '%" + oid + "%'" + " AND tipoid like '%" + tid + "%'", null);

    }

    /**
     * status0 receives aplicado and des_amount receives balance, both as text.
     */
    public void updateRecibosRepartidoresAplicarPagos(String oid, String tid, String aplicado, String balance) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("status0",aplicado);
        values.put("des_amount",balance);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_OP_M_H", values, "order_num like '%" + oid + "%'" + " AND tipoid like '%" + tid + "%'", null);

    }

    /**
     * Matches on uid exactly, so every history row of that customer gets the same values.
     */
    public void updateRecibosRepartidores33(String oid, double fin0, double fin3) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("status0",fin0);
        values.put("des_amount",fin3);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_OP_M_H", values, "uid == " + oid, null);

    }

    /**
     * Adds a new CONSULTAS_TEMPORAL row each call and changes no existing one;
     * consultaRepartidores lists these rows.
     */
    public void updateConsultarepartidores(String status, String orderNum, double total, String tiporef, String desAmount, String taxAmount, String cliente) {
        ContentValues values;
        values = new ContentValues();
        values.put("status", status);
        values.put("order_num", orderNum);
        values.put("des_amount", desAmount);
        values.put("tax_amount", taxAmount);
        values.put("total_amount", total);
        values.put("tiporef", tiporef);
        values.put("cliente", cliente);
        database.insert("CONSULTAS_TEMPORAL",null,values);
    }

    /**
     * Only balance changes, for history rows whose order_num and tipoid contain the texts.
     */
    public void updateRecibosRepartidores3(String oid, String tid, double fin) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("balance", fin);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_OP_M_H", values, "order_num like '%" + oid + "%'" + " AND tipoid like '%" + tid + "%'", null);
    }
    /**
     * Exact order_num match in ORD_TP_M with the number spliced unquoted.
     */
    public void updateBalanceRepartidores(String oid, double fin) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("balance", fin);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_TP_M", values, "order_num == " + oid , null);
    }

    /**
     * Exact order_num match in FAC_OP_M; fin goes to total_amount, fin0 to apagar and des to
     * balance.
     */
    public void updateRecibosCxc(String oid, String tid, double fin, double fin0, double des) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("total_amount", fin);
        values.put("apagar", fin0);
        values.put("balance", des);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("FAC_OP_M", values, "order_num == " + oid, null);

    }

    /**
     * Matches on uid, so every receivable invoice of that customer gets the same apagar and
     * balance.
     */
    public void updateBalanceFacopm(String oid, double fin, double fin0) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("apagar", fin);
        values.put("balance",fin0);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("FAC_OP_M", values, "uid == " + oid, null);
    }

    /**
     * Only total_amount changes for one invoice, matched exactly on order_num.
     */
    public void updateBalanceFactura(String oid, double fin) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("total_amount", fin);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("FAC_OP_M", values, "order_num == " + oid,null);
    }

    /**
     * Fills cliente and pidi and sets weight to 0.
     */
    public void insertORDTPDSer(int pid, String o_id, double quantity, double price, double descuento, boolean taxable, double tax_rate, String item_id, String title, double fin, String status0, String codigot, double casepack, String cliente, int pidi) {

        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("pid", pid);
        values.put("oid",o_id);
        values.put("quantity", quantity);
        values.put("price", price);
        values.put("descuento", descuento);
        values.put("is_taxable", taxable);
        values.put("tax_rate",tax_rate);
        values.put("product_id", item_id);
        values.put("title",title);
        values.put("total", fin);
        values.put("status0", status0);
        values.put("tipoid",codigot);
        values.put("casepack",casepack);
        values.put("cliente",cliente);
        values.put("pidi",pidi);
        values.put("weight",0);

        // insert row
        database.insert("ORD_TP_D", null, values);

    }

    /**
     * Goes straight into the committed ORD_OP_D table, skipping ORD_TP_D.
     */
    public void insertORDOPDFoodTruck(int pid, String o_id, double quantity, double price, double descuento, boolean taxable, double tax_rate, String item_id, String title, double fin, String status0, String codigot, double casepack, String cliente, int pidi) {

        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("pid", pid);
        values.put("oid",o_id);
        values.put("quantity", quantity);
        values.put("price", price);
        values.put("descuento", descuento);
        values.put("is_taxable", taxable);
        values.put("tax_rate",tax_rate);
        values.put("product_id", item_id);
        values.put("title",title);
        values.put("total", fin);
        values.put("status0", status0);
        values.put("tipoid",codigot);
        values.put("casepack",casepack);
        values.put("cliente",cliente);
        values.put("pidi",pidi);

        // insert row
        database.insert("ORD_OP_D", null, values);

    }

    /**
     * Same fields as insertORDOPDFoodTruck, written into ORD_TP_DD instead.
     */
    public void insertORDTPDComanda(int pid, String o_id, double quantity, double price, double descuento, boolean taxable, double tax_rate, String item_id, String title, double fin, String status0, String codigot, double casepack, String cliente, int pidi) {

        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("pid", pid);
        values.put("oid",o_id);
        values.put("quantity", quantity);
        values.put("price", price);
        values.put("descuento", descuento);
        values.put("is_taxable", taxable);
        values.put("tax_rate",tax_rate);
        values.put("product_id", item_id);
        values.put("title",title);
        values.put("total", fin);
        values.put("status0", status0);
        values.put("tipoid",codigot);
        values.put("casepack",casepack);
        values.put("cliente",cliente);
        values.put("pidi",pidi);

        // insert row
        database.insert("ORD_TP_DD", null, values);


    }

    /**
     * Exact oid match, so only lines of that one temporary order go.
     */
    public void deleteORD_TP_D(String oid){
        database.execSQL("delete from ORD_TP_D WHERE ORD_TP_D.oid==" + oid);
    }

    /**
     * Matches the oid column of ORD_TP_M with the value spliced unquoted.
     */
    public void deleteORD_TP_M(String oid){
        database.execSQL("delete from ORD_TP_M WHERE ORD_TP_M.oid = " + oid);
    }

    /**
     * Removes every temporary line whose cliente equals the number.
     */
    public void deleteORD_TP_DFoodTruck(int cliente){
        database.execSQL("delete from ORD_TP_D WHERE ORD_TP_D.cliente = " + cliente);
    }

    /**
     * Removes every temporary order line for all orders.
     */
    public void deleteORD_TP_D1(){
        database.execSQL("delete from ORD_TP_D");
    }

    /**
     * Removes every temporary order master.
     */
    public void deleteORD_TP_M1(){
        database.execSQL("delete from ORD_TP_M");
    }

    /**
     * Clears committed order lines and also every pick-up line in RECOG_OP_D.
     */
    public void deleteORD_OP_D(){
        database.execSQL("delete from ORD_OP_D");
        database.execSQL("delete from RECOG_OP_D");
    }

    /**
     * Removes every ORD_TP_DD line.
     */
    public void deleteORD_TP_DD(){
        database.execSQL("delete from ORD_TP_DD");
    }

    /**
     * Clears committed order masters together with every return master and pick-up master.
     */
    public void deleteORD_OP_M(){
        database.execSQL("delete from ORD_OP_M");
        database.execSQL("delete from DEV_OP_M");
        database.execSQL("delete from RECOG_OP_M");
    }

    /**
     * Removes every packing list row.
     */
    public void deletePACKINGLIST() {
        database.execSQL("delete from PACKINGLIST");
    }

    /**
     * Removes every row added by updateConsultarepartidores.
     */
    public void deleteConsultas(){
        database.execSQL("delete from CONSULTAS_TEMPORAL");
    }

    public void deleteDEV_OP_M() {
        database.execSQL("delete from DEV_OP_M");
    }

    public void deleteDEV_OP_D() {
        database.execSQL("delete from DEV_OP_D");
    }

    /**
     * Copies every temporary master and line into both the committed tables and their history
     * tables. SELECT * copies by column position, so each target must have the same columns in the
     * same order as ORD_TP_M or ORD_TP_D. The temporary rows stay in place until deleted
     * separately.
     */
    public void copytoOPM(){
        database.execSQL("Insert into ORD_OP_M select * from ORD_TP_M");
        database.execSQL("Insert into ORD_OP_M_H select * from ORD_TP_M");
        database.execSQL("Insert into ORD_OP_D select * from ORD_TP_D");
        database.execSQL("Insert into ORD_OP_D_H select * from ORD_TP_D");

    }

    /**
     * The master rows come from ORD_OP_M, where insertORDOPMFoodTruck writes them, and go only
     * into history; the lines come from ORD_TP_D.
     */
    public void copytoOPMFoodTruck(){
        database.execSQL("Insert into ORD_OP_M_H select * from ORD_OP_M");
        database.execSQL("Insert into ORD_OP_D select * from ORD_TP_D");
        database.execSQL("Insert into ORD_OP_D_H select * from ORD_TP_D");

    }

    /**
     * The first copy relies on ORD_OP_M_H matching ORD_TP_M column for column; the second names
     * fifteen columns so that FAC_OP_M rows line up even though that table has a different layout.
     */
    public void copyRecibos(){
        database.execSQL("Insert into ORD_OP_M_H select * from ORD_TP_M");
        database.execSQL("Insert into ORD_OP_M_H (uid,idv,order_num,create_date,horaini,des_amount,tax_amount,total_amount,status,cliente,status0,tipoid,ruta,balance,packingid) select uid,idv,order_num,create_date,horaini,des_amount,tax_amount,total_amount,status,cliente,status0,tipoid,ruta,balance,packingid from FAC_OP_M");

    }

    /**
     * Clears the order master history, including rows added by copyRecibos.
     */
    public void deleteRecibos(){
        database.execSQL("delete from ORD_OP_M_H");
    }

    /**
     * Clears receipts, pick-ups and both temporary order tables in six separate statements.
     */
    public void deleteRecibosIngresos() {
        database.execSQL("delete from REC_OP_M");
        database.execSQL("delete from REC_OP_D");
        database.execSQL("delete from RECOG_OP_D");
        database.execSQL("delete from RECOG_OP_M");
        database.execSQL("delete from ORD_TP_D");
        database.execSQL("delete from ORD_TP_M");
    }

    /**
     * Clears receipt masters only, leaving REC_OP_D in place.
     */
    public void deleteRecibos1(){
        database.execSQL("delete from REC_OP_M");
    }

    /**
     * Same as copytoOPM without the history copies.
     */
    public void copytoOPMultima(){
        database.execSQL("Insert into ORD_OP_M select * from ORD_TP_M");
        database.execSQL("Insert into ORD_OP_D select * from ORD_TP_D");
    }

    /**
     * The master copy lists eighteen ORD_TP_M columns, which land in DEV_OP_M by position; the
     * lines are copied with SELECT *, so DEV_OP_D must match ORD_TP_D column for column.
     */
    public void copytoDEVOPM(){
        database.execSQL("Insert into DEV_OP_M select _id,uid,idv,order_num,create_date,horaini,horafin,status_date,des_amount,tax_amount,total_amount,status,cliente,status0,tipoid,documentoref,tiporef,ruta from ORD_TP_M");
        database.execSQL("Insert into DEV_OP_D select * from ORD_TP_D");
    }

    /**
     * Clears both history tables and also every reservation.
     */
    public void deleteHist(){
        database.execSQL("delete from ORD_OP_M_H");
        database.execSQL("delete from ORD_OP_D_H");
        database.execSQL("delete from RESERVACIONES");
    }

    /**
     * Masters are deleted by customer uid, so every committed order of that customer goes, while
     * lines are deleted only for order rc. Values are bound as arguments.
     */
    public void deleteOPM(String uid, String rc){
        database.execSQL("delete from ORD_OP_M WHERE ORD_OP_M.uid = ?", new Object[] {uid});
        database.execSQL("delete from ORD_OP_M_H WHERE ORD_OP_M_H.uid = ?", new Object[] {uid});
        database.execSQL("delete from ORD_OP_D WHERE ORD_OP_D.oid = ?", new Object[] {rc});
        database.execSQL("delete from ORD_OP_D_H WHERE ORD_OP_D_H.oid = ?", new Object[] {rc});
    }

    /**
     * Copies every committed master of the customer and the lines of order rc back into the
     * temporary tables. It reads ORD_OP_M and ORD_OP_D, so for one order it must run before
     * deleteOPM removes those rows.
     */
    public void copytoTPM(String uid, String rc){
        database.execSQL("Insert into ORD_TP_M select * from "
                +"ORD_OP_M where ORD_OP_M.uid = ?", new Object[] {uid});

        database.execSQL("Insert into ORD_TP_D select * from "
                +"ORD_OP_D where ORD_OP_D.oid = ?", new Object[] {rc});
    }

    /**
     * Copies one order back from history, matching the master on order_num and the lines on oid
     * with the same rc.
     */
    public void copytoTPMH(String uid, String rc){
        database.execSQL("Insert into ORD_TP_M select * from "
                +"ORD_OP_M_H where ORD_OP_M_H.order_num = ?", new Object[] {rc});

        database.execSQL("Insert into ORD_TP_D select * from "
                +"ORD_OP_D_H where ORD_OP_D_H.oid = ?", new Object[] {rc});
    }

    /**
     * Writes one reservation with the caller's _id; producto goes to productname.
     */
    public void insertReservaciones (int id, int uid, String fname, String lname, String telefono, String valor, String tipopago, int pid, String producto, String hora, String fecha, String field2, String field3){
        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("_id", id);
        values.put("uid", uid);
        values.put("fname", fname);
        values.put("lname", lname);
        values.put("telefono",telefono);
        values.put("valor", valor);
        values.put("tipopago",tipopago);
        values.put("pid", pid);
        values.put("productname",producto);
        values.put("hora", hora);
        values.put("fecha",fecha);
        values.put("field2",field2);
        values.put("field3",field3);

        database.insert("RESERVACIONES",null,values);
    }

    /**
     * Matches on uid, so every reservation of that customer gets the new product name.
     */
    public void updateReservacionesp (String producto, int uid){
        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("productname",producto);

        database.update("RESERVACIONES", values, "uid==" + uid, null);
    }

    /**
     * Exact _id match, removing one reservation.
     */
    public void deleteReservaciones(int id){
        database.execSQL("delete from RESERVACIONES WHERE _id == " + id);
    }

    /**
     * One reservation by _id, including vnombre and vid as written by updateReservaciones.
     */
    public static Cursor buscarReservaciones(int id) throws SQLException {
        Cursor mCursor =database.query("RESERVACIONES",new String[] {"_id","uid","fname","lname","telefono","valor","tipopago","pid","productname","hora","fecha","field2","vnombre","vid"},"_id==" + id,null,null,null,"_id");
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every reservation in _id order; an empty cursor means none exist.
     */
    public static Cursor buscarReservacionesExiste() throws SQLException {
        Cursor mCursor =database.query("RESERVACIONES",new String[] {"_id","uid","fname","lname","telefono","valor","tipopago","pid","productname","hora","fecha","field2","vnombre","vid"},null,null,null,null,"_id");
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Rows written by updateConsultarepartidores, sorted by _id.
     */
    public static Cursor consultaRepartidores() throws SQLException{
        Cursor mCursor =database.query("CONSULTAS_TEMPORAL",new String[] {"status","order_num","total_amount","tiporef","_id","des_amount","tax_amount","cliente"},null,null,null,null,"_id");
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Same as buscarReservaciones plus field3.
     */
    public static Cursor buscarReservacionesTrans(int id) throws SQLException {
        Cursor mCursor =database.query("RESERVACIONES",new String[] {"_id","uid","fname","lname","telefono","valor","tipopago","pid","productname","hora","fecha","field2","vnombre","vid","field3"},"_id==" + id,null,null,null,"_id");
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * field2 is compared with the code spliced unquoted, so the code must be number text.
     */
    public Cursor cfetchReservaciones(String codigo) {
        String[] columns = new String[] {"_id","uid","fname","lname","telefono","valor","tipopago","pid","productname","hora","fecha","field2","vnombre","vid"};
        Cursor c = database.query("RESERVACIONES", columns, "field2 = " + codigo, null, null, null, "_id ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * period0 to period3 go to field2, hora, vnombre and vid for the one reservation whose _id
     * matches.
     */
    public void updateReservaciones(int id, String period0, String period1, String period2, String period3){
        ContentValues values;
        values = new ContentValues();
        values.put("field2", period0);
        values.put("hora", period1);
        values.put("vnombre", period2);
        values.put("vid", period3);
        database.update("RESERVACIONES",values,"_id==" + id,null);
    }

    /**
     * Changes only field2 of one reservation.
     */
    public void updateReservacionesFinal(String period0, int id){
        ContentValues values;
        values = new ContentValues();
        values.put("field2", period0);
        database.update("RESERVACIONES",values,"_id==" + id,null);
    }

    /**
     * period0 to period4 go to today, lweek, tweek, lweekc and tweekc.
     */
    public void insertSerVendedores(int id, String name, double period0, double period1, double period2, double period3, double period4) {
        ContentValues values;
        values = new ContentValues();
        values.put("vendedorid", id);
        values.put("nombre", name);
        values.put("today",period0);
        values.put("lweek", period1);
        values.put("tweek", period2);
        values.put("lweekc", period3);
        values.put("tweekc", period4);
        database.insert("SER_VENDEDORES", null, values);

    }

    /**
     * Every seller report row sorted by name.
     */
    public Cursor fetchSerVendedores() {
        String[] columns = new String[] {"_id", "vendedorid", "nombre","today","lweek","tweek","lweekc","tweekc"};
        Cursor c = database.query("SER_VENDEDORES", columns, null, null, null, null, "nombre ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Matches the row key _id, not vendedorid.
     */
    public Cursor fetchSerVendedoresCuadre(String id) {
        String[] columns = new String[] {"_id", "vendedorid", "nombre","today","lweek","tweek","lweekc","tweekc"};
        Cursor c = database.query("SER_VENDEDORES", columns,"_id = " + id, null, null, null, "nombre ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Matches vendedorid, the seller number written by insertSerVendedores.
     */
    public Cursor fetchSerVendedoresById(int vendedorid) {
        String[] columns = new String[] {"_id", "vendedorid", "nombre","today","lweek","tweek","lweekc","tweekc"};
        Cursor c = database.query("SER_VENDEDORES", columns, "vendedorid = " + vendedorid, null, null, null, "nombre ASC ");
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * deleteSerReport method The purpose of this method is to delete the rows
     * of the seller report table from the database.
     */
    public void deleteSerReport() {
        database.execSQL("delete from SER_VENDEDORES");
    }


    /**
     * customer_id goes to uid and id to idv; balance starts equal to final_amount, and
     * updateBalanceRepartidores lowers it later.
     */
    public void insertORDTPM( int customer_id, int id, String order_num, String create_date, String hora, double des_amount, double tax_amount, double final_amount, String name, String status, String status0, String type, String ruta,  String packingid ) {
        ContentValues values; // Values of rows

        values = new ContentValues();
        values.put("uid", customer_id);
        values.put("idv", id);
        values.put("order_num", order_num);
        values.put("create_date", create_date);
        values.put("horaini", hora);
        values.put("des_amount", des_amount);
        values.put("tax_amount", tax_amount);
        values.put("total_amount", final_amount);
        values.put("cliente", name);
        values.put("status", status);
        values.put("status0", status0);
        values.put("tipoid", type);
        values.put("ruta", ruta);
        values.put("balance",final_amount);
        values.put("packingid",packingid);

        // Insert row
        database.insert("ORD_TP_M", null, values);

    }

    /**
     * Same as insertORDTPM plus condicionid and the latitude and longitude, which nosincronizada
     * reads back after copytoOPM.
     */
    public void insertOperaciones(int customer_id, int id, String order_num, String create_date, String hora, double des_amount, double tax_amount, double final_amount, String name, String status, String status0, String type, String ruta,  String packingid, String condicionid, String latitud, String longitud) {
        ContentValues values; // Values of rows

        values = new ContentValues();
        values.put("uid", customer_id);
        values.put("idv", id);
        values.put("order_num", order_num);
        values.put("create_date", create_date);
        values.put("horaini", hora);
        values.put("des_amount", des_amount);
        values.put("tax_amount", tax_amount);
        values.put("total_amount", final_amount);
        values.put("cliente", name);
        values.put("status", status);
        values.put("status0", status0);
        values.put("tipoid", type);
        values.put("ruta", ruta);
        values.put("balance",final_amount);
        values.put("packingid",packingid);
        values.put("condicionid",condicionid);
        values.put("latitud", latitud);
        values.put("longitud", longitud);


        // Insert row
        database.insert("ORD_TP_M", null, values);

    }

    /**
     * Stores both the original value and the current balance, along with the due date that
     * buscaFacturasCxC returns.
     */
    public void insertFacturasCxC( int customer_id, int id, String order_num, String create_date, String fecha_vence, String hora, double des_amount, double monto, double tax_amount, double final_amount, String name, String status, String status0, String type, String ruta, double valororiginal, double balance, String packingid, String balcliente, String company) {
        ContentValues values; // Values of rows

        values = new ContentValues();
        values.put("uid", customer_id);
        values.put("idv", id);
        values.put("order_num", order_num);
        values.put("create_date", create_date);
        values.put("fecha_vence", fecha_vence);
        values.put("horaini", hora);
        values.put("monto", monto);
        values.put("des_amount", des_amount);
        values.put("tax_amount", tax_amount);
        values.put("total_amount", final_amount);
        values.put("cliente", name);
        values.put("status", status);
        values.put("status0", status0);
        values.put("tipoid", type);
        values.put("ruta", ruta);
        values.put("valororiginal",valororiginal);
        values.put("balance",balance);
        values.put("packingid",packingid);
        values.put("company",company);
        values.put("balcliente",balcliente);
        // Insert row
        database.insert("FAC_OP_M", null, values);

    }

    /**
     * One summary row per call; clientesCXC groups these rows by uid.
     */
    public void insertFacturasCxCmm(int customer_id, double fin, String name) {
        ContentValues values; // Values of rows

        values = new ContentValues();
        values.put("uid", customer_id);
        values.put("cliente", name);
        values.put("balance", fin);

        // Insert row
        database.insert("FAC_OP_MM", null, values);

    }

    /**
     * Writes straight into ORD_OP_M with no temporary step.
     */
    public void insertORDOPMFoodTruck( int customer_id, int id, String order_num, String create_date, String hora, double des_amount, double tax_amount, double final_amount, String name, String status, String status0, String type, String ruta,  String status2 ) {
        ContentValues values; // Values of rows

        values = new ContentValues();
        values.put("uid", customer_id);
        values.put("idv", id);
        values.put("order_num", order_num);
        values.put("create_date", create_date);
        values.put("horaini", hora);
        values.put("des_amount", des_amount);
        values.put("tax_amount", tax_amount);
        values.put("total_amount", final_amount);
        values.put("cliente", name);
        values.put("status", status);
        values.put("status0", status0);
        values.put("tipoid", type);
        values.put("ruta", ruta);
        // This second put replaces the first, so the stored status is status2 and the status
        // argument does not reach the row.
        values.put("status",status2);


        // insert row
        database.insert("ORD_OP_M", null, values);

    }

    /**
     * Writes one pick-up master; updateRecogimiento and updateRecogimientoProcesa change it later
     * by order_num.
     */
    public void insertRECOGOPM( int customer_id, int id, String order_num, String create_date, String hora, double des_amount, double tax_amount, double final_amount, String name, String status, String status0, String type) {
        ContentValues values; // Values of rows

        values = new ContentValues();
        values.put("uid", customer_id);
        values.put("idv", id);
        values.put("order_num", order_num);
        values.put("create_date", create_date);
        values.put("horaini", hora);
        values.put("des_amount", des_amount);
        values.put("tax_amount", tax_amount);
        values.put("total_amount", final_amount);
        values.put("cliente", name);
        values.put("status", status);
        values.put("status0", status0);
        values.put("tipoid", type);


        // insert row
        database.insert("RECOG_OP_M", null, values);

    }

    /**
     * Writes a temporary master carrying documentoref and tiporef, with no status and no balance.
     */
    public void insertORDTPMDV( int customer_id, int id, String order_num, String create_date, String hora, double des_amount, double tax_amount, double final_amount, String name, String status0, String type, String documentoref, String tiporef ) {
        ContentValues values; // Values of rows

        values = new ContentValues();
        values.put("uid", customer_id);
        values.put("idv", id);
        values.put("order_num", order_num);
        values.put("create_date", create_date);
        values.put("horaini", hora);
        values.put("des_amount", des_amount);
        values.put("tax_amount", tax_amount);
        values.put("total_amount", final_amount);
        values.put("cliente", name);
        values.put("status0", status0);
        values.put("tipoid", type);
        values.put("documentoref", documentoref);
        values.put("tiporef", tiporef);

        // insert row
        database.insert("ORD_TP_M", null, values);

    }

    /**
     * Writes directly into DEV_OP_M with both status and status0.
     */
    public void insertORDTPMDev( int customer_id, int id, String order_num, String create_date, String hora, double des_amount, double tax_amount, double final_amount, String name, String status0, String type, String documentoref, String unused, String tiporef, String status) {
        ContentValues values; // Values of rows

        values = new ContentValues();
        values.put("uid", customer_id);
        values.put("idv", id);
        values.put("order_num", order_num);
        values.put("create_date", create_date);
        values.put("horaini", hora);
        values.put("des_amount", des_amount);
        values.put("tax_amount", tax_amount);
        values.put("total_amount", final_amount);
        values.put("cliente", name);
        values.put("status0", status0);
        values.put("status",status);
        values.put("tipoid", type);
        values.put("documentoref", documentoref);
        values.put("tiporef", tiporef);


        // insert row
        database.insert("DEV_OP_M", null, values);

    }

    /**
     * No where clause, so every customer gets the new rstatus.
     */
    public void updateClientesRutasTerminar(String code) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("rstatus", code);
        // Modify the database- send to the database the parameters, variables to
        // be used, modify rows with the id that equals the value received
        database.update("CLIENTES", values, null, null);
    }

    /**
     * Sets statusRutaDia and iniciada to the same value on every CONFIG row.
     */
    public void updateStatus(String status) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("statusRutaDia",status);
        values.put("iniciada",status);
        database.update("CONFIG", values, null, null);
    }

    /**
     * Every CONFIG row gets the printer name and address, with id stored in field2.
     */
    public void updatePrinter(String name, String address, String id) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("printerName",name);
        values.put("printerAddress",address);
        values.put("field2",id);
        database.update("CONFIG", values, null, null);
    }

    /**
     * No where clause, so every route gets the new status.
     */
    public void updateEntry(String status) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("statusrutas", status);
        database.update("RUTAS", values, null, null);
    }

    /**
     * Routes whose statusrutas contains the code as a substring.
     */
    public Cursor consultaRutas(String codigo) {
        String[] columns = new String[] {"_id", "codigo", "descripcion","statusrutas"};
        Cursor c = database.query("RUTAS", columns, "statusrutas like '%" + codigo + "%'", null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Same mapping as guardarRecibos without clienteNombre and tipopago.
     */
    public void insertREC_OP_M( int id, String numdoc, String docafecta, int idv, String tipodoc, String hora, Double fin, String status, String status0, String ccn, String ccv, String cccvc, String ex) {
        ContentValues values; // Value of rows
        values = new ContentValues();
        values.put("uid", id);
        values.put("numdoc", numdoc);
        values.put("docafecta", docafecta);
        values.put("idv", idv);
        values.put("tipodoc", tipodoc);
        values.put("create_date", hora);
        values.put("total_amount", fin);
        values.put("status", status);
        values.put("status0", status0);
        values.put("ccn", ccn);
        values.put("ccv", ccv);
        values.put("cccvc", cccvc);
        values.put("ex", ex);
        database.insert("REC_OP_M", null, values);
    }

    /**
     * status is compared with ==, unquoted, so it must be number text; recibosNoSincronizados
     * gives a substring match on the same column instead.
     */
    public static Cursor nosincronizada_rcm(String status) throws SQLException {
        Cursor mCursor =database.query("REC_OP_M",new String[] {"_id","uid","numdoc","docafecta","idv","tipodoc","create_date","total_amount","status","status0","ccn","ccv","cccvc","ex","tipopago","clienteNombre"},"status == " + status ,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Same exact status match as nosincronizada_rcm, on REC_OP_D.
     */
    public static Cursor nosincronizada_rcd(String status) throws SQLException {
        Cursor mCursor =database.query("REC_OP_D",new String[] {"_id","uid","numdoc","docafecta","idv","tipodoc","create_date","total_amount","status","status0","ccn","ccv","cccvc","ex","clienteNombre"},"status == " + status ,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every receipt detail row, without clienteNombre.
     */
    public static Cursor recibosDetallesBK() throws SQLException {
        Cursor mCursor =database.query("REC_OP_D",new String[] {"_id","uid","numdoc","docafecta","idv","tipodoc","create_date","total_amount","status","status0","ccn","ccv","cccvc","ex"},null,null,null,null,null,null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Matches numdoc with the value spliced unquoted, so it must be number text.
     */
    public void updateRCMStatus(String uid, String status, String status0) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("status", status);
        values.put("status0", status0);
        database.update("REC_OP_M", values, "numdoc=" + uid, null);
    }

    /**
     * One receipt master by numdoc, with the value spliced unquoted.
     */
    public Cursor getPay(String oid) {
        String[] columns = new String[] {"_id","uid","numdoc","docafecta","idv","tipodoc","create_date","total_amount","status","status0","ccn","ccv","cccvc","ex"};
        Cursor c = database.query("REC_OP_M", columns, "numdoc=" + oid, null, null, null, null, null);
        {
            if (c != null) {
                c.moveToFirst();
            }
        }
        return c;
    }

    /**
     * Every receipt master, including customer name and payment type.
     */
    public static Cursor consultaRecibos() throws SQLException{
        Cursor mCursor =database.query("REC_OP_M",new String[] {"_id","uid","numdoc","docafecta","idv","tipodoc","create_date","total_amount","status","status0","ccn","ccv","cccvc","ex","clienteNombre","tipopago"},null,null,null,null,null,null);
        if(mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Receipt masters whose status contains the text.
     */
    public static Cursor consultaRecibosStatus(String status) throws SQLException{
        Cursor mCursor =database.query("REC_OP_M",new String[] {"_id","uid","numdoc","docafecta","idv","tipodoc","create_date","total_amount","status","status0","ccn","ccv","cccvc","ex","clienteNombre","tipopago"},"status like '%" + status + "%'",null,null,null,null,null);
        if(mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Writes one card payment: docid to documentid, apid to approvalid, brandid to cardbrand and
     * apaid to totalpaid.
     */
    public void insertCreditCardTMP(int docid, String accid, String apid, String brandid, String status, String customername, Double apaid, String paymentid) {
        ContentValues values; // Value of rows
        values = new ContentValues();
        values.put("documentid", docid);
        values.put("accountid", accid);
        values.put("approvalid", apid);
        values.put("cardbrand", brandid);
        values.put("status", status);
        values.put("customername", customername);
        values.put("totalpaid", apaid);
        values.put("paymentid", paymentid);
        database.insert("CREDITCARDTMP", null, values);
    }

    /**
     * Committed orders whose tipoid contains the text.
     */
    public static Cursor consulta_ordenes(String tipoid) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status"},"tipoid like '%" + tipoid + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * OR of two tipoid substrings, so orders of either type come back together.
     */
    public static Cursor consulta_ordenes_(String idv, String iv) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status"},"tipoid like '%" + idv + "%' OR tipoid like '%" + iv + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every committed order, newest _id first.
     */
    public static Cursor consultaOrdenes() throws SQLException {
        Cursor mCursor = database .query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status"},null,null,null,null,"_id DESC",null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Committed orders whose status contains the text, newest _id first.
     */
    public static Cursor consultaOrdenesAbiertasFoodTruck(String status) throws SQLException {
        Cursor mCursor = database .query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status"},"status like '%" + status + "%'",null,null,null,"_id DESC",null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every return master with its tipoid.
     */
    public static Cursor consulta_devoluciones() throws SQLException {
        Cursor mCursor = database .query("DEV_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","tipoid"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Committed orders whose customer name contains the text.
     */
    public static Cursor consulta_ordenes0(String cod) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status"},"cliente like '%" + cod + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Substring match on order_num, so 12 also returns orders 112 and 120.
     */
    public static Cursor OrderByID(String order_id) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status"},"order_num like '%" + order_id + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Both uid and tipoid are substring matches.
     */
    public static Cursor ocfetch(String codigo, String codigot) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","tipoid","status0"},"uid like '%" + codigo + "%' and tipoid like '%" + codigot + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Exact idv match with create_date containing the text, so passing only part of a date matches
     * every order whose date holds that part.
     */
    public static Cursor serFetch(int codigo, String master) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","tipoid","status0"},"idv=" + codigo + " AND create_date like '%" + master + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every committed order of one idv, with no date filter.
     */
    public static Cursor wSerFetch(int codigo) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","tipoid","status0"},"idv=" + codigo ,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Runs the same query as serFetch.
     */
    public static Cursor serFetchbk(int codigo, String master) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","tipoid","status0"},"idv=" + codigo + " and create_date like '%"+master+"%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Filters on status0, the column updateOPMStatus sets, and includes the condition, coordinates
     * and field1 written before the copy.
     */
    public static Cursor nosincronizada(String status) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","status0","tipoid","ruta","condicionid","latitud","longitud","field1"},"status0 like '%" + status + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Substring status match; ex and idv are each listed twice in the columns.
     */
    public static Cursor recibosNoSincronizados(String status) throws SQLException {
        Cursor mCursor =database.query("REC_OP_M",new String[] {"_id","uid","numdoc","docafecta","idv","tipodoc","create_date","total_amount","status","status0","ccn","ccv","cccvc","ex","ex","idv","clienteNombre"},"status like '%" + status + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every receipt master, with idv listed twice.
     */
    public static Cursor localizaRecibosBK() throws SQLException{
        Cursor mCursor =database.query("REC_OP_M",new String[] {"_id","uid","numdoc","docafecta","idv","tipodoc","create_date","total_amount","status","status0","ccn","ccv","cccvc","ex","idv"},null,null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every committed order with the same columns as nosincronizada.
     */
    public static Cursor nosincronizadaBK() throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","status0","tipoid","ruta","condicionid","latitud","longitud","field1"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Return masters whose status0 contains the text, the column updateDEVOPMStatus sets.
     */
    public static Cursor nosincronizadaDEV(String status) throws SQLException {
        Cursor mCursor =database.query("DEV_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","status0","tipoid","documentoref","tiporef"},"status0 like '%" + status + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Every return master with the columns nosincronizadaDEV returns.
     */
    public static Cursor localizaDevolucionesBK() throws SQLException{
        Cursor mCursor =database.query("DEV_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","status0","tipoid","documentoref","tiporef"},null,null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * The SUM without GROUP BY folds all of a customer's returns into one row: returns of 100
     * minus 10 plus 18 and 50 minus 0 plus 9 give 167. The other columns come from one matched
     * row, and with no match the single row holds NULL.
     */
    public static Cursor devolucionesClientes(String uid) throws SQLException{
        Cursor mCursor =database.query("DEV_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","SUM ((total_amount-des_amount) + tax_amount) AS total_amount","cliente","status","status0","tipoid","documentoref","tiporef"},"uid == " + uid,null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Reads return lines from DEV_OP_D whose status0 contains the text.
     */
    public static Cursor nosincronizadaOPD(String status) throws SQLException {
        Cursor mCursor =database.query("DEV_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","status0","tipoid","casepack","pidi"},"status0 like '%" + status + "%'",null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Committed order lines by status0 substring, including incluido from insertORDTPDIncluido.
     */
    public static Cursor nosincronizadaOPDD(String status) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","status0","tipoid","casepack","pidi","incluido"},"status0 like '%" + status + "%'",null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Groups committed lines by pid and sorts by title; quantity is divided by casepack before
     * summing, so 24 units with a casepack of 12 count as 2, and price times casepack is summed
     * per line.
     */
    public static Cursor objetivos(String orden) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_D",new String[] {"_id","pid","oid","SUM(quantity/casepack) AS quantity","SUM(price*casepack) AS price","descuento","is_taxable","tax_rate","product_id","title","SUM(total) AS total","status0","tipoid","casepack"},null,null,"pid","quantity>0","title",null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Every committed order line including weight.
     */
    public static Cursor nosincronizadaOPDBK() throws SQLException {
        Cursor mCursor =database.query("ORD_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","status0","tipoid","casepack","weight"},null,null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Return lines from DEV_OP_D whose status0 contains the text.
     */
    public static Cursor nosincronizadaDEVOPD(String status) throws SQLException {
        Cursor mCursor =database.query("DEV_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","status0","tipoid","casepack"},"status0 like '%" + status + "%'",null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Every return line with no filter.
     */
    public static Cursor devolucionesDetalles() throws SQLException {
        Cursor mCursor =database.query("DEV_OP_D",new String[] {"_id","pid","oid","quantity","price","descuento","is_taxable","tax_rate","product_id","title","total","status0","tipoid","casepack"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * History masters whose uid contains the code, sorted by order_num descending.
     */
    public static Cursor fetchHistorico(String codigo) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M_H",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status"},"uid like '%" + codigo + "%'",null,null, null, "order_num DESC",null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * bid goes to status0 and b to status for the one order whose order_num equals uid.
     */
    public void updateOPMStatus(String uid, String bid, String  b) {
        ContentValues values;
        values = new ContentValues();
        values.put("status0", bid);
        values.put("status", b);
        database.update("ORD_OP_M", values, "order_num=" + uid, null);
    }

    /**
     * Exact numdoc match on the receipt master; status0 and status take separate values.
     */
    public void updateCXCOPM(String id, String status0, String status) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("status0", status0);
        values.put("status", status);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("REC_OP_M", values, "numdoc==" + id, null);
    }

    /**
     * No where clause, so every receipt master gets the same status pair.
     */
    public void updateCXCOPMSuccess(String status0, String status) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("status0", status0);
        values.put("status", status);

        database.update("REC_OP_M", values, null, null);
    }

    /**
     * The third put replaces the second, so both status and status0 end up as bid on the matching
     * detail rows.
     */
    public void updateCXCOPD(String oid, String bid, String b) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("status0", bid);
        values.put("status", b);
        values.put("status", bid);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("REC_OP_D", values, "numdoc==" + oid, null);

    }

    /**
     * Moves every committed order whose status contains currentStatus to newStatus; an empty
     * currentStatus would match every non-null status.
     */
    public void updateOPMFoodTruckCierreCaja(String currentStatus, String newStatus) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("status", newStatus);
        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_OP_M", values, "status like '%" + currentStatus + "%'" , null);

    }

    /**
     * Same status pair as updateOPMStatus, applied to the return master.
     */
    public void updateDEVOPMStatus(String uid, String bid, String b) {
        ContentValues values;
        values = new ContentValues();
        values.put("status0", bid);
        values.put("status", b);

        database.update("DEV_OP_M", values, "order_num=" + uid, null);
    }

    /**
     * Sets status0 on every committed line of the order whose oid equals uid.
     */
    public void updateOPDStatus(String uid, String bid) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("status0", bid);

        database.update("ORD_OP_D", values, "oid=" + uid, null);
    }

    /**
     * Same as updateOPDStatus, applied to return lines.
     */
    public void updateDEVOPDStatus(String uid, String bid) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("status0", bid);

        database.update("DEV_OP_D", values, "oid=" + uid, null);
    }

    /**
     * Keeps orders whose status contains either ms or pc and whose tipoid contains the type.
     */
    public static Cursor consulta_OPM(String ms,String pc, String tipoid) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","tipoid"},"(status like '%" + ms + "%' or status like '%" + pc + "%') and tipoid like '%" + tipoid + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Committed orders filtered on tipoid alone.
     */
    public static Cursor consulta_OPMfp(String tipoid) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","tipoid"},"tipoid like '%" + tipoid + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * One status substring combined with one tipoid substring.
     */
    public static Cursor consulta_OPMs(String status, String tipoid) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","tipoid"},"status like '%" + status + "%' and tipoid like '%" + tipoid + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * The complement of consulta_OPM for the same arguments: rows whose status contains neither
     * text. A NULL status matches neither query.
     */
    public static Cursor consulta_OPMn(String ms,String pc, String tipoid) throws SQLException {
        Cursor mCursor =database.query("ORD_OP_M",new String[] {"_id","uid","idv","order_num","create_date","horaini","des_amount","tax_amount","total_amount","cliente","status","tipoid"},"status not like '%" + ms + "%' and status not like '%" + pc + "%' and tipoid like '%" + tipoid + "%'",null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /** Gives the copied order in the temporary tables the number of the new one. */
    public void renumeraORDTP(String num) {
        // No where clause: every temporary master and every temporary line gets the new number.
        ContentValues values = new ContentValues();
        values.put("order_num", num);
        database.update("ORD_TP_M", values, null, null);
        values = new ContentValues();
        values.put("oid", num);
        database.update("ORD_TP_D", values, null, null);
    }

    /**
     * field1 receives invoicerf along with the new status.
     */
    public void updateORDTPMStatus(String uid, String b, String invoicerf) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("status", b);
        values.put("field1", invoicerf);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_TP_M", values, "order_num=" + uid, null);
    }

    /**
     * The match and the new value both use num, so this cannot change an order's number;
     * renumeraORDTP does that.
     */
    public void updateORDTPM(int id, int vusid, String num, String d, String h, double des, double tax, double fin, String name, String type, String documentoref) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("uid", id);
        values.put("idv", vusid);
        values.put("order_num", num);
        values.put("create_date", d);
        values.put("horaini", h);
        values.put("des_amount", des);
        values.put("tax_amount", tax);
        values.put("total_amount", fin);
        values.put("cliente", name);
        values.put("tipoid", type);
        values.put("documentoref", documentoref);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_TP_M", values, "order_num=" + num, null);
    }

    /**
     * Updates the pick-up master's totals, matched exactly on order_num.
     */
    public void updateRecogimiento(String uid, double des, double tax, double fin) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("total_amount", fin);
        values.put("des_amount", des);
        values.put("tax_amount", tax);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("RECOG_OP_M", values, "order_num=" + uid, null);
    }

    /**
     * Only tiporef changes, which RecogimientoActivos and RecogimientoProcesados filter on.
     */
    public void updateRecogimientoProcesa(String uid, String  tipodoc) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("tiporef", tipodoc);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("RECOG_OP_M", values, "order_num=" + uid, null);
    }

    /**
     * Substring matches on both order_num and tipoid, so order 12 also updates 112.
     */
    public void updateFacturasProcesa(String codigo, String codigot, String procesofatura) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("tiporef", procesofatura);

        database.update("ORD_TP_M", values, "order_num like '%" + codigo + "%'" + " AND tipoid like '%" + codigot + "%'", null);
    }

    /**
     * Exact id_cliente match through a bound argument; only email changes.
     */
    public void updateFacturasProcesaCliente(String cid, String email) {
        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("email", email);

        database.update("CLIENTES", values, "id_cliente = ?", new String[] {cid});
    }

    /**
     * Writes the totals into RECOG_OP_M, matched on order_num.
     */
    public void updateORDTPMDev(String uid, double des, double tax, double fin) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("total_amount", fin);
        values.put("des_amount", des);
        values.put("tax_amount", tax);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("RECOG_OP_M", values, "order_num=" + uid, null);
    }

    /**
     * Same totals update as updateORDTPMDev, applied to DEV_OP_M.
     */
    public void updateORDTPMDevelver(String uid, double des, double tax, double fin) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("total_amount", fin);
        values.put("des_amount", des);
        values.put("tax_amount", tax);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("DEV_OP_M", values, "order_num=" + uid, null);
    }

    /**
     * Same body as updateORDTPM, so here too the order number itself cannot change.
     */
    public void updateORDTPMDEV(int id, int vusid, String num, String d, String h, double des, double tax, double fin, String name, String type, String documentoref) {

        ContentValues values; // Values of rows
        values = new ContentValues();
        values.put("uid", id);
        values.put("idv", vusid);
        values.put("order_num", num);
        values.put("create_date", d);
        values.put("horaini", h);
        values.put("des_amount", des);
        values.put("tax_amount", tax);
        values.put("total_amount", fin);
        values.put("cliente", name);
        values.put("tipoid", type);
        values.put("documentoref", documentoref);

        // Modify the database- send to the database the parameters, variables to be used, modify rows with the id that equals the value received
        database.update("ORD_TP_M", values, "order_num=" + num, null);
    }

    /**
     * Picks the tier whose inclusive range holds the quantity: with tiers 1 to 9 and 10 to 49, a
     * quantity of 12 returns the second. Overlapping ranges return several rows.
     */
    public static Cursor ofetch(int cantidad, String codigo) throws SQLException {
        Cursor mCursor =database.query("CANTIDAD",new String[] {"_id","qd_id_c","pid_c","is_actived","range_min_c","range_max_c","discount_c","discount_t","estrategico"},
                "range_min_c<=" + cantidad + " and range_max_c>=" + cantidad + " and pid_c=" + codigo,null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Same range test as ofetch, also limited to rows of either channel.
     */
    public static Cursor asignaDescuento(int cantidad, String codigo, String c1, String c2) throws SQLException {
        Cursor mCursor =database.query("CANTIDAD",new String[] {"_id","qd_id_c","pid_c","is_actived","range_min_c","range_max_c","discount_c","discount_t","canalid","estrategico"},
                "range_min_c<=" + cantidad + " and range_max_c>=" + cantidad + " and pid_c=" + codigo + " and (canalid = " + c1 + " or canalid = " + c2 + " )",null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }

        return mCursor;
    }

    /**
     * Substring match on _id, so 5 also returns items 15 and 50; productsById gives the exact
     * match.
     */
    public static Cursor pfetch(String codigo) throws SQLException {
        Cursor mCursor =database.query("INVENTARIO",new String[] {"_id","id_articulo","_id_Store","id_tipo","vendorid","nombreArticulo","existencia","precio1","precio2","precio3","itbis","codigo_pro","barra","min_ord","max_ord","case_pack","gift_quantity","promo2","precio4","precio16","precio5","precio6","precio7","costo","weight","field4"},"_id like '%" + codigo + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Exact _id match, returning costo and weight.
     */
    public static Cursor productsById(int codigo) throws SQLException {
        Cursor mCursor =database.query("INVENTARIO",new String[] {"_id","id_articulo","_id_Store","id_tipo","vendorid","nombreArticulo","existencia","precio1","precio2","precio3","itbis","codigo_pro","barra","min_ord","max_ord","case_pack","gift_quantity","promo2","precio4","precio16","precio5","precio6","precio7","costo","weight"},"_id==" + codigo,null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Substring match on id_articulo, with precio14 and precio15.
     */
    public static Cursor inventarioByid(String id) throws SQLException {
        Cursor mCursor =database.query("INVENTARIO",new String[] {"_id","id_articulo","_id_Store","id_tipo","vendorid","nombreArticulo","existencia","precio1","precio2","precio3","itbis","codigo_pro","barra","min_ord","max_ord","case_pack","gift_quantity","promo2","precio4","precio16","precio5","precio6","precio7","precio14","precio15","weight"},"id_articulo like '%" + id + "%'",null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Same columns as inventarioByid, matched exactly on _id.
     */
    public static Cursor inventarioByid2(String id) throws SQLException {
        Cursor mCursor =database.query("INVENTARIO",new String[] {"_id","id_articulo","_id_Store","id_tipo","vendorid","nombreArticulo","existencia","precio1","precio2","precio3","itbis","codigo_pro","barra","min_ord","max_ord","case_pack","gift_quantity","promo2","precio4","precio16","precio5","precio6","precio7","precio14","precio15","weight"},"_id == " + id,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Writes one packing list row; impuesto goes to impuestos and total to valortotal.
     */
    public void insertPackingList(int packinglistid, int vendorid, int repartidorid, int id, String documentid,
                                  String createdate, double monto, double descuento, double impuesto, double total) {
        ContentValues values;
        values = new ContentValues();
        values.put("packinglistid", packinglistid);
        values.put("vendorid", vendorid);
        values.put("repartidorid", repartidorid);
        values.put("id",id);
        values.put("documentid", documentid);
        values.put("create_date", createdate);
        values.put("monto", monto);
        values.put("descuento", descuento);
        values.put("impuestos", impuesto);
        values.put("valortotal", total);

        // Insert the row into your table
        database.insert("PACKINGLIST", null, values);
    }

    /**
     * Every packing list row, with no filter.
     */
    public static Cursor fetchPackingList() throws SQLException {
        Cursor mCursor =database.query("PACKINGLIST",new String[] {"_id","packinglistid","vendorid","repartidorid","id","documentid","create_date","monto","descuento","impuestos","valortotal"},null,null,null,null,null,null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Packing list rows whose documentid contains the text.
     */
    public static Cursor packingListByDocumento(String documento) throws SQLException {
        Cursor mCursor =database.query("PACKINGLIST",new String[] {"_id","packinglistid","vendorid","repartidorid","id","documentid","create_date","monto","descuento","impuestos","valortotal"},"documentid like '%" + documento + "%'",null,null,null,null,null);

        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Fills INVENTARIO with the columns the lookup queries read; codigo fills id_articulo,
     * codigo_pro and barra.
     */
    public void insertProductLookUp(int id, int idTipo, int idStore, String nombre, int existencia, double precio1, String codigo, int vendorid, String minOrdText, int minOrd, int field1, String field2, String field3, String field4) {
        ContentValues values; // Value of rows

        values = new ContentValues();
        values.put("_id",id);
        values.put("id_articulo",codigo);
        values.put("_id_Store",idStore);
        values.put("id_tipo",idTipo);
        values.put("vendorid",vendorid);
        values.put("nombreArticulo",nombre);
        values.put("existencia",existencia);
        values.put("precio1",precio1);
        values.put("codigo_pro",codigo);
        values.put("barra",codigo);
        values.put("min_ord",minOrdText);
        // This second put replaces the first, so the stored min_ord is the int minOrd and
        // minOrdText does not reach the row.
        values.put("min_ord",minOrd);
        values.put("field1",field1);
        values.put("field2",field2);
        values.put("field3",field3);
        values.put("field4",field4);

        // CONFLICT_IGNORE makes a row that breaks a constraint be skipped with -1 returned instead
        // of an exception, so an existing row with the same key keeps its values.
        database.insertWithOnConflict("INVENTARIO", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * The vendorid argument is compared with id_tipo and store with vendorid, following how
     * insertProductLookUp stores idTipo and vendorid.
     */
    public Cursor fetchProductsLookUp(int number,int vendorid,int store){
        String[] columns = new String[] { "_id","id_articulo","_id_Store",
                "id_tipo","vendorid","nombreArticulo",
                "max_ord","field1","field2","field3",
                "precio1","field4"};
        Cursor c = database.query("INVENTARIO", columns,
                "field1 == " + number + " AND id_tipo == " + vendorid + " AND vendorid == " + store,
                null,
                null, null, "nombreArticulo ASC ",null);
        if (c != null)
        {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Same three filters as fetchProductsLookUp plus an exact _id match.
     */
    public Cursor fetchProductsByCriterialLookUp(int number,int vendorid,int store,int id){
        String[] columns = new String[] { "_id","id_articulo","_id_Store",
                "id_tipo","vendorid","nombreArticulo",
                "max_ord","field1","field2","field3",
                "precio1","field4"};
        Cursor c = database.query("INVENTARIO", columns,
                "field1 == " + number + " AND id_tipo == " + vendorid + " AND vendorid == " + store + " AND _id == " + id,
                null,
                null, null, "nombreArticulo ASC ",null);
        if (c != null)
        {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * One item by exact _id with the lookup column set.
     */
    public Cursor fetchProductsByIdLookUp(int id)
    {
        String[] columns = new String[] { "_id","id_articulo","_id_Store",
                "id_tipo","vendorid","nombreArticulo",
                "max_ord","field1","field2","field3",
                "precio1","field4"};

        Cursor c = database.query("INVENTARIO", columns, "_id == " + id, null, null, null, "nombreArticulo ASC ",null);
        if (c != null)
        {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * nombreArticulo is compared with id spliced unquoted, so id must be a literal SQLite can
     * parse; a plain word would be read as a column name.
     */
    public Cursor fetchProductsByIdLookUp(int number, int vendorid,int store, String id){
        String[] columns = new String[] { "_id","id_articulo","_id_Store",
                "id_tipo","vendorid","nombreArticulo",
                "max_ord","field1","field2","field3",
                "precio1","field4"};
        Cursor c = database.query("INVENTARIO", columns, "field1 == " + number + " AND id_tipo == " + vendorid + " AND vendorid == " + store + " AND nombreArticulo == " + id, null, null, null, "nombreArticulo ASC ",null);
        if (c != null)
        {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Every stock row with the lookup column set, sorted by name.
     */
    public Cursor fetchAllProductsLookUp(){
        String[] columns = new String[] { "_id","id_articulo","_id_Store",
                "id_tipo","vendorid","nombreArticulo",
                "max_ord","field1","field2","field3",
                "precio1","field4"};
        Cursor c = database.query("INVENTARIO", columns, null, null, null, null, "nombreArticulo ASC ",null);
        if (c != null)
        {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Removes every stock row, the same effect as resetTables but through the shared connection.
     */
    public void deleteProductsLookUp(){
        database.execSQL("delete from INVENTARIO");
    }

    /**
     * Appends one image row keyed by idImage, the value fetchProductImageLookUp filters on.
     */
    public void insertProductImagesLookUp(int number,String image) {
        ContentValues values; // Values of rows

        values = new ContentValues();
        values.put("idImage", number);
        values.put("IMAGE", image);

        database.insert("PRODUCTSIMAGE", null, values);
    }

    /**
     * Every product image sorted by idImage.
     */
    public Cursor fetchProductsImagesLookUp(){
        String[] columns = new String[] { "_id", "idImage","IMAGE" };
        Cursor c = database.query("PRODUCTSIMAGE", columns, null,
                null,
                null, null, "idImage ASC ",null);
        if (c != null)
        {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Image rows whose idImage equals the number; several rows come back if that number was
     * inserted more than once.
     */
    public Cursor fetchProductImageLookUp(int number){
        String[] columns = new String[] { "_id", "idImage","IMAGE" };
        Cursor c = database.query("PRODUCTSIMAGE", columns, "idImage == " + number,
                null,
                null, null, "idImage ASC ",null);
        if (c != null)
        {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Removes every product image row.
     */
    public void deleteProductsImageLookUp(){
        database.execSQL("delete from PRODUCTSIMAGE");
    }

}
