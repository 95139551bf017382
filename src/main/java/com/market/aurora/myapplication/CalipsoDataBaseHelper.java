/*
 * Defines the local SQLite schema and hands it to Android's SQLiteOpenHelper, which creates or
 * rebuilds the database file. Each table has a public name constant and public column-name
 * constants that other code uses in queries. Each table also has a private or public string
 * holding the table name followed by its column list; onCreate puts "CREATE TABLE " in front of
 * each string and runs them one after another. When the stored version is below DB_VERSION,
 * onUpgrade drops all of these tables and calls onCreate, so the store comes back empty. Many
 * column constants are shared by several tables, so changing one string value renames that column
 * in every table that uses it.
 */
package com.market.aurora.myapplication;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The framework calls onCreate the first time the file is opened and onUpgrade when the file's
 * stored version is lower than DB_VERSION. onDowngrade is not overridden, so SQLiteOpenHelper's
 * default applies when the stored version is higher, and that default throws instead of opening
 * the file. No foreign keys are declared in any table here, so a delete in one table never
 * cascades to another, and rows that refer to each other match only through values the writing
 * code supplies.
 */
public class CalipsoDataBaseHelper extends SQLiteOpenHelper {
	/**
	 * Shared first column of most tables. In some tables it is INTEGER PRIMARY KEY AUTOINCREMENT
	 * and gets a generated value when the insert leaves it out. In others it is a plain INT or
	 * INTEGER column with no key, so an insert that omits it stores null and duplicates are
	 * allowed. CONFIG, PRINTER and TIPOS have no _id column at all.
	 */
	public static final String _ID = "_id";

	/**
	 * File name passed to the superclass constructor; the helper opens or creates a file by this
	 * name in the app's database directory. Changing the name makes the app start on a new empty
	 * file while the previous file stays on disk.
	 */
	private static final String DB_NAME = "OPERACIONES.DB";
	/**
	 * Existing installs pick up a schema change here only when this number is raised, because
	 * onCreate runs only for a file that does not exist yet. Any raise runs onUpgrade, which
	 * deletes every row stored locally. For example, a device whose file holds version 92 gets
	 * onUpgrade(db, 92, 93), all tables dropped and recreated empty. A value lower than the one
	 * already stored hits the default downgrade path and the open fails.
	 */
	private static final int DB_VERSION = 93;

	//////////////////////////////TABLA RUTAS/////////////////////////////
	public static final String TABLE_RUTAS = "RUTAS";
    /**
     * Declared TEXT NOT NULL in RUTAS, so an insert without this column is rejected.
     * SQLiteDatabase.insert reports the rejection by returning -1, while insertOrThrow throws. The
     * same string "codigo" is also the value of CLIENTE_CODIGO, used in CLIENTES.
     */
    public static final String ID_RUTAS = "codigo";
    public static final String NOMBRE_RUTAS = "descripcion";
    public static final String STATUS_RUTAS = "statusrutas";
    /**
     * Status, start fields and coordinates are all TEXT, so they are kept as written and compared
     * as strings. For example, "10" sorts before "9" in an ORDER BY on one of these columns.
     */
    public static final String FINICIO_RUTAS = "_finiciorutas";
    public static final String HINICIO_RUTAS = "_hiniciorutas";
    public static final String LATITUD_RUTAS = "_latitud";
    public static final String LONGITUD_RUTAS = "_longitud";
    /**
     * The seven day columns from here to RUTAS_SABADO are declared INT, which gives them INTEGER
     * affinity. A numeric string such as "1" inserted here is stored as the integer 1, while a
     * string that isn't a number, such as "si", stays text.
     */
    public static final String RUTAS_DOMINGO ="_domingo";
    public static final String RUTAS_LUNES ="_lunes";
    public static final String RUTAS_MARTES ="_martes";
    public static final String RUTAS_MIERCOLES ="_miercoles";
    public static final String RUTAS_JUEVES ="_jueves";
    public static final String RUTAS_VIERNES ="_viernes";
	public static final String RUTAS_SABADO ="_sabado";

    /**
     * Starts with the literal "RUTAS(" rather than TABLE_RUTAS, so renaming TABLE_RUTAS alone
     * would leave creation and queries on different table names. The same holds for every
     * definition string below. In onCreate this becomes "CREATE TABLE RUTAS(_id INTEGER, codigo
     * TEXT NOT NULL, ...);". _id is INTEGER without PRIMARY KEY here, so it is an ordinary
     * nullable column.
     */
    private static final String CREATE_TABLE_RUTAS = "RUTAS(" +
			_ID + " INTEGER, " + ID_RUTAS+ " TEXT NOT NULL, " +
                    NOMBRE_RUTAS + " TEXT, " +
								STATUS_RUTAS + " TEXT," +
								FINICIO_RUTAS + " TEXT," +
								HINICIO_RUTAS + " TEXT," +
								LATITUD_RUTAS + " TEXT," +
								LONGITUD_RUTAS + " TEXT," +
								RUTAS_DOMINGO + " INT, " +
								RUTAS_LUNES + " INT, " +
								RUTAS_MARTES + " INT, " +
								RUTAS_MIERCOLES + " INT, " +
								RUTAS_JUEVES + " INT, " +
								RUTAS_VIERNES + " INT, " +
								RUTAS_SABADO + " INT);";

	//////////////////////////////TABLA RUTAS/////////////////////////////

	//////////////////////////////TABLA CONFIG/////////////////////////////
	public static final String TABLE_CONFIG = "CONFIG";
	/**
	 * Used in CONFIG, VENDORS, CLIENTES, CLIENTES_MAPA and INVENTARIO as INT, but in PRINTER as
	 * TEXT. The integer 5 is therefore stored as 5 in the first group and as '5' in PRINTER.
	 */
	public static final String ID_TIENDA = "_id_Store";
	public static final String NOMBRE_TIENDA = "nombreStore";
	public static final String DIRECCION_TIENDA = "Dir_Store";
	public static final String CIUDAD_TIENDA = "Ciudad_Store";
	public static final String PROVINCIA_TIENDA = "Prov_Store";
	public static final String TELEFONO_TIENDA = "Tel_Store";
	public static final String NUMERO_ORDEN = "_Orden";
	public static final String N_VENDEDOR = "nombreVendedor";
	public static final String ID_VENDEDOR = "codigoVendedor";
	public static final String CREATORID = "creatorid";
	public static final String STATUS_RUTAS_CONFIG = "statusRutaDia";//Estado delos vendedores
	public static final String INICIADA_RUTAS_CONFIG = "iniciada";//Estado de rutas diarias
	public static final String AUTOSYNC = "autosync";//SINC AUTOMATICA DESDE LA TABLA
	public static final String TERMINADA = "terminada";//CUANDO SE TERMINA LA RUTA1
	public static final String LOGIN = "login_1";// STATUS DE LOGUIN O LOGOUT TIENE QUE MIRAR ESTE
	public static final String NUMERO = "opc_num";// CONT DE NUMERO DE OPCINES
	/**
	 * "field1" and "field2" are also the values of PRESENTACION_4 and PRESENTACION_5 in
	 * INVENTARIO. "field1" is also the value of ORDER_VAR, and "field2" the value of RES_FIELD2.
	 * These constants therefore name the same column wherever the tables overlap.
	 */
	public static final String  FIELD1 = "field1";// RESERVADO
	public static final String  FIELD2 = "field2";// RESERVADO
	/**
	 * Both printer columns appear in CONFIG and in PRINTER. A value written to one table is not
	 * mirrored into the other by the schema.
	 */
	public static final String PRINTER_NAME = "printerName";
	public static final String PRINTER_ADDRESS = "printerAddress";
	public static final String CHECKIN = "checkin";
	/**
	 * RESERVED1 to RESERVED4 are columns of CONFIG, SISTEMA, PRINTER and VENDORS. RESERVED4 alone
	 * is also used in TIPOS and TIPO_FACTURAS. Changing one of these strings renames that column
	 * in all of those tables on the next rebuild.
	 */
	public static final String RESERVED1 = "Rreserved1";
	public static final String RESERVED2 = "Rreserved2";
	public static final String RESERVED3 = "Rreserved3";
	public static final String RESERVED4 = "Rreserved4";

	// the column after _Orden is named TEXT and has no declared type
	private static final String CREATE_TABLE_CONFIG = "CONFIG(" +
			ID_TIENDA + " INT, " +
			NOMBRE_TIENDA + " TEXT," +
			DIRECCION_TIENDA + " TEXT, " +
			CIUDAD_TIENDA + " TEXT," +
			PROVINCIA_TIENDA + " TEXT," +
			TELEFONO_TIENDA + " TEXT," +
			NUMERO_ORDEN + " TEXT, TEXT, " +
			N_VENDEDOR + " TEXT, " +
			ID_VENDEDOR + " TEXT," +
			STATUS_RUTAS_CONFIG + " TEXT," +
			INICIADA_RUTAS_CONFIG + " TEXT, " +
			LOGIN + " TEXT, " +
			NUMERO + " TEXT, " +
			TERMINADA + " TEXT, " +
			AUTOSYNC + " TEXT," +
			FIELD1 + " TEXT, " +
			FIELD2 + " TEXT," +
			PRINTER_NAME + " TEXT, " +
			PRINTER_ADDRESS + " TEXT," +
			CHECKIN + " TEXT," +
			RESERVED1 + " TEXT," +
			RESERVED2 + " TEXT, " +
			RESERVED3 + " TEXT, " +
			RESERVED4 + " TEXT);";
	//////////////////////////////TABLA CONFIG/////////////////////////////

	//////////////////////////////TABLA SISTEMA/////////////////////////////
	public static final String TABLE_SISTEMA = "SISTEMA";
	/**
	 * Both SISTEMA setting columns are TEXT, so any flag kept here is compared as a string, not as
	 * a number or boolean.
	 */
	public static final String EDIT_DESC = "editdesc";
	public static final String TAX_ONRECEIP = "taxreceips";
	/**
	 * SISTEMA has neither a primary key nor a UNIQUE constraint, so each insert adds another row.
	 * Code that expects a single settings row must update or delete existing rows rather than
	 * insert again. The same applies to CONFIG, PRINTER and TIPOS.
	 */
	private static final String CREATE_TABLE_SISTEMA = "SISTEMA(" +
			_ID + " INT, " +
			EDIT_DESC + " TEXT, " +
			TAX_ONRECEIP + " TEXT, " +
			RESERVED1 + " TEXT, " +
			RESERVED2 + " TEXT, " +
			RESERVED3 + " TEXT, " +
			RESERVED4 + " TEXT);";
	//////////////////////////////TABLA SISTEMA/////////////////////////////

	//////////////////////////////TABLA IMPRESORA/////////////////////////////
	public static final String TABLE_PRINTER = "PRINTER";
	/**
	 * PRINTER repeats the printer and reserved columns of CONFIG plus _id_Store, declared TEXT
	 * here, and has no _id column.
	 */
	private static final String CREATE_TABLE_PRINTER = "PRINTER(" +
			ID_TIENDA + " TEXT," +
			PRINTER_NAME + " TEXT, " +
			PRINTER_ADDRESS + " TEXT," +
			CHECKIN + " TEXT," +
			RESERVED1 + " TEXT," +
			RESERVED2 + " TEXT, " +
			RESERVED3 + " TEXT, " +
			RESERVED4 + " TEXT);";
	//////////////////////////////TABLA IMPRESORA/////////////////////////////

