/*
 * Shows a customer's three conduce actions and sends each choice on to COND_OP_M. onCreate reads
 * the customer name, code and level from the launching intent, opens INV_DB_A and fills a
 * single-choice list. The click handler checks the database through INV_DB_A cursors, then starts
 * COND_OP_M with a TIPO extra naming the action. The copy and modify paths first call
 * buscaOrdenHistorico or buscaOrden, which set the shared fields x and nOrden and prepare data
 * through idbcon, and the handler reads x right after. Cursors are kept in fields so each click
 * and onDestroy can close the previous one.
 */
package com.market.aurora.myapplication;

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

import androidx.fragment.app.FragmentActivity;

public class CON_MENU extends FragmentActivity {
    String nnCodigo;
    String nnCliente;
    String nOrden;
    String nivel;
    /**
     * Result flag of buscaOrden and buscaOrdenHistorico: 1 lets the click handler start COND_OP_M,
     * while 0 means a toast was shown and nothing starts.
     */
    int x=0;
    double OrdenValor;
    /**
     * The array order fixes the positions the click handler tests: 0 creates a new conduce, 1
     * copies the previous one and 2 modifies the last one.
     */
    String[] choice = {  "CREAR NUEVO CONDUCE","COPIAR CONDUCE ANTERIOR","MODIFICAR ULTIMO CONDUCE"};
    ListView choiceList;
    private INV_DB_A idbcon;

