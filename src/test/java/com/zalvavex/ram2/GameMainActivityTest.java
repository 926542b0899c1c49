/*
 * Robolectric tests that start GameMainActivity and then drive it through BattleAlert2.invoke, as
 * native code would. They check the outcome through captured log lines, the next started activity,
 * the finishing state and killed processes. Sign-in and billing results come from MiCommplatform's
 * static uid and paid fields.
 */
package com.zalvavex.ram2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {

	/**
	 * Matches the whole message text under any tag.
	 */
	private static boolean logged(String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.equals(msg)) {
				return true;
			}
		}
		return false;
	}

	private static GameMainActivity start() {
		return Robolectric.buildActivity(GameMainActivity.class).setup().get();
	}

	/**
	 * Static fields outlive one test, so they are reset to signed out and not paid.
	 */
	@After
	public void signOut() {
		MiCommplatform.uid = 0;
		MiCommplatform.paid = false;
	}

	@Test
	public void startInitialisesSdk() {
		MiCommplatform before = MiCommplatform.getInstance();
		start();
		assertNotNull(MiCommplatform.getInstance());
		// A new instance shows that starting the activity called Init again.
		assertNotSame(before, MiCommplatform.getInstance());
	}

	@Test
	public void loginReportsUidOrFail() {
		start();
		// uid is still 0 here, so the test expects the sign-in to fail.
		BattleAlert2.invoke(101, null, null, null, null);
		assertTrue(logged("Xiaomi.call, LOGIN=FAIL"));
		MiCommplatform.uid = 12345;
		BattleAlert2.invoke(101, null, null, null, null);
		assertTrue(logged("Xiaomi.call, LOGIN=12345"));
	}

	@Test
	public void logoutRestartsApp() {
		GameMainActivity activity = start();
		BattleAlert2.invoke(102, null, null, null, null);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameMainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void payReportsFailUnlessPaid() {
		start();
		// The four strings give order A1, amount 6 and user hero:1:2:s1. The test expects the
		// first and fourth colon-separated parts to show as role hero and server s1.
		BattleAlert2.invoke(105, "60", "6", "A1", "hero:1:2:s1");
		assertTrue(logged("charge order A1 amount 6 user hero:1:2:s1 role hero server s1"));
		assertTrue(logged("Xiaomi.call, PAY=FAIL"));
		MiCommplatform.paid = true;
		BattleAlert2.invoke(105, "60", "6", "A2", "hero:1:2:s1");
		assertTrue(logged("Xiaomi.call, PAY=SUCCESS"));
	}

	@Test
	public void payWithShortRoleInfoThrowsBeforeBilling() {
		start();
		// The exception reaches the test because runOnUiThread runs inline when already on the
		// main thread, as the Robolectric test thread is. The empty MiCommplatform log shows
		// billing was never called.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> BattleAlert2.invoke(105, "60", "6", "A1", "hero:1:2"));
		assertTrue(ShadowLog.getLogsForTag("MiCommplatform").isEmpty());
	}

	@Test
	public void backKeyExits() {
		GameMainActivity activity = start();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherCodeIsIgnored() {
		GameMainActivity activity = start();
		// The test expects code 103 to do nothing: no activity starts and this one stays open.
		BattleAlert2.invoke(103, null, null, null, null);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}
}
