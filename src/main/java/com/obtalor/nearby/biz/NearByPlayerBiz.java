/*
 * Fetches nearby players and friends through NearByPlayerNet and turns the JSON replies into
 * NearByPlayer lists. A single lazily built instance holds a Context and passes it to
 * NearByPlayerNet on every call. The two list readers accept a reply only when its status is 1,
 * and they divert the signed-in user's own entry into the shared MapConstants.curPlayer. The
 * methods that change friends, the avatar or user values, and the invite methods, hand back the
 * network layer's reply unchanged.
 */
package com.obtalor.nearby.biz;

import android.content.Context;

import com.obtalor.nearby.MapConstants;
import com.obtalor.nearby.api.NearByAPI;
import com.obtalor.nearby.models.NearByPlayer;
import com.obtalor.nearby.net.NearByPlayerNet;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NearByPlayerBiz {

    /**
     * Shared instance, created on the first getInstance call and never replaced afterwards.
     */
    private static NearByPlayerBiz instance = null;	
    private Context context = null;

    private NearByPlayerBiz(Context context) {
        this.context = context;
    }

    /**
     * Only the Context from the first call is kept; a Context passed on a later call is ignored
     * because the instance already exists.
     */
    public static NearByPlayerBiz getInstance(Context context) {
        if (null == instance) {
            instance = new NearByPlayerBiz(context);
        }
        return instance;
    }

    /**
     * Returns null when the reply is missing, its status is not 1, it has no data array, the array
     * is empty, or parsing throws. For example, a data array of three players, one with an empty
     * uid and one matching the signed-in uid, gives a list of one and sets curPlayer.
     */
    public ArrayList<NearByPlayer> getNearByPlayer(String[] params) {

        ArrayList<NearByPlayer> pList = null;
        try {
            JSONObject data = NearByPlayerNet.getInstance(context)
                    .getNearByPlayer(params);
            if (null != data) {
                if (data.has("status") && 1 == data.getInt("status")) {
                    if (data.has("data")) {
                        JSONArray jsonArr = data.getJSONArray("data");
                        if (null != jsonArr && 0 < jsonArr.length()) {
                            int len = jsonArr.length();
                            pList = new ArrayList<NearByPlayer>(len);
                            for (int i = 0; i < len; i++) {
                                // Reuses data for each array element, since the outer reply is no
                                // longer read after the array is taken.
                                data = jsonArr.getJSONObject(i);
                                NearByPlayer p = new NearByPlayer(data);
                                // Entries with an empty uid are dropped, so they reach neither the
                                // list nor curPlayer.
                                if (!"".equals(p.getUid())) {
                                    // the current user's own entry is kept apart from the list
                                    if (p.getUid().equals(NearByAPI.getUid())) {
                                        // Overwrites any current player stored by an earlier call.
                                        MapConstants.curPlayer = p;
                                    } else {
                                        pList.add(p);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pList;
    }

    /**
     * Parses the friend reply the same way as getNearByPlayer. It has the same null result on
     * failure and the same side effect on MapConstants.curPlayer.
     */
    public ArrayList<NearByPlayer> getFriend(String appId, String uid) {
        ArrayList<NearByPlayer> result = null;
        try {
            JSONObject data = NearByPlayerNet.getInstance(context)
                    .getFriendPlayer(appId, uid);
            if (null != data) {
                if (data.has("status") && 1 == data.getInt("status")) {
                    if (data.has("data")) {
                        JSONArray jsonArr = data.getJSONArray("data");
                        if (null != jsonArr && 0 < jsonArr.length()) {
                            int len = jsonArr.length();
                            result = new ArrayList<NearByPlayer>(len);
                            for (int i = 0; i < len; i++) {
                                data = jsonArr.getJSONObject(i);
                                NearByPlayer p = new NearByPlayer(data);
                                if (!"".equals(p.getUid())) {
                                    if (p.getUid().equals(NearByAPI.getUid())) {
                                        MapConstants.curPlayer = p;
                                    } else {
                                        result.add(p);
                                    }
                                }
                            }
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The reply is returned unparsed, so its status is not checked here.
     */
    public JSONObject dropFriend(String appId, String uid, String friendUid) {
        return NearByPlayerNet.getInstance(context).dropFriend(appId, uid,
                friendUid);
    }

    public JSONObject addFriend(String appId, String uid, String friendUid) {
        return NearByPlayerNet.getInstance(context).addFriend(appId, uid,
                friendUid);
    }

    /**
     * Never returns null: the list is empty on failure or holds one player built from the data
     * object. No uid check is made, so the signed-in user's own entry can appear here.
     */
    public ArrayList<NearByPlayer> findFriend(String appId, String uid,
            String friendUid) {
        ArrayList<NearByPlayer> pList = new ArrayList<NearByPlayer>();
        try {
            JSONObject result = NearByPlayerNet.getInstance(context)
                    .findFriend(appId, uid, friendUid);
            if (null != result) {
                if (result.has("status") && 1 == result.getInt("status")) {
                    if (result.has("data")) {

                        JSONObject data = result.getJSONObject("data");
                        NearByPlayer p = new NearByPlayer(data);
                        pList.add(p);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pList;
    }

    /**
     * This and the methods below forward straight to NearByPlayerNet and return its result
     * unchanged.
     */
    public JSONObject updateAvatar(String uid, File avatarFile) {
        return NearByPlayerNet.getInstance(context).updateAvatar(uid, avatarFile);
    }

    public JSONObject updateUserKeyValue(String uid, int appId, String key,
            String value) {
        return NearByPlayerNet.getInstance(context).updateUserKeyValue(uid,
                appId, key, value);
    }

    public String setInviteFriendUid(String uid, String fuid) {
        return NearByPlayerNet.getInstance(context).setInviteFriendUid(uid,
                fuid);
    }

    public String getInviteFriendAmount(String uid) {
        return NearByPlayerNet.getInstance(context).getInviteFriendAmount(uid);
    }

}