	//////////////////////////////TABLA TIPOS/////////////////////////////
	public static final String TABLE_TIPOS = "TIPOS";
	/**
	 * TIPOSID is "id", TEXT in TIPOS but INT in TIPO_FACTURAS and PACKINGLIST. A numeric string
	 * such as "3" therefore stays '3' here and becomes 3 in the other two tables.
	 */
	public static final String TIPOS_NUMEROS = "numero";
	public static final String TIPOSID = "id";
	/**
	 * Three TEXT columns with no key, so repeated inserts of the same id and numero produce
	 * duplicate rows.
	 */
	private static final String CREATE_TABLE_TIPOS = "TIPOS(" +
			TIPOSID + " TEXT, " +
			TIPOS_NUMEROS + " TEXT, " +
			RESERVED4 + " TEXT);";
	//////////////////////////////TABLA TIPOS/////////////////////////////
	//////////////////////////////TABLA VENDORS/////////////////////////////
	public static final String TABLE_VENDORS = "VENDORS";
    /**
     * Same columns as CONFIG, in the same order, including the column named TEXT, with _id added
     * at the end. Code that reads cursor columns by position sees _id last here, not first as in
     * most other tables. Reading by name through the constants avoids depending on that order.
     */
    private static final String CREATE_TABLE_VENDORS = "VENDORS(" +
            ID_TIENDA + " INT, " +
			NOMBRE_TIENDA + " TEXT," +
			DIRECCION_TIENDA + " TEXT, " +
			CIUDAD_TIENDA + " TEXT," +
			PROVINCIA_TIENDA + " TEXT," +
			TELEFONO_TIENDA + " TEXT," +
			NUMERO_ORDEN + " TEXT, TEXT, " +
			N_VENDEDOR + " TEXT, " +
            ID_VENDEDOR + " TEXT," +
			STATUS_RUTAS_CONFIG + " TEXT," +
			INICIADA_RUTAS_CONFIG + " TEXT, " +
			LOGIN + " TEXT, " +
			NUMERO + " TEXT, " +
			TERMINADA + " TEXT, " +
			AUTOSYNC + " TEXT," +
			FIELD1 + " TEXT, " +
			FIELD2 + " TEXT," +
			PRINTER_NAME + " TEXT, " +
			PRINTER_ADDRESS + " TEXT," +
			CHECKIN + " TEXT," +
			RESERVED1 + " TEXT," +
			RESERVED2 + " TEXT, " +
			RESERVED3 + " TEXT, " +
			RESERVED4 + " TEXT, " +
            _ID + " INT);";
	//////////////////////////////TABLA VENDORS/////////////////////////////

	//////////////////////////////TABLA CLIENTES/////////////////////////////
	public static final String TABLE_CLIENTES = "CLIENTES";
	/**
	 * ID_CLIENTE ("id_cliente") is TEXT in CLIENTES and CLIENTES_MAPA, while order tables store
	 * their client reference "uid" as INT or INTEGER. A join between them compares a text value
	 * with a numeric one, under SQLite's affinity rules for comparisons.
	 */
	public static final String ID_CLIENTE = "id_cliente";
	public static final String NOMBRE_CLIENTE = "nombreCliente";
	public static final String CLIENTE_APELLIDO = "apellido";
	public static final String DIRECCION_CLIENTE = "Dir_Cliente";
	public static final String CIUDAD_CLIENTE = "Ciudad_Cliente";
	public static final String PROVINCIA_CLIENTE = "Prov_Cliente";
	public static final String TELEFONO_CLIENTE = "Tel_Cliente";
	public static final String CELULAR_CLIENTE = "Cel_Cliente";
	public static final String RNC_CLIENTE = "RNC_Cliente";
	/**
	 * Balance is stored as TEXT here, so a comparison such as balance_cli > 100 compares strings.
	 * For example, '99' > '100' is true, because SQLite applies the column's TEXT affinity to the
	 * literal before comparing.
	 */
	public static final String BALANCE_CLIENTE = "balance_cli";
	public static final String ID_CLIENTE_RUTA = "id_cliente_rutas";
	public static final String ID_CLIENTE_VENDEDOR = "id_cliente_vendedor";
	/**
	 * "Sincronizar", "status" and "rstatus" are all TEXT. Any state they hold is matched as an
	 * exact string, case included.
	 */
	public static final String CLIENTE_SINCRONIZAR = "Sincronizar";
	public static final String CLIENTE_STATUS = "status";
	public static final String CLIENTE_RUTA_STATUS = "rstatus";
	public static final String CONTACTO_CLIENTE = "Contacto_cli";
	/**
	 * "latitud" and "longitud" are also the values of ORDER_LATITUD/ORDER_LONGITUD and
	 * GPS_LATITUD/GPS_LONGITUD. The same constant strings therefore address the coordinate columns
	 * of CLIENTES, the order header tables and GPS.
	 */
	public static final String CLIENTE_LATITUD = "latitud";
	public static final String CLIENTE_LONGITUD = "longitud";
	public static final String CLIENTE_PAIS = "pais";
	public static final String CLIENTE_EMAIL = "email";
	public static final String CLIENTE_NIVEL = "nivelprecio";
	public static final String CLIENTE_CANALID = "canalid";
	/**
	 * "ordenado" is INT, unlike the surrounding TEXT client fields, so "1" and 1 both store as the
	 * integer 1.
	 */
	public static final String CLIENTE_ORDERED = "ordenado";
	public static final String CLIENTE_CREDITO = "credito";
	public static final String CLIENTE_CODIGO = "codigo";
	/**
	 * The CREATE string lists "maximo" before "minimo". Code reading by column position gets
	 * maximo first, while the constants here are declared minimo first.
	 */
	public static final String CLIENTE_PRECIO_MIN = "minimo";
	public static final String CLIENTE_PRECIO_MAX = "maximo";
	/**
	 * CLIENTES has _id INTEGER without a key, so identity is whatever the caller writes, for
	 * example into id_cliente or _id. Two inserts with the same values create two rows.
	 */
	private static final String CREATE_TABLE_CLIENTES = "CLIENTES(" +
			_ID + " INTEGER, " +
			ID_CLIENTE + " TEXT, " +
			ID_TIENDA + " INT," +
			ID_CLIENTE_RUTA + " INT," +
			ID_CLIENTE_VENDEDOR + " INT, " +
			NOMBRE_CLIENTE + " TEXT," +
			DIRECCION_CLIENTE + " TEXT," +
			CIUDAD_CLIENTE + " TEXT," +
			PROVINCIA_CLIENTE + " TEXT," +
			TELEFONO_CLIENTE + " TEXT," +
			CELULAR_CLIENTE + " TEXT," +
			CONTACTO_CLIENTE + " TEXT," +
			RNC_CLIENTE + " TEXT," +
			BALANCE_CLIENTE + " TEXT," +
			CLIENTE_RUTA_STATUS + " TEXT, " +
			CLIENTE_STATUS + " TEXT, " +
			CLIENTE_APELLIDO + " TEXT, " +
			CLIENTE_LATITUD + " TEXT, " +
			CLIENTE_LONGITUD + " TEXT, " +
			CLIENTE_SINCRONIZAR + " TEXT," +
			CLIENTE_PAIS + " TEXT, " +
			CLIENTE_EMAIL + " TEXT, " +
			CLIENTE_NIVEL + " TEXT," +
			CLIENTE_CANALID + " TEXT," +
			CLIENTE_ORDERED + " INT," +
			CLIENTE_CREDITO + " TEXT," +
			CLIENTE_CODIGO + " TEXT," +
			CLIENTE_PRECIO_MAX + " INT," +
			CLIENTE_PRECIO_MIN + " INT);";

	//////////////////////////////TABLA CLIENTES/////////////////////////////
	//////////////////////////////TABLA CLIENTES_MAPA/////////////////////////////
	public static final String TABLE_CLIENTES_MAPA = "CLIENTES_MAPA";
	/**
	 * Public, unlike most definition strings. Same columns as CLIENTES, in the same order, up to
	 * "codigo", without "maximo" and "minimo". "canalid" is REAL here but TEXT in CLIENTES: the
	 * string "12" is stored as 12.0 here and reads back through getString as "12.0", while
	 * CLIENTES keeps "12".
	 */
	public static final String CREATE_TABLE_CLIENTES_MAPA = "CLIENTES_MAPA(" +
			_ID + " INTEGER, " +
			ID_CLIENTE + " TEXT, " +
			ID_TIENDA + " INT," +
			ID_CLIENTE_RUTA + " INT," +
			ID_CLIENTE_VENDEDOR + " INT, " +
			NOMBRE_CLIENTE + " TEXT," +
			DIRECCION_CLIENTE + " TEXT," +
			CIUDAD_CLIENTE + " TEXT," +
			PROVINCIA_CLIENTE + " TEXT," +
			TELEFONO_CLIENTE + " TEXT," +
			CELULAR_CLIENTE + " TEXT," +
			CONTACTO_CLIENTE + " TEXT," +
			RNC_CLIENTE + " TEXT," +
			BALANCE_CLIENTE + " TEXT," +
			CLIENTE_RUTA_STATUS + " TEXT, " +
			CLIENTE_STATUS + " TEXT, " +
			CLIENTE_APELLIDO + " TEXT, " +
			CLIENTE_LATITUD + " TEXT, " +
			CLIENTE_LONGITUD + " TEXT, " +
			CLIENTE_SINCRONIZAR + " TEXT," +
			CLIENTE_PAIS + " TEXT, " +
			CLIENTE_EMAIL + " TEXT, " +
			CLIENTE_NIVEL + " TEXT," +
			CLIENTE_CANALID + " REAL," +
			CLIENTE_ORDERED + " INT," +
			CLIENTE_CREDITO + " TEXT," +
			CLIENTE_CODIGO + " TEXT);";
	//////////////////////////////TABLA CLIENTES_MAPA/////////////////////////////

