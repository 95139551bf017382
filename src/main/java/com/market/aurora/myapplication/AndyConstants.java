/*
 * Groups constants as nested classes: one service code, two endpoint addresses, and the JSON field
 * names id, name, country and city.
 */
package com.market.aurora.myapplication;

public class AndyConstants {
	public class ServiceCode{
		public static final int HOME = 1;		
	}
	public class ServiceType {				
		public static final String URL = "http://demonuts.com/Demonuts/JsonTest/Tennis/json_parsing.php";
		public static final String URL_VENDOR = "https://store.example/api/vendor.php?id=4";
	}
	public class Params {
		public static final String ID = "id";
		public static final String NAME = "name";
		public static final String COUNTRY = "country";
		public static final String CITY = "city";
	}
}
