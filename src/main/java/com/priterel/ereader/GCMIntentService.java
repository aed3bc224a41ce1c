/*
 * Receives push callbacks from the GCM base service, logs registration and error events, and turns
 * each incoming or deleted-messages event into a system notification. onMessage and
 * onDeletedMessages both pass their text to generateNotification, which builds a notification
 * whose tap reopens MainIndicator. A static counter supplies the notification id and is bumped
 * after each post, so new notifications stack beside earlier ones instead of replacing them.
 */
package com.priterel.ereader;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.priterel.main.MainIndicator;

public class GCMIntentService extends GCMBaseIntentService {
	private final static String TAG = "dev_GCMIntentService";
	/**
	 * Next notification id; it lives only as long as the process, so it starts again at 0 after a
	 * restart.
	 */
	private static int MessageIndex = 0;

	public GCMIntentService() {
		// The sender id passed here must be the same string SplashActivity hands to
		// GCMRegistrar.register.
		super("YOUR_GCM_SENDER_ID");
	}

	@Override
	protected void onRegistered(Context context, String regId) {
		Log.i(TAG, "Device registered: regId = " + regId);
	}

	@Override
	protected void onUnregistered(Context context, String regId) {
		Log.i(TAG, "Device unregistered");
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		Log.i(TAG, "Received message");
		Bundle bundle = intent.getExtras();
		// The text shown comes from the extra keyed "ereader" in the pushed message.
		String MessageText = bundle.getString("ereader");
		generateNotification(context, MessageText);
	}

	@Override
	protected void onDeletedMessages(Context context, int total) {
		Log.i(TAG, "Received deleted messages notification");
		// No message content is available for deleted messages, so a fixed short text is posted
		// instead.
		String message = "z";
		generateNotification(context, message);
	}

	@Override
	public void onError(Context context, String errorId) {
		Log.i(TAG, "Received error: " + errorId);
	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		// log message
		Log.i(TAG, "Received recoverable error: " + errorId);
		// Returns the base class's answer, so the base service decides whether to retry.
		return super.onRecoverableError(context, errorId);
	}

	/**
	 * Create a notification to inform the user that server has sent a message.
	 */
	private static void generateNotification(Context context, String message) {
		int icon = com.priterel.main.R.drawable.app_logo;
		long when = System.currentTimeMillis();
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(icon, message, when);

		String title = "suep ereader";

		Intent notificationIntent = new Intent(context, MainIndicator.class);
		// set intent so it does not start a new activity
		notificationIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Request code 0, so every notification shares one PendingIntent that opens
		// MainIndicator. Android 12 and later require the mutability flag.
		PendingIntent intent = PendingIntent.getActivity(context, 0,
				notificationIntent, PendingIntent.FLAG_IMMUTABLE);
		notification.setLatestEventInfo(context, title, message, intent);
		// Auto-cancel removes the notification from the shade once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		// Play default notification sound
		notification.defaults |= Notification.DEFAULT_SOUND;

		// Vibrate if vibrate is enabled
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		// Using the current counter as the id and then incrementing gives each call a distinct id,
		// e.g. 0, 1, 2.
		notificationManager.notify(MessageIndex, notification);
		MessageIndex++;
	}

}
