// Stand-in for Unity Ads (pre-4.0): ready once initialized; a shown video starts, then finishes
// with finishState, COMPLETED unless a test sets it otherwise.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public final class UnityAds {
	public enum FinishState {
		ERROR, SKIPPED, COMPLETED
	}

	public enum UnityAdsError {
	}

	public static FinishState finishState = FinishState.COMPLETED;
	private static IUnityAdsListener listener;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
	}

	public static boolean isReady(String placementId) {
		return listener != null;
	}

	/**
	 * Finishes at once; the library finishes after playback.
	 */
	public static void show(Activity activity, String placementId) {
		Log.i("UnityAds", "show " + placementId);
		listener.onUnityAdsStart(placementId);
		listener.onUnityAdsFinish(placementId, finishState);
	}
}
