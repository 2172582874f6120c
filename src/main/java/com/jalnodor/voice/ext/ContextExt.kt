/*
 * Adds Context helpers that find the current process name by matching its pid, and ByteArray and
 * String helpers for Base64 encoding and decoding.
 */
package com.jalnodor.voice.ext

import android.app.ActivityManager
import android.content.Context
import android.util.Base64

/**
 * A null receiver returns false.
 */
fun Context?.isMainProcess(): Boolean{
    return this?.run {
        currentProcessName() == applicationContext.packageName
    } ?: false
}

/**
 * Searches runningAppProcesses for this pid; a missing service, no match or any exception yields
 * "unknown".
 */
fun Context.currentProcessName(): String {
    return try {
        val pid = android.os.Process.myPid()
        val manager: ActivityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return "unknown"
        for (process in manager.runningAppProcesses ?: emptyList()) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        "unknown"
    } catch (e: Exception) {
        "unknown"
    }
}


/**
 * Base64.DEFAULT wraps long output with line breaks.
 */
fun ByteArray.encodeToBase64(): String{
    val bytes = Base64.encode(this, Base64.DEFAULT)
    return String(bytes)
}

fun String.decodeFromBase64(): ByteArray{
    return  Base64.decode(this, Base64.DEFAULT)
}
