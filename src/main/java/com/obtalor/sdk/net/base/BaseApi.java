/*
 * Runs an Executor's request on a pooled background thread and delivers the string it returns to a
 * Unity object as an OnResult message. The API classes build each request as an Executor and pass
 * it here together with the callback object name.
 */
package com.obtalor.sdk.net.base;

import com.obtalor.gamecenter.sdk.offline.api.SingleAPI;
import com.obtalor.gamecenter.sdk.offline.utils.Log;
import com.obtalor.gamecenter.sdk.offline.utils.ThreadPool;

public class BaseApi {

    protected static void execute(final Executor executor,final String callbackObjectName){
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String data = executor.doLogic();
                Log.i("UnityGame", "data__" + data);
                SingleAPI.sendMessageToUnity(callbackObjectName, "OnResult", data);
            }
        });
    }

    public interface Executor{
        String doLogic();
    }
}
