package com.market.aurora.myapplication;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends forms to the server and returns its answer as a JSONObject.
 * With the system property app.server.url set (e.g. http://127.0.0.1:8080), each request goes
 * to that base with the URL's own path and query.
 */
public class CustomHttpClient {

    static final String SERVIDOR = "app.server.url";

    /**
     * POST sends the pairs as a form (UTF-8); GET adds them as a query. Never returns null: a
     * failure answers {"success":0,"message":"reason"}.
     */
    public static JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        try {
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (NameValuePair par : params) {
                    if (form.length() > 0) form.append('&');
                    form.append(codificar(par.getName())).append('=').append(codificar(par.getValue()));
                }
            }
            if ("GET".equalsIgnoreCase(method)) {
                return new JSONObject(enviar(conConsulta(url, form.toString()), "GET", null));
            }
            return new JSONObject(enviar(url, "POST", form.toString()));
        } catch (Exception e) {
            Map<String, Object> fallo = new HashMap<>();
            fallo.put("success", 0);
            fallo.put("message", e.toString());
            return new JSONObject(fallo);
        }
    }

    /** The URL actually requested: the set base plus the original's path and query. */
    static String destino(String url) {
        String base = System.getProperty(SERVIDOR);
        int esquema = url == null ? -1 : url.indexOf("://");
        if (base == null || base.isEmpty() || esquema < 0) return url;
        int fin = esquema + 3;
        while (fin < url.length() && "/?#".indexOf(url.charAt(fin)) < 0) fin++;
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base + url.substring(fin);
    }

    static String conConsulta(String url, String consulta) {
        if (consulta == null || consulta.isEmpty()) return url;
        if (url.endsWith("?") || url.endsWith("&")) return url + consulta;
        return url + (url.contains("?") ? "&" : "?") + consulta;
    }

    static String codificar(String texto) throws UnsupportedEncodingException {
        return URLEncoder.encode(texto == null ? "" : texto, "UTF-8");
    }

    /** Makes the request (with a form body unless null) and returns the answer's text. */
    static String enviar(String url, String metodo, String cuerpo) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(destino(url).replace(" ", "%20")).openConnection();
        try {
            con.setConnectTimeout(15000);
            con.setReadTimeout(30000);
            con.setRequestMethod(metodo);
            if (cuerpo != null) {
                byte[] datos = cuerpo.getBytes("UTF-8");
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                con.setFixedLengthStreamingMode(datos.length);
                try (OutputStream out = con.getOutputStream()) {
                    out.write(datos);
                }
            }
            int codigo = con.getResponseCode();
            if (codigo >= 400) throw new IOException("HTTP " + codigo + " en " + url);
            try (InputStream in = con.getInputStream()) {
                ByteArrayOutputStream texto = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) texto.write(buffer, 0, n);
                return texto.toString("UTF-8");
            }
        } finally {
            con.disconnect();
        }
    }
}
