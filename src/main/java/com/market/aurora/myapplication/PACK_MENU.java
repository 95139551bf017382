package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class PACK_MENU extends Activity {
    ListView invoiceList, recogimientoList, opcionesList;
    Button  btnProcesa , btnPagar , btnRegresa , btnResumen;
    Cursor facturasActivos , recogimientoActivo , devolucionesClientes , recibosClientes , facCursor = null;
    private INV_DB_A idbcon;
    String nnCodigo , nnCliente , nOrden , nivel , documentoId , packinglistId , tOrden ;
    int facNumber , x;
    double OrdenValor;
    String[] choice = { "OPCION 1" ,  "RECIBOS"};
    Cursor recogimientoCursor, invoiceCursor, consultaOperaciones   = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pack_menu);

        //INICIALIZA LA LISTA DE ITEMS A MOSTRAR Y FACTURAR
        recogimientoList = (ListView) findViewById(R.id.listView3);
        opcionesList = (ListView) findViewById(R.id.listView2);

        invoiceList = (ListView) findViewById(R.id.listView0);
        // getStringExtra returns null for a missing key, and a null nnCodigo is then passed to
        // every query below.
        nnCliente = getIntent().getStringExtra("noCliente");
        nnCodigo = getIntent().getStringExtra("idCliente");
        // Level is fixed to "1" and passed on as clienteNivel when opening the payment screen.
        nivel = "1";
        documentoId = getIntent().getStringExtra("mdocumentoId");
        packinglistId = getIntent().getStringExtra("mpackinglistId");

        //INICIALIZA LOS BOTONES A USAR
        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnPagar = (Button) findViewById(R.id.btnPagar);

        idbcon = new INV_DB_A(this);
        idbcon.open();

        // The orientation is locked to portrait for this screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice,
                choice);

        // EL CURSOR LEE LA ORDEN TEMPORAL PARA PROCESAR
        facCursor = idbcon.ORDTMPByCustomer(nnCodigo ,"1"  );

        // EL CURSOR LEE LAS FACTURAS ACTIVAS
        facturasActivos = idbcon.FacturasActivos(nnCodigo,"1" );

        // EL CURSOR LEE EL RECOGIMIENTO ACTIVO
        recogimientoActivo = idbcon.RecogimientoActivos(nnCodigo,"1" );

        //EL CURSOR CONSULTA LAS DEVOLUCIONES DE CLIENTES
        devolucionesClientes = idbcon.devolucionesClientes(nnCodigo);

        //EL CURSOR CONSULTA LOS RECIBOS DE CLIENTES
        recibosClientes = idbcon.localizaRecibos(nnCodigo);

        //CONSULTA LOS ITEMS DE LA TABLA CON LA INFO DE GUIA DE DESPACHO
        consultaOperaciones = idbcon.consultaRepartidores();

        // This local x hides the field x used by buscaOrden and the related methods.
        int x = facCursor.getCount();
        // facNumber comes from the first column of the first row; Integer.valueOf throws
        // NumberFormatException if that text is not an integer. When the cursor is empty,
        // facNumber keeps its previous value, 0 on first creation, and only a toast is shown.
        if (facCursor.moveToFirst())
        {   facNumber = Integer.valueOf(facCursor.getString(0));                }
        else
        {
            Toast.makeText(getApplicationContext(), "something wrong", Toast.LENGTH_SHORT).show();
        }

        TextView cNombre = (TextView) findViewById(R.id.cNombre);
        cNombre.setText(nnCliente);

        // The code field shows the packing list id, not the customer code.
        TextView cCodigo = (TextView) findViewById(R.id.cCodigo);
        cCodigo.setText(packinglistId);

        //CONSULTA LAS ORDENES TEMPORALES
        invoiceCursor = idbcon.ORDTMPByCustomer(nnCodigo , "1");

        //CONSULTA LOS RECOGIMIENTOS PROCESADOS
        recogimientoCursor = idbcon.ORDTMPByCustomerRecogimiento(nnCodigo , "04115" , "5");

        // SEGUN LAS FACTURAS Y RECOGIMIENTOS ACTIVOS, SE DETERMINA SI SE HABILITA O NO EL MODULO DE COBROS

        //SI EXISTEN RECOGIMIENTOS
        if ( recogimientoCursor.getCount() > 0 ) {
            // With rows in recogimientoCursor, paying needs both
            // an active invoice and an active pickup; with none, an active invoice alone is
            // enough. moveToFirst returns false on an empty cursor, so it serves as the non-empty
            // test. updateList repeats this rule and both copies must stay in step.
            if (facturasActivos.moveToFirst() && recogimientoActivo.moveToFirst())
            {
                btnPagar.setEnabled(true);
                btnPagar.setTextColor(Color.parseColor("#ff22a1a3"));
            }
            else
            {
                btnPagar.setEnabled(false);
                btnPagar.setTextColor(Color.parseColor("#6B020202"));

            }
        }
        else
        {
            // The enabled and disabled colors here must match the ones used in the branch above
            // and in updateList.
            if (facturasActivos.moveToFirst()) {
                btnPagar.setEnabled(true);
                btnPagar.setTextColor(Color.parseColor("#ff22a1a3"));
            }
            else
            {   btnPagar.setEnabled(false);
                btnPagar.setTextColor(Color.parseColor("#6B020202"));}
        }

        //MUESTRA LA CANTIDAD DE FACTURAS
        int num = invoiceCursor.getCount();
        TextView qtyFact = (TextView) findViewById(R.id.qtyFact);
        qtyFact.setText(String.valueOf(num));

        // DEFINO EL ORDEN DE LOS CAMPOS EN DONDE SERAN LISTADOS EN LA LISTA
        String[] itemFrom = new String[] {"_id", "uid", "order_num","total_amount" ,"tipoid", "cliente"};

        /**
         * DEFINO EL ORDEN DE LOS CAMPOS EN EL ITEM REPARTIDORES
         * DE ESTA FUNCION ES QUE SE DEFIEN LOS NOMBRES DE LOS CAMPOS EN LA TABLA Y EL ID EN EL ITEM A MOSTRAR
         * EL ITEM TIENE LA DESCRIPCION BASICA DONDE SE CARGAN LOS DATOS CON ESTA FUNCION
         */
        int[] itemTo = new int[] { R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.invValor,R.id.tipoid , R.id.facNumero };

        //SE CREA EL MANARJE PARA EL ADAPTER DE LA LISTA A MOSTRAR
        SimpleCursorAdapter adapterIn = new SimpleCursorAdapter(this,R.layout.pack_repartidores_details, invoiceCursor , itemFrom, itemTo );

        // itemFrom and itemTo pair by index, six to six: _id to cCod, uid to cCodVar, order_num to
        // Cliente, total_amount to invValor, tipoid to tipoid, cliente to facNumero. Reordering
        // one array without the other puts values in the wrong views, and the click handlers read
        // cCodVar, Cliente, tipoid and invValor by these ids. SimpleCursorAdapter needs the cursor
        // to include an _id column.
        invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        invoiceList.setTextFilterEnabled(true);
        invoiceList.setAdapter(adapterIn);
        adapterIn.notifyDataSetChanged();

        //SE CREA EL MANARJE PARA EL ADAPTER DE LA LISTA A MOSTRAR
        SimpleCursorAdapter adapterRecogimientoIn = new SimpleCursorAdapter(this,R.layout.pack_repartidores_details, recogimientoCursor , itemFrom, itemTo );

        recogimientoList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        recogimientoList.setTextFilterEnabled(true);
        recogimientoList.setAdapter(adapterRecogimientoIn);
        adapterRecogimientoIn.notifyDataSetChanged();



        // DEFINO EL ORDEN DE LOS CAMPOS EN DONDE SERAN LISTADOS EN LA LISTA
        String[] itemFromOpciones = new String[] {"status", "order_num","tiporef" ,"total_amount" ,"_id", "des_amount", "tax_amount","cliente"};

        /**DEFINO EL ORDEN DE LOS CAMPOS EN EL ITEM REPARTIDORES
         * DE ESTA FUNCION ES QUE SE DEFIEN LOS NOMBRES DE LOS CAMPOS EN LA TABLA Y EL ID EN EL ITEM A MOSTRAR
         * EL ITEM TIENE LA DESCRIPCION BASICA DONDE SE CARGAN LOS DATOS CON ESTA FUNCION
         */
        int[] itemToOpciones = new int[] { R.id.cCod, R.id.cCodVar,R.id.Cliente, R.id.invValor , R.id.tipoid, R.id.txtDescuento, R.id.txtImpuestos, R.id.lblAfecta};

        //SE CREA EL MANARJE PARA EL ADAPTER DE LA LISTA A MOSTRAR
        SimpleCursorAdapter adapterOpciones = new SimpleCursorAdapter(this,R.layout.pack_repartidores_consultas, consultaOperaciones , itemFromOpciones, itemToOpciones );

        // itemFromOpciones and itemToOpciones pair by index, eight to eight, against the
        // pack_repartidores_consultas row layout.
        opcionesList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        opcionesList.setTextFilterEnabled(true);

        opcionesList.setAdapter(adapterOpciones);
        adapterOpciones.notifyDataSetChanged();


        // BOTON CLICK PARA REGRESAR A LA PANTALLA ANTERIOR
        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // finish returns to the screen that started this one without setting a result.
                finish();
            }
        });

        //BOTON CLICK PARA PASAR A LA PANTALLA PARA PROCESAR RECIBOS
        btnPagar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes customer name, customer code, the fixed level and the document id;
                // packinglistId is not passed on.
                Intent currentIntent = new Intent(getApplicationContext(), REC_OP_M.class);
                currentIntent.putExtra("clienteNombre", nnCliente);
                currentIntent.putExtra("clienteCodigo", nnCodigo);
                currentIntent.putExtra("clienteNivel", nivel);
                currentIntent.putExtra("documentoId", documentoId);

                startActivity(currentIntent);


            }
        });

        //LOS ITEMS DE LA LISTA DE OPCIONES NO TIENEN ACCION AL CLICKEARLOS
        opcionesList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position,
                                    long id)
            {
            }
        });

        recogimientoList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position,
                                    long id)
            {   //AL CLIKEAR CUALQUIER LINEA ARRANCA EL CATALOGO DE ARTICULOS PARA RECOGIMIENTO
                // Every row of this list reacts to a click, with identical handling.

                // Re-query on every click so a pickup processed in another screen blocks
                // editing here without reopening this one.
                recogimientoActivo.close();
                recogimientoActivo = idbcon.RecogimientoActivos(nnCodigo,"1" );

                //SI EL TOTAL DE TODOS LOS ITEMS ES MAYOR A CERO Y NO HAY RECOGIMIENTOS ACTIVOS
                if (Double.valueOf(((TextView) row.findViewById(R.id.invValor)).getText().toString()) > 0 && (recogimientoActivo.getCount() == 0)) {

                    // With the mapping above, cCodVar holds uid and Cliente holds order_num,
                    // so "nOrder" receives order_num and "nCliente" receives uid.
                    String codVar = ((TextView) row.findViewById(R.id.cCodVar)).getText().toString();
                    String orden = ((TextView) row.findViewById(R.id.Cliente)).getText().toString();
                    String tipoId = ((TextView) row.findViewById(R.id.tipoid)).getText().toString();

                    Intent currentIntent = new Intent(getApplicationContext(), PACK_OP_M_RECO.class);
                    currentIntent.putExtra("nOrder", orden);
                    currentIntent.putExtra("nCliente",codVar);
                    currentIntent.putExtra("nnCliente", nnCliente);
                    currentIntent.putExtra("tipoid", tipoId);

                    // nnCliente is reset from the launching intent after the extra above was
                    // filled, so the extra carries the value held before this line.
                    nnCliente = getIntent().getStringExtra("noCliente");
                    startActivity(currentIntent);


                }
                else
                {
                    if (recogimientoActivo.getCount() > 0) {
                        Toast.makeText(getApplicationContext(), "Recogimiento procesado ya no puede ser modificado", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(getApplicationContext(), "Recogimiento esta en cero, no hay articulos para devolver", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        /**
         * FUNCION PARA DETECTAR EL CLICK EN EL ITEM SELECCIONADO Y DETERMINAR LAS ACCIONES DE ACUERDO
         * A ESA ACCION.
         */
        invoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position,
                                    long id)
            {   //AL CLIKEAR CUALQUIER LINEA ARRANCA EL CATALOGO DE ARTICULOS DE LA ORDEN
                // Every row gets the same handling.

                // Re-query so an invoice activated elsewhere is seen; once any active invoice
                // exists, every order row is locked against editing.
                facturasActivos.close();
                facturasActivos = idbcon.FacturasActivos(nnCodigo,"1" );
                //SI EL TOTAL DE TODOS LOS ITEMS ES MAYOR A CERO Y NO HAY FACTURAS ACTIVAS
                if (Double.valueOf(((TextView) row.findViewById(R.id.invValor)).getText().toString()) > 0 && (facturasActivos.getCount() == 0)) {

                    String codVar = ((TextView) row.findViewById(R.id.cCodVar)).getText().toString();
                    String orden = ((TextView) row.findViewById(R.id.Cliente)).getText().toString();
                    String tipoId = ((TextView) row.findViewById(R.id.tipoid)).getText().toString();

                    Intent currentIntent = new Intent(getApplicationContext(), PACK_OP_M.class);
                    currentIntent.putExtra("nOrder", orden);
                    currentIntent.putExtra("nCliente",codVar);
                    currentIntent.putExtra("nnCliente", nnCliente);
                    currentIntent.putExtra("tipoid", tipoId);

                    nnCliente = getIntent().getStringExtra("noCliente");
                    startActivity(currentIntent);


                }
                else
                {
                    if (facturasActivos.getCount() > 0) {
                        Toast.makeText(getApplicationContext(), "Factura procesado ya no puede ser modificado", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(getApplicationContext(), "Orden esta en cero, no hay articulos para devolver", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    @Override
    public void onResume()
    {   super.onResume();
        // onResume also runs right after onCreate, so deleteRecibos is called every time the
        // screen comes to the foreground, before the lists are refreshed.
        idbcon.deleteRecibos();
        Handler handler = new Handler();
        // The refresh is posted 500 ms later on the main thread, because a Handler created here
        // uses the main looper; the runnable is not removed if the activity finishes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateList();
            }
        }, 500);     }

    @Override
    protected void onStart()
    {   super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onRestart is followed by onStart and onResume, so on returning from another screen
        // updateList is scheduled twice, once here and once from onResume.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateList();
            }
        }, 500);

    }
    /**
     * Rebuilds all three lists from fresh queries and recomputes whether btnPagar is enabled, so
     * that changes made in the screens opened from here show up on return.
     */
    private void updateList()
    {   invoiceCursor.close();
        recogimientoCursor.close();
        consultaOperaciones.close();
        invoiceCursor = idbcon.ORDTMPByCustomer(nnCodigo , "1");
        recogimientoCursor = idbcon.ORDTMPByCustomerRecogimiento(nnCodigo , "04115" , "5");
        consultaOperaciones = idbcon.consultaRepartidores();
        // qtyFact shows the row count of the order query, the same query that feeds invoiceList.
        int num = invoiceCursor.getCount();
        TextView qtyFact = (TextView) findViewById(R.id.qtyFact);
        qtyFact.setText(String.valueOf(num));

        // DEFINO EL ORDEN DE LOS CAMPOS EN DONDE SERAN LISTADOS EN LA LISTA
        String[] itemFrom = new String[] {"_id", "uid", "order_num","total_amount" , "tipoid","cliente"};

        /**
         * DEFINO EL ORDEN DE LOS CAMPOS EN EL ITEM REPARTIDORES
         * DE ESTA FUNCION ES QUE SE DEFIEN LOS NOMBRES DE LOS CAMPOS EN LA TABLA Y EL ID EN EL ITEM A MOSTRAR
         * EL ITEM TIENE LA DESCRIPCION BASICA DONDE SE CARGAN LOS DATOS CON ESTA FUNCION
         */
        int[] itemTo = new int[] { R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.invValor,R.id.tipoid, R.id.facNumero };

        //SE CREA EL MANARJE PARA EL ADAPTER DE LA LISTA A MOSTRAR
        SimpleCursorAdapter adapterIn = new SimpleCursorAdapter(getApplicationContext(),R.layout.pack_repartidores_details, invoiceCursor , itemFrom, itemTo );

        invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        invoiceList.setTextFilterEnabled(true);
        invoiceList.setAdapter(adapterIn);
        adapterIn.notifyDataSetChanged();

        // DEFINO EL ORDEN DE LOS CAMPOS EN DONDE SERAN LISTADOS EN LA LISTA
        String[] itemFromOpciones = new String[] {"status", "order_num","tiporef" ,"total_amount" ,"_id", "des_amount", "tax_amount","cliente"};

        /**
         * DEFINO EL ORDEN DE LOS CAMPOS EN EL ITEM REPARTIDORES
         * DE ESTA FUNCION ES QUE SE DEFIEN LOS NOMBRES DE LOS CAMPOS EN LA TABLA Y EL ID EN EL ITEM A MOSTRAR
         * EL ITEM TIENE LA DESCRIPCION BASICA DONDE SE CARGAN LOS DATOS CON ESTA FUNCION
         */
        int[] itemToOpciones = new int[] { R.id.cCod, R.id.cCodVar,R.id.Cliente, R.id.invValor , R.id.tipoid, R.id.txtDescuento, R.id.txtImpuestos, R.id.lblAfecta};

        //SE CREA EL MANARJE PARA EL ADAPTER DE LA LISTA A MOSTRAR
        SimpleCursorAdapter adapterOpciones = new SimpleCursorAdapter(this,R.layout.pack_repartidores_consultas, consultaOperaciones , itemFromOpciones, itemToOpciones );
        opcionesList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        opcionesList.setTextFilterEnabled(true);
        opcionesList.setAdapter(adapterOpciones);
        adapterOpciones.notifyDataSetChanged();

        //SE CREA EL MANARJE PARA EL ADAPTER DE LA LISTA A MOSTRAR
        SimpleCursorAdapter devolucionesOpciones = new SimpleCursorAdapter(this,R.layout.pack_repartidores_details, recogimientoCursor , itemFrom, itemTo );

        // The pickup list reuses itemFrom and itemTo from the invoice list, so both lists share
        // the same column-to-view mapping.
        recogimientoList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        recogimientoList.setTextFilterEnabled(true);
        recogimientoList.setAdapter(devolucionesOpciones);
        devolucionesOpciones.notifyDataSetChanged();

        // SEGUN LAS FACTURAS Y RECOGIMIENTOS ACTIVOS, SE DETERMINA SI SE HABILITA O NO EL MODULO DE COBROS
        facturasActivos.close();
        facturasActivos = idbcon.FacturasActivos(nnCodigo,"1" );

        // Both cursors are re-queried before the enable rule so it reflects the current state
        // rather than what onCreate saw.
        recogimientoActivo.close();
        recogimientoActivo = idbcon.RecogimientoActivos(nnCodigo,"1" );

        //SI EXISTEN RECOGIMIENTOS
        if ( recogimientoCursor.getCount() > 0 ) {
            if (facturasActivos.moveToFirst() && recogimientoActivo.moveToFirst())
            {
                btnPagar.setEnabled(true);
                btnPagar.setTextColor(Color.parseColor("#ff22a1a3"));
            }
            else
            {
                btnPagar.setEnabled(false);
                btnPagar.setTextColor(Color.parseColor("#6B020202"));
            }
        }
        else
        {
            if (facturasActivos.moveToFirst()) {
                btnPagar.setEnabled(true);
                btnPagar.setTextColor(Color.parseColor("#ff22a1a3"));
            }
            else
            {   btnPagar.setEnabled(false);
                btnPagar.setTextColor(Color.parseColor("#6B020202"));
            }
        }
    }

    /**
     * Returns 1 once any lookup has found a row. x is a field that is never reset to 0, so after
     * one hit later calls return 1 even when the cursor is empty and nOrden and OrdenValor keep
     * their old values.
     */
    private int buscaOrden(){
        // Column indexes 3 and 6 below depend on the column order returned by ocfetch.
        Cursor c = idbcon.ocfetch(nnCodigo,"4101");
        if (c.moveToFirst())
        {   x = 1;
            nOrden = c.getString(3);
            // Double.valueOf throws NumberFormatException on non-numeric text and
            // NullPointerException if the column is null.
            OrdenValor = Double.valueOf(c.getString(6));
        }
        return x;
    }

    /**
     * Same return rule as buscaOrden; x is shared and never cleared.
     */
    public int buscaOrdenHistorico(){
        Cursor c = idbcon.fetchHistorico(nnCodigo);
        if (c.moveToFirst())
        {   x = 1;
            // Values are read from the last row of the history, not the first.
            c.moveToLast();
            nOrden = c.getString(3);
            OrdenValor = Double.valueOf(c.getString(8));
        }
        return x;
    }

    /**
     * Same lookup and return rule as buscaOrden, and it also fills tOrden.
     */
    private int buscaOrdendev(){
        Cursor c = idbcon.ocfetch(nnCodigo,"4101");
        if (c.moveToFirst())
        {   x = 1;
            nOrden = c.getString(3);
            OrdenValor = Double.valueOf(c.getString(6));
            // Column 11 must exist in the ocfetch result, or getString throws.
            tOrden = c.getString(11);
        }
        return x;
    }
}
