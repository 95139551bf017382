/*
 * Shows the system component screen and makes sure fetchSistema returns at least one row. It opens
 * CONF_DB_A, and when the fetched cursor is empty it inserts the default row (1, "0", "0", "0").
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;

public class MENU_SETTING_SYSTEM_COMPONENT extends Activity {
	Cursor sistema = null;
	private CONF_DB_A dbcon2;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menusystemcomponent);
        
        /*		====================================#
		 *				Open Database
		 *		================================= */
		dbcon2 = new CONF_DB_A(this);
		dbcon2.open();
    	sistema = dbcon2.fetchSistema();
    	// Insert a default row when the table is still empty
    	if (!sistema.moveToFirst())
    	{ 		      
    		dbcon2.insertSistema(1, "0","0","0");	        	
    	}
    	sistema.close();
	}
		
}
