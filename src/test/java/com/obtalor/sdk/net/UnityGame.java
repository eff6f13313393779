/*
 * startServer must run before any URL class loads so that the chosen port reaches sdk.baseUrl.
 * awaitMessage polls the Unity log, and reply and posted add JSON parsing and the path check on
 * top of it.
 */
package com.obtalor.sdk.net;

import static org.junit.Assert.assertEquals;

import com.obtalor.stubs.GameServer;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's side in tests: one game-server stand-in whose address sdk.baseUrl gives, and the
 * OnResult messages that reach the UnityPlayer stand-in.
 */
public class UnityGame {

    private static GameServer server;

    /** Starts a fresh server, on the same port each time, so that the base URL stays right. */
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port. Later calls reuse it because the URL classes
        // built their strings from the first base URL.
        if (null == server) {
            server = GameServer.start(0);
            System.setProperty("sdk.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        } else {
            // Stopping first frees the port for the new server, which also starts with an empty
            // nearby store.
            server.stop();
            server = GameServer.start(server.getPort());
        }
    }

    public static void stopServer() {
        server.stop();
    }

    /** Waits for the message sent to the game object and returns its method name and text. */
    public static String[] awaitMessage(String objectName) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart, for about ten seconds, scanning every Unity log line
        // in each round.
        for (int i = 0; i < 500; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
                // The space keeps names apart: waiting for save does not match a line from
                // saveNew.
                if (item.msg.startsWith(objectName + " ")) {
                    // Splits once after the name, so "save OnResult {...}" gives [OnResult, {...}]
                    // and keeps any spaces inside the text.
                    return item.msg.substring(objectName.length() + 1).split(" ", 2);
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no message reached " + objectName);
    }

    /** Waits for the object's OnResult and checks the path that the server saw. */
    public static JSONObject reply(String objectName, String path) throws Exception {
        String[] message = awaitMessage(objectName);
        assertEquals("OnResult", message[0]);
        JSONObject reply = new JSONObject(message[1]);
        assertEquals(path, reply.getString("path"));
        return reply;
    }

    /** The JSON object that the server received with the object's OnResult. */
    public static JSONObject posted(String objectName, String path) throws Exception {
        return reply(objectName, path).getJSONObject("data");
    }
}
