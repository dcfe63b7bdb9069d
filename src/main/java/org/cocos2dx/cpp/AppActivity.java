/*
 * Starts the ad, notice and UMHelper helpers after the engine's onCreate, passes pause and resume
 * on to the ads, and frees the ads and notice binding before the engine's own destroy.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdHelper.init(this);
		NoticeHelper.init(this);
		UMHelper.init(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdHelper.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdHelper.resume();
	}

	@Override
	protected void onDestroy() {
		AdHelper.destroy();
		NoticeHelper.unBindNoticeService();
		super.onDestroy();
	}
}
