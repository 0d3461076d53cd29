/* The app's native library: it hands App the session-recording key. The key is a setting of the
   machine the app runs on (environment variable RAHAL_SMARTLOOK_KEY), empty when unset. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL Java_sa_belrario_rahalapp_core_App_smartLookApiKey(JNIEnv *env, jobject app) {
    const char *key = getenv("RAHAL_SMARTLOOK_KEY");
    return (*env)->NewStringUTF(env, key ? key : "");
}