    //////////////////////////////TABLA INVENTARIO/////////////////////////////
	public static final String TABLE_INVENTARIO = "INVENTARIO";
	/**
	 * VENDORID and ID_SUBTIPO_ARTICULO both resolve to "vendorid", so in INVENTARIO both constants
	 * address one INT column. "vendorid" is also used as TEXT in OFERTAS and as INT in
	 * PACKINGLIST. It is also the value of DB_URL_VENDOR_ID, a TEXT column of TABLE_URL.
	 */
	public static final String ID_ARTICULO = "id_articulo";
	public static final String VENDORID = "vendorid";
	public static final String ID_SUBTIPO_ARTICULO = "vendorid";
    public static final String ID_TIPO_ARTICULO = "id_tipo";
    public static final String NOMBRE_ARTICULO = "nombreArticulo";
    /**
     * "existencia" is INT, so a fractional quantity such as "2.5" is stored as the real 2.5. A
     * text with no numeric form stays text.
     */
    public static final String STOCK = "existencia";
    /**
     * Price columns declared DEC get NUMERIC affinity. "12.50" is stored as the real 12.5, and
     * "10.00" becomes the integer 10, which reads back through getString as "10". Code that shows
     * prices from a cursor should therefore format the number itself rather than rely on the
     * stored text.
     */
    public static final String PRECIO1 = "precio1";
	public static final String PRECIO2 = "precio2";
	public static final String PRECIO3 = "precio3";
	public static final String ITBIS = "itbis";
    /**
     * Product code and barcode are TEXT, so leading zeros survive: "00123" stays "00123". An INT
     * column would have turned it into 123.
     */
    public static final String PRODUCT_ID = "codigo_pro";
    public static final String CODIGO_BARRA = "barra";
	/**
	 * The column strings differ from the constant names: PRESENTACION_1 to PRESENTACION_3 are
	 * "min_ord", "max_ord" and "case_pack", and PROMOCION1 is "gift_quantity". Raw SQL must use
	 * the strings, not the constant names.
	 */
	public static final String PRESENTACION_1 = "min_ord";
	public static final String PRESENTACION_2 = "max_ord";
	public static final String PRESENTACION_3 = "case_pack";
	public static final String PROMOCION1 = "gift_quantity";
	public static final String PROMOCION2 = "promo2";
	public static final String PRECIO4 = "precio4";
	/**
	 * PRESENTACION_4 to PRESENTACION_7 are TEXT columns "field1" to "field4", placed after "costo"
	 * in the CREATE string. The first two share their names with FIELD1 and FIELD2.
	 */
	public static final String PRESENTACION_4 = "field1";
	public static final String PRESENTACION_5 = "field2";
	public static final String PRESENTACION_6 = "field3";
	public static final String PRESENTACION_7 = "field4";
	/**
	 * From here on, the table holds precio16 before precio5 to precio15.
	 */
	public static final String PRECIO16 = "precio16";
	/**
	 * PRECIO5 to PRECIO15 are DEC like the other price columns, with the NUMERIC storage shown for
	 * PRECIO1.
	 */
	public static final String PRECIO5 = "precio5";
	public static final String PRECIO6 = "precio6";
	public static final String PRECIO7 = "precio7";
	public static final String PRECIO8 = "precio8";
	public static final String PRECIO9 = "precio9";
	public static final String PRECIO10 = "precio10";
	public static final String PRECIO11 = "precio11";
	public static final String PRECIO12 = "precio12";
	public static final String PRECIO13 = "precio13";
	public static final String PRECIO14 = "precio14";
	public static final String PRECIO15 = "precio15";
	/**
	 * "imagen" is declared REAL. A numeric string stored here becomes a float, while a byte array
	 * passed as a blob is kept as a blob, because SQLite never converts blob values.
	 */
	public static final String IMAGENINVENTARIO = "imagen";
	/**
	 * "costo" is DEC, stored like the price columns. "weight" is TEXT and shares its name with
	 * ORDER_WEIGHT in the order detail tables.
	 */
	public static final String COSTO = "costo";
	public static final String WEIGHT = "weight";

    /**
     * _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it out gets a value above
     * any id ever used in this table, even deleted ones. For example, with rows 1 to 3 and row 3
     * deleted, the next insert gets 4, not 3.
     */
    private static final String CREATE_TABLE_INVENTARIO = "INVENTARIO(" +
            _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            ID_ARTICULO + " INT, " +
            ID_TIENDA + " INT," +
            ID_TIPO_ARTICULO + " INT," +
			VENDORID + " INT, " +
            NOMBRE_ARTICULO + " TEXT," +
			STOCK + " INT," +
			PRECIO1 + " DEC," +
			PRECIO2 + " DEC," +
			PRECIO3 + " DEC," +
			ITBIS + " DEC," +
			PRODUCT_ID + " TEXT," +
			CODIGO_BARRA + " TEXT," +
			PRESENTACION_1 + " DEC," +
			PRESENTACION_2 + " DEC," +
			PRESENTACION_3 + " DEC," +
			PROMOCION1 + " DEC," +
			PROMOCION2 + " DEC," +
			PRECIO4 + " DEC," +
			PRECIO16 + " DEC," +
			PRECIO5 + " DEC," +
			PRECIO6 + " DEC," +
			PRECIO7 + " DEC," +
			PRECIO8 + " DEC," +
			PRECIO9 + " DEC," +
			PRECIO10 + " DEC," +
			PRECIO11 + " DEC," +
			PRECIO12 + " DEC," +
			PRECIO13 + " DEC," +
			PRECIO14 + " DEC," +
			PRECIO15 + " DEC," +
			IMAGENINVENTARIO + " REAL," +
			COSTO + " DEC,"+
            PRESENTACION_4 + " TEXT,"+
            PRESENTACION_5 + " TEXT,"+
            PRESENTACION_6 + " TEXT,"+
            PRESENTACION_7 + " TEXT,"+
			WEIGHT + " TEXT);";
	//////////////////////////////TABLA INVENTARIO/////////////////////////////

	//////////////////////////////TABLA CATEGORIAS/////////////////////////////
	public static final String TABLE_CATEGORIAS = "CATEGORIAS";
	/**
	 * "idcat" is INT in CATEGORIAS and SUBCATEGORIAS. CATNOMBRE ("nombre") is also used by
	 * PRODUCTSIMAGE and TIPO_FACTURAS, and it is the value of VEN_VENDEDOR and SER_VEN_VENDEDOR.
	 */
	public static final String ID_CATEGORIA = "idcat";
	public static final String CATNOMBRE = "nombre";
	public static final String CAT1 = "cat1";
	public static final String CAT2 = "cat2";
	public static final String CAT3 = "cat3";
	public static final String CAT4 = "cat4";
	/**
	 * "IMAGE" is REAL in CATEGORIAS and SUBCATEGORIAS but Blob in PRODUCTSIMAGE. SQLite column
	 * names ignore case, so "image" in SQL addresses the same column.
	 */
	public static final String IMAGE = "IMAGE";
	/**
	 * CNDC, DESCUENTO and AUMENTO are not columns of CATEGORIAS. They are used in TIPO_FACTURAS,
	 * and DESCUENTO also in PACKINGLIST. "descuento" is also the value of ORDER_PRODUCTDESC in the
	 * order detail tables.
	 */
	public static final String CNDC = "cndc";//Precio con discuento en factura
	public static final String DESCUENTO = "descuento";//Tipo de factura descuento
	public static final String AUMENTO = "aumento";//Tipo de factura aumento
	/**
	 * Category ids are generated by AUTOINCREMENT in _id. "idcat" is a separate INT that carries
	 * whatever id the writer supplies and has no uniqueness rule.
	 */
	private static final String CREATE_TABLE_CATEGORIAS = "CATEGORIAS(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			ID_CATEGORIA + " INT, " +
			CATNOMBRE + " TEXT," +
			CAT1 + " TEXT," +
			CAT2 + " TEXT, " +
			CAT3 + " TEXT," +
			CAT4 + " TEXT," +
			IMAGE + " REAL);";
	//////////////////////////////TABLA CATEGORIAS/////////////////////////////

	//////////////////////////////TABLA PRODUCTSIMAGEs/////////////////////////////
	public static final String TABLE_PRODUCTSIMAGES = "PRODUCTSIMAGE";
	/**
	 * The table name string is the singular "PRODUCTSIMAGE", though the constant is
	 * TABLE_PRODUCTSIMAGES.
	 */
	public static final String ID_IMAGE = "idImage";
	/**
	 * The "Blob" type name gives BLOB affinity, so values keep the storage class they were
	 * inserted with: bytes stay bytes and text stays text.
	 */
	private static final String CREATE_TABLE_PRODUCTSIMAGES = "PRODUCTSIMAGE(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			ID_IMAGE + " INT, " +
			CATNOMBRE + " TEXT," +
			CAT1 + " TEXT," +
			CAT2 + " TEXT, " +
			CAT3 + " TEXT," +
			CAT4 + " TEXT," +
			IMAGE + " Blob);";
	//////////////////////////////TABLA PRODUCTSIMAGE/////////////////////////////

	//////////////////////////////TABLA SUBCATEGORIAS/////////////////////////////
    public static final String TABLE_SUBCATEGORIAS = "SUBCATEGORIAS";
    /**
     * Same column list and types as CATEGORIAS, in a separate table. Rows in one never appear in
     * queries on the other unless the query joins or unions them.
     */
    private static final String CREATE_TABLE_SUBCATEGORIAS = "SUBCATEGORIAS(" +
            _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            ID_CATEGORIA + " INT, " +
            CATNOMBRE + " TEXT," +
            CAT1 + " TEXT," +
            CAT2 + " TEXT, " +
            CAT3 + " TEXT," +
            CAT4 + " TEXT," +
            IMAGE + " REAL);";
    //////////////////////////////TABLA SUBCATEGORIAS/////////////////////////////

	//////////////////////////////TABLA CANTIDAD/////////////////////////////
	public static final String TABLE_CANTIDAD = "CANTIDAD";
	/**
	 * The column strings carry "_c" or "_t" suffixes that the constant names lack, for example MIN
	 * is "range_min_c" and DESCU is "discount_c".
	 */
	public static final String QD_ID = "qd_id_c";
	public static final String ID_PRODUCTO = "pid_c";
	public static final String MIN = "range_min_c";
	public static final String MAX = "range_max_c";
    public static final String DESCU = "discount_c";
    public static final String DESCU_T = "discount_t";
	/**
	 * "is_actived" is declared ENUM, which SQLite does not know, so it falls back to NUMERIC
	 * affinity. "1" is stored as 1 and "Y" stays text. SUPLIDORES reuses the same column.
	 */
	public static final String ACTIVED = "is_actived";
	/**
	 * CANALID_CAN has the same value "canalid" as CLIENTE_CANALID. The column is TEXT here and in
	 * CLIENTES, but REAL in CLIENTES_MAPA.
	 */
	public static final String CANALID_CAN = "canalid";
	public static final String ESTRATEGICO = "estrategico";
	/**
	 * "discount_c" is DOUBLE, which gives REAL affinity, so "5" is stored as 5.0. The table
	 * enforces no order between range_min_c and range_max_c and no uniqueness on qd_id_c, which is
	 * INTEGER but not a key.
	 */
	private static final String CREATE_TABLE_CANTIDAD = "CANTIDAD(" +
			_ID + " INT, " +
			QD_ID + " INTEGER, " +
			ID_PRODUCTO + " INT, " +
			ACTIVED + " ENUM," +
			MIN + " INT," +
			MAX + " INT, " +
			DESCU + " DOUBLE," +
			DESCU_T + " TEXT," +
			CANALID_CAN + " TEXT," +
			ESTRATEGICO + " TEXT);";
	//////////////////////////////TABLA CANTIDAD/////////////////////////////

	//////////////////////////////TABLA SUPLIDORES/////////////////////////////
	public static final String TABLE_SUPLIDORES = "SUPLIDORES";
	public static final String CLIENTEID = "clienteid";
	public static final String FABRICANTEID = "fabricanteid";
	public static final String BENEFICIO = "beneficio";
	/**
	 * DATE columns get NUMERIC affinity. A date string that is not a plain number stays text, so
	 * comparisons and ORDER BY on it are textual. Year-month-day strings with zero-padded fields
	 * sort in time order, while other formats do not.
	 */
	public static final String FECHAVENCE = "fechavence";
	public static final String DATECREATE = "datecreate";
	public static final String MODIFIERID = "modifierid";
	public static final String SUP_STATUS = "sup_status";
    public static final String FABRICANTENAME = "fabricantename";

