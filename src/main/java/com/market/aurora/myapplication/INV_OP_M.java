/*
 * Shows the inventory of articles from the local database in a list, and lets the user switch
 * between the inventory and the offers in a single ListView using two tab-like headers. The
 * database helper is opened in onCreate before any cursor is fetched. Each tab tap swaps the
 * header styling, builds a new SimpleCursorAdapter over a fresh cursor, and re-registers the
 * search and row-click listeners so they act on that adapter. Typing in the SearchView filters the
 * current adapter by running a new database query with the typed text. Tapping an offer row opens
 * OFE_OP_P with that row's values as extras.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class INV_OP_M extends Activity {
    RelativeLayout rInventario;
    RelativeLayout rOfertas;
    View vInventario;
    View vOfertas;
    TextView tInventario;
    TextView tOfertas;
    /**
     * Bound to the same view as listOfertas, so setting an adapter on either field replaces
     * whatever the other tab showed.
     */
    ListView iListView;
    SimpleCursorAdapter adapter;
    SearchView busqueda;
    /**
     * Opened in onCreate; nfetch() and ofertas() are called on this instance, while the filter
     * queries call static methods on INV_DB_A.
     */
    private INV_DB_A idbcon;
    /**
     * Passed unchanged as the second argument of every inventory filter query.
     */
    String cond = "Normal";
    ListView listOfertas;
    SimpleCursorAdapter adapterOfertas;
    String mSelect;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inv_op_m);
        iListView = (ListView) findViewById(R.id.listView2);
        listOfertas = (ListView) findViewById(R.id.listView2);

        // open() must run before the nfetch() call further down, since that call reads from this
        // helper.
        idbcon = new INV_DB_A(this);
        idbcon.open();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // forzar orientacion vertical.

        busqueda = (SearchView) findViewById(R.id.searchView);
        busqueda.setQueryHint("Busqueda de articulos");

        rInventario = (RelativeLayout) findViewById(R.id.rInventario);
        tInventario = (TextView) findViewById(R.id.tInventario);
        vInventario = findViewById(R.id.vInventario);

        rOfertas = (RelativeLayout) findViewById(R.id.rOfertas);
        tOfertas = (TextView) findViewById(R.id.tOfertas);
        vOfertas = findViewById(R.id.vOfertas);

        // Selecting the inventory tab darkens its own background, shows its indicator, and greys
        // out the offers tab. INVISIBLE keeps the hidden indicator's space, so the header layout
        // does not shift. Finally it reloads the list.
        rInventario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rOfertas.setBackgroundResource(R.drawable.lgray);
                rInventario.setBackgroundResource(R.drawable.dgray);
                vInventario.setVisibility(View.VISIBLE);
                vOfertas.setVisibility(View.INVISIBLE);
                tInventario.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tOfertas.setTextColor(getResources().getColor(R.color.gray));
                buscarInventario();
            }
        });
        // Mirror of the inventory tab listener, ending with the offers list being loaded instead.
        rOfertas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rInventario.setBackgroundResource(R.drawable.lgray);
                rOfertas.setBackgroundResource(R.drawable.dgray);
                vOfertas.setVisibility(View.VISIBLE);
                vInventario.setVisibility(View.INVISIBLE);
                tOfertas.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tInventario.setTextColor(getResources().getColor(R.color.gray));
                buscarOfertas();
            }
        });
        Cursor cursor = idbcon.nfetch();
        // Column names and view ids pair by index, so both arrays must stay the same length and
        // order. A name not present in the cursor makes the adapter constructor throw.
        // CursorAdapter also needs an _id column in the cursor.
        String[] from = {"nombreArticulo", "existencia", "precio1", "itbis", "codigo_pro",
                "min_ord", "max_ord", "gift_quantity", "promo2"};
        int[] to = {R.id.nArticulos, R.id.aExistencia, R.id.aPrecio, R.id.aItebis, R.id.iCodigo, R.id.Contacto, R.id.iPresentacion, R.id.iPromo1, R.id.iPromo2};
        adapter = new SimpleCursorAdapter(this, R.layout.inv_op_d, cursor, from, to);
        iListView.setTextFilterEnabled(true);
        iListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        busqueda.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit only echoes the query in a toast; returning false leaves SearchView to
                // run its default submit handling.
                Toast.makeText(getBaseContext(), query, Toast.LENGTH_LONG).show();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter asks the adapter's FilterQueryProvider for a new cursor built from
                // the typed text and swaps it in. Without a provider, CursorAdapter keeps the
                // current cursor, so registering the provider is what makes the search work. It is
                // re-registered on each keystroke with the same query.
                adapter.getFilter().filter(newText);
                adapter.setFilterQueryProvider(new FilterQueryProvider() {
                    @Override
                    public Cursor runQuery(CharSequence constraint) {
                        return INV_DB_A.nfetch(constraint.toString(), cond);
                    }
                });
                return false;
            }
        });

        iListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Shows the tapped position and the article name read from that row's own view.
                Toast.makeText(getApplicationContext(), "Valores son : " + i + " " + ((TextView) view.findViewById(R.id.nArticulos)).getText(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /*buscar*/
    private void buscarInventario() {

        // Runs on every tap of the inventory tab, replacing the adapter with one over a freshly
        // fetched full inventory cursor.
        Cursor cursor = idbcon.nfetch();
        // Same mapping as in onCreate, except that the existence view is filled from the field4
        // column here.
        String[] from = {"nombreArticulo", "field4", "precio1", "itbis", "codigo_pro",
                "min_ord", "max_ord", "gift_quantity", "promo2"};
        int[] to = {R.id.nArticulos, R.id.aExistencia, R.id.aPrecio, R.id.aItebis, R.id.iCodigo, R.id.Contacto, R.id.iPresentacion, R.id.iPromo1, R.id.iPromo2};
        adapter = new SimpleCursorAdapter(this, R.layout.inv_op_d, cursor, from, to);
        iListView.setTextFilterEnabled(true);
        iListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The adapter is empty when the cursor has zero rows. Otherwise the toast shows the row
        // count, e.g. 12 rows gives "12 articulos en oferta".
        if (adapter.isEmpty()) {
            Toast.makeText(getApplicationContext(), "No hay productos para mostrar ", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), cursor.getCount() + " " + "articulos en oferta ", Toast.LENGTH_LONG).show();
        }

        // Replaces the listener set in onCreate so that filtering targets the adapter just built;
        // submitting now does nothing beyond the default.
        busqueda.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                adapter.setFilterQueryProvider(new FilterQueryProvider() {
                    @Override
                    public Cursor runQuery(CharSequence constraint) {
                        return INV_DB_A.nfetch(constraint.toString(), cond);
                    }
                });
                return false;
            }

        });
        iListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Toast.makeText(getApplicationContext(), "Valores son : " + i + " " + ((TextView) view.findViewById(R.id.nArticulos)).getText(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /*buscar*/
    private void buscarOfertas() {

        // Offers use their own cursor and the ord_op_d row layout. Their _id column is shown in
        // the iCo view, and the else branch of the row-click listener later reads it back from
        // there.
        Cursor cursor = idbcon.ofertas();
        String[] from = {"_id", "codigo_pro", "nombreArticulo", "precio1", "itbis", "case_pack", "gift_quantity"};
        int[] to = {R.id.iCo, R.id.iCodigo, R.id.nArticulos, R.id.aPrecio, R.id.aItebis, R.id.pres1, R.id.Oferta};
        adapterOfertas = new SimpleCursorAdapter(this, R.layout.ord_op_d, cursor, from, to);
        // Rows are not checkable in this mode; taps still reach the item-click listener.
        listOfertas.setChoiceMode(ListView.CHOICE_MODE_NONE);
        listOfertas.setTextFilterEnabled(true);
        listOfertas.setAdapter(adapterOfertas);
        listOfertas.setClickable(true);
        adapterOfertas.notifyDataSetChanged();


        if (adapterOfertas.isEmpty()) {
            Toast.makeText(getApplicationContext(), "No hay ofertas para mostrar ", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), cursor.getCount() + " " + "articulos en oferta ", Toast.LENGTH_LONG).show();
        }

        // The offers search queries by the typed text alone, without the cond value that the
        // inventory search passes.
        busqueda.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapterOfertas.getFilter().filter(newText);
                adapterOfertas.setFilterQueryProvider(new FilterQueryProvider() {
                    @Override
                    public Cursor runQuery(CharSequence constraint) {
                        mSelect = "0";
                        // The returned cursor must contain the columns listed in the offers from
                        // array, or binding fails.
                        return INV_DB_A.nOfertaFetch(constraint.toString());
                    }
                });
                return false;
            }

        });

        listOfertas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (listOfertas.isItemChecked(i)) {
                    Intent intent = new Intent(getApplicationContext(), OFE_OP_P.class);
                    intent.putExtra("nArticulo", ((TextView) findViewById(R.id.nArticulos)).getText());
                    intent.putExtra("iCodigo", ((TextView) findViewById(R.id.iCo)).getText());
                    startActivity(intent);
                } else {
                    // Reads the name, offer id and product code from the tapped row's views and
                    // sends them as string extras to OFE_OP_P.
                    String barticulo = ((TextView) view.findViewById(R.id.nArticulos)).getText().toString();
                    String idorden = ((TextView) view.findViewById(R.id.iCo)).getText().toString();
                    String refe = ((TextView) view.findViewById(R.id.iCodigo)).getText().toString();
                    Intent intent = new Intent(getApplicationContext(), OFE_OP_P.class);
                    intent.putExtra("nArticulo", barticulo);
                    intent.putExtra("iCodigo", idorden);
                    intent.putExtra("cRefe", refe);
                    startActivity(intent);
                }
            }
        });
    }


    private void SimpleAlert() {
        // Builds a fixed-text dialog whose only button dismisses it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Simple Alert");
        alertDialogBuilder.setMessage("This is simple alert box");
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
