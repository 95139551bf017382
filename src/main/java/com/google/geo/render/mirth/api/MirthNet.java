/*
 * Runs HTTP requests for native code away from the calling thread and returns each result through
 * a native callback. request queues a task on a shared thread pool. The task opens the URL,
 * applies newline-separated "Name:value" headers, picks the verb from an integer code and writes
 * any body. It then reads the status, the response headers and the body. The method and timeout
 * arguments go back unchanged so the native side can match the reply.
 */
package com.google.geo.render.mirth.api;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * MirthNet helper class.
 */
public class MirthNet {
    /**
     * Returns at once. The callback runs later on a pool thread, and it still runs when an
     * IOException ends the request early.
     */
    public static void request(final int method, final long timeout, final String url,
                               final int requestMethod, final String headers, final byte[] requestData) {
        executor.execute(new Runnable() {
            @Override public final void run() {
                ByteArrayOutputStream data = null;
                HttpURLConnection urlConnection = null;
                String responseHeaders = null;
                // Stays 400 if an IOException is thrown before getResponseCode returns, so the
                // callback then gets 400, null headers and no body.
                int responseCode = 400;
                try {
                    URLConnection connection = new URL(url).openConnection();
                    InputStream in;
                    if (connection instanceof HttpURLConnection) {
                        urlConnection = (HttpURLConnection) connection;
                        applyRequestHeaders(urlConnection, headers);
                        // Only connecting is capped, at 15000 ms. Keep-Alive is set after the
                        // caller's headers, so it replaces any Connection header they gave.
                        urlConnection.setConnectTimeout(15000);
                        urlConnection.setRequestProperty("Connection", "Keep-Alive");
                        String httpMethod = "GET";
                        // Codes 0 to 4 map to GET, HEAD, POST, PUT and DELETE. Any other code is
                        // logged and keeps the GET default, so 7 sends GET.
                        switch (requestMethod) {
                            case 0: httpMethod = "GET"; break;
                            case 1: httpMethod = "HEAD"; break;
                            case 2: httpMethod = "POST"; break;
                            case 3: httpMethod = "PUT"; break;
                            case 4: httpMethod = "DELETE"; break;
                            default: Log.e("MirthNet", "Unsupported HTTP method " + requestMethod + ", using GET.");
                        }
                        urlConnection.setRequestMethod(httpMethod);
                        // A null body sends nothing. A non-null body, even an empty one, turns on
                        // output and is written and closed before the status is read.
                        if (requestData != null) {
                            urlConnection.setDoOutput(true);
                            OutputStream out = urlConnection.getOutputStream();
                            try {
                                out.write(requestData);
                            } finally {
                                out.close();
                            }
                        }
                        responseCode = urlConnection.getResponseCode();
                        responseHeaders = readResponseHeaders(urlConnection);
                        in = (responseCode >= 200 && responseCode < 300) ?
                            urlConnection.getInputStream() : urlConnection.getErrorStream();
                    } else {
                        in = connection.getInputStream();
                        // Non-HTTP connections report 200 with null headers.
                        responseCode = 200;
                    }
                    data = readStream(in);
                } catch (IOException e) {
                    Log.e("MirthNet", "Network op failed: " + e.getMessage());
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }

                // count is data.size(), which equals the length of the copied array; with no data
                // the callback gets null and 0.
                if (data != null) {
                    nativeCallback(method, timeout, responseCode, responseHeaders,
                            data.toByteArray(), data.size());
                } else {
                    nativeCallback(method, timeout, responseCode, responseHeaders, null, 0);
                }
            }
        });
    }

    private MirthNet() {}

    /**
     * Returns null for a null stream. Otherwise it drains the stream to its end and closes it in a
     * finally block.
     */
    private static ByteArrayOutputStream readStream(final InputStream in) throws IOException {
        if (in == null) {
            return null;
        } else try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Each thread reuses its own buffer across requests instead of allocating one per
            // call.
            byte[] buffer = buffers.get();
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, bytesRead);
            }
            bytes.flush();
            return bytes;
        } finally {
            in.close();
        }
    }

    /**
     * Splits on '\n' and on the first ':' of each line, and keeps the text after the colon as is.
     * For example, "Accept: a\nBad\nX:1" sets Accept to " a", skips Bad and sets X to "1".
     */
    private static void applyRequestHeaders(final HttpURLConnection connection, final String headers) {
        if (headers != null && !headers.isEmpty()) {
            int startindex = 0;
            do {
                int endIndex = headers.indexOf('\n', startindex);
                if (endIndex < 0) {
                    endIndex = headers.length();
                }

                int midIndex = headers.indexOf(':', startindex);
                // A colon found past the line end belongs to a later line, so this line is
                // skipped; continue goes to the loop test.
                if (midIndex < 0 || midIndex > endIndex) {
                    startindex = endIndex + 1;
                    continue;
                }

                String attribute = headers.substring(startindex, midIndex);
                String value = headers.substring(midIndex + 1, endIndex);
                // This header is parsed in the US-locale RFC 1123 form and set through
                // setIfModifiedSince; if parsing fails, it is logged and dropped.
                if ("If-Modified-Since".equals(attribute)) {
                    final SimpleDateFormat formatter = new SimpleDateFormat(
                        "EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                    try {
                        connection.setIfModifiedSince(formatter.parse(value).getTime());
                    } catch (ParseException e) {
                        Log.e("MirthNet", "If-Modified-Since Date/Time parse failed. " + e.getMessage());
                    }
                } else {
                    connection.setRequestProperty(attribute, value);
                }

                // A trailing '\n' ends the loop because startindex then equals the length.
                startindex = endIndex+1;
            } while (startindex < headers.length());
        }
    }

    private static String readResponseHeaders(final HttpURLConnection connection) {
        StringBuilder headersBuilder = new StringBuilder();
        // Collects "key: value\n" lines until the first index with no value, skipping entries
        // with no key. Returns null rather than an empty string when nothing was collected.
        for (int i = 0; ; ++i) {
            String key = connection.getHeaderFieldKey(i);
            String value = connection.getHeaderField(i);
            if (value == null) {
                break;
            }
            if (key != null) {
                headersBuilder.append(key).append(": ").append(value).append("\n");
            }
        }

        return headersBuilder.length() == 0 ? null : headersBuilder.toString();
    }

    private static native void nativeCallback(int method, long timeout,
                                              int responseCode, String responseHeaders, byte[] bytes, int count);

    /**
     * 6 core threads, 12 maximum, 5-second keep-alive. Because the queue is unbounded, extra tasks
     * wait in it and the pool stays at 6 threads.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(6, 12, 5, TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>());

    private static final ThreadLocal<byte[]> buffers = new ThreadLocal<byte[]>() {
        @Override protected final byte[] initialValue() {
            // 32 << 10 is 32768 bytes, created the first time each thread uses it.
            return new byte[32 << 10];
        }
    };
}
