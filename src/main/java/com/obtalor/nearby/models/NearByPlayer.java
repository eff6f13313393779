/*
 * Read-only view of one player's JSON entry that keeps only the uid and drops every other field.
 */
package com.obtalor.nearby.models;

import org.json.JSONObject;

public class NearByPlayer {

    private final String uid;

    /** Reads uid from the player's JSON, "" when absent. */
    public NearByPlayer(JSONObject json) {
        this.uid = json.optString("uid", "");
    }

    public String getUid() {
        return uid;
    }
}
