/* Stand-in for the game's native library: prints each status the Xiaomi channel reports. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_zalvavex_ram2_GameMainActivity_onXiaomiStatus(JNIEnv *env, jclass cls, jstring status, jstring data) {
	const char *s = (*env)->GetStringUTFChars(env, status, NULL);
	const char *d = (*env)->GetStringUTFChars(env, data, NULL);
	printf("onXiaomiStatus %s %s\n", s, d);
	fflush(stdout);
	(*env)->ReleaseStringUTFChars(env, status, s);
	(*env)->ReleaseStringUTFChars(env, data, d);
}
