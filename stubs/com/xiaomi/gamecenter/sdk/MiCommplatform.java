/* Stand-in for the Xiaomi game SDK: sign-in and billing without a server. */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {

	private static MiCommplatform instance;

	/** Uid of the signed-in account; 0 when none. */
	public static long uid;

	/** Whether billing charges; only tests set it. */
	public static boolean paid;

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		// Calls back at once with no sign-in screen, unlike the SDK, which shows one first.
		listener.finishLoginProcess(uid == 0 ? -18006 : 0, new MiAccountInfo(uid));
	}

	public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
		Log.i("MiCommplatform", "charge " + info);
		listener.finishPayProcess(paid ? 0 : -18004);
	}
}
