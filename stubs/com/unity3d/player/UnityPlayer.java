/*
 * Stand-in for the Unity engine's player: a message to the game is written as one log line, which
 * is how a run or a test sees what the game was told.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + " " + method + " " + message);
    }
}
