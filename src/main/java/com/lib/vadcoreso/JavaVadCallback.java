/*
 * Receives a session's audio frames, flagged silent or last, and cancellations.
 */
package com.lib.vadcoreso;

public interface JavaVadCallback {
    boolean RequestCloud(int session_id, byte[] data, int frame_len,boolean is_silent,boolean is_last);

    void CancelRequest();
}