	/**
	 * "creatorid" is INTEGER here, and "modifierid" is TEXT. "is_actived" repeats the ENUM
	 * declaration from CANTIDAD.
	 */
	private static final String CREATE_TABLE_SUPLIDORES = "SUPLIDORES(" +
			_ID + " INT, " +
			CLIENTEID + " INTEGER, " +
			FABRICANTEID + " INT, " +
			ACTIVED + " ENUM," +
			BENEFICIO + " DOUBLE," +
			FECHAVENCE + " DATE," +
			DATECREATE + " DATE, " +
			CREATORID + " INTEGER," +
			MODIFIERID + " TEXT," +
			SUP_STATUS + " TEXT," +
			FABRICANTENAME + " TEXT);";
	//////////////////////////////TABLA SUPLIDORES/////////////////////////////

	//////////////////////////////TABLA REGALOS/////////////////////////////
	public static final String TABLE_REGALOS = "REGALOS";
	public static final String PID_R = "pid_r";
	/**
	 * GIFT_PID is "pid_rr" and PID_R is "pid_r", two separate INT columns. GPRODUCTS_ID is
	 * "product_id", the same string as ORDER_PRODUCTID in the order detail tables.
	 */
	public static final String GIFT_PID = "pid_rr";
	public static final String NOMBRE_ART = "nombreart";
	public static final String CANTIDAD_MAX = "max";
	public static final String CANTIDAD = "cantidad";
	public static final String GPRODUCTS_ID = "product_id";
	public static final String RCANALID = "rcanalid";
	/**
	 * No key, so the same row can be inserted twice. "max" and "cantidad" are INT and "product_id"
	 * is TEXT.
	 */
	private static final String CREATE_TABLE_REGALOS = "REGALOS(" +
			_ID + " INT, " +
			PID_R + " INT, " +
			GIFT_PID + " INT, " +
			CANTIDAD + " INT, " +
			CANTIDAD_MAX + " INT, " +
			NOMBRE_ART + " TEXT, " +
			GPRODUCTS_ID + " TEXT,"+
			RCANALID + " TEXT);";
	//////////////////////////////TABLA REGALOS/////////////////////////////

	////////////////////////////TABLA OFERTAS/////////////////////////////
	public static final String TABLE_OFERTAS = "OFERTAS";
	/**
	 * PID ("pid") is the same string as ORDER_PRODUCT_ID and RES_PID. D1 to D7 are TEXT columns.
	 */
	public static final String PID = "pid";
	public static final String FROMDATE = "fromdate";
	public static final String TODATE = "todate";
	public static final String D1 = "d1";
	public static final String D2 = "d2";
	public static final String D3 = "d3";
	public static final String D4 = "d4";
	public static final String D5 = "d5";
	public static final String D6 = "d6";
	public static final String D7 = "d7";
	/**
	 * Reuses PRECIO1 and PRECIO2 (DEC) from INVENTARIO. "vendorid" is TEXT here but INT in
	 * INVENTARIO, so the integer 4 inserted here is stored as '4'.
	 */
	private static final String CREATE_TABLE_OFERTAS = "OFERTAS(" +
			_ID + " INT, " +
			PID + " INT, " +
			FROMDATE + " DATE, " +
			TODATE + " DATE, " +
			PRECIO1 + " DEC, " +
			PRECIO2 + " DEC, " +
			D1 + " TEXT, " +
			D2 + " TEXT, " +
			D3 + " TEXT, " +
			D4 + " TEXT, " +
			D5 + " TEXT, " +
			D6 + " TEXT, " +
			D7 + " TEXT, " +
			VENDORID + " TEXT);";
	//////////////////////////////TABLA OFERTAS/////////////////////////////

	//////////////////////////////TABLA ORD_OP_D/////////////////////////////
	public static final String TABLE_ORD_OP_D = "ORD_OP_D";
	/**
	 * ORDER_PRODUCT_ID ("pid", INTEGER) and ORDER_PRODUCTID ("product_id", TEXT) are two different
	 * columns whose constant names differ only by an underscore.
	 */
	public static final String ORDER_PRODUCT_ID = "pid";
	/**
	 * ORDER_ORDEN_ID and OID both resolve to "oid". ORDER_ORDENID is a third name for a different
	 * column, "pidi".
	 */
	public static final String ORDER_ORDEN_ID = "oid";
	public static final String OID = "oid";
	public static final String ORDER_ORDENID = "pidi";

	public static final String ORDER_PRODUCTNOMBRE = "title";

	public static final String ORDER_CANTIDA = "quantity";

	public static final String ORDER_PRODUCTTOTAL = "total";

	public static final String ORDER_PRECIO = "price";

	public static final String ORDER_PRODUCTID = "product_id";

	public static final String ORDER_IMP_INC = "incluido";

	public static final String ORDER_PRODUCTDESC = "descuento";

	public static final String ORDER_CASEPACK = "casepack";

	/**
	 * ORDER_STATUSD and ORDER_STATUS0 are both "status0", and REC_STATUS0 has the same value. Any
	 * of them addresses that column.
	 */
	public static final String ORDER_STATUSD = "status0";
	public static final String ORDER_STATUS0 = "status0";

	public static final String ORDER_CLIENTEID = "clienteid";

	/**
	 * "is_taxable" is declared ENU, an unknown type name, so it gets NUMERIC affinity like
	 * "is_actived".
	 */
	public static final String ORDER_TAXEABLE = "is_taxable";
	public static final String ORDER_TAX = "tax_rate";
	public static final String ORDER_TIPOID = "tipoid";
	public static final String ORDER_WEIGHT = "weight";
	public static final String ORDER_NOMBRECLIENTE = "cliente";

	/**
	 * The order detail tables ORD_OP_D, ORD_OP_D_H, ORD_TP_D, ORD_TP_DD, DEV_OP_D and RECOG_OP_D
	 * share this 19-column list in this order. Only two things differ: the _id type, and "oid",
	 * which is INT in the first two and TEXT in the other four. For example, oid 7 is stored as
	 * the integer 7 here but as '7' after being copied into ORD_TP_D.
	 */
	private static final String CREATE_TABLE_ORD_OP_D = "ORD_OP_D(" +
			_ID + " INT," +
			ORDER_PRODUCT_ID + " INTEGER, " +
			ORDER_ORDEN_ID + " INT, " +
			ORDER_CANTIDA + " DEC," +
			ORDER_PRECIO + " DEC," +
			ORDER_PRODUCTDESC + " DEC," +
			ORDER_TAXEABLE + " ENU, " +
			ORDER_TAX + " DEC,"+
			ORDER_PRODUCTID + " TEXT," +
			ORDER_PRODUCTNOMBRE + " TEXT, " +
			ORDER_PRODUCTTOTAL + " DEC," +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_CASEPACK + " DEC, " +
			ORDER_ORDENID + " INT, " +
			ORDER_WEIGHT + " TEXT, " +
			ORDER_IMP_INC + " TEXT," +
			ORDER_CLIENTEID + " TEXT);";
	//////////////////////////////TABLA ORD_OP_D/////////////////////////////

	//////////////////////////////TABLA ORD_OP_M/////////////////////////////
	public static final String TABLE_ORD_OP_M = "ORD_OP_M";
	/**
	 * ORDER_CLIENTE_ID ("uid") also equals REC_CLIENTE_ID and RES_UID. ORDER_VENDEDOR_ID ("idv")
	 * equals REC_VENDEDOR_ID.
	 */
	public static final String ORDER_CLIENTE_ID = "uid";

	public static final String ORDER_VENDEDOR_ID = "idv";

	public static final String ORDER_NUMERO = "order_num";

	/**
	 * "create_date" and "total_amount" are also the values of REC_FECHACREA and REC_TOTAL, so the
	 * receipt tables use the same column names.
	 */
	public static final String ORDER_FECHACREA = "create_date";

	public static final String ORDER_HORA_INICIA = "horaini";

	public static final String ORDER_HORA_FIN = "horafin";

	public static final String ORDER_FECHASTAT = "status_date";

	public static final String ORDER_DESAMOUNT = "des_amount";

	public static final String ORDER_TAXAMOUNT = "tax_amount";

	public static final String ORDER_TOTAL = "total_amount";

	/**
	 * "status" is shared with CLIENTE_STATUS, GPS_STATUS, VEN_STATUS, REC_STATUS and STATUS. Order
	 * headers carry both "status" and "status0", taken from ORDER_STATUSD, as separate columns.
	 */
	public static final String ORDER_STATUS = "status";

	public static final String ORDER_AFECTA = "documentoref";

	public static final String ORDER_TIPOREF = "tiporef";

	public static final String ORDER_RUTA = "ruta";

	public static final String ORDER_APAGAR = "apagar";

	/**
	 * "balance" and "apagar" are TEXT in ORD_OP_M, ORD_OP_M_H and ORD_TP_M but DEC in the FAC and
	 * CONSULTAS tables. The same value therefore compares as a string in the first group and as a
	 * number in the second.
	 */
	public static final String ORDER_BALANCE = "balance";

	public static final String ORDER_PACKID = "packingid";

	/**
	 * ORDER_VAR is "field1", the same column name as FIELD1 and PRESENTACION_4.
	 */
	public static final String ORDER_VAR = "field1";

	public static final String ORDER_CONDICIONID = "condicionid";

	public static final String ORDER_LATITUD = "latitud";
	public static final String ORDER_LONGITUD = "longitud";

	/**
	 * Header table whose 25 columns are repeated, in the same order, by ORD_OP_M_H and ORD_TP_M.
	 * RECOG_OP_M keeps these columns without "apagar" and "balance", and DEV_OP_M keeps only those
	 * up to "ruta". _id is INT with no key, so header ids come from the inserting code.
	 */
	private static final String CREATE_TABLE_ORD_OP_M = "ORD_OP_M(" +
			_ID + " INT," +
			ORDER_CLIENTE_ID + " INT, " +
			ORDER_VENDEDOR_ID + " INT,"+
			ORDER_NUMERO + " TEXT, " +
			ORDER_FECHACREA + " DATE, " +
			ORDER_HORA_INICIA + " TIME, " +
			ORDER_HORA_FIN + " TIME," +
			ORDER_FECHASTAT + " DATETIME," +
			ORDER_DESAMOUNT + " DEC," +
			ORDER_TAXAMOUNT + " DEC, " +
			ORDER_TOTAL + " DEC, " +
			ORDER_STATUS + " TEXT, " +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_AFECTA + " TEXT, " +
			ORDER_TIPOREF + " TEXT, " +
			ORDER_RUTA + " TEXT,  " +
			ORDER_APAGAR + " TEXT, " +
			ORDER_BALANCE + " TEXT, " +
			ORDER_PACKID + " TEXT, " +
			ORDER_VAR + " TEXT, " +
			ORDER_CONDICIONID + " TEXT, " +
			ORDER_LATITUD + " TEXT, " +
			ORDER_LONGITUD + " TEXT);";
	//////////////////////////////TABLA ORD_OP_M/////////////////////////////

	//////////////////////////////TABLA ORD_OP_M_H/////////////////////////////
	public static final String TABLE_ORD_OP_M_H = "ORD_OP_M_H";

