/*
 * Keeps one WebSocket session to the speech recognition cloud endpoint, retrying the connection
 * and reconnecting mid-session after an abnormal drop. startConnect runs a blocking retry loop on
 * the SDK executor, and each attempt builds a fresh client from getWebSocket. That client's
 * callbacks parse binary frames as VoiceData.AsrResult, post results or errors to the recognizer
 * listener on the main thread, and stop the audio loop when the session ends. Shared state links
 * the pieces: mTime tells onClose whether the retry loop is still running, and closeRetryThread
 * stops both retries and reconnects. waitLastData and removeCloseCallback handle the grace period
 * after the last audio frame.
 */
package com.jalnodor.voice.im

import android.os.Looper
import com.jalnodor.voice.JalnodorVoiceSdk
import com.jalnodor.voice.VoiceData
import com.jalnodor.voice.audio.AudioRecordHelper
import com.jalnodor.voice.constants.CONNECT_TIMES
import com.jalnodor.voice.constants.MIDDLE_CONNECT_DELAY
import com.jalnodor.voice.constants.NOT_MESSAGE_CODE
import com.jalnodor.voice.constants.SESSION_CONNECT_FAILED
import com.jalnodor.voice.constants.SUCCESS_CODE
import com.jalnodor.voice.constants.TIME_OUT_CODE
import com.jalnodor.voice.constants.WAIT_FINAL_TIME
import com.jalnodor.voice.utils.HandlerUtil
import com.jalnodor.voice.utils.Logger
import java.net.URI
import java.nio.ByteBuffer
import org.java_websocket.handshake.ServerHandshake

object JWebSocketClientService {

    /**
     * Log tag taken from the object's simple class name.
     */
    private val TAG: String = JWebSocketClientService::class.java.simpleName

    /**
     * http头信息。
     */
    var httpHeaders :Map<String, String>?=null


    /**
     * websocket客户端.
     */
    private var client: JWebSocketClient? = null

    /**
     * 关闭websocket的线程。
     */
    private var closeSocketRunnable: Runnable? = null

    /**
     * 当前连接尝试次数。
     */
    private var mTime = 1

    /**
     * 是否连接成功.
     */
    @Volatile
    var connectSuccess: Boolean = false

    /**
     * 重连是否成功
     */
    @Volatile
    var isReconnectSuccess = true

    /**
     * 是否处于中途重连状态
     */
    @Volatile
    var middleReconnecting = false

    /**
     * 是否回调过数据.
     */
    @Volatile
    var haveResult = false

    /**
     * 首次连接中途重连标志
     */
    @Volatile
    var startMiddleConnect = false

    /**
     * socket连接唯一标识符
     */
    var sId = ""

    /**
     * Once set by closeConnect or waitLastData, the retry loop stops after its current attempt and
     * a 1006 close no longer triggers a reconnect; only a non-middle startConnect clears it again.
     */
    private var closeRetryThread = false //是否关闭重连线程。

