/*
 * Sends one JSON POST over HttpURLConnection and reads the whole reply as UTF-8 text. The header
 * value comes from SdkAPI's shared static app id, and every failure is thrown to the caller.
 */
package com.obtalor.gamecenter.sdk.offline.utils;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClientUtil {

    /**
     * Posts the body as it is and returns the reply text. Once SdkAPI.initAPI has run, the
     * request also carries the app id in the header appId.
     */
    public static String postJSON(String url, JSONObject body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            Integer appId = SdkAPI.getAppId();
            if (null != appId) {
                conn.setRequestProperty("appId", String.valueOf(appId));
            }
            // The body is written and closed before the reply is read. getInputStream throws
            // IOException on an HTTP error status such as 500, so an error reply never comes back
            // as text.
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies 4096 bytes at a time until read gives -1, so a reply of any length is
            // gathered whole.
            for (int n; (n = in.read(buf)) != -1; ) {
                reply.write(buf, 0, n);
            }
            in.close();
            return reply.toString("UTF-8");
        } finally {
            // Runs even when writing or reading throws, so the connection is released either way.
            conn.disconnect();
        }
    }
}
