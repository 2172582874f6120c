/*
 * Declares the callbacks a recognition session reports through: volume updates carrying audio
 * bytes, speech begin and end, results with finality flags and task id, and errors.
 */
package com.jalnodor.voice.callback

interface RecognizerListener {
    fun onVolumeChanged(volume: Int, data: ByteArray)
    fun onBeginOfSpeech()
    fun onEndOfSpeech()
    // code： 错误码
    // result： 识别内容
    // sId：本次音频任务的id
    // isEnd： 该结果是否为该音频的结尾
    fun onResult(
        code: Int,
        result: String,
        servicePlatform: String,
        isFinal: Boolean,
        isEnd: Boolean,
        isLongSilent: Boolean,
        sId: String
    )
    fun onHandleTempResult()
    fun onError(errorCode: Int, errorMessage: String?, voideId: Int)
}
