/*
 * Keeps the running activity, set by setActivity, so static calls can log under the tag "Game" and
 * relaunch the app.
 */
package com.zalvavex.ext;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

public class DeviceHelper {

	private static Activity activity;

	public static void setActivity(Activity running) {
		activity = running;
	}

	public static void log(String msg) {
		Log.i("Game", msg);
	}

	/** Starts the app again as a new task, then ends this one. */
	public static void restart() {
		// setActivity must run first, or this line throws NullPointerException. Killing the
		// process after finish drops all static and native state, so the relaunched task starts
		// clean.
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.finish();
		Process.killProcess(Process.myPid());
	}
}
