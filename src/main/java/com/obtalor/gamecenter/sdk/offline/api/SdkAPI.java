/*
 * Holds SDK setup in static fields shared by the whole process. HttpClientUtil reads the app id to
 * add its appId header, so initAPI must run before any request that needs that header.
 */
package com.obtalor.gamecenter.sdk.offline.api;

import android.app.Activity;

/**
 * Keeps the activity and the app id that the game sets the SDK up with.
 */
public class SdkAPI {

    private static Activity activity;
    private static Integer appId;

    public static void initAPI(Activity activity, int appId) {
        SdkAPI.activity = activity;
        SdkAPI.appId = appId;
    }

    /**
     * The app id given to initAPI, or null before it has run.
     */
    public static Integer getAppId() {
        return appId;
    }
}
