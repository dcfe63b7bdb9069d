// Stand-in for Play Services' AdMob banner: a plain view that logs what it is asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Logs; the library fetches an ad.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd " + adUnitId);
	}

	public void pause() {
		Log.i("AdView", "pause");
	}

	public void resume() {
		Log.i("AdView", "resume");
	}

	public void destroy() {
		Log.i("AdView", "destroy");
	}
}
