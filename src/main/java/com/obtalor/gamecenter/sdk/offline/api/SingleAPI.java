/*
 * Forwards a string message to a method on a named Unity game object through UnityPlayer.
 */
package com.obtalor.gamecenter.sdk.offline.api;

import com.unity3d.player.UnityPlayer;

public class SingleAPI {

    public static void sendMessageToUnity(String objectName, String methodName, String message) {
        UnityPlayer.UnitySendMessage(objectName, methodName, message);
    }
}
