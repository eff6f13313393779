// Stands in for the game's server, which is not part of this project: a plain HTTP server on this machine.
package com.obtalor.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers nearby/ requests from a small in-memory store, and every other request with
 * {"status":1,"path":...,"appId":...,"data":...}: its path, its appId header (left out when
 * absent) and the JSON object that was posted.
 */
public class GameServer {

    private final HttpServer server;
    // The nearby store lives as long as the server: players by uid, each uid's friends, and who
    // invited each uid.
    private final Map<String, JSONObject> players = new LinkedHashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, String> inviters = new HashMap<>();

    private GameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 and the given port, or a free one when port is 0. */
    public static GameServer start(int port) throws IOException {
        return new GameServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String reply;
        try {
            String posted = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = answer(exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("appId"), new JSONObject(posted));
        } catch (Exception e) {
            code = 500;
            reply = String.valueOf(e);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String path, String appId, JSONObject body) throws JSONException {
        if (!path.startsWith("/nearby/")) {
            return new JSONObject().put("status", 1).put("path", path).putOpt("appId", appId)
                    .put("data", body).toString();
        }
        String uid = body.optString("uid");
        String friendUid = body.optString("friendUid");
        JSONObject reply = new JSONObject().put("status", 1);
        switch (path.substring("/nearby/".length())) {
            case "updateUserKeyValue":
                return reply.put("data", player(uid).put(body.getString("key"), body.get("value"))).toString();
            case "updateAvatar":
                return reply.put("data", player(uid).put("avatar", body.getString("avatar"))).toString();
            case "getNearByPlayer":
                return reply.put("data", new JSONArray(players.values())).toString();
            case "addFriend":
                friendsOf(uid).add(friendUid);
                return reply.toString();
            case "dropFriend":
                friendsOf(uid).remove(friendUid);
                return reply.toString();
            case "getFriendPlayer":
                JSONArray list = new JSONArray().put(entry(uid));
                for (String friend : friendsOf(uid)) {
                    list.put(entry(friend));
                }
                return reply.put("data", list).toString();
            case "findFriend":
                return players.containsKey(friendUid)
                        ? reply.put("data", players.get(friendUid)).toString() : "{\"status\":0}";
            case "setInviteFriendUid":
                inviters.put(uid, body.getString("fuid"));
                return "1";
            case "getInviteFriendAmount":
                return String.valueOf(Collections.frequency(inviters.values(), uid));
            default:
                throw new IllegalArgumentException("unknown path " + path);
        }
    }

    /** The stored player, made if new. */
    private JSONObject player(String uid) throws JSONException {
        if (!players.containsKey(uid)) {
            players.put(uid, new JSONObject().put("uid", uid));
        }
        return players.get(uid);
    }

    /** The stored player, or one that holds only the uid, without storing it. */
    private JSONObject entry(String uid) throws JSONException {
        return players.containsKey(uid) ? players.get(uid) : new JSONObject().put("uid", uid);
    }

    private Set<String> friendsOf(String uid) {
        return friends.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }
}
