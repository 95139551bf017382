/*
 * Builds one HTTP request step by step: set the method, set the form data, then send. Sending uses
 * CustomHttpClient's helpers for encoding, query building and transport, so both classes reach the
 * same server.
 */
package com.market.aurora.myapplication;

import java.io.IOException;
import java.util.Map;

/**
 * Chained HTTP request: new HttpRequest(url).prepare(Method.POST).withData(datos).sendAndReadString().
 * Uses the same configured server as CustomHttpClient.
 */
public class HttpRequest {

    public enum Method { GET, POST }

    private final String url;
    /**
     * By default the method is GET and the form is empty, so a bare new
     * HttpRequest(url).sendAndReadString() just fetches url.
     */
    private Method metodo = Method.GET;
    private String form = "";

    public HttpRequest(String url) {
        this.url = url;
    }

    public HttpRequest prepare(Method method) {
        metodo = method;
        return this;
    }

    /**
     * Replaces any earlier form. Keys and values are URL-encoded as UTF-8, so {"a":"b c"} becomes
     * "a=b+c".
     */
    public HttpRequest withData(Map<String, String> data) throws IOException {
        StringBuilder texto = new StringBuilder();
        for (Map.Entry<String, String> par : data.entrySet()) {
            if (texto.length() > 0) texto.append('&');
            texto.append(CustomHttpClient.codificar(par.getKey())).append('=')
                    .append(CustomHttpClient.codificar(par.getValue()));
        }
        form = texto.toString();
        return this;
    }

    public String sendAndReadString() throws IOException {
        // GET appends the form as a query string and leaves the URL unchanged when the form is
        // empty. POST always sends the form as the body, even when it is empty.
        if (metodo == Method.GET) return CustomHttpClient.enviar(CustomHttpClient.conConsulta(url, form), "GET", null);
        return CustomHttpClient.enviar(url, "POST", form);
    }
}