	/**
	 * Same columns and order as ORD_OP_M, so a copy done with INSERT ... SELECT * lines up.
	 * "horaini" is TEXT here instead of TIME: "1430" is stored as the integer 1430 in ORD_OP_M but
	 * stays '1430' here.
	 */
	private static final String CREATE_TABLE_ORD_OP_M_H = "ORD_OP_M_H(" +
			_ID + " INTEGER," +
			ORDER_CLIENTE_ID + " INTEGER, " +
			ORDER_VENDEDOR_ID + " INT, "+
			ORDER_NUMERO + " TEXT, " +
			ORDER_FECHACREA + " DATE," +
			ORDER_HORA_INICIA + " TEXT, " +
			ORDER_HORA_FIN + " TIME," +
			ORDER_FECHASTAT + " DATETIME," +
			ORDER_DESAMOUNT + " DEC," +
			ORDER_TAXAMOUNT + " DEC, " +
			ORDER_TOTAL + " DEC, " +
			ORDER_STATUS + " TEXT, " +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_AFECTA + " TEXT, " +
			ORDER_TIPOREF + " TEXT, " +
			ORDER_RUTA + " TEXT, " +
			ORDER_APAGAR + " TEXT, " +
			ORDER_BALANCE + " TEXT, " +
			ORDER_PACKID + " TEXT, " +
			ORDER_VAR + " TEXT, " +
			ORDER_CONDICIONID + " TEXT, " +
			ORDER_LATITUD + " TEXT, " +
			ORDER_LONGITUD + " TEXT);";
	//////////////////////////////TABLA ORD_OP_M_H/////////////////////////////

	//////////////////////////////TABLA ORD_OP_D_H/////////////////////////////
	public static final String TABLE_ORD_OP_D_H = "ORD_OP_D_H";

	/**
	 * Same as ORD_OP_D. INTEGER and INT give the same INTEGER affinity, and _id is still not a
	 * key.
	 */
	private static final String CREATE_TABLE_ORD_OP_D_H = "ORD_OP_D_H(" +
			_ID + " INTEGER," +
			ORDER_PRODUCT_ID + " INTEGER, " +
			ORDER_ORDEN_ID + " INT, " +
			ORDER_CANTIDA + " DEC," +
			ORDER_PRECIO + " DEC," +
			ORDER_PRODUCTDESC + " DEC," +
			ORDER_TAXEABLE + " ENU, " +
			ORDER_TAX + " DEC,"+
			ORDER_PRODUCTID + " TEXT," +
			ORDER_PRODUCTNOMBRE + " TEXT, " +
			ORDER_PRODUCTTOTAL + " DEC," +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_CASEPACK + " DEC, " +
			ORDER_ORDENID + " INT, " +
			ORDER_WEIGHT + " TEXT, " +
			ORDER_IMP_INC + " TEXT," +
			ORDER_CLIENTEID + " TEXT);";
	//////////////////////////////TABLA ORD_OP_D_H/////////////////////////////

	//////////////////////////////TABLA URL/////////////////////////////
	public static final String TABLE_URL = "TABLE_URL";
	/**
	 * Each DB_URL_ string is the name of a column in TABLE_URL, not a value. A row of TABLE_URL
	 * holds one value per constant, and all 22 constants appear as columns there.
	 */
	public static final String DB_URL_SINCRONIZA_USUARIOS_BACKOFFICE = "usuariosbackoffice";
	public static final String DB_URL_TOKEN = "token";
	public static final String DB_URL_VENDEDORES = "vendedores";
	public static final String DB_URL_VENDOR = "vendor";
	public static final String DB_URL_ACTUALIZA_INVENTARIO = "inventario";
	public static final String DB_URL_ACTUALIZA_RUTA = "rutas";
	public static final String DB_URL_ACTUALIZA_CLIENTE = "clientes";
	public static final String DB_URL_ACTUALIZA_OFERTAS_REGALOS = "ofertasregalos";
	public static final String DB_URL_ACTUALIZA_OFERTAS_CANTIDAD = "ofertascantidad";
	public static final String DB_URL_ACTUALIZA_TIPO_FACTURAS = "tipofactura";
	public static final String DB_URL_ACTUALIZA_CATEGORIAS_PRODUCTOS = "categoriasproductos";
	public static final String DB_URL_ACTUALIZA_FACTURAS_CLIENTES = "facturascliente";
	public static final String DB_URL_ACTUALIZA_FACTURAS_PENDIENTE = "facturaspendiete";
	public static final String DB_URL_ACTUALIZA_FACTURAS_CLIENTES_DETALLES = "facturasclientesdetalles";
	public static final String DB_URL_SINCRONIZA_OPERACIONES = "operaciones";
	public static final String DB_URL_SINCRONIZA_OPERACIONES_DETALLES = "operacionesdetalles";
	/**
	 * "gps" is the only DB_URL_ column declared DEC. A numeric string such as "30" is stored as
	 * the integer 30, while the other columns keep text as given.
	 */
	public static final String DB_URL_GPS = "gps";
	public static final String DB_URL_VENDOR_ID = "vendorid";
	public static final String DB_URL_SINCRONIZA_CLIENTES = "sincronizaclientes";
	public static final String DB_URL_SINCRONIZA_CLIENTES_ACTUALIZADOS = "clientesactualizados";
	public static final String DB_URL_SINCRONIZA_GPS = "sincronizagps";
	public static final String DB_URL_SINCRONIZA_RUTAS = "sincronizarutas";

	/**
	 * The string "TABLE_URL" is both the constant's value and the table name, so SQL refers to a
	 * table literally called TABLE_URL. There is no key, so a second insert adds a second row
	 * instead of replacing the first.
	 */
	private static final String CREATE_TABLE_URL = "TABLE_URL(" +
			_ID + " INT," +
			DB_URL_VENDOR_ID + " TEXT, " +
			DB_URL_TOKEN + " TEXT, " +
			DB_URL_GPS + " DEC," +
			DB_URL_VENDEDORES + " TEXT," +
			DB_URL_VENDOR + " TEXT," +
			DB_URL_ACTUALIZA_INVENTARIO + " TEXT, " +
			DB_URL_ACTUALIZA_RUTA + " TEXT," +
			DB_URL_ACTUALIZA_CLIENTE + " TEXT," +
			DB_URL_ACTUALIZA_OFERTAS_REGALOS + " TEXT, " +
			DB_URL_ACTUALIZA_OFERTAS_CANTIDAD + " TEXT," +
			DB_URL_ACTUALIZA_TIPO_FACTURAS + " TEXT, " +
			DB_URL_ACTUALIZA_CATEGORIAS_PRODUCTOS + " TEXT, " +
			DB_URL_ACTUALIZA_FACTURAS_CLIENTES + " TEXT, " +
			DB_URL_ACTUALIZA_FACTURAS_PENDIENTE + " TEXT, " +
			DB_URL_ACTUALIZA_FACTURAS_CLIENTES_DETALLES + " TEXT, " +
			DB_URL_SINCRONIZA_OPERACIONES + " TEXT, " +
			DB_URL_SINCRONIZA_OPERACIONES_DETALLES + " TEXT," +
			DB_URL_SINCRONIZA_GPS + " TEXT," +
			DB_URL_SINCRONIZA_CLIENTES + " TEXT," +
			DB_URL_SINCRONIZA_CLIENTES_ACTUALIZADOS + " TEXT," +
			DB_URL_SINCRONIZA_USUARIOS_BACKOFFICE + " TEXT," +
			DB_URL_SINCRONIZA_RUTAS + " TEXT);";
	//////////////////////////////TABLA URL/////////////////////////////

	//////////////////////////////TABLA ORD_TP_D/////////////////////////////
	public static final String TABLE_ORD_TP_D = "ORD_TP_D";

	/**
	 * Detail list of ORD_OP_D with _id AUTOINCREMENT and "oid" TEXT. An insert that omits _id gets
	 * a generated id here, unlike in ORD_OP_D.
	 */
	private static final String CREATE_TABLE_ORD_TP_D = "ORD_TP_D(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
			ORDER_PRODUCT_ID + " INTEGER, " +
			ORDER_ORDEN_ID + " TEXT, " +
			ORDER_CANTIDA + " DEC," +
			ORDER_PRECIO + " DEC," +
			ORDER_PRODUCTDESC + " DEC," +
			ORDER_TAXEABLE + " ENU, " +
			ORDER_TAX + " DEC,"+
			ORDER_PRODUCTID + " TEXT," +
			ORDER_PRODUCTNOMBRE + " TEXT, " +
			ORDER_PRODUCTTOTAL + " DEC," +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_CASEPACK + " DEC, " +
			ORDER_ORDENID + " INT, " +
			ORDER_WEIGHT + " TEXT, " +
			ORDER_IMP_INC + " TEXT," +
			ORDER_CLIENTEID + " TEXT);";
	//////////////////////////////TABLA ORD_TP_D/////////////////////////////

	//////////////////////////////TABLA ORD_TP_DD/////////////////////////////
	public static final String TABLE_ORD_TP_DD = "ORD_TP_DD";

	/**
	 * Definition identical to ORD_TP_D under another table name, with its own AUTOINCREMENT
	 * sequence. The same _id value can therefore appear in both tables for different rows.
	 */
	private static final String CREATE_TABLE_ORD_TP_DD = "ORD_TP_DD(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
			ORDER_PRODUCT_ID + " INTEGER, " +
			ORDER_ORDEN_ID + " TEXT, " +
			ORDER_CANTIDA + " DEC," +
			ORDER_PRECIO + " DEC," +
			ORDER_PRODUCTDESC + " DEC," +
			ORDER_TAXEABLE + " ENU, " +
			ORDER_TAX + " DEC,"+
			ORDER_PRODUCTID + " TEXT," +
			ORDER_PRODUCTNOMBRE + " TEXT, " +
			ORDER_PRODUCTTOTAL + " DEC," +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_CASEPACK + " DEC, " +
			ORDER_ORDENID + " INT, " +
			ORDER_WEIGHT + " TEXT, " +
			ORDER_IMP_INC + " TEXT," +
			ORDER_CLIENTEID + " TEXT);";
	//////////////////////////////TABLA ORD_TP_DD/////////////////////////////

	//////////////////////////////TABLA ORD_TP_M/////////////////////////////
	public static final String TABLE_ORD_TP_M = "ORD_TP_M";

	/**
	 * Same columns and types as ORD_OP_M, in the same order. Only the table name differs, so rows
	 * move between them column for column.
	 */
	private static final String CREATE_TABLE_ORD_TP_M = "ORD_TP_M(" +
			_ID + " INT," +
			ORDER_CLIENTE_ID + " INTEGER, " +
			ORDER_VENDEDOR_ID + " INT, "+
			ORDER_NUMERO + " TEXT, " +
			ORDER_FECHACREA + " DATE, " +
			ORDER_HORA_INICIA + " TIME," +
			ORDER_HORA_FIN + " TIME," +
			ORDER_FECHASTAT + " DATETIME," +
			ORDER_DESAMOUNT + " DEC," +
			ORDER_TAXAMOUNT + " DEC, " +
			ORDER_TOTAL + " DEC, " +
			ORDER_STATUS + " TEXT, " +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_AFECTA + " TEXT, " +
			ORDER_TIPOREF + " TEXT, " +
			ORDER_RUTA + " TEXT, " +
			ORDER_APAGAR + " TEXT, " +
			ORDER_BALANCE + " TEXT, " +
			ORDER_PACKID + " TEXT, " +
			ORDER_VAR + " TEXT, " +
			ORDER_CONDICIONID + " TEXT, " +
			ORDER_LATITUD + " TEXT, " +
			ORDER_LONGITUD + " TEXT);";
	//////////////////////////////TABLA ORD_TP_M/////////////////////////////

