package com.market.aurora.myapplication;

import android.util.Log;

import org.json.JSONObject;

/**
 * Fetches a URL with GET and returns the body as a JSONObject, or null if anything fails.
 */
public class JSONParser {

    public JSONObject getJSONFromUrl(String url) {
        try {
            return new JSONObject(CustomHttpClient.enviar(url, "GET", null));
        } catch (Exception e) {
            Log.e("JSONParser", "Error al leer " + url + ": " + e);
            return null;
        }
    }
}
