/* Stand-in for the Xiaomi game SDK's signed-in account. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {

	private final long uid;

	public MiAccountInfo(long uid) {
		this.uid = uid;
	}

	public long getUid() {
		return uid;
	}

	@Override
	public String toString() {
		return "uid=" + uid;
	}
}
