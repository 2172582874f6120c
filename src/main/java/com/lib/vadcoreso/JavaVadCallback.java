package com.lib.vadcoreso;

/**
 * Passed to VadCore.Init, so native code holds this callback.
 */
public interface JavaVadCallback {
    boolean RequestCloud(int tp, byte[] data, int frame_len,boolean header,boolean tail);

    void CancelRequest();
}
