/*
 * Lists the products of one supplier, category and subcategory as an image grid and opens the
 * details screen for the tapped product. The three ids arrive as string extras and are parsed to
 * ints for the product query. When it returns rows, getAllContacts turns each into a Contact held
 * in imageArry, which ContactImageAdapter displays. A tap reads the product name from the tapped
 * cell, finds its id with a second query, and forwards every id and name as string extras.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ProductsDisplayImage extends Activity {

	/**
	 * Filled by getAllContacts and read by the adapter; nothing clears it, so each call appends
	 * another set of rows.
	 */
	ArrayList<Contact> imageArry = new ArrayList<Contact>();
	String suplidorName,categoryName,subCategoryName,subCategoryId,suplidorId,categoryId;
    TextView tv,goBack,noProducts;
    int productId;

    private INV_DB_A connection;
    GridView gv = null;
    Cursor cursorProducts = null,  buscarProductIdCursor = null;

	ContactImageAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    getActionBar().hide();
		setContentView(R.layout.productsdisplayimage);
        // Unlike the other product screens, rotation is left to the system here.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        //initiate db entry
        connection = new INV_DB_A(this);
        connection.open();
        suplidorName = getIntent().getStringExtra("suplidorName");
        categoryName = getIntent().getStringExtra("categoryName");
        subCategoryName = getIntent().getStringExtra("subCategoryName");
        subCategoryId = getIntent().getStringExtra("subCategoryId");
        suplidorId = getIntent().getStringExtra("suplidorId");
        categoryId = getIntent().getStringExtra("categoryId");

        tv = (TextView) findViewById(R.id.tv_message);
        goBack = (TextView) findViewById(R.id.goBack);
        noProducts = (TextView) findViewById(R.id.noProducts);

        tv.setText(categoryName +" from "+suplidorName);
        // Used here only to test for emptiness; getAllContacts runs the same query again and
        // replaces this field.
        cursorProducts = connection.fetchProductsLookUp(Integer.valueOf(suplidorId),Integer.valueOf(categoryId),Integer.valueOf(subCategoryId));
		gv = (GridView) findViewById(R.id.gv);
        if(!cursorProducts.moveToFirst()) {
            //means empty
            gv.setVisibility(View.INVISIBLE);
            noProducts.setVisibility(View.VISIBLE);
        }else{
            //load products into imageArry and show them through ContactImageAdapter
            getAllContacts();
            adapter = new ContactImageAdapter(ProductsDisplayImage.this, R.layout.productsdisplaysingle , imageArry);

            adapter.notifyDataSetChanged();
            gv.setAdapter(adapter);
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                    String Position = arg0.getItemAtPosition(position).toString();
                    //get the text of the grid item
                    TextView tv = (TextView) v.findViewById(R.id.grid_text);
                    String productName = tv.getText().toString();
                    //find product corresponding to the product name
                    buscarProductIdCursor = connection.fetchProductsByIdLookUp(Integer.valueOf(suplidorId),Integer.valueOf(categoryId),Integer.valueOf(subCategoryId),"\""+productName+"\"");
                    //get value of PRODUCT_ID
                    productId = buscarProductIdCursor.getInt(0);
                    Intent myIntent = new Intent(getApplicationContext(),ProductsDisplayDetails.class);
                    myIntent.putExtra("suplidorName",String.valueOf(suplidorName));
                    myIntent.putExtra("categoryName",String.valueOf(categoryName));
                    myIntent.putExtra("subCategoryName",String.valueOf(subCategoryName));
                    myIntent.putExtra("subCategoryId",String.valueOf(subCategoryId));
                    myIntent.putExtra("suplidorId",String.valueOf(suplidorId));
                    myIntent.putExtra("categoryId",String.valueOf(categoryId));
                    // Every value goes as a string; the details screen parses the ids back with
                    // Integer.valueOf.
                    myIntent.putExtra("productId",String.valueOf(productId));
                    startActivity(myIntent);
                }

            });
        }
		//go back
		goBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
    }

	// load all products from database into imageArry
	public List<Contact> getAllContacts() {

		// Rows are added to the imageArry field that onCreate hands to the adapter; this local
		// list is returned as created.
		List<Contact> contactList = new ArrayList<Contact>();

		//get data from db
		cursorProducts = connection.fetchProductsLookUp(Integer.valueOf(suplidorId),Integer.valueOf(categoryId),Integer.valueOf(subCategoryId));
		//move to first
		cursorProducts.moveToFirst();
		// moveToFirst returns false on an empty result, so no Contact is built; otherwise each row
		// yields one.
		if (cursorProducts.moveToFirst()) {
			do {
				Contact contacto = new Contact();
				//get product id
                contacto.setID(Integer.parseInt(cursorProducts.getString(0)));
				//get product name
                contacto.setName(cursorProducts.getString(5));
				//get product image name
				contacto.setImage(cursorProducts.getString(8));
                //get product image directory
                contacto.setDir(cursorProducts.getString(9));
                //get product price
                contacto.setPrice(cursorProducts.getString(10));
				//load dynamic array
				imageArry.add(contacto);

			} while (cursorProducts.moveToNext());
		}
		return contactList;
	}
    /**
     * Fetches the URL content, treats it as an InputStream and decodes it into a Drawable; any
     * exception, such as a bad URL, a failed connection or a failed cast, returns null instead.
     */
    public static Drawable LoadImageFromWebOperations(String url) {
		try {
			InputStream is = (InputStream) new URL(url).getContent();
			return Drawable.createFromStream(is, "src name");
		}catch (Exception e) {
			return null;
		}
	}
}
