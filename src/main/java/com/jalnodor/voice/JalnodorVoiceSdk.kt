/*
 * Process-wide singleton that keeps the application context, a shared thread pool, the active
 * recognition listener and an optional screen projection, and forwards start and stop requests to
 * AudioRecordHelper. Reading context before init runs throws, since it is lateinit.
 */
package com.jalnodor.voice

import android.annotation.SuppressLint
import android.content.Context
import android.media.projection.MediaProjection
import com.jalnodor.voice.audio.AudioRecordHelper
import com.jalnodor.voice.callback.RecognizerListener
import com.jalnodor.voice.config.AudioConfig
import com.jalnodor.voice.ext.isMainProcess
import com.jalnodor.voice.utils.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("StaticFieldLeak")
object JalnodorVoiceSdk {

    private val TAG = JalnodorVoiceSdk::class.java.simpleName

    lateinit var context: Context

    /**
     * Built on first use; at most five tasks run together and further ones wait in the queue.
     */
    val executor: ExecutorService by lazy { Executors.newFixedThreadPool(5) }

    var recognizerListener: RecognizerListener? = null

    var mMediaProjection: MediaProjection? = null

    fun init(context: Context) {
        // Outside the main process init returns early, so context stays unset there.
        if (!context.isMainProcess()) return
        Logger.d(TAG, "初始化语音sdk")
        this.context = context.applicationContext
        AudioRecordHelper.init()
    }

    fun startRecord(audioConfig: AudioConfig, recognizerListener: RecognizerListener) {
        Logger.d(TAG, "startRecord")
        this.recognizerListener = recognizerListener
        Logger.init(audioConfig.printLog)
        AudioRecordHelper.startRecord(audioConfig)
    }

    fun startRecord(
        audioConfig: AudioConfig,
        mediaProjection: MediaProjection?,
        recognizerListener: RecognizerListener
    ) {
        Logger.d(TAG, "startRecord")
        this.recognizerListener = recognizerListener
        // Passing null clears a projection from an earlier call; the other overload leaves it as
        // is.
        this.mMediaProjection = mediaProjection
        Logger.init(audioConfig.printLog)
        AudioRecordHelper.startRecord(audioConfig)
    }

    fun stopRecord(isCancel: Boolean) {
        Logger.d(TAG, "stopRecord isCancel=" + isCancel)
        AudioRecordHelper.stopRecord(isCancel)
    }
}