    /**
     * Kept as fields so the next click and onDestroy can close the cursor left open by the
     * previous search.
     */
    Cursor cBuscarOrden =null;
    Cursor OrderPorCliente =null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ord_menu);
        choiceList = (ListView) findViewById(R.id.listView2);

        Intent i = getIntent();
        // Name and code are shown in the two TextViews, and those views, not these fields, supply
        // the extras later passed to COND_OP_M.
        nnCliente= i.getStringExtra("n1Cliente");
        nnCodigo= i.getStringExtra("c1Cod");
        nivel= i.getStringExtra("nivel");
        TextView cNombre =(TextView) findViewById(R.id.cNombre);
        cNombre.setText(nnCliente);
        TextView cCodigo =(TextView) findViewById(R.id.cCodigo);
        cCodigo.setText(nnCodigo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // The connection opened here is used by buscaOrden and buscaOrdenHistorico through idbcon.
        idbcon = new INV_DB_A(this);
        idbcon.open();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice , choice);
        // Single choice mode keeps only one row checked even though each row is drawn with a check
        // box.
        choiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        choiceList.setAdapter(adapter);


        choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Obtenemos el valor semimarcado
                String itemValue = (String)choiceList.getItemAtPosition(position);

                boolean checked = ((CheckedTextView) view).isChecked();

                //si se selecciono Crear un Nuevo Conduce

                if (position == 0) {
                    //buscamos si ya tiene un conduce activo
                    try {
                        // Closes the cursor from an earlier click before it is replaced.
                        if (cBuscarOrden != null) cBuscarOrden.close();
                        // Tries the codes in a fixed order and keeps the first cursor that has a
                        // row; for example, if the 4201 query is empty and the 5401 query has a
                        // row, the 5401 cursor stays and the later checks skip the remaining
                        // queries.
                        cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "4201");
                        if (!cBuscarOrden.moveToFirst())
                        {
                            cBuscarOrden.close();
                            cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5401");
                        }
                        if (!cBuscarOrden.moveToFirst()) {
                            cBuscarOrden.close();
                            cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5411");
                        }
                        if (!cBuscarOrden.moveToFirst()) {
                            cBuscarOrden.close();
                            cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5412");
                        }
                        if (!cBuscarOrden.moveToFirst()) {
                            cBuscarOrden.close();
                            cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5413");
                        }


                    } catch (Exception e) {

                        e.printStackTrace();
                        String error = e.toString();
                        // A failure in the search is reported as a toast rather than ending the
                        // screen.
                        Toast.makeText(getApplicationContext(), "Error : " + error, Toast.LENGTH_LONG).show();

                    }

                    // A new conduce may start only when none of the five codes returned a row for
                    // this customer.
                    if (!cBuscarOrden.moveToFirst())
                    {

                        Intent i = new Intent(getApplicationContext(), COND_OP_M.class);
                        TextView cNombre =(TextView) findViewById(R.id.cNombre);
                        i.putExtra("n1Cliente",cNombre.getText());
                        TextView cCodigo =(TextView) findViewById(R.id.cCodigo);
                        i.putExtra("c1Cod",cCodigo.getText());
                        i.putExtra("nivel",nivel);
                        // TIPO tells COND_OP_M which of the three actions was chosen.
                        i.putExtra("TIPO","CONDUCE");
                        startActivity(i);
                    } else {
                        Toast.makeText(getApplicationContext(), "Este cliente ya tiene una Conduce registrado", Toast.LENGTH_LONG).show();
                    }

                }

                if (position == 1) {
                    // Repeats the same five-code search as position 0, so copying is also refused
                    // while a current conduce exists.
                    if (cBuscarOrden != null) cBuscarOrden.close();
                    cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "4201");
                    if (!cBuscarOrden.moveToFirst())
                    {
                        cBuscarOrden.close();
                        cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5401");
                    }
                    if (!cBuscarOrden.moveToFirst()) {
                        cBuscarOrden.close();
                        cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5411");
                    }
                    if (!cBuscarOrden.moveToFirst()) {
                        cBuscarOrden.close();
                        cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5412");
                    }
                    if (!cBuscarOrden.moveToFirst()) {
                        cBuscarOrden.close();
                        cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5413");
                    }
                    if (!cBuscarOrden.moveToFirst()) {


                        // buscaOrdenHistorico sets x and nOrden from the history; its return value
                        // is ignored and the field is read instead.
                        buscaOrdenHistorico();
                        if (x == 1) {
                            Intent i = new Intent(getApplicationContext(), COND_OP_M.class);
                            TextView cNombre = (TextView) findViewById(R.id.cNombre);
                            i.putExtra("n1Cliente", cNombre.getText());
                            TextView cCodigo = (TextView) findViewById(R.id.cCodigo);
                            i.putExtra("c1Cod", cCodigo.getText());
                            i.putExtra("nivel", nivel);
                            i.putExtra("TIPO", "COND-ANTERIOR");
                            startActivity(i);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Este cliente ya tiene un Conduce registrado", Toast.LENGTH_LONG).show();
                    }

                }

                if (position == 2) {

                    //Buscamos en cuales fetch se encuentra la orden
                    buscaOrden();
                    if (x == 1) {
                        Intent i = new Intent(getApplicationContext(), COND_OP_M.class);
                        TextView cNombre = (TextView) findViewById(R.id.cNombre);
                        i.putExtra("n1Cliente", cNombre.getText());
                        TextView cCodigo = (TextView) findViewById(R.id.cCodigo);
                        i.putExtra("c1Cod", cCodigo.getText());
                        i.putExtra("nivel", nivel);
                        i.putExtra("TIPO", "COND-MODIFICA");
                        // nOrden was set by buscaOrden during this same click, so it names the
                        // order found there.
                        i.putExtra("n1Orden",nOrden);
                        startActivity(i);

                    }

                }

            }

        });
    }



    //buscamos la orden actual del cliente para modificar
    private int buscaOrden()
    {

        //Buscamos en cuales fetch se encuentra la orden
        if (OrderPorCliente != null) OrderPorCliente.close();
        // Same fallback search as the click handler, but into OrderPorCliente, so the handler's
        // cursor is left untouched.
        OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "4201");
        if (!OrderPorCliente.moveToFirst())
        {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5401");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5411");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5412");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5413");
        }

        if (OrderPorCliente.moveToFirst())
        {
            // Columns are read by index, so this depends on the column order of the ocfetch
            // result: index 11 is compared with "1" and index 3 is taken as the order number.
            String oSinc=OrderPorCliente.getString(11);

            // A value of "1" blocks modification and sets x to 0; any other value lets it proceed.
            if (oSinc.equals("1"))
            {
                Toast.makeText(getApplicationContext(), "Este conduce ya ha sido Sincronizado no puede ser modificado", Toast.LENGTH_LONG).show();
                x=0;
            } else {
                x=1;
                nOrden = OrderPorCliente.getString(3);
                // Both delete calls run before copytoTPM, so the copy for this customer and order
                // is the last step.
                idbcon.deleteORD_TP_D1();
                idbcon.deleteORD_TP_M1();
                idbcon.copytoTPM(nnCodigo,nOrden);
            }
        } else {
            Toast.makeText(getApplicationContext(), "Este cliente no tiene Conduce Registrados", Toast.LENGTH_LONG).show();
            x=0;
        }

        return x;

    }




    /**
     * Looks up the customer's history through INV_DB_A.fetchHistorico and prepares its last row
     * for copying, setting x and nOrden the way buscaOrden does.
     */
    public int buscaOrdenHistorico() {

        //Buscamos el ultimo conduce del cliente en el historico
        Cursor OrderPorClienteHistorico = INV_DB_A.fetchHistorico(nnCodigo);

        if (OrderPorClienteHistorico.moveToFirst()) {
            x = 1;
            // moveToFirst only tests that rows exist; the order number comes from the last row, so
            // with three history rows the value at index 3 of the third row is used.
            OrderPorClienteHistorico.moveToLast();
            nOrden = OrderPorClienteHistorico.getString(3);
            idbcon.deleteORD_TP_D1();
            idbcon.deleteORD_TP_M1();
            // Uses copytoTPMH instead of copytoTPM, after the same two delete calls.
            idbcon.copytoTPMH(nnCodigo, nOrden);

        } else {
            Toast.makeText(getApplicationContext(), "Este cliente no tiene Conduce en el Historico", Toast.LENGTH_LONG).show();
            x = 0;
        }

        // Unlike the search cursors, this one is local and is closed before returning.
        OrderPorClienteHistorico.close();
        return x;

    }



    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases whichever search cursors are still open when the screen is destroyed.
        if (cBuscarOrden != null) cBuscarOrden.close();
        if (OrderPorCliente != null) OrderPorCliente.close();



    }












}
