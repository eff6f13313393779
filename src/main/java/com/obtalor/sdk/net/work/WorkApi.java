/*
 * Wraps friend-work requests as static calls built the same way as the shop ones. Each call logs
 * its arguments, builds a JSONObject from them and gives an anonymous Executor and
 * callbackObjectName to the inherited execute. Each method posts to its own WorkUrlConfig endpoint
 * rather than to one shared URL with a type key. doLogic returns the response text, or an empty
 * string when anything throws.
 */
package com.obtalor.sdk.net.work;

import android.util.Log;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.net.base.BaseApi;

import org.json.JSONObject;

/**
 * Work相关API
 */

public class WorkApi extends BaseApi {
    /**
     * Posts only friendId to WorkUrlConfig.workInfo. A null friendId leaves the object empty,
     * since JSONObject.put drops null values.
     */
    public static void workInfo(final String friendId, final String callbackObjectName){
        Log.i("UnityGame","workInfo__" + friendId + "," + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                String result = "";
                JSONObject data = new JSONObject();
                try {
                    data.put("friendId", friendId);
                    result = HttpClientUtil.postJSON(WorkUrlConfig.workInfo, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }

    public static void startWorkFriend(final String friendId, final String shopId, final String workTime, final String callbackObjectName){
        Log.i("UnityGame","workInfo__" + friendId + "," + shopId + "," + workTime + "," + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                String result = "";
                JSONObject data = new JSONObject();
                try {
                    data.put("friendId", friendId);
                    data.put("shopId", shopId);
                    // workTime is sent as the caller's string unchanged, so "60" arrives as a JSON
                    // string, not a number; no parsing or range check happens here.
                    data.put("workTime", workTime);
                    result = HttpClientUtil.postJSON(WorkUrlConfig.startWorkFriend, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }

    /**
     * Pairs friendId with worker instead of the shopId and workTime that startWorkFriend sends, so
     * this body has two keys.
     */
    public static void endWorkFriend(final String friendId, final String worker, final String callbackObjectName){
        Log.i("UnityGame","workInfo__" + friendId + "," + worker + "," + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                String result = "";
                JSONObject data = new JSONObject();
                try {
                    data.put("friendId", friendId);
                    data.put("worker", worker);
                    result = HttpClientUtil.postJSON(WorkUrlConfig.endWorkFriend, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }
}
