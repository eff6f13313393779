/*
 * Shares plain text to a WeChat chat through the OpenSDK. It reads the app id from resources,
 * registers it, wraps the text in a message request and sends it. Nothing is returned; sendReq's
 * result is only logged.
 */
package com.obtalor.wxsdk.api;

import android.app.Activity;

import com.obtalor.gamecenter.sdk.offline.utils.Log;
import com.obtalor.sdk.a74_ysdk.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXApi {

    private static final String TAG = "WXApi";

    /**
     * Shares text to a WeChat chat through the WeChat OpenSDK.
     */
    public static void shareWeiXin(Activity activity, int transaction, String text) {
        String appId = activity.getString(R.string.wx_app_id);
        // The third argument asks the OpenSDK to check the app's signature.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);

        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // WeChat echoes the transaction back in its reply; the int is sent as its decimal text.
        req.transaction = String.valueOf(transaction);
        req.message = msg;
        // WXSceneSession sends to a chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        boolean sent = api.sendReq(req);
        Log.i(TAG, "shareWeiXin sendReq " + sent);
    }
}
