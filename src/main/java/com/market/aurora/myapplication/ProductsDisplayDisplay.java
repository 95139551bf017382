/*
 * Shows a product image full size from the directory and file name passed as the extras outDir and
 * outImage; tapping the image or the back icon closes the screen.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

public class ProductsDisplayDisplay extends Activity {

	String outImage,outDir;
    ImageView imgMain,imgBack;
    File myImageFile = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
        getActionBar().hide();
		setContentView(R.layout.productsdisplaydisplay);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //get image name and directory
        outDir = getIntent().getStringExtra("outDir");
        outImage = getIntent().getStringExtra("outImage");

		imgMain = (ImageView) findViewById(R.id.imgMain);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        // Same path rule as the details screen, so both screens show the same file.
        myImageFile = new File(outDir + "/", outImage);
        Picasso.with(this).load(myImageFile).into(imgMain);
		imgMain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
