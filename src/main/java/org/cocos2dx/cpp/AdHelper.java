/*
 * Places a banner at the bottom of the screen, keeps an interstitial loaded, and sets up a
 * rewarded video service, all held in static fields tied to the one Activity given to init. init
 * must run first: the show and hide methods use activity and the ad objects without null checks,
 * while pause, resume and destroy check adView. Show and hide work is posted to the UI thread with
 * runOnUiThread. When a rewarded video finishes as completed, the listener calls the native
 * getRewarded method with the placement id, also on the UI thread.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest.Builder;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAds.FinishState;
import com.unity3d.ads.UnityAds.UnityAdsError;

public class AdHelper {
	private static String idAdView = "YOUR_BANNER_AD_UNIT_ID";//banner
	private static String idInterstitialAd = "YOUR_INTERSTITIAL_AD_UNIT_ID";// Insterstial
	private static String idRewardedVideoAd = "YOUR_UNITY_GAME_ID";// AdVideo

	private static String testDevice = "YOUR_TEST_DEVICE_ID";//此地用来设定测试机ID

	private static AdView adView;
	private static InterstitialAd interstitialAd;
	private static Activity activity;
	private static boolean flagLog = false;

	public static void init(Activity app) {
		activity = app;

		// The same params align the banner to the bottom inside the wrapper layout and also size
		// that layout when it is added to the activity's content.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		RelativeLayout layout = new RelativeLayout(activity);

		// init adView
		adView = new AdView(activity);
		adView.setAdSize(AdSize.SMART_BANNER);// 屏幕宽带
		adView.setAdUnitId(idAdView);
		layout.addView(adView, layoutParams);
		// Requests from the emulator and the configured test device receive test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)// 模拟器
				.addTestDevice(testDevice).build();
		adView.loadAd(adRequest);
		// The later call wins, so the banner background ends up transparent.
		adView.setBackgroundColor(Color.BLACK);
		adView.setBackgroundColor(Color.TRANSPARENT);

		activity.addContentView(layout, layoutParams);

		// init InterstitialAd
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(idInterstitialAd);
		// The builder is final so the close listener can build a fresh request from it each time.
		final Builder interstitialRequestBuilder = new AdRequest.Builder();
		interstitialRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(
				testDevice);
		interstitialAd.loadAd(interstitialRequestBuilder.build());

		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// An interstitial shows only once, so reloading on close gets the next one ready
				// for showInterstitalAd.
				interstitialAd.loadAd(interstitialRequestBuilder.build());
			}
		});
		// init RewardedVideoAd
		UnityAds.initialize(activity, idRewardedVideoAd, iUnityAdsListener);
	}

	private static IUnityAdsListener iUnityAdsListener = new IUnityAdsListener() {
		@Override
		public void onUnityAdsReady(final String placementId) {
			showLog("onUnityAdsReady : " + placementId);
		}

		@Override
		public void onUnityAdsStart(String placementId) {
			showLog("onUnityAdsStart : " + placementId);

		}

		@Override
		public void onUnityAdsFinish(final String placementId,
				FinishState finishState) {
			// Only a COMPLETED finish grants a reward; skipped or failed videos give nothing.
			if (finishState == FinishState.COMPLETED) {
				showLog("onUnityAdsFinish : " + placementId);
				activity.runOnUiThread(new Runnable() {
					public void run() {
						getRewarded(placementId);
					}
				});
			}
		}

		@Override
		public void onUnityAdsError(UnityAdsError unityAdsError, String msg) {
			showLog("onUnityAdsError : " + msg);
		}
	};

	/**
	 * Implemented in native code; it receives the placement id of the completed video.
	 */
	public static native void getRewarded(final String place);

	public static void pause() {
		if (adView != null)
			adView.pause();
	}

	public static void resume() {
		if (adView != null)
			adView.resume();
	}

	public static void destroy() {
		if (adView != null)
			adView.destroy();
	}

	public static void showAd() {// 展示AD
		showLog("showAd");
		// INVISIBLE, as used by hideAd, keeps the banner's layout space, so showing it again does
		// not move other views.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (!adView.isEnabled())
					adView.setEnabled(true);
				if (adView.getVisibility() == View.INVISIBLE)
					adView.setVisibility(View.VISIBLE);
			}
		});
	}

	public static void hideAd() {// 隐藏AD
		showLog("hideAd");
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (adView.isEnabled())
					adView.setEnabled(false);
				if (adView.getVisibility() != View.INVISIBLE)
					adView.setVisibility(View.INVISIBLE);
			}
		});
	}

	public static void showInterstitalAd() {// 展示InterstitialAd
		showLog("showInterstitalAd");
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// If no interstitial has loaded yet, the call does nothing and reports nothing.
				if (interstitialAd.isLoaded())
					interstitialAd.show();
			}
		});
	}

	/**
	 * Returns true once a show has been posted, not once it has finished; the reward comes later
	 * through the listener.
	 */
	public static boolean showRewardedVideoAd(final String placementId) {// 展示RewardedVideoAd
		showLog("showRewardedVideoAd： " + placementId);
		boolean isReady = false;
		if (UnityAds.isReady(placementId)) {// 检查是否已经初始化完成
			isReady = true;
			activity.runOnUiThread(new Runnable() {
				public void run() {
					UnityAds.show(activity, placementId);
				}
			});
		}
		return isReady;
	}

	private static void showLog(final String msg) {// 弹窗测试信息
		// flagLog is false, so messages are dropped; when enabled, Toasts are posted to the UI
		// thread because showLog is also called from SDK callbacks.
		if (flagLog) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(activity, msg + " ", Toast.LENGTH_SHORT)
							.show();
				}
			});
		}
	}
}
