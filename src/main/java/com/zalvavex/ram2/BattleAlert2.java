/*
 * Base activity that loads the native library "game" when the class loads and keeps the newest
 * created instance in a static field. Native code calls invoke, which packs its four strings into
 * a Bundle and hands it, with the code, to the subclass's handleInvoke on the UI thread. The back
 * key finishes the activity only when handleExit returns false.
 */
package com.zalvavex.ram2;

import android.app.Activity;
import android.os.Bundle;

import com.zalvavex.ext.DeviceHelper;

public abstract class BattleAlert2 extends Activity {

	static {
		System.loadLibrary("game");
	}

	private static BattleAlert2 instance;

	protected abstract void initActivity();

	public abstract void handleInvoke(int nCode, Bundle data);

	public abstract boolean handleExit();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// invoke reads this field, so it throws NullPointerException if native code calls it
		// before any onCreate.
		instance = this;
		DeviceHelper.setActivity(this);
		initActivity();
	}

	/** Called by native code to ask for an action. */
	public static void invoke(final int nCode, String msg1, String msg2, String msg3, String msg4) {
		final Bundle data = new Bundle();
		data.putString("msg1", msg1);
		data.putString("msg2", msg2);
		data.putString("msg3", msg3);
		data.putString("msg4", msg4);
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				instance.handleInvoke(nCode, data);
			}
		});
	}

	@Override
	public void onBackPressed() {
		if (!handleExit()) {
			finish();
		}
	}
}
