/*
 * Replaces the stored catalogue of one business with the server's current copy. Four JSON
 * documents are fetched in the background, one per table. Every record is then checked for the
 * keys and types the inserts will read, and only after that is each local table cleared and
 * refilled. If any fetch fails, or any record is malformed, the stored data stays untouched. On
 * success the screen returns result 2.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the LookUp catalogue of business clienteId (suppliers, categories, subcategories and
 * products with their image) into SUPLIDORES, CATEGORIAS, SUBCATEGORIAS, INVENTARIO and
 * PRODUCTSIMAGE. On success it returns result 2, which closes ProductsDisplayaActualiza too.
 */
public class ActualizarLookUp extends Activity {

    /**
     * Base URL. Each table request appends its table name and ".php?id=" followed by clienteId.
     */
    private static String url_lookup = "https://shop-server.example/calipso/lookup/";
    String clienteId, clienteName;
    private INV_DB_A idbcon;
    private CONF_DB_A cdbcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatingscreen);
        // Both extras come from the starting Intent. clienteId must hold an integer's digits,
        // because it is later passed to Integer.valueOf.
        clienteId = getIntent().getStringExtra("clienteId");
        clienteName = getIntent().getStringExtra("clienteName");
        idbcon = new INV_DB_A(this);
        idbcon.open();
        cdbcon = new CONF_DB_A(this);
        cdbcon.open();
        ((Button) findViewById(R.id.butReturn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the download as soon as the screen opens. The results come back on the UI thread
        // in onPostExecute.
        new JSONParseLookUp().execute();
    }

    private class JSONParseLookUp extends AsyncTask<String, String, JSONObject[]> {
        @Override
        protected JSONObject[] doInBackground(String... args) {
            // This order fixes the indexes of json[]. onPostExecute reads suppliers from 0,
            // categories from 1, subcategories from 2 and products from 3.
            String[] tablas = {"sinc_suplidores", "sinc_categorias", "sinc_subcategorias", "sinc_productos"};
            JSONObject[] json = new JSONObject[tablas.length];
            for (int i = 0; i < tablas.length; i++) {
                // For clienteId "7" and the first table, the URL is url_lookup +
                // "sinc_suplidores.php?id=7".
                json[i] = new JSONParser().getJSONFromUrl(url_lookup + tablas[i] + ".php?id=" + clienteId);
                // A single failed or non-JSON answer abandons the whole batch, so the catalogue is
                // never refreshed with only some of its tables.
                if (json[i] == null) {
                    return null;
                }
            }
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject[] json) {
            // A null result means a fetch failed. The screen shows a message and stays open, and
            // nothing is deleted.
            if (json == null) {
                Toast.makeText(getApplicationContext(), "No se pudo establecer conexion con el servidor", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                JSONArray suplidores = json[0].getJSONArray("suplidores");
                JSONArray categorias = json[1].getJSONArray("categorias");
                JSONArray subcategorias = json[2].getJSONArray("subcategorias");
                JSONArray productos = json[3].getJSONArray("productos");
                // Validation comes before any delete. The keys checked here are exactly the ones
                // the insert loops read, so a missing or mistyped field throws JSONException while
                // the existing tables are still intact.
                checkRecords(suplidores, new String[]{"clienteid", "fabricanteid", "is_actived"}, new String[]{"beneficio"},
                        new String[]{"fechavence", "creatorid", "datecreate", "modifierid", "sup_status", "fabricantename"});
                checkRecords(categorias, new String[]{"idcat", "cat1"}, new String[]{}, new String[]{"nombre"});
                checkRecords(subcategorias, new String[]{"idcat", "cat1", "cat2"}, new String[]{}, new String[]{"nombre"});
                // min_ord appears in both the int keys and the string keys, because the product
                // insert reads it once as text and once as a number.
                checkRecords(productos, new String[]{"id", "categoriaid", "existencia", "subcategoriaid", "min_ord", "suplidorid"},
                        new String[]{"precio"}, new String[]{"nombre", "codigo", "min_ord", "imagen", "directorio"});

                // Each table is emptied and then refilled, so records the server no longer sends
                // disappear locally.
                cdbcon.deleteSuplidoresLookUp();
                for (int i = 0; i < suplidores.length(); i++) {
                    JSONObject c = suplidores.getJSONObject(i);
                    cdbcon.insertSuplidoresLookUp(c.getInt("clienteid"), c.getInt("fabricanteid"), c.getInt("is_actived"),
                            c.getDouble("beneficio"), c.getString("fechavence"), c.getString("creatorid"), c.getString("datecreate"),
                            c.getString("modifierid"), c.getString("sup_status"), c.getString("fabricantename"));
                }
                cdbcon.deleteCategoryLookUp();
                for (int i = 0; i < categorias.length(); i++) {
                    JSONObject c = categorias.getJSONObject(i);
                    cdbcon.insertCategoryLookUp(c.getInt("idcat"), c.getString("nombre"), c.getInt("cat1"));
                }
                cdbcon.deleteSubCategoryLookUp();
                for (int i = 0; i < subcategorias.length(); i++) {
                    JSONObject c = subcategorias.getJSONObject(i);
                    cdbcon.insertSubCategoryLookUp(c.getInt("idcat"), c.getString("nombre"), c.getInt("cat1"), c.getInt("cat2"));
                }
                // Products and their images are cleared together. The loop below then inserts one
                // image row for each product.
                idbcon.deleteProductsLookUp();
                idbcon.deleteProductsImageLookUp();
                for (int i = 0; i < productos.length(); i++) {
                    JSONObject c = productos.getJSONObject(i);
                    idbcon.insertProductLookUp(c.getInt("id"), c.getInt("categoriaid"), Integer.valueOf(clienteId), c.getString("nombre"),
                            c.getInt("existencia"), c.getDouble("precio"), c.getString("codigo"), c.getInt("subcategoriaid"),
                            c.getString("min_ord"), c.getInt("min_ord"), c.getInt("suplidorid"), c.getString("imagen"),
                            c.getString("directorio"), "");
                    idbcon.insertProductImagesLookUp(c.getInt("id"), c.getString("imagen"));
                }
                Toast.makeText(getApplicationContext(), "Catalogo de " + clienteName + " actualizado", Toast.LENGTH_LONG).show();
                // Result 2 tells the screen that started this one that the catalogue changed.
                setResult(2);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error en los datos del catalogo", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reads every listed key of every record with the typed getter the inserts use, and discards
     * the values. It throws on the first key that is missing or that cannot be coerced. A numeric
     * string such as "12" passes getInt, and getString accepts numbers.
     */
    private static void checkRecords(JSONArray arr, String[] intKeys, String[] doubleKeys, String[] stringKeys) throws JSONException {
        for (int i = 0; i < arr.length(); i++) {
            JSONObject c = arr.getJSONObject(i);
            for (String k : intKeys) c.getInt(k);
            for (String k : doubleKeys) c.getDouble(k);
            for (String k : stringKeys) c.getString(k);
        }
    }
}
