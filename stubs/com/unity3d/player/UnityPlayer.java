/* Stand-in for Unity's player, which can't be had here: a message to the game is only logged. */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + " / " + method + " / " + message);
	}
}
