// Stand-in for the Unity Ads (pre-4.0) listener.
package com.unity3d.ads;

public interface IUnityAdsListener {
	void onUnityAdsReady(String placementId);

	void onUnityAdsStart(String placementId);

	void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);

	void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
