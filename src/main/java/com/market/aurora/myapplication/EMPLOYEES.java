/*
 * Lets the user browse, add, edit and delete seller records kept through CONF_DB_A, on a landscape
 * screen with a filterable list and a four-field form. onCreate opens the database helpers, binds
 * the seller cursor to the list and wires every button, and updateList rebuilds the list, filter
 * and row mapping the same way after each write. Tapping a row loads that record into the form and
 * stores its id in vendedorId, which Update and Delete then use. The Save button's own text, Save
 * or Update, is the mode flag that picks insert or update, and gNumero must run before an insert
 * to produce the new record number and the next counter value.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

public class EMPLOYEES extends Activity {

    /**
     * Id of the record last loaded by a row tap; the update branch of Save and the Delete button
     * both act on it.
     */
    String vendedorId;
    /**
     * Two separate CONF_DB_A connections are kept: confdbcon handles the record-number counter
     * through fetchTipos and updateNumeroTipos, while cdbcon handles the seller rows themselves.
     */
    private CONF_DB_A confdbcon;
    private CONF_DB_A cdbcon;
    private INV_DB_A idbcon;
    Button btnAdd, btnSave, btnDelete, btnExit;
    EditText imyFilter, name, direccion, telefono,comision;
    String cond="Normal";
    ListView iListView;
    Cursor isCursor=null,iCursor=null;
    String[] from=null;
    int[] to=null;

    /**
     * Filled by gNumero: num_op_t is the incremented counter to store back, and num_op_c is the
     * new record number passed to the insert.
     */
    private  String num_op_c, num_op_t, num_vd_m;
    SimpleCursorAdapter adapter;
    boolean isConnected, isWiFi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        iListView=(ListView)findViewById(R.id.listView2);
        btnAdd = (Button) findViewById(R.id.btuadd);
        btnSave = (Button) findViewById(R.id.btusave);
        btnDelete = (Button) findViewById(R.id.btudelete);
        btnExit = (Button) findViewById(R.id.btuExit);
        imyFilter = (EditText) findViewById(R.id.imyFilter);
        name = (EditText) findViewById(R.id.name);
        direccion= (EditText) findViewById(R.id.direccion);
        telefono= (EditText) findViewById(R.id.telefono);
        comision= (EditText) findViewById(R.id.comision);

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        confdbcon = new CONF_DB_A(this);
        idbcon = new INV_DB_A(this);
        cdbcon=new CONF_DB_A(this);
        confdbcon.open();
        idbcon.open();
        cdbcon.open();
        View focusView = getCurrentFocus();
        if (focusView != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        //Get Employees From Local Database
        iCursor = cdbcon.fetchVendedores();

        // Creates a new SimpleCursorAdapter and binds cursor to ListView
        from = new String[] {"nombre", "status","phone","vendedorid"};
        // Paired by position with from, so nombre goes to employeerName, status to the row's
        // direccion view, phone to telefono, and vendedorid to vid, which a row tap reads back to
        // look the record up.
        to = new int[] { R.id.employeerName, R.id.direccion, R.id.telefono,R.id.vid };


        // updateList later replaces this adapter and closes whatever cursor it holds at that
        // moment, so the cursor's lifetime is tied to the adapter rather than to iCursor.
        adapter = new SimpleCursorAdapter(this, R.layout.employeeslist, iCursor, from, to);
        // Assign adapter to List
        iListView.setTextFilterEnabled(true);
        iListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //Search The list
        imyFilter.addTextChangedListener(new TextWatcher() {

            // Each keystroke runs the adapter's filter, which queries through the provider set
            // below and replaces the adapter's cursor with the matching rows.
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                adapter.getFilter().filter(cs.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // The filter calls this provider with the typed text, and Android runs the query on a
        // worker thread rather than the main thread.
        adapter.setFilterQueryProvider(new FilterQueryProvider() {
            public Cursor runQuery(CharSequence constraint) {
                return CONF_DB_A.buscarVendedorPorNombre(constraint.toString());
            }
        });
        //List View Item Click Listener
        iListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The id is taken from the row's vid text rather than from the position or adapter
                // id, so it matches whatever the current, possibly filtered, cursor shows.
                TextView vendedorSer=(TextView)view.findViewById(R.id.vid);
                String m=vendedorSer.getText().toString();
                isCursor = CONF_DB_A.buscarVendedorSer(m);
                // This relies on the column order of the buscarVendedorSer result: 0 is the name,
                // 1 to 3 fill the three other fields, and 4 is the id kept in vendedorId for update
                // and delete.
                name.setText(isCursor.getString(0));
                direccion.setText(isCursor.getString(1));
                telefono.setText(isCursor.getString(2));
                // The commission is read as a double, so a stored 5 appears as 5.0 in the form.
                comision.setText(String.valueOf(isCursor.getDouble(3)));
                vendedorId=isCursor.getString(4);
                isCursor.close();
                btnDelete.setEnabled(true);
                enableFields();
                // Setting the text to Update puts the Save button into update mode for vendedorId.
                btnSave.setText("Update");
            }
        });
        iListView.requestFocus();

        //Button Listeners
        //Add New
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Disabling first clears the four fields and turns Delete off; enabling then
                // unlocks the fields and Save, leaving a blank form ready for a new record.
                disableFields();
                enableFields();
                btnSave.setText("Save");
                name.requestFocus();
                // The list stays disabled until a successful insert re-enables it, so a row tap
                // cannot load another record into the form during entry.
                iListView.setEnabled(false);
            }
        });

        //Save Button
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Checks run in form order and stop at the first failure, so only one message
                // shows; the commission must also parse as a number, so 2.5 passes and 2,5 fails.
                if (name.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter employeer name", Toast.LENGTH_LONG).show();
                } else if (direccion.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter address", Toast.LENGTH_LONG).show();
                } else if (telefono.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter phone number", Toast.LENGTH_LONG).show();
                }  else if (comision.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter commission amount", Toast.LENGTH_LONG).show();
                }  else if (!isNumber(comision.getText().toString())) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter commission amount", Toast.LENGTH_LONG).show();
                }else {

                    // The text set by Add, a row tap or Delete decides between insert and update.
                    if (btnSave.getText().toString().equals("Save")) {
                        // gNumero must run first, since it sets num_op_c for the insert and
                        // num_op_t for the counter update that follows.
                        gNumero();
                        String tele=telefono.getText().toString();
                        String ma=direccion.getText().toString();
                        Double pre= Double.valueOf(comision.getText().toString());
                        cdbcon.insertSerVendedor(num_op_c,name.getText().toString(),ma,pre,tele);
                        // The counter is stored back only after the insert, so the next Save reads
                        // the incremented value.
                        confdbcon.updateNumeroTipos(num_op_t);
                        disableFields();
                        iListView.setEnabled(true);
                        Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT)
                                .show();
                        updateList();
                    } else { // Button Text is Update
                       // This updates the record loaded by the last row tap; the button text stays
                       // Update until Add or Delete resets it to Save.
                       String tele=telefono.getText().toString();
                        String ma=direccion.getText().toString();
                        Double pre= Double.valueOf(comision.getText().toString());
                        cdbcon.updateSerVendedor(vendedorId,name.getText().toString(),ma,pre,tele);
                        updateList();
                        Toast.makeText(getApplicationContext(), "Updated", Toast.LENGTH_SHORT).show();
                        disableFields();

                    }
                }
            }
        });

        //Delete Button
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // The row tap is the only place in this class that enables Delete, so this id
                // normally comes from the record currently shown in the form.
                String pId = vendedorId;
                if (!pId.equals("")) {
                    cdbcon.deleteVendedorById(pId);
                    disableFields();
                    // Resetting the text to Save returns the form to insert mode once the record
                    // is gone.
                    btnSave.setText("Save");
                    updateList();
                    iListView.requestFocus();
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Error product ID",Toast.LENGTH_LONG).show();
                }
            }
        });

        //Exit
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

    }//onCreate

    /**
     * Shows a fixed one-button dialog that the OK button dismisses.
     */
    private void SimpleAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Simple Alert");
        builder.setMessage("This is simple alert box");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    // Enable Fields
    private void enableFields() {
        // Unlocks the four inputs and Save; Delete is left as it is, so callers turn it on
        // separately.
        name.setEnabled(true);
        direccion.setEnabled(true);
        telefono.setEnabled(true);
        comision.setEnabled(true);
        btnSave.setEnabled(true);
    }

    // Disable Fields
    private void disableFields() {
        // This clears and locks the form and disables Save and Delete. It does not touch the
        // list's enabled state or vendedorId.
        name.setEnabled(false);
        direccion.setEnabled(false);
        telefono.setEnabled(false);
        comision.setEnabled(false);
        name.setText("");
        direccion.setText("");
        telefono.setText("");
        comision.setText("");
        btnSave.setEnabled(false);
        btnDelete.setEnabled(false);
    }
    /**
     * Accepts any text Double.valueOf can parse, such as 12, 0.5 or 1e3, and returns false instead
     * of throwing for anything else.
     */
    private boolean isNumber(String s) {
        try {
            Double.valueOf(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

// Obtiene el numero para el nuevo vendedor
    private void gNumero() {
        // The counter is column 1 of the fetchTipos row and must hold an integer string, or
        // Integer.valueOf throws.
        Cursor mCurs=confdbcon.fetchTipos();
        num_op_t=mCurs.getString(1);
        mCurs.close();
        Calendar c = Calendar.getInstance();
        Integer num_op=Integer.valueOf(num_op_t);
        // Example: a stored 41 becomes 42, which is both the value saved back and the tail of the
        // new number.
        num_op_t=String.valueOf(num_op + 1);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH)+1;
        int year=c.get(Calendar.YEAR);
        // The parts are joined without zero padding, so month 3 and day 5 contribute 35 between
        // the year and the counter.
        num_op_c=year+""+month+""+day+""+num_op_t;
    }

    private void updateList() {
        // Kept so that the cursor the list is showing, filtered or not, can be closed once the new
        // adapter takes over.
        Cursor oldCursor = adapter.getCursor();
        iCursor = cdbcon.fetchVendedores();
        // Setup mapping of the employee columns onto the list row views
        from = new String[] {"nombre", "status","phone","vendedorid"};
        to = new int[] { R.id.employeerName, R.id.direccion, R.id.telefono,R.id.vid };
        // Create adapter to may columns of the DB onto elements in the UI.
        adapter = new SimpleCursorAdapter(this, R.layout.employeeslist, iCursor, from, to);
        adapter.setFilterQueryProvider(new FilterQueryProvider() {
            public Cursor runQuery(CharSequence constraint) {
                return CONF_DB_A.buscarVendedorPorNombre(constraint.toString());
            }
        });
        // Assign adapter to List
        iListView.setTextFilterEnabled(true);
        iListView.setAdapter(adapter);
        // Closing happens only after setAdapter, so the list never draws from a closed cursor.
        if (oldCursor != null) oldCursor.close();
        adapter.notifyDataSetChanged();
// Search the list
        imyFilter.addTextChangedListener(new TextWatcher() {

            // Each call adds one more watcher to the filter field; every watcher reads the adapter
            // field when it fires, so all of them filter the newest adapter.
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                adapter.getFilter().filter(cs.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

}
