/*
 * Shows a three-choice menu for one customer, whose name and code arrive as intent extras, and
 * opens an invoice screen for the tapped choice. Choice 0 always opens FAC_OP_M in ORDEN mode and
 * adds a notice when ocfetch finds an invoice under 4101, 5301, 5311, 5312 or 5313. Choice 1 is
 * refused when a 4101 invoice exists; otherwise buscaOrdenHistorico copies the last history row's
 * invoice into the temporary tables and FAC_OP_M opens in ANTERIOR mode. Choice 2 runs buscaOrden,
 * which copies an unsynchronised invoice there before ORD_OP_MM opens in MODIFICA mode. Both
 * helpers report through the fields x and nOrden, which are read right after each call.
 */
package com.market.aurora.myapplication;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class FACTURACION_MENU extends FragmentActivity {
    ListView choiceList;
    double OrdenValor;
    private INV_DB_A idbcon;
    String nnCliente, nnCodigo, nOrden, nivel,canalid;
    /**
     * The order matters: the click handler branches on position, so 0, 1 and 2 map to these three
     * labels in this order.
     */
    String[] choice = {"CREAR NUEVA FACTURA", "COPIAR FACTURA ANTERIOR", "MODIFICAR ULTIMA FACTURA"};
    /**
     * x is the success flag that both search helpers set, with 1 meaning an invoice was found and
     * copied; the handler reads the field, not the return value.
     */
    int x = 0,existe=0;
    /**
     * Both cursors stay open in their fields between taps and are closed at the start of the next
     * search that reuses them.
     */
    Cursor cBuscarOrden=null,OrderPorCliente=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_menu);
        choiceList = (ListView) findViewById(R.id.listView2);
        Intent redIntent = getIntent();
        // n1Cliente and c1Cod are shown in the header views, and the text of those views is what
        // gets forwarded to the next screen; nnCodigo also keys every invoice lookup.
        nnCliente = redIntent.getStringExtra("n1Cliente");
        nnCodigo = redIntent.getStringExtra("c1Cod");
        nivel = redIntent.getStringExtra("nivel");
        canalid = redIntent.getStringExtra("canalid");
        TextView nCliente = (TextView) findViewById(R.id.cNombre);
        nCliente.setText(nnCliente);
        TextView nCodigo = (TextView) findViewById(R.id.cCodigo);
        nCodigo.setText(nnCodigo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        idbcon = new INV_DB_A(this);
        idbcon.open();
        // initilize adapter with data
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, choice);

        // set the data in list
        choiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The multiple-choice row layout gives each label a check mark, but the handler acts on
        // the tapped position alone.
        choiceList.setAdapter(adapter);

        choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                String selectedItem = (String) choiceList.getItemAtPosition(position);
                boolean checked = ((CheckedTextView) view).isChecked();

                if(position==0)
                {
                    // The lookup falls through the type codes in order, replacing the cursor only
                    // while the previous one is empty, so the first code with a row wins; with no
                    // 4101 row but a 5301 row, the chain stops at 5301.
                    if(cBuscarOrden!=null) cBuscarOrden.close();
                    cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"4101");
                    if(!cBuscarOrden.moveToFirst())
                    {
                        cBuscarOrden.close();
                        cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"5301");
                    }
                    if(!cBuscarOrden.moveToFirst())
                    {
                        cBuscarOrden.close();
                        cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"5311");
                    }
                    if(!cBuscarOrden.moveToFirst())
                    {
                        cBuscarOrden.close();
                        cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"5312");
                    }
                    if(!cBuscarOrden.moveToFirst())
                    {
                        cBuscarOrden.close();
                        cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"5313");
                    }
                    // Both outcomes open the same screen with the same extras; finding an invoice
                    // only adds the notice.
                    if(cBuscarOrden.moveToFirst())
                    {
                        Toast.makeText(getApplicationContext(),"Este cliente ya tiene una Factura Registrada", Toast.LENGTH_LONG).show();
                        TextView nCliente = (TextView) findViewById(R.id.cNombre);
                        TextView nCodigo = (TextView) findViewById(R.id.cCodigo);
                        Intent startIntent = new Intent(getApplicationContext(), FAC_OP_M.class);
                        startIntent.putExtra("n1Cliente", nCliente.getText());
                        startIntent.putExtra("c1Cod", nCodigo.getText());
                        startIntent.putExtra("nivel", nivel);
                        startIntent.putExtra("TIPO", "ORDEN");
                        startActivity(startIntent);
                    }
                    else
                    {
                        TextView nCliente = (TextView) findViewById(R.id.cNombre);
                        TextView nCodigo = (TextView) findViewById(R.id.cCodigo);
                        Intent startIntent = new Intent(getApplicationContext(), FAC_OP_M.class);
                        startIntent.putExtra("n1Cliente", nCliente.getText());
                        startIntent.putExtra("c1Cod", nCodigo.getText());
                        startIntent.putExtra("nivel", nivel);
                        startIntent.putExtra("TIPO", "ORDEN");
                        startActivity(startIntent);
                    }
                }
                else
                {
                    if(position==1)
                    {
                        if(cBuscarOrden!=null) cBuscarOrden.close();
                        cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"4101");
                        if(!cBuscarOrden.moveToFirst())
                        {
                            cBuscarOrden.close();
                            cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"5301");
                        }
                        else
                        {
                            if(!cBuscarOrden.moveToFirst())
                            {
                                cBuscarOrden.close();
                                cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"5311");
                            }
                            else
                            {
                                if(!cBuscarOrden.moveToFirst())
                                {
                                    cBuscarOrden.close();
                                    cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"5312");
                                }
                                else
                                {
                                    if(!cBuscarOrden.moveToFirst())
                                    {
                                        cBuscarOrden.close();
                                        cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"5313");
                                    }
                                }
                            }
                        }
                        // The decision below rests on a fresh 4101 lookup, and whatever cursor the
                        // chain above left is closed first.
                        cBuscarOrden.close();
                        cBuscarOrden=INV_DB_A.ocfetch(nnCodigo,"4101");
                        if(cBuscarOrden.moveToFirst())
                        {
                            // With a 4101 invoice present, copying is refused: only the notice shows.
                            Toast.makeText(getApplicationContext(),"Este cliente ya tiene una Factura Registrada", Toast.LENGTH_LONG).show();
                        }
                        else {
                            // buscaOrdenHistorico must run before the x check, because it sets x
                            // and nOrden and fills the temporary tables.
                            buscaOrdenHistorico();
                            if (x == 1) {
                                TextView nCliente = (TextView) findViewById(R.id.cNombre);
                                TextView nCodigo = (TextView) findViewById(R.id.cCodigo);
                                Intent startIntent = new Intent(getApplicationContext(), FAC_OP_M.class);
                                startIntent.putExtra("n1Cliente", nCliente.getText());
                                startIntent.putExtra("c1Cod", nCodigo.getText());
                                startIntent.putExtra("nivel", nivel);
                                // Unlike choice 2, only the TIPO value ANTERIOR marks this path,
                                // and no order number extra is added.
                                startIntent.putExtra("TIPO", "ANTERIOR");
                                startActivity(startIntent);
                            }
                        }
                    }
                    else
                    {
                        if(position==2)
                        {
                            // buscaOrden sets x and nOrden; ORD_OP_MM opens only when it found an
                            // editable invoice, with that order number passed as n1Orden.
                            buscaOrden();
                            if(x==1)
                            {
                                // Starting new intent
                                TextView nCliente = (TextView) findViewById(R.id.cNombre);
                                TextView nCodigo = (TextView) findViewById(R.id.cCodigo);
                                Intent startIntent = new Intent(getApplicationContext(),ORD_OP_MM.class);
                                startIntent.putExtra("n1Cliente", nCliente.getText());
                                startIntent.putExtra("c1Cod", nCodigo.getText());
                                startIntent.putExtra("nivel",nivel);
                                startIntent.putExtra("TIPO","MODIFICA");
                                startIntent.putExtra("n1Orden",nOrden);
                                startActivity(startIntent);
                            }
                        }
                    }

                }
            }

        });
    }

    //Busca la factura registrada del cliente y la copia a las tablas temporales para modificarla
    private int buscaOrden() {
        // Same fall-through as choice 0: the type codes 4101, 5301, 5311, 5312 and 5313 are tried
        // in order until one returns a row, and the cursor stays open in OrderPorCliente until the
        // next call closes it.
        if(OrderPorCliente!=null) OrderPorCliente.close();
        OrderPorCliente=INV_DB_A.ocfetch(nnCodigo,"4101");
        if(!OrderPorCliente.moveToFirst())
        {
            OrderPorCliente.close();
            OrderPorCliente=INV_DB_A.ocfetch(nnCodigo,"5301");
        }
        if(!OrderPorCliente.moveToFirst())
        {
            OrderPorCliente.close();
            OrderPorCliente=INV_DB_A.ocfetch(nnCodigo,"5311");
        }
        if(!OrderPorCliente.moveToFirst())
        {
            OrderPorCliente.close();
            OrderPorCliente=INV_DB_A.ocfetch(nnCodigo,"5312");
        }
        if(!OrderPorCliente.moveToFirst())
        {
            OrderPorCliente.close();
            OrderPorCliente=INV_DB_A.ocfetch(nnCodigo,"5313");
        }
        if (OrderPorCliente.moveToFirst()) {
            // When column 11 holds "1", the invoice is refused with the synchronised notice, x
            // becomes 0, and nothing is copied.
            if(OrderPorCliente.getString(11).equals("1")){
                Toast.makeText(getApplicationContext(),"Esta Factura ya ha sido Sincronizada no puede ser modificada", Toast.LENGTH_LONG).show();
                x=0;
            }
            else{
                x=1;
                // Column 3 holds the order number used by both the copy call and the next screen.
                nOrden=OrderPorCliente.getString(3);
                // Both temporary tables are emptied before copying, so rows from an earlier copy
                // do not remain alongside this one.
                idbcon.deleteORD_TP_D1();
                idbcon.deleteORD_TP_M1();
                idbcon.copytoTPM(nnCodigo, nOrden);
            }
        } else {
            Toast.makeText(getApplicationContext(),"Este cliente no tiene Facturas Registrada", Toast.LENGTH_LONG).show();
            x=0;
        }
        // The return value repeats the field x; the callers here ignore it and read x instead.
        return x;
    }
//Permite Buscar una factura anterior a la corriente del cliente
    public int buscaOrdenHistorico(){
        // Any history row means success, and the last row of the cursor is taken as the invoice to
        // copy.
        Cursor orhCursor = INV_DB_A.fetchHistorico(nnCodigo);
        if (orhCursor.moveToFirst()) {
            x=1;
            orhCursor.moveToLast();
            nOrden=orhCursor.getString(3);
            idbcon.deleteORD_TP_D1();
            idbcon.deleteORD_TP_M1();
            // Follows the same clear-then-copy order as buscaOrden, but copies through copytoTPMH.
            idbcon.copytoTPMH(nnCodigo, nOrden);
        } else {
            Toast.makeText(getApplicationContext(),"Este cliente no tiene Facturas Registrada en el Historico", Toast.LENGTH_LONG).show();
            x=0;
        }
        // This cursor is closed on both paths, unlike the search cursors kept in fields.
        orhCursor.close();

        return x;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
