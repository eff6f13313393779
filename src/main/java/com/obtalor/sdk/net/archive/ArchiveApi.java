/*
 * Gives the Unity game static entry points for reading and writing save data on the server. Every
 * method except init puts its arguments into a JSONObject. It posts that object to one endpoint
 * field of ArchiveUrlConfig through HttpClientUtil.postJSON and hands the work to BaseApi.execute.
 * execute runs it on a pooled thread and forwards the reply to the Unity object named by
 * callbackObjectName. The callers return at once, and results come back only through that object's
 * OnResult message.
 */
package com.obtalor.sdk.net.archive;

import android.util.Log;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.net.base.BaseApi;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class ArchiveApi extends BaseApi {

    /**
     * Same tag that BaseApi.execute uses for its reply log, so a request and its reply can be
     * filtered together.
     */
    private static String TAG = "UnityGame";

    /**
     * 初始化
     */
    public static void init(){
        Log.i(TAG,"init");
        // Unlike the other methods this runs synchronously on the caller's thread, passing
        // UnityPlayer.currentActivity and a fixed integer to SdkAPI.initAPI.
        SdkAPI.initAPI(UnityPlayer.currentActivity, 120034);
    }

    /**
     * 存档
     * @param data  存档数据
     * @param callbackObjectName    回调
     */
    public static void setArchive(final String data, String callbackObjectName){
        Log.i(TAG,"setArchive__"+ data + "," + callbackObjectName);
        // Only the Executor body runs later on the pool thread; the log line above has already run
        // before this method returns.
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                // Stays empty if building the body or the post throws, so OnResult then receives
                // an empty string rather than no message at all.
                String result = "";
                try {
                    obj.put("data", data);
                    result = HttpClientUtil.postJSON(ArchiveUrlConfig.setArchive, obj);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                return result;
            }
        },callbackObjectName);
    }

    /**
     * 新的存档
     * @param data  存档数据
     * @param callbackObjectName    回调
     */
    public static void setArchiveNew(final String data, String callbackObjectName){
        Log.i(TAG,"setArchiveNew__"+ data + "," + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    obj.put("data", data);
                    // Same body shape as setArchive, a single data field; only the endpoint
                    // differs.
                    result = HttpClientUtil.postJSON(ArchiveUrlConfig.setArchiveNew, obj);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                return result;
            }
        },callbackObjectName);
    }

    /**
     *  获取存档
     * @param archiveType  存档类型
     * @param callbackObjectName    回调
     */
    public static void getArchive( final String archiveType,String callbackObjectName){
        Log.i(TAG,"getArchive__"+ archiveType + "," + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // A null archiveType makes JSONObject.put remove the key, so the posted body
                    // is then just {}.
                    obj.put("archive_type", archiveType);
                    result = HttpClientUtil.postJSON(ArchiveUrlConfig.getArchive, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }

    /**
     * 删除存档 无参数
     * @param callbackObjectName    回调
     */
    public static void rmArchive(String callbackObjectName){
        Log.i(TAG,"rmArchive__,"+   callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // No fields are put, so the posted body is always the empty object {}.
                    result = HttpClientUtil.postJSON(ArchiveUrlConfig.rmArchive, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }


    /**
     * 获取 指定其它玩家的存档
     * @param targetId  对方 id
     * @param archiveType  存档类型
     * @param callbackObjectName    回调
     */
    public static void getTargetArchive(final String targetId, final String archiveType,String callbackObjectName){
        Log.i(TAG,"getTargetArchive__,"+ callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject obj = new JSONObject();
                String result = "";
                try {
                    // Key spellings, targetId and archive_type, are sent exactly as written here,
                    // and the endpoint must read them under these names.
                    obj.put("targetId", targetId);
                    obj.put("archive_type", archiveType);
                    result = HttpClientUtil.postJSON(ArchiveUrlConfig.getTargetArchive, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        },callbackObjectName);
    }


}
