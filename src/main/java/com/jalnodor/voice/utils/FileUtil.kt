package com.jalnodor.voice.utils

object FileUtil {

    /**
     * The last segment of a path or URL, e.g. "ws://127.0.0.1:8765/asr" gives "asr".
     */
    fun getFileNameOrigin(path: String): String {
        return path.substringAfterLast('/')
    }
}
