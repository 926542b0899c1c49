/*
 * Connects the game's native code to the Xiaomi game SDK. initActivity sets up the SDK with the
 * app id and key. handleInvoke turns numeric request codes into login, logout or payment calls.
 * Login and payment results arrive later through finishLoginProcess and the pay listener, and both
 * send a tag and message back to native code through callC.
 */
package com.zalvavex.ram2;

import android.os.Bundle;

import com.zalvavex.ext.DeviceHelper;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class GameMainActivity extends BattleAlert2 implements OnLoginProcessListener {

	private String appid = "YOUR_APP_ID";
	private String appkey = "YOUR_APP_KEY";
	private String redirectUri = "http://pay.example/payment/xiaomi/pay_callback.php";

	@Override
	protected void initActivity() {
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId(appid); // 设置appId
		appInfo.setAppKey(appkey); // 设置AppKey
		MiCommplatform.Init(this, appInfo);
	}


	// Native
	public static native void onXiaomiStatus(String status, String data);

	/**
	 * Logs the pair, then passes it to the native onXiaomiStatus. The tags sent here are "LOGIN"
	 * and "PAY".
	 */
	public static final void callC(String strTag, String strMsg) {
		DeviceHelper.log("Xiaomi.call, "+strTag + "=" + strMsg);
		onXiaomiStatus(strTag,strMsg);
	}

	@Override
	public void handleInvoke(int nCode, Bundle data) {
		// Codes other than 101, 102 and 105 are ignored.
		if (nCode == 101) {
			doLogin();
		} else if (nCode == 102) {
			DeviceHelper.log("call Xiaomi.logout");
			DeviceHelper.restart();
		} else if (nCode == 105) {
			String coin = data.getString("msg1");
			String price = data.getString("msg2");
			String exorderno = data.getString("msg3");
			String cpprivateinfo = data.getString("msg4");
			// msg1 and msg2 must be decimal integer strings. A null or non-numeric value throws
			// NumberFormatException before the SDK is reached.
			doPay(Integer.parseInt(coin), Integer.parseInt(price), exorderno, cpprivateinfo);
		}
	}

	@Override
	public boolean handleExit() {
		return false;
	}

	public void doLogin() {
		DeviceHelper.log("call Xiaomi.login");
		MiCommplatform.getInstance().miLogin(this, this);
	}

	public void doPay(int coin, int price, String exorderno,
	                  String cpprivateinfo) {
		DeviceHelper.log("call Xiaomi.pay");
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		miBuyInfo.setCpOrderId(exorderno); // 设置订单编号
		miBuyInfo.setCpUserInfo(cpprivateinfo); // 设置用户信息

		miBuyInfo.setAmount(price); // 设置支付rmb金额

		Bundle mBundle = new Bundle();
		mBundle.putString("balance", "0"); // 游戏币余额
		mBundle.putString("vip", "vip0"); // vip等级
		mBundle.putString("lv", "20"); // 游戏等级
		mBundle.putString("partyName", "猎人"); // 工会、帮派,社团
		// cpprivateinfo needs at least four colon-separated fields, or data[3] throws. For
		// example, "Ann:a:b:S1" gives roleName and roleId "Ann" and serverName "S1".
		String[] data = cpprivateinfo.split(":");
		mBundle.putString("roleName", data[0]); // 角色名
		mBundle.putString("roleId", data[0]); // 角色id
		mBundle.putString("serverName", data[3]); // 所在服务器
		miBuyInfo.setExtraInfo(mBundle); // 设置扩展信息
		MiCommplatform.getInstance().miUniPay(GameMainActivity.this, miBuyInfo, new OnPayProcessListener() {
			@Override
			public void finishPayProcess(int code) {
				// Only code 0 reports success. Every other code, listed or not, reaches FAIL.
				switch (code) {
					case 0:
						callC("PAY","SUCCESS");
						break;
					case -18006:
					case -18004:
					case -18003:
					default:
						callC("PAY","FAIL");
						break;
				}
			}
		});
	}

	@Override
	public void finishLoginProcess(int code, MiAccountInfo info) {
		DeviceHelper.log("finishLoginProcess :" + code + info.toString());
		// info is logged before this switch, so it must be non-null even when login fails.
		switch (code) {
			case 0:
				callC("LOGIN",String.valueOf(info.getUid()));
				break;
			default:
				callC("LOGIN","FAIL");
		}
	}
}
