/*
 * Reads a server answer held as text. isSuccess checks its status, getInfo turns its data array
 * into a list of players, and getErrorCode gives a message to show. Each method parses the text
 * again on its own, and none of them throws: a null or non-JSON answer gives false, an empty list,
 * or the text itself.
 */
package com.market.aurora.myapplication;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the answer of json_parsing.php:
 * {"status":"true","message":"...","data":[{"id":..,"name":..,"country":..,"city":..}]}.
 * A text that is not JSON (e.g. an exception's message) counts as an error.
 */
public class ParseContent {

    private static final String STATUS = "status", MESSAGE = "message", DATA = "data";

    public ParseContent(Activity activity) {
    }

    public boolean isSuccess(String response) {
        JSONObject json = leer(response);
        // optString turns the boolean true into "true", so both "status":true and "status":"TRUE"
        // count as success.
        return json != null && "true".equalsIgnoreCase(json.optString(STATUS));
    }

    public ArrayList<PlayersModel> getInfo(String response) {
        ArrayList<PlayersModel> jugadores = new ArrayList<>();
        JSONObject json = leer(response);
        JSONArray datos = json == null ? null : json.optJSONArray(DATA);
        // A missing or non-array data field gives an empty list rather than an error.
        for (int i = 0; datos != null && i < datos.length(); i++) {
            JSONObject j = datos.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so a malformed entry does not drop
            // the rest of the list.
            if (j == null) continue;
            jugadores.add(new PlayersModel(j.optString(AndyConstants.Params.NAME),
                    j.optString(AndyConstants.Params.COUNTRY), j.optString(AndyConstants.Params.CITY)));
        }
        return jugadores;
    }

    public String getErrorCode(String response) {
        JSONObject json = leer(response);
        // For valid JSON, this returns the message field, or "Respuesta sin mensaje" when that
        // field is absent.
        if (json != null) return json.optString(MESSAGE, "Respuesta sin mensaje");
        // Text that is not JSON, such as an exception message, is returned unchanged as the error
        // text.
        return response == null ? "Sin respuesta del servidor" : response;
    }

    /**
     * Null input gives null, and text that fails to parse also gives null, which the callers treat
     * as a failed answer.
     */
    private static JSONObject leer(String response) {
        try {
            return response == null ? null : new JSONObject(response);
        } catch (JSONException e) {
            return null;
        }
    }
}
