// Stands in for Unity's UnityPlayer class, which the Unity engine provides to the game's Android build.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    /**
     * Nothing in this stub assigns it, so it stays null unless other code sets it; Unity's player
     * sets it itself.
     */
    public static Activity currentActivity;

    /**
     * Where Unity would call methodName on the game object objectName, this logs the three values
     * under the tag Unity, separated by spaces.
     */
    public static void UnitySendMessage(String objectName, String methodName, String message) {
        Log.i("Unity", objectName + " " + methodName + " " + message);
    }
}