	//////////////////////////////TABLA FAC_OP_M/////////////////////////////
	public static final String TABLE_FAC_OP_M = "FAC_OP_M";
	/**
	 * "monto" is also the value of MONTO in PACKINGLIST. "valororiginal", "company" and
	 * "balcliente" appear only in FAC_OP_M and FAC_OP_MM.
	 */
	public static final String ORDER_COMPANY = "company";
	public static final String ORDER_BALCLIENTE = "balcliente";
	public static final String ORDER_FECHAVENCE = "fecha_vence";
	public static final String ORDER_MONTO = "monto";
	public static final String ORDER_VALOR_ORIGINAL = "valororiginal";
	/**
	 * Compared with ORD_OP_M, this table adds "fecha_vence", "monto", "valororiginal", "company"
	 * and "balcliente". It makes "apagar" and "balance" DEC and leaves out "condicionid",
	 * "latitud" and "longitud". For example, balance > 100 is numeric here, so 99 > 100 is false,
	 * whereas in ORD_OP_M the TEXT column makes '99' > '100' true.
	 */
	private static final String CREATE_TABLE_FAC_OP_M = "FAC_OP_M(" +
			_ID + " INT," +
			ORDER_CLIENTE_ID + " INTEGER, " +
			ORDER_VENDEDOR_ID + " INT, "+
			ORDER_NUMERO + " TEXT, " +
			ORDER_FECHACREA + " DATE, " +
			ORDER_HORA_INICIA + " TIME," +
			ORDER_HORA_FIN + " TIME," +
			ORDER_FECHASTAT + " DATETIME," +
			ORDER_FECHAVENCE + " DATETIME," +
			ORDER_MONTO + " DEC, " +
			ORDER_DESAMOUNT + " DEC," +
			ORDER_TAXAMOUNT + " DEC, " +
			ORDER_TOTAL + " DEC, " +
			ORDER_STATUS + " TEXT, " +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_AFECTA + " TEXT, " +
			ORDER_TIPOREF + " TEXT, " +
			ORDER_RUTA + " TEXT, " +
			ORDER_APAGAR + " DEC, " +
			ORDER_VALOR_ORIGINAL + " DEC, " +
			ORDER_BALANCE + " DEC, " +
			ORDER_PACKID + " TEXT, " +
			ORDER_VAR + " TEXT, " +
			ORDER_COMPANY + " TEXT, " +
			ORDER_BALCLIENTE + " TEXT);";
	//////////////////////////////TABLA FAC_OP_M/////////////////////////////

	//////////////////////////////TABLA FAC_OP_MM/////////////////////////////
	public static final String TABLE_FAC_OP_MM = "FAC_OP_MM";
	/**
	 * Definition identical to FAC_OP_M under another table name. The schema keeps the two tables
	 * independent.
	 */
	private static final String CREATE_TABLE_FAC_OP_MM = "FAC_OP_MM(" +
			_ID + " INT," +
			ORDER_CLIENTE_ID + " INTEGER, " +
			ORDER_VENDEDOR_ID + " INT, "+
			ORDER_NUMERO + " TEXT, " +
			ORDER_FECHACREA + " DATE, " +
			ORDER_HORA_INICIA + " TIME," +
			ORDER_HORA_FIN + " TIME," +
			ORDER_FECHASTAT + " DATETIME," +
			ORDER_FECHAVENCE + " DATETIME," +
			ORDER_MONTO + " DEC, " +
			ORDER_DESAMOUNT + " DEC," +
			ORDER_TAXAMOUNT + " DEC, " +
			ORDER_TOTAL + " DEC, " +
			ORDER_STATUS + " TEXT, " +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_AFECTA + " TEXT, " +
			ORDER_TIPOREF + " TEXT, " +
			ORDER_RUTA + " TEXT, " +
			ORDER_APAGAR + " DEC, " +
			ORDER_VALOR_ORIGINAL + " DEC, " +
			ORDER_BALANCE + " DEC, " +
			ORDER_PACKID + " TEXT, " +
			ORDER_VAR + " TEXT, " +
			ORDER_COMPANY + " TEXT, " +
			ORDER_BALCLIENTE + " TEXT);";
	//////////////////////////////TABLA FAC_OP_MM/////////////////////////////

	//////////////////////////////TABLA CONSULTAS_TEMPORAL/////////////////////////////
	public static final String TABLE_CONSULTAS_TEMPORAL = "CONSULTAS_TEMPORAL";
	/**
	 * Same as FAC_OP_M up to "field1", then "condicionid", "latitud" and "longitud" in place of
	 * "company" and "balcliente". A copy from FAC_OP_M must therefore name its columns, since
	 * SELECT * would supply columns this table lacks.
	 */
	private static final String CREATE_TABLE_CONSULTAS_TEMPORAL = "CONSULTAS_TEMPORAL(" +
			_ID + " INT," +
			ORDER_CLIENTE_ID + " INTEGER, " +
			ORDER_VENDEDOR_ID + " INT, "+
			ORDER_NUMERO + " TEXT, " +
			ORDER_FECHACREA + " DATE, " +
			ORDER_HORA_INICIA + " TIME," +
			ORDER_HORA_FIN + " TIME," +
			ORDER_FECHASTAT + " DATETIME," +
			ORDER_FECHAVENCE + " DATETIME," +
			ORDER_MONTO + " DEC, " +
			ORDER_DESAMOUNT + " DEC," +
			ORDER_TAXAMOUNT + " DEC, " +
			ORDER_TOTAL + " DEC, " +
			ORDER_STATUS + " TEXT, " +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_AFECTA + " TEXT, " +
			ORDER_TIPOREF + " TEXT, " +
			ORDER_RUTA + " TEXT, " +
			ORDER_APAGAR + " DEC, " +
			ORDER_VALOR_ORIGINAL + " DEC, " +
			ORDER_BALANCE + " DEC, " +
			ORDER_PACKID + " TEXT, " +
			ORDER_VAR + " TEXT, " +
			ORDER_CONDICIONID + " TEXT, " +
			ORDER_LATITUD + " TEXT, " +
			ORDER_LONGITUD + " TEXT);";
	//////////////////////////////TABLA CONSULTAS_TEMPORAL////////////////////////////////

	//////////////////////////////TABLA TIPOS FACTURAS/////////////////////////////
	public static final String TABLE_TIPOS_FACTURA = "TIPO_FACTURAS";
	/**
	 * "ordendisplay" and "directa" are INT. Text numbers such as "2" are stored as integers, so
	 * ORDER BY ordendisplay sorts numerically.
	 */
	public static final String ORDENDISPLAY = "ordendisplay";
    public static final String DIRECTA = "directa";

    /**
     * "descuento" and "aumento" are DOUBLE, which gives REAL affinity, so "5" is stored as 5.0.
     * "cndc" is TEXT. "id" is INT here, while TIPOS keeps the same column name as TEXT.
     */
    private static final String CREATE_TABLE_TIPOS_FACTURA = "TIPO_FACTURAS(" +
            _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            TIPOSID + " INT, " +
            CATNOMBRE + " TEXT, " +
			ORDENDISPLAY +" INT, "+
			CNDC + " TEXT, "+
			DESCUENTO + " DOUBLE, "+
			AUMENTO + " DOUBLE, "+
            RESERVED4 + " TEXT, "+
            DIRECTA + " INT);";
	//////////////////////////////TABLA TIPOS FACTURAS/////////////////////////////

	//////////////////////////////TABLA DEV_OP_M/////////////////////////////
	public static final String TABLE_DEV_OP_M = "DEV_OP_M";
	/**
	 * Header columns of ORD_OP_M, in the same order, ending at "ruta". Packing, condition, payment
	 * and coordinate columns are not present in this table.
	 */
	private static final String CREATE_TABLE_DEV_OP_M = "DEV_OP_M(" +
			_ID + " INT," +
			ORDER_CLIENTE_ID + " INTEGER, " +
			ORDER_VENDEDOR_ID + " INT, "+
			ORDER_NUMERO + " TEXT, " +
			ORDER_FECHACREA + " DATE, " +
			ORDER_HORA_INICIA + " TIME," +
			ORDER_HORA_FIN + " TIME," +
			ORDER_FECHASTAT + " DATETIME," +
			ORDER_DESAMOUNT + " DEC," +
			ORDER_TAXAMOUNT + " DEC, " +
			ORDER_TOTAL + " DEC, " +
			ORDER_STATUS + " TEXT, " +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_AFECTA  + " TEXT, " +
			ORDER_TIPOREF + " TEXT, " +
			ORDER_RUTA + " TEXT);";
//////////////////////////////TABLA DEV_OP_M/////////////////////////////

	//////////////////////////////TABLA DEV_OP_D/////////////////////////////
	public static final String TABLE_DEV_OP_D = "DEV_OP_D";
	/**
	 * Same as ORD_OP_D except "oid", which is TEXT here.
	 */
	private static final String CREATE_TABLE_DEV_OP_D = "DEV_OP_D(" +
			_ID + " INT," +
			ORDER_PRODUCT_ID + " INTEGER, " +
			ORDER_ORDEN_ID + " TEXT, " +
			ORDER_CANTIDA + " DEC," +
			ORDER_PRECIO + " DEC," +
			ORDER_PRODUCTDESC + " DEC," +
			ORDER_TAXEABLE + " ENU, " +
			ORDER_TAX + " DEC,"+
			ORDER_PRODUCTID + " TEXT," +
			ORDER_PRODUCTNOMBRE + " TEXT, " +
			ORDER_PRODUCTTOTAL + " DEC," +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_CASEPACK + " DEC, " +
			ORDER_ORDENID + " INT, " +
			ORDER_WEIGHT + " TEXT, " +
			ORDER_IMP_INC + " TEXT," +
			ORDER_CLIENTEID + " TEXT);";
//////////////////////////////TABLA DEV_OP_D/////////////////////////////

	//////////////////////////////TABLA RECOG_OP_M/////////////////////////////
	public static final String TABLE_RECOG_OP_M = "RECOG_OP_M";
	/**
	 * ORD_OP_M columns without "apagar" and "balance". Everything else keeps its type and order.
	 */
	private static final String CREATE_TABLE_RECOG_OP_M = "RECOG_OP_M(" +
			_ID + " INT," +
			ORDER_CLIENTE_ID + " INTEGER, " +
			ORDER_VENDEDOR_ID + " INT, "+
			ORDER_NUMERO + " TEXT, " +
			ORDER_FECHACREA + " DATE, " +
			ORDER_HORA_INICIA + " TIME," +
			ORDER_HORA_FIN + " TIME," +
			ORDER_FECHASTAT + " DATETIME," +
			ORDER_DESAMOUNT + " DEC," +
			ORDER_TAXAMOUNT + " DEC, " +
			ORDER_TOTAL + " DEC, " +
			ORDER_STATUS + " TEXT, " +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_AFECTA + " TEXT, " +
			ORDER_TIPOREF + " TEXT, " +
			ORDER_RUTA + " TEXT, " +
			ORDER_PACKID + " TEXT, " +
			ORDER_VAR + " TEXT, " +
			ORDER_CONDICIONID + " TEXT, " +
			ORDER_LATITUD + " TEXT, " +
			ORDER_LONGITUD + " TEXT);";
	//////////////////////////////TABLA RECOG_OP_M/////////////////////////////

