/*
 * Wraps shop requests as static calls. Each method logs its arguments under the UnityGame tag,
 * packs them into a JSONObject and passes an anonymous Executor plus callbackObjectName to the
 * inherited execute. The Executor's doLogic posts the object with HttpClientUtil.postJSON and
 * returns the response text, or an empty string if building or posting throws. Six methods share
 * ShopUrlConfig.baseShop and differ only in the keys they add beside type.
 */
package com.obtalor.sdk.net.shop;

import android.util.Log;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.net.base.BaseApi;

import org.json.JSONObject;

/**
 * Shop相关API
 */

public class ShopApi extends BaseApi {
    /**
     * Sends only the type key, so type "a" posts {"type":"a"}. callbackObjectName never enters the
     * payload; it goes to execute alongside the Executor.
     */
    public static void getGoodsList(final String type, final String callbackObjectName) {
        Log.i("UnityGame","getGoodsList__" + type + "," + callbackObjectName);
        execute(new Executor(){
            @Override
            public String doLogic() {
                // Starts as the empty string, so when put or postJSON throws, the catch only
                // prints the trace and doLogic still returns "" rather than null.
                String result = "";
                JSONObject data = new JSONObject();
                try {
                    data.put("type", type);
                    // The post is made inside doLogic, not when getGoodsList is called; when it
                    // runs is up to execute.
                    result = HttpClientUtil.postJSON(ShopUrlConfig.baseShop, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }, callbackObjectName);
    }

    /**
     * goodsInfo is stored under the key json as a plain string. A value like {"id":1} is therefore
     * sent as an escaped string field, not as a nested JSON object.
     */
    public static void addGoods(final String type, final String goodsInfo, final String callbackObjectName) {
        Log.i("UnityGame","getGoodsList__" + type + "__" + goodsInfo + "," + callbackObjectName);
        execute(new Executor(){
            @Override
            public String doLogic() {
                String result = "";
                JSONObject data = new JSONObject();
                try {
                    data.put("type", type);
                    data.put("json", goodsInfo);
                    result = HttpClientUtil.postJSON(ShopUrlConfig.baseShop, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }, callbackObjectName);
    }

    public static void setShop(final String type, final String index, final String callbackObjectName) {
        Log.i("UnityGame","setShop__" + type + "__" + index + "," + callbackObjectName);
        execute(new Executor(){
            @Override
            public String doLogic() {
                String result = "";
                JSONObject data = new JSONObject();
                try {
                    data.put("type", type);
                    // index is put as a String, so "3" is sent as the JSON string "3" rather than
                    // the number 3. The same holds for every field in this class.
                    data.put("index", index);
                    result = HttpClientUtil.postJSON(ShopUrlConfig.baseShop, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }, callbackObjectName);
    }

    /**
     * Adds seller to the type and index pair used by setShop, giving three keys on the shared
     * endpoint.
     */
    public static void buyGoods(final String type, final String index, final String seller, final String callbackObjectName) {
        Log.i("UnityGame","buyGoods__" + type + "__" + index + "__" + seller + "," + callbackObjectName);
        execute(new Executor(){
            @Override
            public String doLogic() {
                String result = "";
                JSONObject data = new JSONObject();
                try {
                    data.put("type", type);
                    data.put("index", index);
                    data.put("seller", seller);
                    result = HttpClientUtil.postJSON(ShopUrlConfig.baseShop, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }, callbackObjectName);
    }

    /**
     * With a null fId, JSONObject.put removes the key instead of storing null, so only type is
     * posted.
     */
    public static void checkFriendShop(final String type, final String fId, final String callbackObjectName) {
        Log.i("UnityGame","checkFriendShop__" + type + "__" + fId + "," + callbackObjectName);
        execute(new Executor(){
            @Override
            public String doLogic() {
                String result = "";
                JSONObject data = new JSONObject();
                try {
                    data.put("type", type);
                    data.put("fId", fId);
                    result = HttpClientUtil.postJSON(ShopUrlConfig.baseShop, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }, callbackObjectName);
    }

    /**
     * Builds the same payload shape as checkFriendShop, type plus fId, so the type value is the
     * only difference between the two request bodies.
     */
    public static void delGoods(final String type, final String fId, final String callbackObjectName) {
        Log.i("UnityGame","delGoods__" + type + "__" + fId + "," + callbackObjectName);
        execute(new Executor(){
            @Override
            public String doLogic() {
                String result = "";
                JSONObject data = new JSONObject();
                try {
                    data.put("type", type);
                    data.put("fId", fId);
                    result = HttpClientUtil.postJSON(ShopUrlConfig.baseShop, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }, callbackObjectName);
    }

    /**
     * Takes no type. The caller's data string is wrapped as {"data": data} and sent to a separate
     * endpoint.
     */
    public static void updateShopExceptCells(final String data, final String callbackObjectName) {
        Log.i("UnityGame","updateShopExceptCells__" + data + "," + callbackObjectName);
        execute(new Executor(){
            @Override
            public String doLogic() {
                String result = "";
                JSONObject info = new JSONObject();
                try {
                    info.put("data", data);
                    // Posts to ShopUrlConfig.setShopProperty, so changing baseShop does not affect
                    // this request.
                    result = HttpClientUtil.postJSON(ShopUrlConfig.setShopProperty, info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }, callbackObjectName);
    }
}
