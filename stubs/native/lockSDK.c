/*
 * A stand-in for the native library liblockSDK that com.briratro.lzn.GetInfo loads: getKey returns
 * the app key, the value of the Java system property lzn.appKey (which the replacement server
 * reads too), or null when it is not set.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_briratro_lzn_GetInfo_getKey(JNIEnv *env, jobject self, jobject activity)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) {
        return NULL;
    }
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL) {
        return NULL;
    }
    jstring name = (*env)->NewStringUTF(env, "lzn.appKey");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, name);
}
