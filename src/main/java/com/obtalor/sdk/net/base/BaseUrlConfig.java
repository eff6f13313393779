/*
 * Chooses the request base URL once, when the class loads. It uses one host when the GPSDK class
 * is on the classpath and another otherwise, and a sdk.baseUrl system property, when set,
 * overrides both.
 */
package com.obtalor.sdk.net.base;

/**
 *
 * 请求相关URL
 */
public class BaseUrlConfig {

    protected static String baseUrl;

    static {
        if (isGP()){
            baseUrl = "https://gp-host.example/";
        }else {
            baseUrl = "https://cn-host.example/";
        }
        baseUrl = System.getProperty("sdk.baseUrl", baseUrl);
    }

    private static boolean isGP(){
        boolean isGP = false;
        try {
            Class.forName("com.games.gp.sdks.account.GPSDK");
            isGP =true;
        }catch (Exception e){
            isGP = false;
        }
        return isGP;
    }
}
