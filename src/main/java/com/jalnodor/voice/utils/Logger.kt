/*
 * Wraps android.util.Log behind one global on/off flag set by init. Untagged error messages and
 * all debug messages are split into 3000-character pieces, each logged as its own line; other
 * calls log the message whole.
 */
package com.jalnodor.voice.utils

import android.util.Log

object Logger {

    /**
     * Every method checks this first and logs nothing when false.
     */
    var B_LOG_OPEN = true
    const val TAG = "JalnodorVoice"
    private const val MAX_LOG_LENGTH = 3000

    fun init(printLog: Boolean) {
        B_LOG_OPEN = printLog
    }

    fun i(msg: String?){
        if (!B_LOG_OPEN) {
            return
        }

        // msg must be non-null while logging is on; the !! throws otherwise.
        Log.i(TAG, msg!!)
    }

    fun e(msg: String?){
        if (!B_LOG_OPEN) {
            return
        }
        // split the message into chunks of MAX_LOG_LENGTH characters
        msg?.let {
            // A 7000-character message gives i = 0..2 and pieces [0,3000), [3000,6000),
            // [6000,7000).
            for (i in 0..(it.length / MAX_LOG_LENGTH)) {
                val start = i * MAX_LOG_LENGTH
                val end = Math.min(it.length, (i + 1) * MAX_LOG_LENGTH)
                val subStr = it.substring(start, end)
                Log.e(TAG, subStr)
            }
        }

    }

    fun e(tag: String?, msg: String?, t: Throwable?){
        // Unlike the other overloads, a null msg is skipped rather than failing.
        if (B_LOG_OPEN && msg != null ) {
            Log.e(tag, msg, t)
        }
    }

    fun i(tag: String? ,msg: String?){
        if (!B_LOG_OPEN) {
            return
        }

        Log.i(tag, msg!!)
    }

    fun e(tag: String? ,msg: String?){
        if (!B_LOG_OPEN) {
            return
        }

        Log.e(tag, msg!!)
    }

    fun d(msg: String?){
        d(TAG, msg)
    }

    fun d(tag: String? ,msg: String?){
        if (!B_LOG_OPEN) {
            return
        }

        msg?.let {
            for (i in 0..(it.length / MAX_LOG_LENGTH)) {
                val start = i * MAX_LOG_LENGTH
                val end = Math.min(it.length, (i + 1) * MAX_LOG_LENGTH)
                val subStr = it.substring(start, end)
                Log.d(tag, subStr)
            }
        }
    }
}
