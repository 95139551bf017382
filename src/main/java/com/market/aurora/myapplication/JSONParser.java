package com.market.aurora.myapplication;

import android.util.Log;

import org.json.JSONObject;

/**
 * Descarga una URL con GET y devuelve el cuerpo como JSONObject, o null si algo falla.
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
