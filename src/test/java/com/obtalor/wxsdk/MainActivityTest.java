/*
 * Checks that the manifest launches MainActivity, that creating it leaves SdkAPI's app id at 1151,
 * and that the Share button reaches WXApi.shareWeiXin.
 */
package com.obtalor.wxsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.sdk.a74_ysdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheScreenAndShareReachesWeChat() {
        // Resolves the launcher intent from the manifest, so this fails if MainActivity is no
        // longer the launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obtalor.sdk.a74_ysdk");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(Integer.valueOf(1151), SdkAPI.getAppId());

        Button share = activity.findViewById(R.id.share);
        assertEquals("Share", share.getText().toString());
        // performClick returns true only when the button has a click listener.
        assertTrue(share.performClick());

        // WeChat is not installed here, so the SDK refuses the request.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").get(2).msg.startsWith("sendReq failed"));
        // WXApi logs sendReq's result, so false here confirms that the request reached the OpenSDK
        // and was refused.
        assertEquals("shareWeiXin sendReq false", ShadowLog.getLogsForTag("WXApi").get(0).msg);
    }
}
