/*
 * Robolectric tests that run AppActivity through its lifecycle and check what the helpers leave
 * behind: the banner view, log lines, posted notifications and unbound service connections. The ad
 * stubs and the game callbacks show up as Android log lines, which ShadowLog keeps per tag, so
 * most assertions compare logged messages in order. Static state that a test can change is reset
 * before every test. Notification checks read the shadow NotificationManager, either at once or by
 * polling while a countdown runs asynchronously.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorsalin.rollball2d.R;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Each test starts the app as Android would: NoticeService bound, then AppActivity created.
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private Application app;
	private NotificationManager notices;

	@Before
	public void bindNoticeService() {
		// Only echoes logs to stdout for reading test output; ShadowLog keeps them for
		// getLogsForTag either way.
		ShadowLog.stream = System.out;
		// finishState is static and skippedVideoGivesNoReward sets it to SKIPPED, so without this
		// reset a later test would see a skipped video.
		UnityAds.finishState = UnityAds.FinishState.COMPLETED;
		app = RuntimeEnvironment.getApplication();
		notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		NoticeService service = Robolectric.setupService(NoticeService.class);
		// Makes any bindService to NoticeService get this instance's binder, so the binding made
		// during onCreate connects and can later be counted as unbound.
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, NoticeService.class), service.onBind(null));
	}

	private static ActivityController<AppActivity> launch() {
		// setup() runs create, start, resume and visible, which is why a "resume" log follows
		// "loadAd" in the lifecycle test.
		return Robolectric.buildActivity(AppActivity.class).setup();
	}

	/**
	 * Relies on the banner being the first child of the first view put in the content frame; if
	 * that layout changes, this lookup must change with it.
	 */
	private static View banner(AppActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/**
	 * Precondition: at least one notification was posted, otherwise get(-1) throws.
	 */
	private Notification lastNotice() {
		List<Notification> all = shadowOf(notices).getAllNotifications();
		return all.get(all.size() - 1);
	}

	/**
	 * String.valueOf turns a missing extra into "null", so the assertion fails with a readable
	 * value instead of a NullPointerException.
	 */
	private static String text(Notification notice, String key) {
		return String.valueOf(notice.extras.getCharSequence(key));
	}

	@Test
	public void startPlacesBannerBindsNoticeServiceAndClearsOldNotices() {
		// A notice posted before launch must be cleared by startup, so the count drops from 1 to
		// 0.
		notices.notify(99, new Notification());
		ActivityController<AppActivity> controller = launch();
		assertTrue(banner(controller.get()) instanceof AdView);
		assertEquals(0, shadowOf(notices).size());
		NoticeHelper.setState(false);

		controller.pause().stop().destroy();
		// Order matters: loadAd at create, resume from setup, then pause and destroy; stop logs
		// nothing.
		assertEquals(List.of("loadAd YOUR_BANNER_AD_UNIT_ID", "resume", "pause", "destroy"), logs("AdView"));
		// Exactly one unbound connection shows that onDestroy released the binding made at start.
		assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
	}

	@Test
	public void hideAdDisablesBannerAndShowAdBringsItBack() {
		View banner = banner(launch().get());
		AdHelper.hideAd();
		// Hidden means INVISIBLE, not GONE, so the layout keeps the banner's space.
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertFalse(banner.isEnabled());
		AdHelper.showAd();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertTrue(banner.isEnabled());
	}

	@Test
	public void interstitialIsShownAndLoadedAgainAfterClose() {
		launch();
		AdHelper.showInterstitalAd();
		AdHelper.showInterstitalAd();
		// The stub clears loaded on show and then fires onAdClosed, so a second "show" line
		// appears only if the ad was loaded again after the first close.
		assertEquals(2, logs("InterstitialAd").size());
	}

	@Test
	public void completedVideoRewardsTheGame() {
		launch();
		assertTrue(AdHelper.showRewardedVideoAd("rewardedVideo"));
		assertEquals(List.of("getRewarded(rewardedVideo)"), logs("cocos2dcpp"));
	}

	@Test
	public void skippedVideoGivesNoReward() {
		launch();
		UnityAds.finishState = UnityAds.FinishState.SKIPPED;
		// True still means the video was shown; a SKIPPED finish only withholds the reward.
		assertTrue(AdHelper.showRewardedVideoAd("rewardedVideo"));
		assertEquals(List.of(), logs("cocos2dcpp"));
	}

	@Test
	public void payAnswersTheGame() {
		launch();
		AndroidHelper.pay(3);
		assertEquals(List.of("PayYes(true, 3)"), logs("cocos2dcpp"));
	}

	@Test
	public void shareAnswersTheGame() {
		launch();
		AndroidHelper.shareAchievement(2);
		assertEquals(List.of("shared(2)"), logs("cocos2dcpp"));
	}

	@Test
	public void countdownPostsNoticeWhenStateIsOn() throws InterruptedException {
		launch();
		NoticeHelper.setState(true);
		NoticeHelper.setSecond(1);
		// The countdown runs asynchronously, so this polls up to 50 times at 100 ms (5 s) and
		// stops as soon as one notice appears.
		for (int i = 0; i < 50 && shadowOf(notices).size() == 0; i++)
			Thread.sleep(100);
		assertEquals(app.getString(R.string.notice_str), text(lastNotice(), Notification.EXTRA_TEXT));
	}

	@Test
	public void countdownPostsNothingWhenStateIsOff() throws InterruptedException {
		launch();
		NoticeHelper.setState(false);
		NoticeHelper.setSecond(1);
		// Waits 2.5 s, well past the 1 s countdown, so a notice posted by mistake would have time
		// to show up.
		Thread.sleep(2500);
		assertEquals(0, shadowOf(notices).size());
	}

	@Test
	public void showPostsNoticeThatOpensTheGame() {
		launch();
		new NoticeHelper().show("Come back");
		Notification notice = lastNotice();
		assertEquals("Come back", text(notice, Notification.EXTRA_TEXT));
		assertEquals(app.getString(R.string.app_name), text(notice, Notification.EXTRA_TITLE));
		// The tap intent targets AppActivity, so opening the notice brings the game back.
		assertEquals(AppActivity.class.getName(),
				shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