	//////////////////////////////TABLA RECOG_OP_D/////////////////////////////
	public static final String TABLE_RECOG_OP_D = "RECOG_OP_D";
	/**
	 * Same definition as DEV_OP_D: ORD_OP_D columns with "oid" TEXT and _id a plain INT.
	 */
	private static final String CREATE_TABLE_RECOG_OP_D = "RECOG_OP_D(" +
			_ID + " INT," +
			ORDER_PRODUCT_ID + " INTEGER, " +
			ORDER_ORDEN_ID + " TEXT, " +
			ORDER_CANTIDA +" DEC," +
			ORDER_PRECIO + " DEC," +
			ORDER_PRODUCTDESC + " DEC," +
			ORDER_TAXEABLE + " ENU, " +
			ORDER_TAX + " DEC,"+
			ORDER_PRODUCTID + " TEXT," +
			ORDER_PRODUCTNOMBRE + " TEXT, " +
			ORDER_PRODUCTTOTAL + " DEC," +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_CASEPACK + " DEC, " +
			ORDER_ORDENID + " INT, " +
			ORDER_WEIGHT + " TEXT, " +
			ORDER_IMP_INC + " TEXT," +
			ORDER_CLIENTEID + " TEXT);";
	//////////////////////////////TABLA RECOG_OP_D/////////////////////////////

	//////////////////////////////TABLA GPS/////////////////////////////
	public static final String TABLE_GPS = "GPS";
	/**
	 * "vendedorid" is INTEGER in GPS but TEXT in VENDEDOR and SER_VENDEDORES, which use the same
	 * column name. The value 12 is stored as 12 here and as '12' there.
	 */
	public static final String GPS_VENDEDORID = "vendedorid";
	public static final String GPS_LATITUD = "latitud";
	public static final String GPS_LONGITUD = "longitud";
	public static final String GPS_DATETIME = "datetime";
	public static final String GPS_VENDEDOR = "vendedor";
	public static final String GPS_STATUS = "status";
	public static final String GPS_VALUE = "value";
	public static final String GPS_STATUS_NAME = "statusn";
	public static final String GPS_LOCATION = "location";
	/**
	 * _id AUTOINCREMENT gives each inserted position row an increasing id that is never reused
	 * after deletes. Coordinates are TEXT, so they keep the exact digits written, and "datetime"
	 * gets NUMERIC affinity, keeping non-numeric date text as text.
	 */
	private static final String CREATE_TABLE_GPS = "GPS(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			GPS_VENDEDORID + " INTEGER, " +
			GPS_LATITUD + " TEXT, " +
			GPS_LONGITUD + " TEXT," +
			GPS_DATETIME + " DATETIME, " +
			GPS_VENDEDOR + " TEXT, " +
			GPS_STATUS + " TEXT, " +
			GPS_VALUE + " TEXT, " +
			GPS_STATUS_NAME + " TEXT, " +
			GPS_LOCATION + " TEXT);";
	//////////////////////////////TABLA GPS/////////////////////////////

	//////////////////////////////TABLA VENDOR FACTURA/////////////////////////////
	public static final String TABLE_VENDOR_FACT = "TABLE_VENDOR_FACT";
	public static final String VENDOR_FAC_ID = "vendorfacid";
	public static final String VENDOR_VEN_ID = "vendorvenid";
	public static final String VENDOR_FAC_FECHA = "vendorfacfecha";
	public static final String VENDOR_FAC_VALOR = "vendorfacvalor";
	/**
	 * "vendorfacpagado" is INTEGER and "vendorfacvalor" is DEC. The remaining vendor invoice
	 * fields are TEXT or DATETIME.
	 */
	public static final String VENDOR_FAC_PAGADO = "vendorfacpagado";
	public static final String VENDOR_FAC_PAGADO_FEC = "vendorfacpagadofec";
	public static final String VENDOR_FAC_PAGADO_REF = "vendorfacpagadoref";
	public static final String VENDOR_FAC_PAGADO_TIP = "vendorfacpagadotipo";
	public static final String VENDOR_FAC_PAGADO_DIS = "vendorfacpagadodispositivo";
	public static final String VENDOR_FAC_AVAILABLE = "vendorfacava";
	/**
	 * Table name string "TABLE_VENDOR_FACT" matches TABLE_VENDOR_FACT. The private constant is
	 * named CREATE_TABLE_FAC_VENDOR, and onCreate uses it under that name.
	 */
	private static final String CREATE_TABLE_FAC_VENDOR = "TABLE_VENDOR_FACT(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			VENDOR_FAC_ID + " INTEGER, " +
			VENDOR_VEN_ID + " INTEGER, " +
			VENDOR_FAC_FECHA + " DATETIME, " +
			VENDOR_FAC_VALOR + " DEC, " +
			VENDOR_FAC_PAGADO + " INTEGER, " +
			VENDOR_FAC_PAGADO_FEC + " DATETIME, " +
			VENDOR_FAC_PAGADO_REF + " TEXT, " +
			VENDOR_FAC_PAGADO_TIP + " TEXT, " +
			VENDOR_FAC_PAGADO_DIS + " TEXT, " +
			VENDOR_FAC_AVAILABLE + " TEXT);";
	//////////////////////////////TABLA VENDOR FACTURA/////////////////////////////

	//////////////////////////////TABLA VENDEDOR/////////////////////////////
	public static final String TABLE_VENDEDOR = "VENDEDOR";
    public static final String VEN_VENDEDORID = "vendedorid";
    /**
     * "nombre" is shared with CATNOMBRE and SER_VEN_VENDEDOR, so the same constant string names
     * the name column of VENDEDOR, SER_VENDEDORES, the category tables and TIPO_FACTURAS.
     */
    public static final String VEN_VENDEDOR = "nombre";
    public static final String VEN_STATUS = "status";
	public static final String VEN_PHONE = "phone";
	/**
	 * "comision" is INTEGER. "3.0" is stored as the integer 3, but "2.5" is stored as the real
	 * 2.5, because it cannot become an integer without loss.
	 */
	public static final String VEN_COMISION = "comision";
	/**
	 * _id AUTOINCREMENT generates local ids. "vendedorid" is TEXT and carries whatever id the
	 * writer supplies, with no uniqueness rule.
	 */
	private static final String CREATE_TABLE_VENDEDOR = "VENDEDOR(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			VEN_VENDEDORID + " TEXT, " +
            VEN_VENDEDOR + " TEXT, " +
			VEN_STATUS + " TEXT, " +
			VEN_PHONE + " TEXT, "+
			VEN_COMISION + " INTEGER);";
	//////////////////////////////TABLA VENDEDOR/////////////////////////////

	//////////////////////////////TABLA REC_OP_M/////////////////////////////
	public static final String TABLE_REC_OP_M = "REC_OP_M";
	/**
	 * "uid", "idv", "create_date", "total_amount", "status" and "status0" are the same strings the
	 * order tables use. Only "numdoc", "docafecta", "tipodoc", "clienteNombre", "tipopago", "ccv",
	 * "ccn", "cccvc" and "ex" are specific to the receipt tables.
	 */
	public static final String REC_CLIENTE_ID = "uid";
	public static final String REC_CLIENTE_NOMBRE = "clienteNombre";
	public static final String REC_NUMERO = "numdoc";
	public static final String REC_DOC_AFECTA = "docafecta";
	public static final String REC_VENDEDOR_ID = "idv";
	public static final String REC_FECHACREA = "create_date";
	public static final String REC_TOTAL = "total_amount";
	public static final String REC_TIPO_DOC = "tipodoc";
	public static final String REC_STATUS = "status";
	public static final String REC_STATUS0 = "status0";
	public static final String REC_ccvence = "ccv";
	public static final String REC_CCnumero = "ccn";
	public static final String REC_cccvc = "cccvc";
	public static final String REC_EXTRA = "ex";
	public static final String REC_TIPO_PAGO = "tipopago";
	/**
	 * _id AUTOINCREMENT. "ccn", "ccv", "cccvc" and "ex" are TEXT, so their values are kept exactly
	 * as written, leading zeros included. "tipopago" is the last column.
	 */
	private static final String CREATE_TABLE_REC_OP_M = "REC_OP_M(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
			REC_CLIENTE_ID + " INT, " +
			REC_NUMERO + " TEXT,"+
			REC_DOC_AFECTA + " TEXT, " +
			REC_VENDEDOR_ID + " INT, " +
			REC_TIPO_DOC + " TEXT, " +
			REC_FECHACREA + " DATE," +
			REC_TOTAL + " DEC," +
			REC_STATUS + " TEXT," +
			REC_STATUS0 + " TEXT," +
			REC_CCnumero + " TEXT," +
			REC_ccvence + " TEXT," +
			REC_cccvc + " TEXT," +
			REC_EXTRA + " TEXT,"+
			REC_CLIENTE_NOMBRE + " TEXT, "+
			REC_TIPO_PAGO + " TEXT);";
	//////////////////////////////TABLA REC_OP_M/////////////////////////////

	//////////////////////////////TABLA REC_OP_D/////////////////////////////
	public static final String TABLE_REC_OP_D = "REC_OP_D";
	/**
	 * Same columns as REC_OP_M in the same order, without the final "tipopago". An INSERT ...
	 * SELECT * from REC_OP_M would therefore supply one column too many.
	 */
	private static final String CREATE_TABLE_REC_OP_D = "REC_OP_D(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
			REC_CLIENTE_ID + " INT, " +
			REC_NUMERO + " TEXT,"+
			REC_DOC_AFECTA + " TEXT, " +
			REC_VENDEDOR_ID + " INT, " +
			REC_TIPO_DOC + " TEXT, " +
			REC_FECHACREA + " DATE," +
			REC_TOTAL + " DEC," +
			REC_STATUS + " TEXT," +
			REC_STATUS0 + " TEXT," +
			REC_CCnumero + " TEXT," +
			REC_ccvence + " TEXT," +
			REC_cccvc + " TEXT," +
			REC_EXTRA + " TEXT,"+
			REC_CLIENTE_NOMBRE + " TEXT);";
	//////////////////////////////TABLA REC_OP_D/////////////////////////////

	//////////////////////////////TABLA CREDIT CARD/////////////////////////////
	public static final String TABLE_CREDITCARD = "CREDITCARD";
	/**
	 * Uses OID ("oid", INT) with the product, total and status columns of the order tables.
	 * "total" is DEC and "total_amount" is DEC.
	 */
	private static final String CREATE_TABLE_CREDITCARD = "CREDITCARD(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
			OID + " INT," +
			ORDER_PRODUCTID + " TEXT, " +
			ORDER_PRODUCTNOMBRE + " TEXT, " +
			ORDER_PRODUCTTOTAL + " DEC, " +
			ORDER_NOMBRECLIENTE + " TEXT, " +
			ORDER_STATUSD + " TEXT, " +
			ORDER_TIPOID + " TEXT, " +
			ORDER_TOTAL + " DEC);";
	//////////////////////////////TABLA CREDIT CARD/////////////////////////////

