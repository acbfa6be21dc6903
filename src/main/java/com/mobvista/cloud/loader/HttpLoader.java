/*
 * Runs one HTTP request per load() call on a new thread. Subclasses choose the method, url and
 * body and turn the answer into a result. The order on that thread is onStart, the delay, the
 * request, then onSuccess or onError, and last onFinish. The listener must be set before load,
 * because the worker calls it with no null check.
 */
package com.mobvista.cloud.loader;

import com.mobvista.cloud.common.loader.LoaderListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHeader;

/**
 * Base of the log senders: load() sends the request off the main thread and hands a 200 answer,
 * through parseResponse, to the listener's onSuccess, and anything else to its onError.
 */
public abstract class HttpLoader {
    /**
     * Set through setListener; calls happen on the worker thread, not the main thread.
     */
    private LoaderListener listener;

    public abstract String Troll();

    /**
     * 1 posts buildBody(); anything else is a GET.
     */
    protected abstract int getMethod();

    protected abstract String getUrl();

    /**
     * Gets every response header except the status line, plus the whole body held in memory. Its
     * return value goes to onSuccess unchanged.
     */
    protected abstract Object parseResponse(Header[] headers, HttpEntity entity);

    /**
     * Called only for POST; its content type, when present, becomes the Content-Type request
     * header.
     */
    protected abstract HttpEntity buildBody();

    /**
     * Runs on the worker thread before the delay; onFinish runs after the request or the error
     * callback, whether or not it failed.
     */
    protected abstract void onStart();

    protected abstract void onFinish();

    public void setListener(LoaderListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the request after the given delay in milliseconds.
     */
    public void load(final int delay) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                onStart();
                try {
                    // A delay of 0 sends at once; a negative delay makes sleep throw
                    // IllegalArgumentException, which reaches onError.
                    Thread.sleep(delay);
                    send();
                } catch (Exception e) {
                    // Catches exceptions from onSuccess as well, so a listener that throws there
                    // also receives onError for the same request.
                    listener.onError(e.toString());
                }
                onFinish();
            }
        }).start();
    }

    private void send() throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(getUrl()).openConnection();
        try {
            if (getMethod() == 1) {
                HttpEntity body = buildBody();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                if (body.getContentType() != null) {
                    conn.setRequestProperty("Content-Type", body.getContentType().getValue());
                }
                OutputStream out = conn.getOutputStream();
                body.writeTo(out);
                out.close();
            }
            // Sends the request, and for a GET it is the first network call.
            int code = conn.getResponseCode();
            // Only 200 counts as success, so 204 or 404 goes to onError as text such as "404 Not
            // Found", and parseResponse is not called.
            if (code != HttpURLConnection.HTTP_OK) {
                listener.onError(code + " " + conn.getResponseMessage());
                return;
            }
            List<Header> headers = new ArrayList<Header>();
            for (Map.Entry<String, List<String>> field : conn.getHeaderFields().entrySet()) {
                for (String value : field.getValue()) {
                    // HttpURLConnection reports the status line under a null key, and this skips
                    // it. Each value becomes its own Header, so repeated headers stay separate.
                    if (field.getKey() != null) {
                        headers.add(new BasicHeader(field.getKey(), value));
                    }
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            InputStream in = conn.getInputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1;) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            ByteArrayEntity entity = new ByteArrayEntity(bytes.toByteArray());
            // Copies the response's content type, which may be null.
            entity.setContentType(conn.getContentType());
            listener.onSuccess(parseResponse(headers.toArray(new Header[headers.size()]), entity));
        } finally {
            conn.disconnect();
        }
    }
}
