/*
 * Static bindings to the native VadCore library, loaded at class initialisation; Init takes the
 * callback, and PushAudioData feeds session audio.
 */
package com.lib.vadcoreso;

public class VadCore {

    static {
        System.loadLibrary("VadCore");
    }

    public static native boolean Init(JavaVadCallback cb,int vad_mode);
    public static native int PushAudioData(int session_id,byte[] data,int len,boolean is_end);
    public static native void UnInit();
    public static native void Reset();
}
