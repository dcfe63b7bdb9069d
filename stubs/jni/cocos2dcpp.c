/* Stand-in for the game's native library (libcocos2dcpp.so, the C++ game and the cocos2d-x engine):
 * each native entry that the Java side calls reports the call and its arguments to android.util.Log. */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *call) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, call));
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_GameHelper_PayYes(JNIEnv *env, jclass cls, jboolean success, jint idx) {
	char call[64];
	snprintf(call, sizeof call, "PayYes(%s, %d)", success ? "true" : "false", (int) idx);
	report(env, call);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_GameHelper_shared(JNIEnv *env, jclass cls, jint id) {
	char call[64];
	snprintf(call, sizeof call, "shared(%d)", (int) id);
	report(env, call);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AdHelper_getRewarded(JNIEnv *env, jclass cls, jstring place) {
	char call[256];
	const char *placement = (*env)->GetStringUTFChars(env, place, NULL);
	snprintf(call, sizeof call, "getRewarded(%s)", placement);
	(*env)->ReleaseStringUTFChars(env, place, placement);
	report(env, call);
}
