/*
 * Runs or schedules Runnables on the main thread through one shared Handler, which callers can
 * also clear.
 */
package com.jalnodor.voice.utils

import android.os.Handler
import android.os.Looper

object HandlerUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun postInMainThread(runnable: Runnable?) {
        // On the main thread the runnable runs at once; elsewhere it is queued. Null is ignored.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            runnable?.run()
        } else {
            runnable?.let {
                mainHandler.post(it)
            }
        }
    }

    /**
     * Always queued, even from the main thread; delay is in milliseconds.
     */
    fun postInMainThread(runnable: Runnable?, delay: Long) {
        runnable?.let {
            mainHandler.postDelayed(it, delay)
        }
    }

    fun removeCallbacks(runnable: Runnable) {
        mainHandler.removeCallbacks(runnable)
    }

    /**
     * A null token clears every pending callback and message on the shared handler, including ones
     * posted by other callers.
     */
    fun removeCallbacksAndMessages() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun isMainThread(): Boolean {
        return Thread.currentThread() === Looper.getMainLooper().thread
    }
}
