/*
 * Exposes the car and parking-lot requests to the Unity game as static calls. Each method logs its
 * arguments, then wraps a request in a BaseApi.Executor. The Executor builds a JSONObject from the
 * string arguments, posts it to one CarUrlConfig endpoint via HttpClientUtil.postJSON, and returns
 * the reply. BaseApi.execute runs that on a pooled thread and sends the reply to the Unity object
 * named by callbackObjectName through OnResult. Every method therefore returns before the request
 * is made, and all values, numbers included, are sent as JSON strings.
 */
package com.obtalor.sdk.net.car;

import android.util.Log;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.net.base.BaseApi;

import org.json.JSONObject;

public class CarApi extends BaseApi {

    /**
     * Shares the UnityGame tag with the reply log in BaseApi.
     */
    private static String TAG = "UnityGame";

    /**
     *  增加车辆数量上限，无参数
     * @param callbackObjectName  回调
     */
    public static void addCarCountLimit( String callbackObjectName){
        Log.i(TAG,"addCarCountLimit__,"+   callbackObjectName);
        // No arguments besides the callback, so the request body is always {}.
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                // Left empty when the post throws; OnResult then receives an empty string, the
                // same for every method in this class.
                String result = "";
                try {
                    result = HttpClientUtil.postJSON(CarUrlConfig.addCarCountLimit, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }

    /**
     *  获取停车位信息
     * @param targetId  对方 id
     * @param callbackObjectName 回调
     */
    public static void parkLots( final String targetId, String callbackObjectName){
        // Only the callback name is logged here, not targetId.
        Log.i(TAG,"parkLots__," +  callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // Reading another player's lots sends the id as targetId, while parkCar and
                    // the other per-player calls use target_uid; each key must match the endpoint
                    // it is sent to.
                    obj.put("targetId", targetId);
                    result = HttpClientUtil.postJSON(CarUrlConfig.parkLots, obj);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The returned string becomes the data argument of sendMessageToUnity in
                // BaseApi.execute.
                return result;
            }
        },callbackObjectName);
    }


    /**
     * 获取车辆信息
     * @param callbackObjectName 回调
     */
    public static void cars(String callbackObjectName){
        Log.i(TAG,"cars__," +   callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // The request carries no player id, so the body is {}.
                    result = HttpClientUtil.postJSON(CarUrlConfig.cars, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }

    /**
     *  停车
     * @param target_uid 对方 id
     * @param carId   车辆id
     * @param buyTime  购买时间
     * @param pos    停到的停车位置
     * @param callbackObjectName    回调
     */
    public static void parkCar( final String target_uid, final String carId, final String buyTime, final String pos,String callbackObjectName) {
        // All four identifying values are logged before posting, so the log shows the request even
        // when it later fails.
        Log.i(TAG,"parkCar__," + target_uid + "," + carId + "," + buyTime  + "," + pos + ","  + callbackObjectName);
        // Every argument read inside doLogic is captured by the anonymous Executor, so it must
        // stay final or effectively final.
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // For example parkCar("u1", "c7", "t1", "3", "Garage") posts
                    // {"target_uid":"u1","carId":"c7","buyTime":"t1","pos":"3"} and sends the
                    // reply to Garage's OnResult; a null argument leaves its key out, since
                    // JSONObject.put with null removes the mapping.
                    obj.put("target_uid", target_uid);
                    obj.put("carId", carId);
                    obj.put("buyTime", buyTime);
                    obj.put("pos", pos);
                    result = HttpClientUtil.postJSON(CarUrlConfig.parkCar, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }


    /**
     * 结算停车
     * @param target_uid 对方 id
     * @param carId   车辆id
     * @param buyTime  购买时间
     * @param pos       停到的停车位置
     * @param num       数量
     * @param callbackObjectName    回调
     */
    public static void endPark(final String target_uid, final String carId, final String buyTime, final String pos, String num, String callbackObjectName){
        Log.i(TAG,"endPark__," + target_uid + "," + carId + "," + buyTime  + "," + pos + "," +  num + ","+ callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // Sends the same four keys as parkCar with num added; the values are posted as
                    // given, with no check that they match an earlier parkCar call.
                    obj.put("target_uid", target_uid);
                    obj.put("carId", carId);
                    obj.put("buyTime", buyTime);
                    obj.put("pos", pos);
                    obj.put("num", num);
                    // Any exception, including a failed post, is caught and printed, so the pool
                    // thread never sees it and OnResult is still sent.
                    result = HttpClientUtil.postJSON(CarUrlConfig.endPark, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }

    /**
     * 购买新车
     * @param carId   车辆id
     * @param callbackObjectName    回调
     */
    public static void buyCar(String carId, String callbackObjectName){
        Log.i(TAG,"buyCar__," + carId +  ","+ callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // carId alone is sent here; unlike cellCars no buyTime goes with it.
                    obj.put("carId", carId);
                    result = HttpClientUtil.postJSON(CarUrlConfig.buyCar, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }

    /**
     * 卖车
     * @param carId   车辆id
     * @param buyTime  购买时间
     * @param callbackObjectName    回调
     */
    public static void cellCars(String carId, String buyTime, String  callbackObjectName){
        Log.i(TAG,"cellCars__," + carId + "," + buyTime +","  +  callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // Selling sends buyTime alongside carId, the same pair that parkCar and
                    // endPark carry.
                    obj.put("carId", carId);
                    obj.put("buyTime", buyTime);
                    result = HttpClientUtil.postJSON(CarUrlConfig.cellCars, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);

    }

    /**
     * 让车辆离开停车位
     * @param target_uid  对方 id
     * @param carId   车辆id
     * @param buyTime  购买时间
     * @param pos       停到的停车位置
     * @param num       数量
     * @param callbackObjectName    回调
     */
    public static void pleaseLeaveCar(final String target_uid, final String carId, final String buyTime, final String pos,String num, String callbackObjectName ){
        Log.i(TAG,"pleaseLeaveCar__," + target_uid + "," + carId + "," + buyTime  + "," + pos + ","  + num + ","+ callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // Body has the same five keys as endPark; only the endpoint differs.
                    obj.put("target_uid", target_uid);
                    obj.put("carId", carId);
                    obj.put("buyTime", buyTime);
                    obj.put("pos", pos);
                    obj.put("num", num);
                    result = HttpClientUtil.postJSON(CarUrlConfig.pleaseLeaveCar, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);

    }


    /**
     * 升级车位
     * @param pos   要升级的位置
     * @param callbackObjectName    回调
     */
    public static void upgradeParkLot(final String pos,String callbackObjectName){
        Log.i(TAG,"upgradeParkLot__," + pos +  ","+ callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // pos is sent as given, as a string, with no range check here.
                    obj.put("pos", pos);
                    result = HttpClientUtil.postJSON(CarUrlConfig.upgradeParkLot, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);

    }


    /**
     * 解锁车位
     * @param pos  要解锁的位置
     * @param callbackObjectName    回调
     */
    public static void unLockParkLot(final String  pos, String callbackObjectName){

        Log.i(TAG,"unLockParkLot__," + pos + ","  + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // Same single pos body as upgradeParkLot, posted to the unlock endpoint
                    // instead.
                    obj.put("pos", pos);
                    result = HttpClientUtil.postJSON(CarUrlConfig.unLockParkLot, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The reply is returned unparsed, so the receiver of OnResult has to tell success
                // from error.
                return result;
            }
        },callbackObjectName);
    }


}
