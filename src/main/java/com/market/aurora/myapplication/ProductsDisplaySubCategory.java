/*
 * Shows the sub-categories of one supplier and category as a grid of styled text cells, and opens
 * ProductsDisplayImage for the one tapped. onCreate reads the supplier and category names and ids
 * from the launching intent and queries configDb's sub-category lookup. getContacts turns column 1
 * of that lookup into the grid's labels. A tap runs the same lookup again and takes column 0 of
 * the tapped row as the id. onStart and onStop set and clear the shared "RVisibleNow" preference.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductsDisplaySubCategory extends Activity {

    private INV_DB_A dbcon;

    private CONF_DB_A configDb;
    /**
     * categoriaCursor fills the grid and is closed on both paths: by getContacts when there are
     * rows, or directly when there are none. buscarSubCategoriaCursor is opened and closed again
     * on each tap.
     */
    Cursor businessCursor = null;
    Cursor categoriaCursor= null;
    Cursor buscarSubCategoriaCursor = null;
    String[] stringCategories=null;
    List<String> plantsList=null;
    GridView gv=null;

    String suplidorName;
    String suplidorId;
    String categoryId;
    String categoryName;
    String clienteName;
    TextView tv;
    TextView noCategory;
    TextView goBack;
    TextView subCategories;
    String clienteId;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getActionBar().hide();

        setContentView(R.layout.productsdisplaysubcategory);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        gv=(GridView)findViewById(R.id.gv);
        tv= (TextView) findViewById(R.id.tv_message);
        noCategory=(TextView) findViewById(R.id.noCategory);
        goBack=(TextView) findViewById(R.id.goBack);
        subCategories=(TextView) findViewById(R.id.brands);




        configDb = new CONF_DB_A(this);
        configDb.open();
        Log.v("Example","onCreate");
        getIntent().setAction("Already created");



        suplidorName=getIntent().getStringExtra("suplidorName");
        suplidorId =getIntent().getStringExtra("suplidorId");
        categoryName=getIntent().getStringExtra("categoryName");
        categoryId =getIntent().getStringExtra("categoryId");

        tv.setText(suplidorName);
        subCategories.setText(categoryName);



        // Integer.valueOf throws NumberFormatException if either extra is missing or not a whole
        // number, so the caller must pass both ids as numeric strings.
        categoriaCursor = configDb.fetchSubCategoryLookUp(Integer.valueOf(suplidorId), Integer.valueOf(categoryId));

        // moveToFirst is false only when the lookup has no rows; in that case the grid is hidden
        // and the noCategory message is shown.
        if(categoriaCursor.moveToFirst()){
            stringCategories=getContacts();
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to give the
            // adapter a list that can grow or shrink.
            plantsList = new ArrayList<String>(Arrays.asList(stringCategories));
            gv.setVerticalSpacing(20);
            gv.setHorizontalSpacing(20);

            gv.setAdapter(new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, plantsList) {
                @Override
                public View getView(int position, View convertView,
                                    ViewGroup parent) {
                    // super.getView inflates android.R.layout.simple_list_item_1, whose root is a
                    // TextView, so the cast holds. The styling is applied on every bind so that
                    // recycled cells look the same as new ones.
                    TextView textView = (TextView) super.getView(position,
                            convertView, parent);
                    // Padding is in pixels (left 10, top and bottom 40), while the text size on
                    // the next lines is in dip.
                    textView.setPadding(10, 40, 0, 40);
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30.0f);

                    textView.setBackgroundColor(Color.parseColor("#737373"));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    return textView;
                }

            });

        }
        else {
            categoriaCursor.close();
            gv.setVisibility(gv.INVISIBLE);
            noCategory.setVisibility(View.VISIBLE);
        }


        // The listener is set on both paths, but on the empty path the grid is invisible and
        // receives no taps.
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            public void onItemClick(AdapterView<?>arg0,View v,int i,long l){
                // The grid holds only names (column 1 of the lookup). The sub-category id is read
                // from row i of the same lookup for this supplier and category, so a name that is
                // also used elsewhere does not pick another sub-category's id.
                String subCategoryName=arg0.getItemAtPosition(i).toString();
                // Position i matches row i only if the lookup returns rows in the same order as
                // when the grid was filled, because the grid holds nothing but names.
                buscarSubCategoriaCursor = configDb.fetchSubCategoryLookUp(Integer.valueOf(suplidorId), Integer.valueOf(categoryId));
                buscarSubCategoriaCursor.moveToPosition(i);

                Intent i_album=new Intent(getApplicationContext(),ProductsDisplayImage.class);
                i_album.putExtra("suplidorName",String.valueOf(suplidorName));

                i_album.putExtra("subCategoryName",subCategoryName);
                // Column 0 of the lookup row is passed on as the sub-category id, as a string.
                i_album.putExtra("subCategoryId",buscarSubCategoriaCursor.getString(0));
                buscarSubCategoriaCursor.close();

                i_album.putExtra("suplidorId", suplidorId);
                i_album.putExtra("categoryId",categoryId);
                i_album.putExtra("categoryName",categoryName);

                startActivity(i_album);
            }
        });

        goBack.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    /**
     * Rewinds categoriaCursor, collects column 1 of every row in order, and then closes the
     * cursor. For example, three rows give a three-element array whose indexes match the grid
     * positions. The cursor is closed afterwards, so a second call on the same cursor would fail.
     */
    public String[] getContacts() {
        categoriaCursor.moveToFirst();
        ArrayList<String> contacts1 = new ArrayList<String>();
        while (!categoriaCursor.isAfterLast()) {
            contacts1.add(categoriaCursor.getString(1));
            categoriaCursor.moveToNext();
        }
        categoriaCursor.close();
        return contacts1.toArray(new String[contacts1.size()]);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editorSettings = settings.edit();
        // commit writes synchronously. ProductsDisplayaActualiza writes the same "RVisibleNow"
        // key, so its value reflects whichever of these screens was last started or stopped.
        editorSettings.putBoolean("RVisibleNow", true);
        editorSettings.commit();
    }

    @Override
    protected void onStop() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editorSettings = settings.edit();
        editorSettings.putBoolean("RVisibleNow", false);
        editorSettings.commit();
        // The flag is cleared before super.onStop runs.
        super.onStop();

    }

    protected  void onDestroy(){
        super.onDestroy();
    }

    protected  void onResume(){
        super.onResume();

    }

    public  void onBackPressed() {
        //the back event is now blocked
    }
}
