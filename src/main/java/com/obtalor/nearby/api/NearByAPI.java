/*
 * Keeps the current user's uid in a static field: null until setUid runs, and each call replaces
 * it.
 */
package com.obtalor.nearby.api;

public class NearByAPI {

    private static String uid;

    /** The game hands in the current user's uid. */
    public static void setUid(String uid) {
        NearByAPI.uid = uid;
    }

    public static String getUid() {
        return uid;
    }
}
