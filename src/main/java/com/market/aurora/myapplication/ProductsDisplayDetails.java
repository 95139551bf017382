/*
 * Shows one product: its name, its image loaded from local storage, and a grid of fixed labels.
 * All ids arrive as string extras and are parsed to ints for a single product query. From the
 * resulting row, column 5 gives the name and columns 8 and 9 the image file name and its
 * directory. Tapping the image opens the full-size viewer with that name and directory.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductsDisplayDetails extends Activity {

	TextView tv,productName,goBack;
	String suplidorName,categoryName,suplidorId,categoryId,subCategoryId,productId;
	GridView gv = null;
	ImageView imgMain;
    private INV_DB_A connection;
	Cursor cursorProducts = null;

    File myImageFile = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getActionBar().hide();
		setContentView(R.layout.productsdisplaydetails);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		//initiate db entry
		connection = new INV_DB_A(this);
		// The inventory database must be open before the product query below.
		connection.open();

		gv = (GridView) findViewById(R.id.gv);
		imgMain = (ImageView) findViewById(R.id.imgMain);
		tv = (TextView) findViewById(R.id.tv_message);
		productName = (TextView) findViewById(R.id.productName);
		goBack = (TextView) findViewById(R.id.goBack);

		suplidorName = getIntent().getStringExtra("suplidorName");
		categoryName = getIntent().getStringExtra("categoryName");
		suplidorId = getIntent().getStringExtra("suplidorId");
		categoryId = getIntent().getStringExtra("categoryId");
		subCategoryId = getIntent().getStringExtra("subCategoryId");
		productId = getIntent().getStringExtra("productId");

		tv.setText(categoryName +" from "+suplidorName);
        //get product name, image name and image directory
        cursorProducts = connection.fetchProductsByCriterialLookUp(Integer.valueOf(suplidorId),Integer.valueOf(categoryId),Integer.valueOf(subCategoryId),Integer.valueOf(productId));
        productName.setText(cursorProducts.getString(5));
        // Final so the image click listener below can capture them.
        final String outImage =cursorProducts.getString(8);
        final String outDir =cursorProducts.getString(9);
        // The toast shows the row count, product id, directory and file name each time the screen
        // opens.
        Toast.makeText(this, "Registros " + cursorProducts.getCount()+" Product ID "
                + productId  + " Dir : " + outDir + " Image : " + outImage, Toast.LENGTH_LONG).show();
        // The directory gets a trailing slash before the name is joined, so directory /sdcard/pics
        // and name a.jpg give /sdcard/pics/a.jpg.
        myImageFile = new File(outDir + "/", outImage);
        // Picasso decodes the file off the main thread and sets it on imgMain when ready.
        Picasso.with(this).load(myImageFile).into(imgMain);

		String[] arrString = {"img1", "img2", "img4" , "img5", "img6", "img7", "img8", "img9" };
		// The labels are a fixed list, the same for every product.
		List<String>  plantsList = new ArrayList<String>(Arrays.asList(arrString));
		gv.setVerticalSpacing(20);
		gv.setHorizontalSpacing(20);
		gv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1 , plantsList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView tv = (TextView) super.getView(position, convertView, parent);
				tv.setPadding(5, 40, 0, 40);
                tv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				tv.setBackgroundColor(Color.parseColor("#FF5586EB"));
				tv.setTextColor(Color.parseColor("#ffffff"));
				return tv;
			}
		});
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
				String subCategoryName = arg0.getItemAtPosition(position).toString();
			}
		});
		//open full-size image when clicking on it
		imgMain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The viewer rebuilds the same File from these two extras.
				Intent myIntent = new Intent(getApplicationContext(),ProductsDisplayDisplay.class);
				myIntent.putExtra("outImage",outImage);
                myIntent.putExtra("outDir",String.valueOf(outDir));
				startActivity(myIntent);
			}
		});
		//go back
		goBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes this screen and returns to the product grid.
				finish();
			}
		});
	}

}
