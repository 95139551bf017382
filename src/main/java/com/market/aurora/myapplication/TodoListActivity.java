package com.market.aurora.myapplication;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class TodoListActivity extends Activity {
    private SQLController dbcon;

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rutas);

        //initialize the database
        dbcon = new SQLController(this);
        dbcon.open();

        //get reference to the listView
        listView = (ListView) findViewById(R.id.list);
        //set not found views when the list is empty
        listView.setEmptyView(findViewById(R.id.LoTextView));

        //get todo to display in list
        Cursor cursor = dbcon.fetch();

        //setup mapping from cursor to view fields:
        String[] fromFieldNames = new String[] {"codigo", "descripcion"};
        int[] toViewIDs = new int[] {android.R.id.text1, android.R.id.text2};

        //Now create an adapter that will create list views from the cursor
        SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(
                this,
                android.R.layout.simple_list_item_2,
                cursor,
                fromFieldNames,
                toViewIDs
        );

        cursorAdapter.notifyDataSetChanged();
        //Now set the adapter
        listView.setAdapter(cursorAdapter);
    }

}