    /**
     * 开始连接socket。
     */
    fun startConnect(isMiddle: Boolean = false, timeDelay: Long) {
        // A middle reconnect keeps the flag as it is, so a session the caller has already ended is
        // not revived by a late drop.
        if (!isMiddle) {
            closeRetryThread = false
        }
        Logger.d(TAG, "initSocketClient 初始化socket")
        startMiddleConnect = true
        JalnodorVoiceSdk.executor.execute(object : Runnable {
            override fun run() {
                try {
                    Logger.d(TAG, "开启${if (isMiddle) "中途" else "首次"}重连")
                    // mTime counts attempts from 1, and onClose reads it to ignore closes that
                    // happen while attempts are still running.
                    mTime = 1
                    val uri = URI.create(AudioRecordHelper.mAutoConfig.cloudUrl)
                    while (true) {
                        // Each attempt needs a new client object, and it replaces the shared one
                        // that send and close act on.
                        client = getWebSocket(uri)
                        // The library's lost-connection check is given 40 seconds before it drops
                        // a silent connection.
                        client?.connectionLostTimeout = 40
                        // This local value shadows the connectSuccess field, so the loop decides
                        // on the result of connectBlocking while onOpen sets the field.
                        val connectSuccess = client?.connectBlocking()
                        Logger.d(
                            TAG, "${if (isMiddle) "中途" else "首次"}重连次数 connectSuccess=$connectSuccess time=$mTime"
                        )
                        mTime++
                        if (closeRetryThread) {
                            Logger.d(TAG, "${if (isMiddle) "中途" else "首次"}重连线程关闭")
                            mTime = 1
                            // The caller ended the session during the attempt, so any connection
                            // just opened is closed and the listener is told to use its temporary
                            // result.
                            closeConnect()
                            HandlerUtil.postInMainThread(object : Runnable {
                                override fun run() {
                                    JalnodorVoiceSdk.recognizerListener?.onHandleTempResult()
                                }
                            })
                            break
                        } else if (connectSuccess == true) {
                            //中途重连
                            if (isMiddle) {
                                Logger.d(TAG, "websocket 中途重连成功")
                                HandlerUtil.postInMainThread { JalnodorVoiceSdk.recognizerListener?.onBeginOfSpeech() }
                                haveResult = false
                            }
                            // Setting mTime to CONNECT_TIMES means later closes on this connection
                            // are no longer filtered out by onClose.
                            mTime = CONNECT_TIMES
                            break
                        } else {
                            // The delay also runs after the last failed attempt, before the count
                            // check below.
                            Thread.sleep(timeDelay)
                        }

                        // Each pass raises mTime by one, so there are at most CONNECT_TIMES
                        // attempts. For example, with 3 the attempts run at mTime 1, 2 and 3, and
                        // the loop leaves with mTime 4, which is also past the filter in onClose.
                        if (mTime > CONNECT_TIMES) {//重试3次
                            break
                        }
                    }

                    Logger.d(TAG, "结束重连")
                    middleReconnecting = false
                } catch (e: Exception) {
                    // Any exception here, such as a bad cloudUrl or an interrupted sleep, drops
                    // the client and is reported as SESSION_CONNECT_FAILED.
                    client = null
                    middleReconnecting = false
                    e.printStackTrace()
                    HandlerUtil.postInMainThread {
                        JalnodorVoiceSdk.recognizerListener?.onError(SESSION_CONNECT_FAILED, e.message, AudioRecordHelper.voiceId.get())
                        AudioRecordHelper.stopLoop()
                    }
                }
            }
        })
    }

    /**
     * Builds a client that sends httpHeaders on the handshake and binds this object's session
     * handling to its callbacks.
     */
    fun getWebSocket(uri:URI): JWebSocketClient {
            return object :JWebSocketClient(uri,httpHeaders){

                override fun onMessage(message: String) {
                    Logger.d(TAG, "收到的消息：$message")

                }

                override fun onMessage(bytes: ByteBuffer?) {
                    // Each binary frame is taken to be one serialized protobuf AsrResult.
                    val asrResult: VoiceData.AsrResult = VoiceData.AsrResult.parseFrom(bytes)
                    Logger.d(TAG, "收到的消息 byte asrResult=$asrResult mainThread=${HandlerUtil.isMainThread()}")
                    // Success, timeout and no-message codes all count as results, and any other
                    // code ends the session as an error.
                    if (asrResult.code == SUCCESS_CODE || asrResult.code == TIME_OUT_CODE || asrResult.code == NOT_MESSAGE_CODE) {
                        if (asrResult.isEnd) {
                            // On the end frame the connection is closed and the pending close
                            // timer is cancelled. Because closeConnect sets closeRetryThread, the
                            // following onClose will not reconnect.
                            removeCloseCallback()
                            AudioRecordHelper.stopLoop()
                        }
                        HandlerUtil.postInMainThread(object : Runnable {
                            override fun run() {
                                Logger.d(TAG, "回调数据")
                                haveResult = true
                                JalnodorVoiceSdk.recognizerListener?.onResult(
                                    asrResult.code, asrResult.message,
                                    asrResult.extendMap["service_platform"] ?: "0",
                                    asrResult.isFinal,
                                    asrResult.isEnd,
                                    AudioRecordHelper.isLongSilent,
                                    sId
                                )
                            }
                        })
                    } else {
                        HandlerUtil.postInMainThread(object : Runnable {
                            override fun run() {
                                JalnodorVoiceSdk.recognizerListener?.onError(
                                    asrResult.code, asrResult.extendMap["error_msg"], AudioRecordHelper.voiceId.get()
                                )
                            }
                        })
                        AudioRecordHelper.stopLoop()
                    }
                }



                override fun onOpen(handshakedata: ServerHandshake) {
                    super.onOpen(handshakedata)
                    //连接成功
                    sId = handshakedata.getFieldValue("ASR-SESSION-ID")
                    Logger.d(TAG, "websocket连接成功 ${Looper.myLooper() == Looper.getMainLooper()} ASR-SESSION-ID=$sId")
                    Thread.sleep(50)
                    // The flag is only set by startConnect, so this marks that the connection came
                    // from one of its loops.
                    if (startMiddleConnect) {
                        startMiddleConnect = false
                        isReconnectSuccess = true
                    }
                    connectSuccess = true

                    // A mid-session reconnect keeps the file the session is writing.
                    if (!middleReconnecting) AudioRecordHelper.createFileOutputStream() //创建文件
                }

                override fun onClose(code: Int, reason: String, remote: Boolean) {
                    super.onClose(code, reason, remote)

                    Logger.d(TAG, "onClose mTime=$mTime code=$code closeRetryThread=$closeRetryThread")
                    // Closes from attempts made while mTime is below CONNECT_TIMES are ignored, so
                    // the retry loop alone decides whether to try again.
                    if (mTime < CONNECT_TIMES) { //还在重连的时候，不走此方法
                        return
                    }
                    connectSuccess = false
                    // 1006 is the WebSocket code for an abnormal closure without a close frame,
                    // and only that code causes a reconnect with MIDDLE_CONNECT_DELAY.
                    if (code == 1006 && !closeRetryThread) { //连接异常断开时中途重连
                        middleReconnecting = true
                        startConnect(true, MIDDLE_CONNECT_DELAY)
                        return
                    } else {
                        HandlerUtil.postInMainThread(object : Runnable {
                            override fun run() {
                                // For code -1, a session that already delivered a result ends with
                                // the temporary result, and one that delivered none ends as a
                                // connection failure.
                                if (code == -1) {
                                    Logger.d(TAG, "websocket关闭 haveResult=$haveResult")
                                    if (haveResult) {
                                        JalnodorVoiceSdk.recognizerListener?.onHandleTempResult()
                                    } else {
                                        JalnodorVoiceSdk.recognizerListener?.onError(SESSION_CONNECT_FAILED, reason, AudioRecordHelper.voiceId.get())
                                    }
                                } else if (code != 1000) {
                                    Logger.d(TAG, "websocket关闭 上屏临时结果")
                                    JalnodorVoiceSdk.recognizerListener?.onError(code, reason, AudioRecordHelper.voiceId.get())
                                    closeSocketRunnable?.let { HandlerUtil.removeCallbacks(it) }
                                    JalnodorVoiceSdk.recognizerListener?.onHandleTempResult()
                                }

                                AudioRecordHelper.stopLoop()

                            }
                        })
                    }
                    Logger.d(TAG, "websocket关闭 code=$code reason=$reason remote=$remote")

                }

                override fun onError(ex: Exception) {
                    super.onError(ex)

                    // Clearing the flag makes sendMsg(String) drop messages; the close itself is
                    // left to onClose.
                    connectSuccess = false
                    Logger.d(TAG, "websocket连接异常 msg=${ex.message}")



                }

            }

    }

