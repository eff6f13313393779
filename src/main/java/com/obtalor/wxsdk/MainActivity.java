/*
 * Shows the activity_main layout, initializes the offline SdkAPI with this activity and 1151 on
 * creation, and on a click whose view id is R.id.share calls WXApi.shareWeiXin.
 */
package com.obtalor.wxsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.sdk.a74_ysdk.R;
import com.obtalor.wxsdk.api.WXApi;

public class MainActivity extends Activity implements View.OnClickListener {
    private int count = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs on every creation of the activity, after the layout is set.
        SdkAPI.initAPI(this,1151);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clicks on views with any other id do nothing.
            case R.id.share:
                WXApi.shareWeiXin(this,1000,"ddf");
                break;

        }
    }
}
