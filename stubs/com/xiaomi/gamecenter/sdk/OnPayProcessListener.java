/* Stand-in for the Xiaomi game SDK's billing callback. */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
