/*
 * Accounts-receivable menu for one customer, whose name and code arrive in the "noCliente" and
 * "idCliente" extras. It lists the customer's pending invoices and pickup rows and decides from
 * the "active" invoice and pickup queries whether the pay button is enabled. Taps are routed as
 * follows: an invoice row opens PACK_OP_M, a pickup row opens PACK_OP_M_RECO, and the pay button
 * or the first option opens REC_OP_M. Each onResume calls deleteRecibos and then checks
 * localizaRecibos. The screen closes if the customer still has receipts; otherwise updateList
 * rebuilds both lists and the pay button state. The three buscaOrden* helpers share the x, nOrden
 * and OrdenValor fields.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

public class REC_CXC_MENU extends Activity {
    String nOrden;
    String tOrden;
    String documentoId;
    String nivel;

    /**
     * Set to 1 by any buscaOrden* helper that finds a row and never reset, so it starts at 0 and
     * stays 1 after the first hit.
     */
    int x;
    double OrdenValor;
    int facNumber;
    
    Button btnProcesa;
    Button btnRegresa;
    TextView cantidadFacturas;
    ListView opcionesList;
    ListView invoiceList;
    ListView recogimientoList;

    Button btnPagar;
    Button btnResumen;
    private INV_DB_A idbcon;
    
    String[] choice = {"OPCION 1", "RECIBOS"};
    
    Cursor invoiceCursor = null;
    Cursor recogimientoCursor = null;
    Cursor facturasActivos = null;
    Cursor recogimientoActivo = null;
    Cursor facCursor = null;

    String nnCodigo;
    String nnCliente;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cxc_menu);
        recogimientoList = (ListView) findViewById(R.id.listView3);
        opcionesList = (ListView) findViewById(R.id.listView2);
        invoiceList = (ListView) findViewById(R.id.listView0);
        // These two extras are forwarded unchanged to every child screen this menu opens.
        nnCliente = getIntent().getStringExtra("noCliente");
        nnCodigo = getIntent().getStringExtra("idCliente");
        // Fixed values passed to REC_OP_M as clienteNivel and documentoId.
        nivel="1";
        documentoId = "1";
        Toast.makeText(getApplicationContext(), "Cliente : " + nnCliente + " Codigo : " + nnCodigo, Toast.LENGTH_SHORT).show();

        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnPagar = (Button) findViewById(R.id.btnPagar);
        cantidadFacturas = (TextView) findViewById(R.id.qtyFact);
        idbcon = new INV_DB_A(this);
        idbcon.open();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Choice List
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, choice);
        facCursor = idbcon.buscaFacturasPorClientesCXC(nnCodigo);
        // Estado de la factura
        facturasActivos = idbcon.FacturasActivos(nnCodigo, "1");
        recogimientoActivo = idbcon.RecogimientoActivos(nnCodigo, "1");

        // Getting Data
        String[] values = new String[2];
        values[0] = "Recibo de Ingreso";
        values[1] = "Opcion";

        // Use ArrayList
        ArrayList<String> listItems = new ArrayList<String>(Arrays.asList(values));

        // Display Elements
        TextView clienteName = (TextView) findViewById(R.id.cNombre);
        clienteName.setText(nnCliente);
        TextView codigoCliente = (TextView) findViewById(R.id.cCodigo);
        codigoCliente.setText(nnCodigo);

        // Pending invoices and pickups of the customer
        invoiceCursor = idbcon.buscaFacturasPorClientesCXC(nnCodigo);
        // The same arguments are repeated in updateList and must stay identical in both places, or
        // the list shown after a resume would differ from the first one.
        recogimientoCursor = idbcon.ORDTMPByCustomerRecogimiento(nnCodigo, "04115", "5");

        // if there is some element in the returns then we have to process first before offer another options
        if (recogimientoCursor.getCount() > 0) {
            if (facturasActivos.moveToFirst() && recogimientoActivo.moveToFirst()) {
                btnPagar.setEnabled(true);
                // The text colour is the only visual cue of the enabled state; the greyed colour
                // below marks it as disabled.
                btnPagar.setTextColor(Color.parseColor("#ff22a1a3"));

            } else {
                btnPagar.setEnabled(false);
                btnPagar.setTextColor(Color.parseColor("#6B020202"));
            }
        } else {
            if (facturasActivos.moveToFirst()) {
                btnPagar.setEnabled(true);
                btnPagar.setTextColor(Color.parseColor("#ff22a1a3"));
            } else {
                btnPagar.setEnabled(false);
                btnPagar.setTextColor(Color.parseColor("#6B020202"));
            }
        }
        int cantidadInvoice = invoiceCursor.getCount();

        cantidadFacturas.setText(String.valueOf(cantidadInvoice));

        // This mapping is shared by the invoice and pickup adapters, so both cursors must expose
        // these columns and both row layouts must contain these view ids.
        String[] from = new String[] {
                "_id",
                "uid",
                "order_num",
                "total_amount",
                "tipoid"

        };
        int[] to = new int[] { R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.invValor, R.id.tipoid };



        SimpleCursorAdapter invoices = new SimpleCursorAdapter(this, R.layout.cxc_datalles, invoiceCursor, from, to);
        invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        invoiceList.setTextFilterEnabled(true);
        invoiceList.setAdapter(invoices);
        invoices.notifyDataSetChanged();


        Toast.makeText(getApplicationContext(), "Facturas pendiente : " + cantidadInvoice, Toast.LENGTH_SHORT).show();

        // The pickup rows reuse from/to, which is why the pickup tap handler can read invValor,
        // cCodVar, Cliente and tipoid just as the invoice handler does.
        SimpleCursorAdapter recogimiento = new SimpleCursorAdapter(this, R.layout.pack_repartidores_details, recogimientoCursor, from, to);
        recogimientoList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        recogimientoList.setTextFilterEnabled(true);
        recogimientoList.setAdapter(recogimiento);
        recogimiento.notifyDataSetChanged();

        //First Adapter
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listItems);
        opcionesList.setAdapter(listAdapter);

        // Return to the previous screen
        btnRegresa.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                finish();
            }
        });
        // The pay button and option 0 of opcionesList launch REC_OP_M with identical extras, so
        // any change to these extras must be made in both places.
        btnPagar.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), REC_OP_M.class);
                i.putExtra("clienteNombre", nnCliente);
                i.putExtra("clienteCodigo", nnCodigo);
                i.putExtra("clienteNivel", nivel);
                i.putExtra("documentoId", documentoId);
                startActivity(i);
            }
        });


        //Options list
        opcionesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View v, int position, long id) {
                if(position==0) {
                    Intent i = new Intent(getApplicationContext(), REC_OP_M.class);
                    i.putExtra("clienteNombre", nnCliente);
                    i.putExtra("clienteCodigo", nnCodigo);
                    i.putExtra("clienteNivel", nivel);
                    i.putExtra("documentoId", documentoId);
                    startActivity(i);
                }
                // The second option only shows its position and opens nothing.
                if(position==1) {
                    Toast.makeText(getApplicationContext(), "Position : " + position, Toast.LENGTH_SHORT).show();

                }
            }
        });

        //RETURNS
        recogimientoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View v, int position, long id) {
                // The active pickups are queried again at tap time, so a pickup processed in a
                // child screen blocks further edits without reopening this menu.
                recogimientoActivo = idbcon.RecogimientoActivos(nnCodigo, "1");

                // The amount is parsed back from the row's displayed text, which the adapter
                // filled from total_amount, so this relies on that text being a plain number.
                Double im = Double.valueOf(((TextView)v.findViewById(R.id.invValor)).getText().toString());
                // A pickup opens only when its amount is positive and no pickup is active. If any
                // pickup is active, the "procesado" message shows whatever the amount; otherwise
                // an amount of 0 or less gives the "en cero" message.
                if( im > 0 && recogimientoActivo.getCount() ==0)  {
                    // The row views carry, in order, the bound uid, order_num and tipoid columns,
                    // which are passed on as nCliente, nOrder and tipoid.
                    String nCliente = ((TextView)v.findViewById(R.id.cCodVar)).getText().toString();
                    String nOrden = ((TextView)v.findViewById(R.id.Cliente)).getText().toString();
                    String nID = ((TextView)v.findViewById(R.id.tipoid)).getText().toString();
                    Intent i = new Intent(getApplicationContext(), PACK_OP_M_RECO.class);
                    i.putExtra("nOrder", nOrden);
                    i.putExtra("nCliente", nCliente);
                    i.putExtra("nnCliente", nnCliente);
                    i.putExtra("tipoid",nID);
                    // This re-reads the same extra that set nnCliente in onCreate, so the value
                    // passed on does not change.
                    nnCliente = getIntent().getStringExtra("noCliente");
                    startActivity(i);
                }else {
                    if(recogimientoActivo.getCount() > 0) {
                        Toast.makeText(getApplicationContext(), "Recogimiento procesado ya no puede ser modificado", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getApplicationContext(), "Recogimiento esta en cero, no hay articulos para devolver", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        //INVOICES
        invoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                               public void onItemClick(AdapterView parent, View v,
                                                                       int position, long id) {
                                                   // A row opens an invoice only when its amount is
                                                   // positive and no invoice is active yet.
                                                   facturasActivos = idbcon.FacturasActivos(nnCodigo, "1");
                                                   // As with pickups, the amount comes from the row's
                                                   // displayed text, and the active-invoice check is
                                                   // re-queried on every tap.
                                                   Double im = Double.valueOf(((TextView)v.findViewById(R.id.invValor)).getText().toString());

                                                   if( im > 0 && facturasActivos.getCount() ==0) {
                                                       String nCliente = ((TextView)v.findViewById(R.id.cCodVar)).getText().toString();
                                                       String nOrden = ((TextView)v.findViewById(R.id.Cliente)).getText().toString();
                                                       String nID = ((TextView)v.findViewById(R.id.tipoid)).getText().toString();
                                                       // Invoices open PACK_OP_M while pickups open
                                                       // PACK_OP_M_RECO, and both use the same extra keys.
                                                       Intent i = new Intent(getApplicationContext(), PACK_OP_M.class);
                                                       i.putExtra("nOrder", nOrden);
                                                       i.putExtra("nCliente", nCliente);
                                                       i.putExtra("nnCliente", nnCliente);
                                                       i.putExtra("tipoid", nID);
                                                       nnCliente = getIntent().getStringExtra("noCliente");

                                                       startActivity(i);
                                                   }else {
                                                       // The message tells the user which condition blocked
                                                       // the tap: an already active invoice, or a zero
                                                       // amount.
                                                       if(facturasActivos.getCount() > 0) {
                                                           Toast.makeText(getApplicationContext(), "Factura procesado ya no puede ser modificado", Toast.LENGTH_SHORT).show();
                                                       }else {
                                                           Toast.makeText(getApplicationContext(), "Orden esta en cero, no hay articulos para devolver", Toast.LENGTH_SHORT).show();
                                                       }
                                                   }
                                               }
                                           }

        );


    }

    /**
     * This runs after onCreate and on every return from a child screen. deleteRecibos runs before
     * the check, so the check only sees receipts left after that call.
     */
    @Override
    public void onResume() {
        super.onResume();
        idbcon.deleteRecibos();
        // Leave the screen if the customer already has receipts
        Cursor cashReceipt = idbcon.localizaRecibos(nnCodigo);
        boolean hayRecibos = cashReceipt.getCount() > 0;
        // The cursor is closed before finish, so it is released whichever branch is taken.
        cashReceipt.close();
        if(hayRecibos) {
            finish();
        }else {

            updateList();
        }
    }

    /**
     * Repeats onCreate's queries, list bindings and pay-button rule, so that changes made in child
     * screens show up when the user returns.
     */
    private void updateList() {

        // Reload pending invoices and pickups of the customer
        invoiceCursor = idbcon.buscaFacturasPorClientesCXC(nnCodigo);
        recogimientoCursor = idbcon.ORDTMPByCustomerRecogimiento(nnCodigo, "04115", "5");

        int cantidadInvoice = invoiceCursor.getCount();
        TextView cantidadFacturas = (TextView) findViewById(R.id.qtyFact);
        cantidadFacturas.setText(String.valueOf(cantidadInvoice));
        String[] from = new String[] {
                "_id",
                "uid",
                "order_num",
                "total_amount",
                "tipoid"

        };
        int[] to = new int[] { R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.invValor, R.id.tipoid };
        SimpleCursorAdapter invoices = new SimpleCursorAdapter(getApplicationContext(), R.layout.cxc_datalles, invoiceCursor, from, to);
        invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        invoiceList.setTextFilterEnabled(true);
        invoiceList.setAdapter(invoices);
        invoices.notifyDataSetChanged();




        SimpleCursorAdapter recogimiento = new SimpleCursorAdapter(this, R.layout.pack_repartidores_details, recogimientoCursor, from, to);
        recogimientoList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        recogimientoList.setTextFilterEnabled(true);
        recogimientoList.setAdapter(recogimiento);
        recogimiento.notifyDataSetChanged();


        // These are queried again here so that the button rule below reflects anything processed
        // in a child screen.
        facturasActivos = idbcon.FacturasActivos(nnCodigo, "1");
        recogimientoActivo = idbcon.RecogimientoActivos(nnCodigo, "1");

        // if there is some element in the returns then we have to process first before offer another options
        if(recogimientoCursor.getCount() > 0) {
            if (facturasActivos.moveToFirst() && recogimientoActivo.moveToFirst()) {
                btnPagar.setEnabled(true);
                btnPagar.setTextColor(Color.parseColor("#ff22a1a3"));

            } else {
                btnPagar.setEnabled(false);
                btnPagar.setTextColor(Color.parseColor("#6B020202"));
            }
        } else {
            if (facturasActivos.moveToFirst()) {
                btnPagar.setEnabled(true);
                btnPagar.setTextColor(Color.parseColor("#ff22a1a3"));

            } else {
                btnPagar.setEnabled(false);
                btnPagar.setTextColor(Color.parseColor("#6B020202"));
            }
        }

    }


    /**
     * Looks up the customer's order with the "4101" argument. On a hit it stores the order number
     * (column 3) and value (column 6); on a miss it returns the current x, which may be 1 from an
     * earlier hit.
     */
    private int buscaOrden() {
        Cursor informacion = idbcon.ocfetch(nnCodigo, "4101");
        if (informacion.moveToFirst()) {
            x = 1;
            nOrden = informacion.getString(3);
            OrdenValor = Double.valueOf(informacion.getString(6));
        }

        return x;
    }

    /**
     * The cursor is moved to its last row, so the fields come from the final row in cursor order,
     * and the value here is read from column 8 rather than 6.
     */
    public int buscaOrdenHistorico() {
        Cursor informacion = idbcon.fetchHistorico(nnCodigo);
        if (informacion.moveToFirst()) {
            informacion.moveToLast();
            x = 1;
            nOrden = informacion.getString(3);
            OrdenValor = Double.valueOf(informacion.getString(8));
        }

        return x;
    }

    /**
     * Same lookup as buscaOrden, but it also stores column 11 in tOrden.
     */
    private int buscaOrdendev() {
        Cursor informacion = idbcon.ocfetch(nnCodigo, "4101");
        if (informacion.moveToFirst()) {
            x = 1;
            nOrden = informacion.getString(3);
            OrdenValor = Double.valueOf(informacion.getString(6));
            tOrden = informacion.getString(11);
        }

        return x;
    }


}
