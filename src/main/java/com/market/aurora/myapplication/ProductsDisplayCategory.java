/*
 * Lists the categories of one supplier in a grid and opens the subcategory screen for the tapped
 * category. The supplier name and id arrive as intent extras, and the id is parsed to an int to
 * query the categories. Their names are copied out of the cursor before it is closed. A tap looks
 * the category up again by its name to get its id, then forwards the supplier and category
 * details. Hardware back is ignored, so the goBack label is the way out.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductsDisplayCategory extends Activity {

    TextView noCategory, goBack;
    /**
     * Each cursor is closed by the code that reads it: categoriaCursor by getContacts or the empty
     * branch, buscarCategoriaCursor in the click handler.
     */
    Cursor businessCursor = null, categoriaCursor = null, buscarCategoriaCursor = null, buscaSuplidorCursor = null;

    String suplidorName, suplidorId;
    String[] stringCategories = null;
    String clienteId,clienteName;
    List<String> plantsList = null;
    GridView gv = null;

    private CONF_DB_A dbcon2;
    private INV_DB_A dbcon;
    TextView tv;
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.productsdisplaycategory);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        gv = (GridView) findViewById(R.id.gv);
        tv = (TextView) findViewById(R.id.tv_message);
        noCategory = (TextView) findViewById(R.id.noCategory);
        goBack = (TextView) findViewById(R.id.goBack);
        //initiate db entry
        dbcon2 = new CONF_DB_A(this);
        dbcon2.open();
        Log.v("Example", "onCreate");
        this.getIntent().setAction("Already created");
        suplidorName = getIntent().getStringExtra("suplidorName");
        // The id comes as a string extra; Integer.valueOf below throws NumberFormatException when
        // it is missing or not a number.
        suplidorId = getIntent().getStringExtra("suplidorId");
        tv.setText(suplidorName);
        //get data
        categoriaCursor = dbcon2.fetchCategoryLookUp(Integer.valueOf(suplidorId));
        // An empty category list hides the grid and shows the noCategory message instead.
        if(!categoriaCursor.moveToFirst()){
            categoriaCursor.close();
            gv.setVisibility(View.INVISIBLE);
            noCategory.setVisibility(View.VISIBLE);
        }else{
            stringCategories = getContacts();
            // A mutable ArrayList lets the adapter's add and remove work, which a fixed-size
            // Arrays.asList view would reject.
            plantsList = new ArrayList<String>(Arrays.asList(stringCategories));
            gv.setVerticalSpacing(20);
            gv.setHorizontalSpacing(20);
            gv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1 , plantsList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Styling only; the base adapter supplies the TextView with the category name.
                    TextView tv = (TextView) super.getView(position, convertView, parent);
                    tv.setPadding(10, 40, 0, 40);
                    tv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                    tv.setBackgroundColor(Color.parseColor("#737373"));
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    return tv;
                }
            });

        }
        //open subcategory activity when clicking on category
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                String categoryName = arg0.getItemAtPosition(position).toString();
                // Categories are found by their display name, so the name must identify the
                // category; column 0 of the result is passed on as categoryId.
                buscarCategoriaCursor = dbcon2.searchCategoryLookUp(categoryName);
                Intent myIntent = new Intent(getApplicationContext(),ProductsDisplaySubCategory.class);
                myIntent.putExtra("suplidorName",suplidorName);
                myIntent.putExtra("suplidorId",suplidorId);
                myIntent.putExtra("categoryId",buscarCategoriaCursor.getString(0));
                buscarCategoriaCursor.close();
                myIntent.putExtra("categoryName",categoryName);
                // The subcategory screen receives the supplier name and id plus the category id
                // and name, all as string extras.
                startActivity(myIntent);
            }
        });
        //go back
        goBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish is the only exit, because onBackPressed does nothing.
                finish();
            }
        });
    }
    public String[] getContacts(){
        // Rewinds the cursor already moved by onCreate, reads column 1, the category name, from
        // every row, and then closes it.
        categoriaCursor.moveToFirst();
        ArrayList<String> contacts = new ArrayList<String>();

        while(!categoriaCursor.isAfterLast()){
            contacts.add(categoriaCursor.getString(1));
            categoriaCursor.moveToNext();
        }
        categoriaCursor.close();

        return contacts.toArray(new String[contacts.size()]);
    }
    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Editor edit = sp.edit();
        // Writes the same RVisibleNow flag as the supplier screen, true from onStart until onStop.
        edit.putBoolean("RVisibleNow", true);
        edit.commit();
    }
    @Override
    protected void onStop() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Editor edit = sp.edit();
        edit.putBoolean("RVisibleNow", false);
        edit.commit();
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }
    @Override
    protected void onResume() {
        super.onResume();


    }
}
