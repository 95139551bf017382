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
 * Envía formularios al servidor y devuelve la respuesta como JSONObject.
 * Si la propiedad del sistema app.server.url está definida (p. ej. http://127.0.0.1:8080), cada
 * petición va a esa base con la ruta y la consulta originales de la URL.
 */
public class CustomHttpClient {

    static final String SERVIDOR = "app.server.url";

    /**
     * POST envía los pares como formulario (UTF-8); GET los añade como consulta. Nunca devuelve null:
     * si falla, responde {"success":0,"message":"motivo"}.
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

    /** La URL a la que se envía de verdad: la base configurada más la ruta y consulta de la original. */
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

    /** Hace la petición (cuerpo de formulario si no es null) y devuelve el texto de la respuesta. */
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
