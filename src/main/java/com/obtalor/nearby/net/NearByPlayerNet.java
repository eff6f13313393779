/*
 * Client for the nearby endpoints. Each public method lays its arguments out as name, value pairs;
 * postText builds a flat JSON body from them and posts it with HttpClientUtil, and post then
 * parses the reply text. Both helpers print any exception and return null instead of throwing, so
 * every caller must expect null. The two invite calls use postText directly and return the raw
 * reply text.
 */
package com.obtalor.nearby.net;

import android.content.Context;
import android.util.Base64;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts the nearby-player requests. Each body holds the arguments under their parameter names.
 */
public class NearByPlayerNet {

    private static NearByPlayerNet instance = null;
    private Context context = null;

    private NearByPlayerNet(Context context) {
        this.context = context;
    }

    /**
     * Lazy singleton: the context from the first call is kept, and the argument is ignored on
     * later calls.
     */
    public static NearByPlayerNet getInstance(Context context) {
        if (null == instance) {
            instance = new NearByPlayerNet(context);
        }
        return instance;
    }

    public JSONObject getNearByPlayer(String[] params) {
        // The whole array goes in as one JSON array, so {"31.2","121.4"} becomes
        // {"params":["31.2","121.4"]}.
        return post(NearByUrlConfig.getNearByPlayer, "params", new JSONArray(Arrays.asList(params)));
    }

    public JSONObject getFriendPlayer(String appId, String uid) {
        return post(NearByUrlConfig.getFriendPlayer, "appId", appId, "uid", uid);
    }

    public JSONObject dropFriend(String appId, String uid, String friendUid) {
        return post(NearByUrlConfig.dropFriend, "appId", appId, "uid", uid, "friendUid", friendUid);
    }

    public JSONObject addFriend(String appId, String uid, String friendUid) {
        return post(NearByUrlConfig.addFriend, "appId", appId, "uid", uid, "friendUid", friendUid);
    }

    public JSONObject findFriend(String appId, String uid, String friendUid) {
        return post(NearByUrlConfig.findFriend, "appId", appId, "uid", uid, "friendUid", friendUid);
    }

    /** Sends the file's bytes base64-encoded as avatar. */
    public JSONObject updateAvatar(String uid, File avatarFile) {
        try {
            // The buffer is sized from the file's length. readFully throws EOFException if fewer
            // bytes arrive, and the catch below turns that into null.
            byte[] bytes = new byte[(int) avatarFile.length()];
            DataInputStream in = new DataInputStream(new FileInputStream(avatarFile));
            try {
                in.readFully(bytes);
            } finally {
                in.close();
            }
            // NO_WRAP keeps the Base64 text on one line, so the bytes 1, 2, 3 become AQID.
            return post(NearByUrlConfig.updateAvatar, "uid", uid,
                    "avatar", Base64.encodeToString(bytes, Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject updateUserKeyValue(String uid, int appId, String key, String value) {
        // Here appId goes into the body as a JSON number, while the friend calls above send it as
        // a string.
        return post(NearByUrlConfig.updateUserKeyValue, "uid", uid, "appId", appId,
                "key", key, "value", value);
    }

    public String setInviteFriendUid(String uid, String fuid) {
        return postText(NearByUrlConfig.setInviteFriendUid, "uid", uid, "fuid", fuid);
    }

    public String getInviteFriendAmount(String uid) {
        return postText(NearByUrlConfig.getInviteFriendAmount, "uid", uid);
    }

    /** Posts the name, value pairs; the reply parsed, or null when posting or parsing fails. */
    private JSONObject post(String url, Object... pairs) {
        String reply = postText(url, pairs);
        try {
            // A reply that is not a JSON object, such as a bare number, fails to parse and gives
            // null.
            return null == reply ? null : new JSONObject(reply);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Posts the name, value pairs; the reply text, or null when posting fails. */
    private String postText(String url, Object... pairs) {
        try {
            JSONObject body = new JSONObject();
            // Entries alternate name, value. An odd count or a name that is not a String throws
            // inside the try and yields null.
            for (int i = 0; i < pairs.length; i += 2) {
                // org.json's put drops a name whose value is null, so null arguments never appear
                // in the body. A repeated name keeps its last value.
                body.put((String) pairs[i], pairs[i + 1]);
            }
            return HttpClientUtil.postJSON(url, body);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