	//////////////////////////////TABLA CREDITCARD_TMP/////////////////////////////
	public static final String TABLE_CREDITCARD_TMP = "CREDITCARDTMP";
	public static final String DOCUMENT_ID = "documentid";
	public static final String ACCOUNT_ID = "accountid";
	public static final String APPROVAL_ID = "approvalid";
	/**
	 * "cardbrand" is declared DEC, so a brand name stays text while a numeric string becomes a
	 * number. "totalpaid" is TEXT, so totals here compare as strings.
	 */
	public static final String CARDBRAND = "cardbrand";
	public static final String STATUS = "status";
	public static final String CUSTOMER_NAME = "customername";
	public static final String TOTALPAID = "totalpaid";
	public static final String PAYMENTID = "paymentid";
	/**
	 * "documentid" is INT here, while PACKINGLIST declares the same column name TEXT.
	 */
	private static final String CREATE_TABLE_CREDITCARD_TMP = "CREDITCARDTMP(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
			DOCUMENT_ID + " INT," +
			ACCOUNT_ID + " TEXT, " +
			APPROVAL_ID + " TEXT, " +
			CARDBRAND + " DEC, " +
			STATUS + " TEXT, " +
			CUSTOMER_NAME + " TEXT, " +
			TOTALPAID + " TEXT, " +
			PAYMENTID + " TEXT);";
	//////////////////////////////TABLA CREDITCARD_TMP/////////////////////////////

	//////////////////////////////TABLA RESERVACIONES/////////////////////////////
	public static final String TABLE_RESERVACIONES = "RESERVACIONES";
	public static final String RES_FNAME = "fname";
	public static final String RES_LNAME = "lname";
	public static final String RES_TELEFONO = "telefono";
	public static final String RES_VALOR = "valor";
	public static final String RES_TIPOPAGO = "tipopago";
	public static final String RES_PID = "pid";
	public static final String RES_PRODUCTNAME = "productname";
	public static final String RES_HORA = "hora";
	public static final String RES_FECHA = "fecha";
	public static final String RES_UID = "uid";
	/**
	 * RES_FIELD2 and FIELD2 are both "field2". The CREATE string uses FIELD2, so either constant
	 * addresses the column.
	 */
	public static final String RES_FIELD2 = "field2";
	public static final String RES_FIELD3 = "field3";
	public static final String RES_VENID = "vid";
	public static final String RES_VENDEDOR = "vnombre";
	/**
	 * "fname" is TEXT NOT NULL, so a reservation without it is rejected: insert returns -1 and
	 * insertOrThrow throws. "pid" and "uid" are INTEGER, while "vid" is TEXT.
	 */
	private static final String CREATE_TABLE_RESERVACIONES = "RESERVACIONES(" +
			_ID + " INTEGER," +
			RES_UID + " INTEGER, " +
			RES_FNAME + " TEXT NOT NULL, " +
			RES_LNAME + " TEXT, " +
			RES_TELEFONO + " TEXT,"+
			RES_VALOR + " TEXT,"+
			RES_TIPOPAGO + " TEXT," +
			RES_PID + " INTEGER," +
			RES_PRODUCTNAME + " TEXT," +
			RES_HORA + " TIME, " +
			RES_FECHA + " DATE, " +
			FIELD2 + " TEXT, " +
			RES_FIELD3 + " TEXT, " +
			RES_VENDEDOR + " TEXT, " +
			RES_VENID + " TEXT);";
	//////////////////////////////TABLA RESERVACIONES/////////////////////////////

	//////////////////////////////TABLA SER_VENDEDOR/////////////////////////////
	public static final String TABLE_SER_VENDEDOR = "SER_VENDEDORES";
	public static final String SER_VEN_VENDEDORID = "vendedorid";
	public static final String SER_VEN_VENDEDOR = "nombre";
	public static final String SER_VEN_TODAY = "today";
	public static final String SER_VEN_LAST_WEEK = "lweek";
	public static final String SER_VEN_THIS_WEEK = "tweek";
	public static final String SER_VEN_LAST_M = "lm";
	public static final String SER_VEN_THIS_YEAR = "tyear";

	public static final String SER_VEN_LAST_WCOM = "lweekc";
	public static final String SER_VEN_THIS_WCOM = "tweekc";
	public static final String SER_VEN_LAST_MCOM = "lmc";
	public static final String SER_VEN_THIS_YCOM = "tyearc";
	/**
	 * Every column after "nombre" is DEC, so numeric text is stored as numbers. The table name
	 * string is the plural "SER_VENDEDORES", matching TABLE_SER_VENDEDOR.
	 */
	private static final String CREATE_TABLE_SER_VENDEDOR = "SER_VENDEDORES(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "+
			SER_VEN_VENDEDORID + " TEXT, " +
			SER_VEN_VENDEDOR + " TEXT, " +
			SER_VEN_TODAY + " DEC," +
			SER_VEN_LAST_WEEK + " DEC," +
			SER_VEN_THIS_WEEK + " DEC," +
			SER_VEN_LAST_M + " DEC," +
			SER_VEN_THIS_YEAR + " DEC," +
			SER_VEN_LAST_WCOM + " DEC," +
			SER_VEN_THIS_WCOM + " DEC," +
			SER_VEN_LAST_MCOM + " DEC," +
			SER_VEN_THIS_YCOM + " DEC);";
	//////////////////////////////TABLA SER_VENDEDOR/////////////////////////////

	//////////////////////////////TABLA PACKING LIST/////////////////////////////
	public static final String TABLE_PACKING_LIST = "PACKINGLIST";
	public static final String PACKINGLISTID = "packinglistid";
	public static final String REPARTIDORID = "repartidorid";
	public static final String VALORTOTAL = "valortotal";
	public static final String MONTO = "monto";
	public static final String IMPUESTOS = "impuestos";
	/**
	 * Reuses VENDORID, TIPOSID, DOCUMENT_ID, ORDER_FECHACREA and DESCUENTO from other tables. Here
	 * "documentid" is TEXT and "descuento" is DEC. _id AUTOINCREMENT generates local ids, and
	 * "packinglistid" carries the id the writer supplies.
	 */
	private static final String CREATE_TABLE_PACKING_LIST = "PACKINGLIST(" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," +
			VENDORID + " INT ," +
			PACKINGLISTID + " INT ," +
			REPARTIDORID + " INT ," +
			TIPOSID + " INT ," +
			DOCUMENT_ID + " TEXT ," +
			ORDER_FECHACREA + " DATE ," +
			MONTO + " DEC ," +
			DESCUENTO + " DEC ," +
			IMPUESTOS + " DEC ," +
			VALORTOTAL + " DEC);";
	//////////////////////////////TABLA PACKING LIST/////////////////////////////

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each call joins "CREATE TABLE " with one definition string, for example "CREATE TABLE
		// RUTAS(_id INTEGER, ...);". SQLiteOpenHelper runs onCreate inside a transaction, so an
		// error in any statement rolls back all of them and the open fails. The statements have no
		// IF NOT EXISTS, so this method only succeeds when none of these tables exist yet. That is
		// why onUpgrade drops each one before calling it. With no foreign keys, the order of
		// creation has no effect.
		db.execSQL("CREATE TABLE " + CREATE_TABLE_RUTAS);
        db.execSQL("CREATE TABLE " + CREATE_TABLE_CONFIG);
        db.execSQL("CREATE TABLE " + CREATE_TABLE_VENDORS);
        db.execSQL("CREATE TABLE " + CREATE_TABLE_SISTEMA);
        db.execSQL("CREATE TABLE " + CREATE_TABLE_TIPOS);
		// PACKINGLIST is defined last among the strings but created here, early. Moving any of
		// these lines changes nothing, because no table refers to another.
		db.execSQL("CREATE TABLE " + CREATE_TABLE_PACKING_LIST);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_TIPOS_FACTURA);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_PRINTER);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_CLIENTES);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_CLIENTES_MAPA);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_INVENTARIO);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_CATEGORIAS);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_PRODUCTSIMAGES);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_SUBCATEGORIAS);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_CANTIDAD);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_SUPLIDORES);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_REGALOS);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_OFERTAS);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_ORD_OP_D);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_ORD_OP_M);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_ORD_OP_M_H);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_ORD_OP_D_H);
		// Creates the table literally named TABLE_URL, whose columns are the DB_URL_ strings.
		db.execSQL("CREATE TABLE " + CREATE_TABLE_URL);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_ORD_TP_D);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_ORD_TP_DD);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_ORD_TP_M);
        db.execSQL("CREATE TABLE " + CREATE_TABLE_FAC_OP_M);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_FAC_OP_MM);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_CONSULTAS_TEMPORAL);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_DEV_OP_M);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_DEV_OP_D);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_RECOG_OP_M);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_RECOG_OP_D);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_GPS);
        db.execSQL("CREATE TABLE " + CREATE_TABLE_FAC_VENDOR);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_VENDEDOR);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_REC_OP_M);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_REC_OP_D);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_CREDITCARD);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_CREDITCARD_TMP);
		db.execSQL("CREATE TABLE " + CREATE_TABLE_RESERVACIONES);
		// 42 tables in total. A new table needs both a line here and a DROP line in onUpgrade.
		// Without the drop, the next upgrade's call to onCreate meets an existing table and fails.
		db.execSQL("CREATE TABLE " + CREATE_TABLE_SER_VENDEDOR);
	}

	/**
	 * olderVersion and newVersion are not read, so every upgrade takes the same path: 1 to 93 and
	 * 92 to 93 both drop all tables and rebuild them empty. No data is carried over.
	 * SQLiteOpenHelper wraps this call in a transaction, so a failure leaves the old tables and
	 * version in place.
	 */
	@Override
    public void onUpgrade(SQLiteDatabase db, int olderVersion, int newVersion) {
        // IF EXISTS lets an upgrade from an older schema that lacked some of these tables proceed
        // without error. The drop order differs from the create order, which is harmless with no
        // foreign keys.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TIPOS_FACTURA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RUTAS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONFIG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VENDORS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SISTEMA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TIPOS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PRINTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CLIENTES);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CLIENTES_MAPA);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_INVENTARIO);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORIAS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PRODUCTSIMAGES);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUBCATEGORIAS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CANTIDAD);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUPLIDORES);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_REGALOS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFERTAS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORD_OP_D);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORD_OP_M);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_URL);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORD_OP_M_H);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORD_OP_D_H);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORD_TP_M);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAC_OP_M);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAC_OP_MM);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONSULTAS_TEMPORAL);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORD_TP_D);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORD_TP_DD);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_DEV_OP_M);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_DEV_OP_D);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECOG_OP_M);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECOG_OP_D);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_GPS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_VENDEDOR);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VENDOR_FACT);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_REC_OP_M);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_REC_OP_D);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CREDITCARD);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CREDITCARD_TMP);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_RESERVACIONES);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SER_VENDEDOR);
		// Each of the 42 tables created in onCreate has a matching drop in this method. Together
		// with the plain CREATE TABLE statements, this is what lets onCreate run again below.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PACKING_LIST);
        // Recreates the full schema inside the same upgrade transaction, so the file's version is
        // raised to DB_VERSION only after these tables exist.
        onCreate(db);
    }

	/**
	 * Stores the name and version only. The database is not opened or created until code calls
	 * getReadableDatabase or getWritableDatabase on this helper.
	 */
	public CalipsoDataBaseHelper(Context context) {
		// null selects the default cursor factory. DB_VERSION is the number compared with the
		// file's stored version to choose between onCreate, onUpgrade and the default downgrade
		// path.
		super(context, DB_NAME, null, DB_VERSION);
	}
    
}
