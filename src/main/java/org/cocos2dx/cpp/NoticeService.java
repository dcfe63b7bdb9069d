/*
 * A bound service that posts a notification when a countdown reaches zero. onCreate starts a
 * thread that calls timer about once a second while running is true. timer counts second down only
 * while notice_state is true, and the setters change both values under the same lock. For example,
 * with second 3 and the state true, notice_str appears about three seconds later, and setting the
 * state false pauses the count.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.dorsalin.rollball2d.R;

public class NoticeService extends Service {

	private NotificationManager notificationManager;
	// 不断+1,别名

	int tag = 0;
	private int second = 0;
	private boolean notice_state = false;
	/**
	 * volatile so the loop thread sees the false written by onDestroy and stops after its current
	 * sleep.
	 */
	private volatile boolean running = true;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service if it is killed.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new MsgBinder();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		start();
	}

	@Override
	public void onDestroy() {
		running = false;
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	public synchronized void showNotification(String content) {
		//状态栏小icon  
		int icon = R.drawable.icon;  
		//扩展接口标题  
		CharSequence contentTitle = getResources().getString(R.string.app_name);  
		//扩展接口内容  
		CharSequence contentText = content;  
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this).setSmallIcon(icon)
			.setContentTitle(contentTitle).setContentText(contentText).setDefaults(Notification.DEFAULT_SOUND);
		
		Intent resultIntent = new Intent(this, AppActivity.class);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		stackBuilder.addParentStack(AppActivity.class);
		stackBuilder.addNextIntent(resultIntent);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates it each
		// time.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		notificationManager.notify(tag, mBuilder.build());
		tag++;
	}

	public synchronized void setSecondOfFull(int second) {
		this.second = second;
	}

	public synchronized void setNoticeState(boolean state) {
		notice_state = state;
	}

	private void start() {
		new Thread() {
			public void run() {
				while (running) {
					try {
						timer();
						// The sleep is outside the synchronized timer, so the setters are not
						// blocked while the thread waits.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						// An interrupt is logged and the loop goes on while running stays true.
						e.printStackTrace();
					}
				}
			};
		}.start();
	}

	private synchronized void timer() throws InterruptedException {
		if (notice_state && second > 0) {
			second--;
			// Fires once per countdown; second then stays 0 until setSecondOfFull sets it again.
			if (second == 0)
				showNotification(getResources().getString(R.string.notice_str));
		}
	}

	public class MsgBinder extends Binder {
		public NoticeService getService() {
			return NoticeService.this;
		}
	}
}
