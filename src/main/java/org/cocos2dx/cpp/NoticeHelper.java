/*
 * Binds the activity to NoticeService and forwards notification settings to it. init stores the
 * activity, starts the bind and cancels the app's notifications. Binding is asynchronous:
 * noticeService stays null until onServiceConnected runs, so setState, setSecond and show work
 * only after the connection completes.
 */
package org.cocos2dx.cpp;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import org.cocos2dx.cpp.NoticeService.MsgBinder;

public class NoticeHelper {
	
	private static AppActivity activity;
	private static NoticeService noticeService;
	private static ServiceConnection connection;

	public static void init(AppActivity app) {
		activity = app;
		bindNoticeService();
		cleanNotice();
	}
	
	public static void bindNoticeService() {
		connection = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				// The cast holds because NoticeService.onBind returns a MsgBinder from the same
				// process.
				MsgBinder msgBinder = (MsgBinder) service;
				noticeService = msgBinder.getService();
			}
		};
		Intent intent = new Intent(activity, NoticeService.class);
		activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	public static void unBindNoticeService() {
		// Requires bindNoticeService to have run first so that connection is set.
		activity.unbindService(connection);
	}
	
	public static void cleanNotice(){
		NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);  
		// cancelAll removes every notification this app has posted, including those from
		// NoticeService.
		mNotificationManager.cancelAll();
	}
	
	public static void setState(boolean state) {
		noticeService.setNoticeState(state);
	}

	public static void setSecond(int second) {
		Log.e("NoticeHelper_second", " " + second);
		noticeService.setSecondOfFull(second);
	}
	
	public void show(String content) {
		noticeService.showNotification(content);
	}
}