    /**
     * 发送消息
     */
    fun sendMsg(msg: String) {
        // Text is sent only while the field set by onOpen shows a live connection.
        if (!connectSuccess) {
            return
        }
        Logger.d(TAG, "发送的消息：$msg")
        try {
            client?.send(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the text version this does not check connectSuccess, so it relies on the null check
     * and on catching any exception the send throws.
     */
    fun sendMsg(msg: ByteArray) {
        Logger.d(TAG, "发送的消息：$msg")
        try {
            client?.send(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 重连websocket
     */
    private fun reconnectWs(): Boolean? {
        try {
            return client?.reconnectBlocking()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return false
    }

    fun closeConnect() {
        try {
            Logger.d(TAG, "closeConnect")
            // Set before closing so the onClose this triggers will not start a middle reconnect.
            closeRetryThread = true
            client?.close()

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if close throws, so later sends find no client.
            connectSuccess = false
            client = null
        }
    }

    /**
     * 发送最后一帧之后，不能立刻关闭连接，需要指定时间后关闭
     */
    fun waitLastData() {
        // Set first so that a drop during the wait ends the session instead of reconnecting.
        closeRetryThread = true
        if (!connectSuccess) {
            Logger.d(TAG, "socket连接失败，则不处理")
            return
        }
        // Runs only if no end frame arrives within WAIT_FINAL_TIME; removeCloseCallback cancels it
        // when one does.
        closeSocketRunnable = object : Runnable {
            override fun run() {
                Logger.d(TAG, "等待服务器最后一帧，超时关闭")
                closeConnect()
                JalnodorVoiceSdk.recognizerListener?.onHandleTempResult()
            }
        }
        HandlerUtil.postInMainThread(closeSocketRunnable, WAIT_FINAL_TIME)
    }


    /**
     * 移除等待服务器最后一帧。
     */
    fun removeCloseCallback() {
        // Closing here also sets closeRetryThread, so the close that follows is handled as a
        // deliberate end.
        closeConnect()
        Logger.d(TAG, "移除等待最后一帧的任务 closeSocketRunnable=$closeSocketRunnable")
        closeSocketRunnable?.let { HandlerUtil.removeCallbacks(it) }
    }
}
