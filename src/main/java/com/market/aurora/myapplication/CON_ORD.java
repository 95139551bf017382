/*
 * Shows a list of sales documents read from the local database through static INV_DB_A queries,
 * with a grid of five submenu cells above it that switches which query fills the list. Each switch
 * closes the current list cursor, puts a new SimpleCursorAdapter on the same ListView and row
 * layout, and relabels the total lines; most switches then recompute those lines by summing column
 * 8 of further queries. The fields tipoid and opc carry the current selection: tipoid is the code
 * the total methods use, and opc is handed to the detail screen when a row is tapped. The database
 * helper is opened in onCreate and closed in onDestroy.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CON_ORD extends Activity {
	/**
	 * Running sum shared by totales, totalesS and totalesDevolucion. Each resets it to 0.0 before
	 * summing, so it holds whichever ran last. The figures on screen come from the TextViews, not
	 * from this field.
	 */
	double totalOrd;
    /**
     * Written only by totalesG, so its sum never mixes with totalOrd.
     */
    double totalOrdG;
	TextView totalOrder;
    TextView totalOrderG;
    TextView totalOrderS;
    TextView title;
    ImageView cover;
	/**
	 * Sent as tOpc to the detail screen. The grid handler sets "0" for the first cell, "1" for the
	 * second and third, and "2" for the fourth and fifth. It starts at "0" to match the list shown
	 * on creation.
	 */
	String opc = "0";
	ListView cListView;
	/**
	 * Code the total methods receive. It starts at "4101" to match the list onCreate loads, and
	 * order(), conduce() and objetivos() overwrite it.
	 */
	String tipoid = "4101";
	private INV_DB_A idbcon;
    private int mPhotoSize;
    private int mPhotoSpacing;
    private GridView photoGrid;
    private ImageAdapter imageAdapter;
    String fechahora;
    String nombVendedor;
    TextView labelNoSync;
    TextView labelCanceled;
    TextView labelProcessed;
	EditText filtraCliente;

    // Set your submenu items
    private static final String[] CONTENT = new String[] { "Ordenes", "Conduce",
            "Devolución", "Tracking", "Res.Articulos"};
    // Set your submenu items' icons
    private static final int[] ICONS = new int[] {
            R.drawable.cart,
            R.drawable.a2,
            R.drawable.s5,
            R.drawable.sinc2,
            R.drawable.s5
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.con_ord_m);

        cListView = (ListView) findViewById(R.id.listView1);

        // Instantiate the DB-Handler
        idbcon = new INV_DB_A(this);
        idbcon.open();

        // Target cell size and gap in pixels, read once. The layout listener below divides the
        // grid width by their sum.
        mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size_consulta);
        mPhotoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing_consulta);

        // Created after super.onCreate because its inflater field asks the activity for a system
        // service, which an activity cannot supply before onCreate.
        imageAdapter = new ImageAdapter();
        photoGrid = (GridView) findViewById(R.id.albumGrid);
        photoGrid.setAdapter(imageAdapter);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		filtraCliente = (EditText) findViewById(R.id.myFilter);

        nombVendedor = getIntent().getStringExtra("nomVendedor");
        filtraCliente.clearFocus();
        Calendar c = Calendar.getInstance();
		// Formatted once here and later sent to the print screen by objetivos(). The printed time
		// is therefore when this screen opened, not when printing starts.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		fechahora = df.format(c.getTime());

		/*set soft keyboard hide*/
		View view = this.getCurrentFocus();
		if (view != null) {  
		    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
		    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}


        // Uses the same query and column mapping as order(), so the screen opens on the first
        // submenu cell.
        Cursor c1 = INV_DB_A.consulta_ordenes_("4101", "4112");
        String[] from1 = new String[]{"cliente",
                "order_num", "total_amount", "status"};
        photoGrid
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Runs on every layout pass but does work only until a column
                                // count is stored. A zero width before the first real layout gives
                                // zero columns; that case is skipped, so a later pass can try
                                // again.
                                if (imageAdapter.getNumColumns() == 0) {
                                    // Example: width 1080, size 200 and spacing 16 give 1080 / 216
                                    // = 5 columns, and each cell is 1080 / 5 - 16 = 200 pixels
                                    // high. The division is already integer division, so floor
                                    // does not change it.
                                    final int numColumns = (int) Math.floor(photoGrid
                                            .getWidth()
                                            / (mPhotoSize + mPhotoSpacing));
                                    if (numColumns > 0) {
                                        final int columnWidth = (photoGrid.getWidth() / numColumns)
                                                - mPhotoSpacing;
                                        // The count is stored only in the adapter, where it stops
                                        // this listener from repeating. setItemHeight rebinds the
                                        // cells with the new height.
                                        imageAdapter.setNumColumns(numColumns);
                                        imageAdapter.setItemHeight(columnWidth);
                                    }
                                }
                            }
                        });

        // Maps the four cursor columns, in order, onto the four TextViews of the row layout.
        final SimpleCursorAdapter dbc1 = new SimpleCursorAdapter(CON_ORD.this,
                R.layout.con_ord_d, c1, from1, new int[]{
                R.id.Cliente, R.id.Numero,
                R.id.Total, R.id.Status});
        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(dbc1);

        totalOrder = (TextView) findViewById(R.id.TotalGral);
        totalOrderS = (TextView) findViewById(R.id.TotalGralS);
        totalOrderG = (TextView) findViewById(R.id.TotalGral0);

        labelNoSync = (TextView) findViewById(R.id.txtTotalS);
        labelCanceled = (TextView) findViewById(R.id.txtTotalGral0);
        labelProcessed = (TextView) findViewById(R.id.txtTotalGral);

        dbc1.notifyDataSetChanged();
        // Each total method resets its own sum and writes its own TextView. The call order only
        // changes what totalOrd holds afterwards.
        totalesG(tipoid);
        totalesS(tipoid);
        totales(tipoid);

		// The watcher filters the adapter the list shows now. Only the order lists (this one and
		// the one order() installs) have a query for it; the other lists stay as they are.
		filtraCliente.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
				((SimpleCursorAdapter) cListView.getAdapter()).getFilter().filter(s.toString());
			}
		});

		// The filter calls this with the typed text, and the adapter swaps in the returned cursor,
		// closing the old one. This query takes only the text, not the two codes the initial query
		// used.
		dbc1.setFilterQueryProvider(new FilterQueryProvider() {
			public Cursor runQuery(CharSequence constraint) {
				return INV_DB_A.consulta_ordenes0(constraint.toString());

			}
		});

		cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long arg3) {

				// The order number comes from the tapped row's Numero TextView, not from the
				// cursor. It is whatever text the current list binds to that view.
				Intent ord_cli_Intent = new Intent(getApplicationContext(),
						ORD_OP_RES_OP_D.class);
				TextView orden = (TextView) view.findViewById(R.id.Numero);
				String nOrder = orden.getText().toString();
                ord_cli_Intent.putExtra("nOrder", nOrder);
				ord_cli_Intent.putExtra("tOpc", opc);
				startActivity(ord_cli_Intent);
			}
		});

        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long arg3) {

                // Positions follow the CONTENT labels in order. opc is set before each list method
                // runs, so a later row tap reports the matching value.
                if (position == 0) {
                    opc="0";
                    order();
                }
                if (position == 1) {
                    opc="1";
                    conduce();
                }

                if (position == 2) {
                    opc="1";
                    consultas();
                }

                if (position == 3) {
                    opc="2";
                    gps();
                }

                if (position == 4) {
                    opc="2";
                    objetivos();
                }
            }
        });

    }

    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the open() call in onCreate.
        idbcon.close();
    }

    /**
     * Sums the code given (tipoid), and for orders (4101) also the credit orders (4112).
     */
    private void totales(String tipo_topc) {
        totalOrd = 0.0;
        // Column 8 of each row is read as a string and parsed, and a non-numeric value throws
        // NumberFormatException. An empty cursor skips the loop and leaves the sum at 0.
        Cursor c = INV_DB_A.consulta_OPMfp(tipo_topc);
        if (c.moveToFirst()) {
            do {
                totalOrd = totalOrd + Double.valueOf(c.getString(8));
            } while (c.moveToNext());
        }
        c.close();
        // The 4112 query always runs, but its rows are added only for 4101, because && tests
        // equals first. Example: code 4201 with rows 100 and 50 shows 150.00. Code 4101 with row
        // 100 plus a 4112 row of 20 shows 120.00.
        c = INV_DB_A.consulta_OPMfp("4112");
        if (tipo_topc.equals("4101") && c.moveToFirst()) {
            do {
                totalOrd = totalOrd + Double.valueOf(c.getString(8));
            } while (c.moveToNext());
        }
        c.close();
        // %.2f follows the default locale, so the separator may be a comma. objetivos() turns it
        // back into a dot before parsing this text.
        totalOrder.setText(String.format("%.2f", totalOrd));
    }

    private void totalesS(String tipo_topc) {
        totalOrd = 0.0;
        // Sums rows for status "No Sincronizada" from code 4101 and then 4112 into one figure.
        Cursor c = INV_DB_A.consulta_OPMs("No Sincronizada", "4101");
        if (c.moveToFirst()) {
            do {
                totalOrd = totalOrd + Double.valueOf(c.getString(8));
            } while (c.moveToNext());
        }
        c.close();
        c = INV_DB_A.consulta_OPMs("No Sincronizada", "4112");
        if (c.moveToFirst()) {
            do {
                totalOrd = totalOrd + Double.valueOf(c.getString(8));
            } while (c.moveToNext());
        }
        c.close();
        totalOrderS.setText(String.format("%.2f", totalOrd));
    }

    private void totalesG(String tipo_topc) {
        totalOrdG = 0.0;
        // A single query given both status strings and the current code. Its result goes to its
        // own field and TextView.
        Cursor c = INV_DB_A.consulta_OPMn("Sincronizada", "No Sincronizada", tipo_topc);
        if (c.moveToFirst()) {
            do {
                totalOrdG = totalOrdG + Double.valueOf(c.getString(8));
            } while (c.moveToNext());
        }
        c.close();
        totalOrderG.setText(String.format("%.2f", totalOrdG));
    }

	private void totalesDevolucion() {
		totalOrd = 0.0;
		// Uses the same column-8 sum as totales, over the returns query, and writes it into the
		// main total line.
		Cursor c = INV_DB_A.consulta_devoluciones();
		if (c.moveToFirst()) {
			do {
				totalOrd = totalOrd + Double.valueOf(c.getString(8));
			} while (c.moveToNext());
		}
		c.close();
		totalOrder.setText(String.format("%.2f",totalOrd));
	}

    private void SimpleAlert(){

        // Builds a one-button dialog whose OK only dismisses it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this );
        alertDialog.setTitle("Simple Alert");
        alertDialog.setMessage("This is simple alert box");

        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        AlertDialog alert = alertDialog.create();
        alert.show();
    }


    /**
     * Supplies the five submenu cells to the grid. The cell height it applies comes from the
     * layout listener in onCreate.
     */
    public class ImageAdapter extends BaseAdapter {
        private int mItemHeight = 0;
        private int mNumColumns = 0;
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        private RelativeLayout.LayoutParams mImageViewLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        public boolean itemAtPos0Clicked = false;

        public ImageAdapter() {
            super();
        }

        @Override
        public int getCount() {
            // CONTENT and ICONS both hold five entries, so the modulo in getView never wraps.
            return CONTENT.length;
        }

        @Override
        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        @Override
        public long getItemId(int position) {
            return Integer.valueOf(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            View view = convertView;

            // Recycled views are reused, and only a null convertView is inflated.
            if (view == null) {
                view = mInflater.inflate(R.layout.photo_item, null);
            }

            // Writes into the activity's cover and title fields, so those fields refer to the last
            // cell bound.
            cover = ((ImageView) view.findViewById(R.id.cover));
            title = ((TextView) view.findViewById(R.id.title));

            // Params are applied on every bind because a recycled view may still carry an older
            // height.
            cover.setLayoutParams(mImageViewLayoutParams);

            // Check the height matches our calculated column width
            if (cover.getLayoutParams().height != mItemHeight) {
                cover.setLayoutParams(mImageViewLayoutParams);
            }


            cover.setImageResource(ICONS[position % ICONS.length]);
            title.setText(CONTENT[position % CONTENT.length]);


            return view;
        }

        public void setItemHeight(int height) {
            // Equal heights return early, so repeated layout passes do not rebind the grid.
            if (height == mItemHeight) {
                return;
            }
            mItemHeight = height;
            // A new params object is built rather than edited. Cells bound earlier keep their old
            // object until notifyDataSetChanged rebinds them.
            mImageViewLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, mItemHeight);
            notifyDataSetChanged();
        }

        public void setNumColumns(int numColumns) {
            mNumColumns = numColumns;
        }

        public int getNumColumns() {
            return mNumColumns;
        }
    }
	
	/*menu*/
	
	private void closeListCursor() {
		// changeCursor(null) closes the old cursor, so each list method calls this before building
		// its adapter. The instanceof check also covers a list with no adapter yet.
		if (cListView.getAdapter() instanceof SimpleCursorAdapter) {
			((SimpleCursorAdapter) cListView.getAdapter()).changeCursor(null);
		}
	}

	private void order() {
        closeListCursor();
        tipoid="4101";
        // Same query and mapping as the list built in onCreate.
        Cursor c12 = INV_DB_A.consulta_ordenes_("4101", "4112");

        String[] from1 = new String[]{"cliente",
                "order_num", "total_amount", "status"};
        final SimpleCursorAdapter dbc1 = new SimpleCursorAdapter(CON_ORD.this,
                R.layout.con_ord_d, c12, from1, new int[]{
                R.id.Cliente, R.id.Numero,
                R.id.Total, R.id.Status});
        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(dbc1);
        dbc1.notifyDataSetChanged();
        // Set right after the adapter is installed, so the watcher from onCreate finds a provider
        // on this new adapter.
        dbc1.setFilterQueryProvider(new FilterQueryProvider() {
            public Cursor runQuery(CharSequence constraint) {
                return INV_DB_A.consulta_ordenes0(constraint.toString());
            }
        });
        totalOrderS.setText("0.00");
        totalOrderG.setText("0.00");

        // Label texts are restored here because consultas() and gps() blank them.
        labelNoSync.setText("Total Ordenes No Sincronizadas");
        labelCanceled.setText("Total Ordenes Canceladas");
        labelProcessed.setText("Total Ordenes Procesadas");


        // With tipoid "4101", totales also adds the 4112 rows.
        totales(tipoid);
        totalesS(tipoid);
        totalesG(tipoid);

        // Returning true consumes the long press, so no click follows. The listener stays on the
        // ListView after a list switch, since no other method replaces it.
        cListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override

            public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
                                           int arg2, long arg3) {
                Toast.makeText(CON_ORD.this,"Opción futura..!",Toast.LENGTH_LONG).show();
                return true;
            }
        });
	}

	private void conduce() {
		closeListCursor();
		Cursor c12 = null;
		// With 4201, totales adds only the first query's rows.
		tipoid="4201";
		String[] from1 = new String[] { "cliente",
				"order_num", "total_amount","status" };
		// A single-code query, unlike the two-code query of the order list.
		c12 = INV_DB_A.consulta_ordenes("4201");
		final SimpleCursorAdapter dbc1 = new SimpleCursorAdapter(CON_ORD.this,
				R.layout.con_ord_d, c12, from1, new int[] {
						R.id.Cliente, R.id.Numero,
						R.id.Total, R.id.Status });

		cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		cListView.setTextFilterEnabled(true);
		cListView.setAdapter(dbc1);
		dbc1.notifyDataSetChanged();
        totalOrderS.setText("0.00");
        totalOrderG.setText("0.00");

        labelNoSync.setText("Total Ordenes No Sincronizadas");
        labelCanceled.setText("Total Ordenes Canceladas");
        labelProcessed.setText("Total Ordenes Procesadas");

        totales(tipoid);
        totalesS(tipoid);
        totalesG(tipoid);

	}

	private void consultas() {
		closeListCursor();
		// tipoid is left unchanged here. The returns total comes from totalesDevolucion instead.
		Cursor c12 = INV_DB_A.consulta_devoluciones();
		String[] from1 = new String[] { "cliente", "order_num", "total_amount", "status" };
		final SimpleCursorAdapter dbc1 = new SimpleCursorAdapter(CON_ORD.this,
				R.layout.con_ord_d, c12, from1, new int[] {
						R.id.Cliente, R.id.Numero,
						R.id.Total, R.id.Status });
		cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		cListView.setTextFilterEnabled(true);
		cListView.setAdapter(dbc1);
		dbc1.notifyDataSetChanged();
        // The two secondary totals and their labels are blanked, since only one figure applies to
        // returns.
        totalOrderS.setText("");
        totalOrderG.setText("");

        labelNoSync.setText("");
        labelCanceled.setText("");
        labelProcessed.setText("Total Devoluciones");
        totalesDevolucion();
	}

	private void gps() {
		closeListCursor();
		Cursor c12 = INV_DB_A.consulta_GPS();
		// Position fields go into the same row views used for orders: datetime to Cliente, latitud
		// to Numero, vendedorid to Total and longitud to Status.
		String[] from1 = new String[] { "datetime", "latitud",
				"vendedorid", "longitud" };
		final SimpleCursorAdapter dbc1 = new SimpleCursorAdapter(CON_ORD.this,
				R.layout.con_ord_d, c12, from1, new int[] {
						R.id.Cliente, R.id.Numero,
						R.id.Total, R.id.Status });
		cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		cListView.setTextFilterEnabled(true);
		cListView.setAdapter(dbc1);
		dbc1.notifyDataSetChanged();
        // No totals are computed for this list; only the secondary lines and labels are blanked.
        totalOrderS.setText("");
        totalOrderG.setText("");

        labelNoSync.setText("");
        labelCanceled.setText("");
        labelProcessed.setText("");

	}



	private void objetivos() {
		closeListCursor();
		Cursor c12 = INV_DB_A.objetivos("");
		// Three columns go onto three views, and the row's Status view keeps what the layout gives
		// it.
		String[] from1 = new String[] { "quantity", "title", "total"};
		final SimpleCursorAdapter dbc1 = new SimpleCursorAdapter(CON_ORD.this,
				R.layout.con_ord_d, c12, from1, new int[] {
						R.id.Cliente, R.id.Numero,
						R.id.Total });
		cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		cListView.setTextFilterEnabled(true);
		cListView.setAdapter(dbc1);
		dbc1.notifyDataSetChanged();
        totalOrderS.setText("");
        totalOrderG.setText("");

        labelNoSync.setText("Total Ordenes No Sincronizadas");
        labelCanceled.setText("Total Ordenes Canceladas");
        labelProcessed.setText("Total Ordenes Procesadas");

        // Totals run twice, first for 4201 and then for 4101, and the figure shown is their sum.
        // tipoid ends at 4101.
        tipoid="4201";
        totales(tipoid);
        totalesS(tipoid);
        totalesG(tipoid);

		// Reads the formatted text back, turning a locale comma into a dot so Double.valueOf can
		// parse it. Example: "150,00" for 4201 becomes 150.0.
		Double totOrd = Double.valueOf(totalOrder.getText().toString().replace(',', '.'));

        tipoid="4101";
        totales(tipoid);
        totalesS(tipoid);
        totalesG(tipoid);

		// Adds the 4101 figure, which includes the 4112 rows. Example: 150.00 plus 349.50 gives
		// 499.50, written back with two decimals.
		totOrd = totOrd + Double.valueOf(totalOrder.getText().toString().replace(',', '.'));

        totalOrder.setText(String.format("%.2f",totOrd));
		
		// Sends the combined total as text, with the time captured in onCreate and the seller name
		// from the starting intent.
		Intent print = new Intent(getApplicationContext(), printInvoice.class);
		print.putExtra("fecha", fechahora);
		print.putExtra("doc", "1");
		print.putExtra("nomVendedor", nombVendedor);
		print.putExtra("totalOrdenes", totalOrder.getText().toString());
		startActivity(print);
	}

}
