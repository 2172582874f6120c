/*
 * Stand-in for the maker's VAD library (libVadCore), which can't be had here. It implements the
 * members of com.lib.vadcoreso.VadCore that the SDK calls: Init, PushAudioData and Reset.
 * A chunk of 16 kHz mono 16-bit little-endian PCM is silent when its RMS is under a fixed
 * threshold, unless loud audio came less than a short hangover before it.
 */
#include <jni.h>
#include <math.h>

#define SILENCE_RMS 300.0     /* RMS of the samples under which a chunk is quiet */
#define HANGOVER_BYTES 9600   /* 0.3 s at 32000 bytes a second */

static jobject callback;
static jmethodID request_cloud;
static int hangover;

JNIEXPORT jboolean JNICALL Java_com_lib_vadcoreso_VadCore_Init(JNIEnv *env, jclass cls, jobject cb, jint vad_mode) {
    if (callback != NULL) {
        (*env)->DeleteGlobalRef(env, callback);
        callback = NULL;
    }
    request_cloud = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cb), "RequestCloud", "(I[BIZZ)Z");
    if (request_cloud == NULL) {
        (*env)->ExceptionClear(env);
        return JNI_FALSE;
    }
    callback = (*env)->NewGlobalRef(env, cb);
    hangover = 0;
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_com_lib_vadcoreso_VadCore_PushAudioData(JNIEnv *env, jclass cls, jint session_id, jbyteArray data,
                                                                    jint len, jboolean is_end) {
    jsize size = (*env)->GetArrayLength(env, data);
    if (len > size) len = size;
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    double sum = 0;
    int samples = len / 2;
    for (int i = 0; i < samples; i++) {
        short s = (short) ((unsigned char) bytes[2 * i] | ((unsigned char) bytes[2 * i + 1] << 8));
        sum += (double) s * s;
    }
    double rms = samples > 0 ? sqrt(sum / samples) : 0;
    /* The SDK caches the array it is given, so it gets a copy, not the caller's buffer. */
    jbyteArray copy = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, copy, 0, len, bytes);
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);

    jboolean silent = JNI_TRUE;
    if (rms >= SILENCE_RMS) {
        hangover = HANGOVER_BYTES;
        silent = JNI_FALSE;
    } else if (hangover > 0) {
        hangover -= len;
        silent = JNI_FALSE;
    }
    if (callback != NULL) {
        (*env)->CallBooleanMethod(env, callback, request_cloud, session_id, copy, len, silent, is_end);
    }
    (*env)->DeleteLocalRef(env, copy);
    /* The volume in decibels above one step of the 16-bit scale: 0 to about 90. */
    return rms < 1 ? 0 : (jint) (20 * log10(rms));
}

JNIEXPORT void JNICALL Java_com_lib_vadcoreso_VadCore_Reset(JNIEnv *env, jclass cls) {
    hangover = 0;
}
