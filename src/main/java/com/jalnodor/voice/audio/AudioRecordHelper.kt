/*
 * Captures 16 kHz mono 16-bit PCM, either from a microphone source or, on Android Q and later when
 * a media projection is set, from other apps' media playback. Each read is pushed into VadCore,
 * and the chunks it returns through the registered callback are streamed over the WebSocket
 * service. init must succeed before startRecord can build the recorder and effects, reset the
 * per-session counters, bump voiceSessionId, open the connection and start the read loop on the
 * SDK executor. The loop runs only while status is STATUS_START; stopRecord, stopLoop,
 * pauseRecord, the long-silence check or a system-silencing callback end it, and the loop then
 * releases the recorder and effects and closes any output file. The caller, the executor task and
 * the VadCore callback share this state through volatile and atomic fields.
 */
package com.jalnodor.voice.audio

import android.content.Context.AUDIO_SERVICE
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.AudioRecordingConfiguration
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import android.os.Build
import androidx.annotation.RequiresApi
import com.jalnodor.voice.JalnodorVoiceSdk
import com.jalnodor.voice.callback.RecordStreamListener
import com.jalnodor.voice.config.AudioConfig
import com.jalnodor.voice.config.AudioSendData
import com.jalnodor.voice.constants.CONNECT_DELAY
import com.jalnodor.voice.constants.CORE_INIT_FAILED
import com.jalnodor.voice.constants.OPERATING_FREQUENCY
import com.jalnodor.voice.constants.SILENT_TIME
import com.jalnodor.voice.constants.SILENT_TOTAL_NUM
import com.jalnodor.voice.constants.START_INNER_RECORD_FAILED
import com.jalnodor.voice.constants.START_RECORD_FAILED
import com.jalnodor.voice.constants.VERSION
import com.jalnodor.voice.im.JWebSocketClientService
import com.jalnodor.voice.service.TransferService
import com.jalnodor.voice.utils.AESUtil
import com.jalnodor.voice.utils.FileUtil
import com.jalnodor.voice.utils.HandlerUtil
import com.jalnodor.voice.utils.Logger
import com.jalnodor.voice.utils.PcmToWav
import com.google.protobuf.ByteString
import com.lib.vadcoreso.JavaVadCallback
import com.lib.vadcoreso.VadCore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * A singleton, so there is one recorder and one set of session counters for the whole process, and
 * only one recording session can exist at a time.
 */
object AudioRecordHelper {
    private val TAG = AudioRecordHelper::class.java.simpleName
    private const val SOUND_TAG = "sound"

    /**
     * Set by createDefaultAudio and used as the size of every read in writeDataTOFile, so it fixes
     * the chunk size handed to VadCore.
     */
    private var bufferSizeInBytes: Int = 0
    private var audioRecord: AudioRecord? = null

    // 音频输入
    private var AUDIO_INPUT = MediaRecorder.AudioSource.VOICE_RECOGNITION

    // 录音的采样频率
    private var AUDIO_SAMPLE_RATE = 16000

    // 录音的声道，单声道
    private const val AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO

    // 量化的精度
    private const val AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT

    // 录音状态
    @Volatile
    private var status = Status.STATUS_NO_READY

    // 录音文件
    private var filePath: String? = null

    // 自动增益
    private var automaticGainControl: AutomaticGainControl? = null
    private var noiseSuppressor: NoiseSuppressor? = null
    private var acousticEchoCanceler: AcousticEchoCanceler? = null

    // One recording callback for every recorder, unregistered when the recorder is released.
    private val audioConfigCallback by lazy { AudioConfigCallback() }

    /**
     * Frame counter within a session: resetRecord sets it to 0 and RequestCloud adds one per
     * accepted chunk, so 0 marks the first frame.
     */
    var voiceId = AtomicInteger(0)
    /**
     * Bumped once per successful startRecord and passed with every PushAudioData; RequestCloud
     * compares it so chunks from an earlier session are dropped.
     */
    var voiceSessionId = AtomicInteger(0)

    /**
     * Frame position sent to the server: 0 for the first frame, 1 for a middle frame, 2 for the
     * last; stopRecord forces 2.
     */
    @Volatile
    private var transferStatus = 0

    /**
     * Holds the result of VadCore.Init; startRecord refuses to record and stopRecord does nothing
     * until it is true.
     */
    private var initSuccess = false

    /**
     * Assigned in startRecord before createDefaultAudio runs; createDefaultAudio, RequestCloud and
     * generateToken read it, so they depend on startRecord having been called.
     */
    lateinit var mAutoConfig: AudioConfig
        private set

    /**
     * Keeps every non-last chunk of the session so the whole stream can be resent after a
     * reconnect; the copy-on-write list lets the replay iterate while other threads add.
     */
    private var audioList = CopyOnWriteArrayList<AudioSendData>()

    /**
     * Start in milliseconds of the current silence window; 0 means no window is running.
     */
    private var startSilentTime = 0L
    /**
     * Counts non-silent chunks since the last reset, capped at SILENT_TOTAL_NUM.
     */
    private var curNotSilentNum = AtomicInteger(0)
    /**
     * Time of the last stopRecord; startRecord rejects a new start within 500 ms of it.
     */
    private var endTime = 0L
    /**
     * Set when the silence timeout ended the loop, and cleared by resetRecord.
     */
    var isLongSilent = false

    private val javaVadCallback = object: JavaVadCallback {
        // Called once per chunk that VadCore hands back; it always returns true, including for
        // dropped chunks.
        override fun RequestCloud(
            sessionId: Int, data: ByteArray?, datalen: Int, issilent: Boolean, islast: Boolean
        ): Boolean {
            Logger.d(
                TAG,
                "sessionId:$sessionId,datalen:$datalen,issilent:$issilent,islast:$islast,JWebSocketClientService.connectSuccess:${JWebSocketClientService.connectSuccess},isReconnect:${JWebSocketClientService.isReconnectSuccess}"
            )
            // A chunk tagged with an older session is ignored without touching voiceId or the
            // buffer.
            if (voiceSessionId.get() != sessionId) {
                Logger.d(TAG, "voiceSessionId不对应，old=" + sessionId + " new=" + voiceSessionId)
                return true
            }
            // The silence check runs first, so the chunk that triggers the timeout is still
            // buffered and sent.
            injudgeLongSilent(issilent)
            // For example, the first chunk after a reset has voiceId 0 and gets 0, later non-last
            // chunks get 1, and the chunk VadCore marks last gets 2.
            transferStatus = if (voiceId.get() == 0) {
                0
            } else if (!islast) {
                1
            } else {
                2
            }
            // The last chunk empties the buffer instead of being stored, so a later reconnect has
            // nothing left to replay.
            if (islast) {
                audioList.clear()
            } else {
                if (data != null) {
                    audioList.add(AudioSendData(data, transferStatus, issilent, voiceId.get()))
                }
            }
            Logger.d(
                TAG,
                "audioList size=${audioList.size} voiceId =$voiceId JWebSocketClientService.connectSuccess=${JWebSocketClientService.connectSuccess} JWebSocketClientService.isReconnectSuccess=${JWebSocketClientService.isReconnectSuccess}"
            )
            // While disconnected nothing is sent, but the chunk stays in audioList and voiceId
            // still advances, so a later reconnect replays everything buffered.
            if (JWebSocketClientService.connectSuccess) {
                if (JWebSocketClientService.isReconnectSuccess) {
                    Logger.d(TAG, "重连开始发送数据")
                    audioList.forEachIndexed { index, itemAudio ->
                        // 判断如果第一个则为第一帧
                        val transStatus = if (index == 0) 0 else itemAudio.transferStatus
                        JWebSocketClientService.sendMsg(
                            TransferService.getRequestBytes(
                                itemAudio.voiceId,
                                itemAudio.issilent,
                                ByteString.copyFrom(itemAudio.byteArray),
                                mAutoConfig.language,
                                mAutoConfig.platform,
                                transStatus,
                                mAutoConfig.appKey,
                                mAutoConfig.deviceId
                            )
                        )
                    }
                    // Clearing the flag sends later chunks down the direct path below instead of
                    // replaying the buffer again.
                    JWebSocketClientService.isReconnectSuccess = false
                    Logger.d(TAG, "重连发送完缓存的数据size ${audioList.size}")
                } else {
                    // On a stable connection only the current chunk is sent, with the status
                    // computed above.
                    JWebSocketClientService.sendMsg(
                        TransferService.getRequestBytes(
                            voiceId.get(), issilent, ByteString.copyFrom(data), mAutoConfig.language,
                            mAutoConfig.platform,
                            transferStatus,
                            mAutoConfig.appKey,
                            mAutoConfig.deviceId
                        )
                    )
                }
            }
            // voiceId advances for every chunk of the current session, whether or not it was sent.
            voiceId.incrementAndGet()
            Logger.d(TAG, "callback cur voiceId=${voiceId.get()} isMainThread=${HandlerUtil.isMainThread()} Thread=${Thread.currentThread()}")
            return true
        }

        override fun CancelRequest() {}

        // The silence timeout is checked only while fewer than SILENT_TOTAL_NUM non-silent chunks
        // have been counted. Once the count reaches the cap, the next silent chunk zeroes it and
        // restarts the window, so enough speech postpones the timeout. A window older than
        // SILENT_TIME with fewer speech chunks than the cap stops the loop.
        private fun injudgeLongSilent(issilent: Boolean) {
            if (issilent) {
                Logger.d(
                    SOUND_TAG,
                    "静音 curNotSilentNum=$curNotSilentNum startSilentTime=$startSilentTime System.currentTimeMillis()=${System.currentTimeMillis()}"
                )
                if (curNotSilentNum.get() < SILENT_TOTAL_NUM) {
                    // 判断是否静音大于5s
                    if (startSilentTime != 0L && System.currentTimeMillis() - startSilentTime > SILENT_TIME) {
                        Logger.d(SOUND_TAG, "长时间静音")
                        // 关闭录音
                        startSilentTime = 0L
                        curNotSilentNum.set(0)
                        isLongSilent = true
                        // Only the read loop is stopped; the connection, endTime and
                        // transferStatus are left alone.
                        stopLoop()
                    }
                } else {
                    Logger.d(SOUND_TAG, "重置")
                    curNotSilentNum.set(0)
                    startSilentTime = System.currentTimeMillis()
                }
            } else {
                Logger.d(SOUND_TAG, "非静音curNotSilentNum=${curNotSilentNum.get()}")
                if (curNotSilentNum.get() < SILENT_TOTAL_NUM) {
                    curNotSilentNum.incrementAndGet()
                }
            }
        }
    }

    /**
     * Idempotent once Init has succeeded; after a failure, each call retries Init.
     */
    fun init() {
        if (initSuccess) {
            return
        }
        initSuccess = VadCore.Init(javaVadCallback, 3)
    }

    /**
     * The checks run in a fixed order: core initialised, at least 500 ms since the last stop, not
     * already recording, then the recorder is built.
     */
    fun startRecord(audioConfig: AudioConfig) {
        if (!initSuccess) {
            JalnodorVoiceSdk.recognizerListener?.onError(CORE_INIT_FAILED, "内核初始化失败", voiceId.get())
            // Init is retried here, but this call still returns without recording, so the caller
            // must start again.
            init()
            return
        }
        // For example, a stop at t=1000 ms followed by a start at t=1300 ms gives 300 < 500 and is
        // rejected.
        if (System.currentTimeMillis() - endTime < 500) {
            Logger.d(TAG, "操作太频繁")
            JalnodorVoiceSdk.recognizerListener?.onError(OPERATING_FREQUENCY, "操作太频繁", voiceId.get())
            return
        }
        // A session still recording keeps its recorder, stream and connection.
        if (status == Status.STATUS_START) {
            Logger.d(TAG, "正在录音")
            return
        }
        // The read loop writes to a file only if fos is set again afterwards, for example by
        // createFileOutputStream.
        fos = null
        mAutoConfig = audioConfig
        Logger.d(TAG, "audioConfig=$audioConfig")
        JWebSocketClientService.removeCloseCallback()
        // On success createDefaultAudio sets STATUS_READY; its failure paths return without
        // changing status.
        createDefaultAudio(audioConfig.asrAudioPath)
        if (status == Status.STATUS_NO_READY) {
            Logger.d(TAG, "录音尚未初始化,请检查是否禁止了录音权限~")
            return
        }
        Logger.d(TAG, "===startRecord===" + audioRecord?.state)
        try {
            // A newly built recorder is in the stopped state; any other state is reported as an
            // error without starting.
            if (audioRecord?.recordingState == AudioRecord.RECORDSTATE_STOPPED) {
                audioRecord?.startRecording()
            } else {
                JalnodorVoiceSdk.recognizerListener?.onError(START_RECORD_FAILED, "录音机未停止", voiceId.get())
                return
            }
            // startRecording can return without the recorder actually recording, so the state is
            // checked again and the recorder is released on failure.
            if (audioRecord?.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord?.release()
                audioRecord = null
                JalnodorVoiceSdk.recognizerListener?.onError(START_RECORD_FAILED, "录音机启动失败", voiceId.get())
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            audioRecord?.release()
            audioRecord = null
            JalnodorVoiceSdk.recognizerListener?.onError(START_RECORD_FAILED, e.message.toString(), voiceId.get())
            return
        }
        Logger.d(TAG, "recordingState=${audioRecord?.recordingState}")
        // The buffer, the counters and the session id are reset before the loop starts pushing
        // data, so every chunk belongs to the new session.
        audioList.clear()
        resetRecord()
        voiceSessionId.incrementAndGet()
        JalnodorVoiceSdk.recognizerListener?.onBeginOfSpeech()
        // These headers are stored on the service before startConnect, so the connection it opens
        // can use them.
        val headers = mutableMapOf<String, String>()
        headers["X-ASR-Access-Token"] = generateToken()
        headers["ASR-SDK-VERSION"] = VERSION
        headers["ASR-APP-VERSION"] = audioConfig.appVersion
        headers["ASR-CLIENT-TYPE"] = "android"
        JWebSocketClientService.httpHeaders = headers
        JWebSocketClientService.haveResult = false
        JWebSocketClientService.startConnect(false, CONNECT_DELAY)
        // The read loop blocks on the executor until status leaves STATUS_START; startRecord
        // itself returns at once.
        JalnodorVoiceSdk.executor.execute {
            writeDataTOFile(object : RecordStreamListener {
                override fun recordOfByte(bytes: ByteArray, offsetInBytes: Int, sizeInBytes: Int) {
                    // The last argument tells VadCore whether a stop has already been requested
                    // when this chunk is pushed.
                    val volumeSize = VadCore.PushAudioData(voiceSessionId.get(), bytes, sizeInBytes, status == Status.STATUS_STOP)
                    // A copy, since the next read overwrites the buffer before the post runs.
                    val data = bytes.copyOf(sizeInBytes)
                    HandlerUtil.postInMainThread {
                        JalnodorVoiceSdk.recognizerListener?.onVolumeChanged(volumeSize, data)
                    }
                    Logger.d(TAG, "read status=${status} volumeSize=$volumeSize bytes=${bytes.size}")
                }
            })
        }
    }

    /**
     * The token is built as "appKey:functionName:timestamp", AES-encrypted to hex with secretKey,
     * then "hex:appKey" is Base64-encoded; for appKey k, name f and timestamp t the plain text is
     * "k:f:t". If any step throws, token keeps its initial value.
     */
    private fun generateToken(): String {
        var token = ""
        try {
            val functionName = FileUtil.getFileNameOrigin(mAutoConfig.cloudUrl)
            val baseString = "${mAutoConfig.appKey}:$functionName:${mAutoConfig.timestamp}"
            Logger.d(TAG, "baseString=$baseString")
            val aesResult = AESUtil.encryptHex(baseString, mAutoConfig.secretKey)
            val t = "$aesResult:${mAutoConfig.appKey}"
            token = AESUtil.base64Encode(t.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return token
    }

    /**
     * Setting STATUS_PAUSE also ends the read loop, which then releases the recorder, so the next
     * start builds a new one.
     */
    fun pauseRecord() {
        Logger.d(TAG, "===pauseRecord===")
        if (null != audioRecord && audioRecord!!.state == AudioRecord.STATE_INITIALIZED) {
            audioRecord!!.stop()
        }
        status = Status.STATUS_PAUSE
    }

    /**
     * 停止录音
     *
     * @param isCancel 是否取消发送
     */
    fun stopRecord(isCancel: Boolean) {
        Logger.d(TAG, "===stopRecord=== isCancel=$isCancel")
        if (!initSuccess) {
            return
        }
        if (status == Status.STATUS_NO_READY) {
            return
        }
        // Forcing the last-frame status and STATUS_STOP ends the read loop on its next check.
        transferStatus = 2
        status = Status.STATUS_STOP
        // Recorded so startRecord can apply the 500 ms gap.
        endTime = System.currentTimeMillis()
        // 如果是取消的话不发后面的请求
        if (isCancel) {
            Logger.d(TAG, "===stopRecord=== filePath=$filePath")
            // The stream is closed and dropped, so the read loop writes no more and converts
            // nothing; filePath is the recording (the .pcm name in wav mode), which is deleted.
            fos?.close()
            fos = null
            filePath?.let { File(it) }?.let { if (it.exists()) it.delete() }
            JWebSocketClientService.closeConnect()
        } else {
            // 重连不需要最后一帧了
            if (JWebSocketClientService.middleReconnecting) {
                Logger.d(TAG, "正在中途重连，不需要等最后一帧")
                JWebSocketClientService.closeConnect()
            } else {
                // Otherwise the connection is left open to wait for the final frame.
                JWebSocketClientService.waitLastData()
            }
        }
    }

    /**
     * Ends the read loop only; the connection and endTime are left unchanged.
     */
    fun stopLoop() {
        Logger.d(TAG, "停止读取音频数据")
        status = Status.STATUS_STOP
    }

    /**
     * Releases only the recorder; the effects and the recording callback are not touched here.
     */
    fun release() {
        if (audioRecord != null) {
            Logger.d(TAG, "释放音频对象")
            audioRecord?.release()
            audioRecord = null
        }
    }

    /**
     * Builds a new recorder and its effects and sets STATUS_READY; every failure reports an error
     * and returns early.
     */
    private fun createDefaultAudio(filePath: String?) {
        this.filePath = filePath
        // 获得缓冲区字节大小
        bufferSizeInBytes = AudioRecord.getMinBufferSize(
            AUDIO_SAMPLE_RATE,
            AUDIO_CHANNEL,
            AUDIO_ENCODING
        )
        // getMinBufferSize returns a negative error code for unsupported parameters; the fallback
        // of 1280 bytes is 640 samples, which is 40 ms at 16 kHz 16-bit mono.
        if (bufferSizeInBytes < 0) {
            bufferSizeInBytes = 1280 * 1
        }
        // An audioSource of 0 in the config is treated as unset and falls back to
        // VOICE_RECOGNITION.
        AUDIO_INPUT = if (mAutoConfig.audioSource != 0) {
            mAutoConfig.audioSource
        } else {
            MediaRecorder.AudioSource.VOICE_RECOGNITION
        }
        Logger.d(TAG, "bufferSizeInBytes=$bufferSizeInBytes audioSource=$AUDIO_INPUT")
        // A media projection switches the recorder from a microphone source to capturing playback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && JalnodorVoiceSdk.mMediaProjection != null) {
            Logger.d(TAG, "开始识别内置语音")
            val audioManager = JalnodorVoiceSdk.context.getSystemService(AUDIO_SERVICE) as AudioManager
            // Sets this app's own playback as capturable by others; the capture itself comes from
            // the projection config below.
            audioManager.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
            // Only playback with USAGE_MEDIA is captured.
            val config = AudioPlaybackCaptureConfiguration.Builder(JalnodorVoiceSdk.mMediaProjection!!)
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .build()

            val curAudioFormat =
                AudioFormat.Builder().setChannelMask(AUDIO_CHANNEL)
                    .setEncoding(AUDIO_ENCODING)
                    .setSampleRate(AUDIO_SAMPLE_RATE).build()
            try {
                audioRecord = AudioRecord.Builder()
                    .setAudioFormat(curAudioFormat)
                    .setBufferSizeInBytes(bufferSizeInBytes)
                    .setAudioPlaybackCaptureConfig(config).build()
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.d(TAG, "设备不支持捕获内置声音")
                JalnodorVoiceSdk.recognizerListener?.onError(START_INNER_RECORD_FAILED, e.message.toString(), voiceId.get())
                // Returning leaves status unchanged and audioRecord as it was, so startRecord's
                // status check decides what happens next.
                return
            }
        } else {
            Logger.d(TAG, "开始识别外放语音")
            try {
                audioRecord = AudioRecord(
                    AUDIO_INPUT,
                    AUDIO_SAMPLE_RATE,
                    AUDIO_CHANNEL,
                    AUDIO_ENCODING,
                    bufferSizeInBytes
                )
            } catch (e: Exception) {
                e.printStackTrace()
                JalnodorVoiceSdk.recognizerListener?.onError(START_RECORD_FAILED, e.message.toString(), voiceId.get())
                return
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger.d(TAG, "register AudioConfigCallback")
            // Silencing notifications are delivered on the SDK executor; the loop unregisters the
            // callback when it releases the recorder.
            audioRecord?.registerAudioRecordingCallback(JalnodorVoiceSdk.executor, audioConfigCallback)
        }
        // Each effect is created only while its field is null; releaseNoise releases and clears
        // them with the recorder, so each recorder gets its own.
        audioRecord?.let {
            if (AutomaticGainControl.isAvailable() && null == automaticGainControl) {
                automaticGainControl = AutomaticGainControl.create(it.audioSessionId)
                automaticGainControl?.enabled = true
            }
            if (NoiseSuppressor.isAvailable() && null == noiseSuppressor) {
                noiseSuppressor = NoiseSuppressor.create(it.audioSessionId)
                noiseSuppressor?.enabled = true
            }
            if (AcousticEchoCanceler.isAvailable() && null == acousticEchoCanceler) {
                acousticEchoCanceler = AcousticEchoCanceler.create(it.audioSessionId)
                acousticEchoCanceler?.enabled = true
            }
        }
        // In wav mode the raw PCM goes to the .pcm name and is converted after the loop ends; for
        // example, a.wav becomes a.pcm.
        if (mAutoConfig.fileType == "wav") {
            this.filePath = filePath?.replace(".wav", ".pcm")
        }
        status = Status.STATUS_READY
    }

    /**
     * Clears the per-session state before a new session; VadCore.Reset is queued on the executor
     * before startRecord queues the read loop.
     */
    private fun resetRecord() {
        // 是否是第一帧
        transferStatus = 0
        // A lastId of -1 starts TransferService's frame tracking over for the new session.
        TransferService.lastId = -1
        voiceId.set(0)
        curNotSilentNum.set(0)
        startSilentTime = System.currentTimeMillis()
        isLongSilent = false
        JalnodorVoiceSdk.executor.execute {
            VadCore.Reset()
        }
    }

    /**
     * Each effect is disabled, then released, and the fields are cleared so the next
     * createDefaultAudio builds new effects.
     */
    private fun releaseNoise() {
        acousticEchoCanceler?.run {
            enabled = false
            release()
        }
        noiseSuppressor?.run {
            enabled = false
            release()
        }
        automaticGainControl?.run {
            enabled = false
            release()
        }
        acousticEchoCanceler = null
        noiseSuppressor = null
        automaticGainControl = null
    }

    /**
     * 将录音的pcm数据转成wav
     */
    private fun makePCMFileToWAVFile() {
        if (filePath == null) {
            return
        }
        // The conversion runs asynchronously on the executor; for example, /x/a.pcm is written out
        // as /x/a.wav.
        JalnodorVoiceSdk.executor.execute {
            // The arguments are 1 channel, 16000 Hz and 16 bits, matching the recorder format. The
            // PCM file is deleted only if conversion succeeds; on failure it is kept.
            val converted = PcmToWav.PCMToWAV(
                File(filePath.toString()),
                File(filePath?.replace(".pcm", ".wav").toString()),
                1, AUDIO_SAMPLE_RATE, 16)
            if (!converted) {
                Logger.d("AudioRecorder", "makePCMFileToWAVFile fail")
            } else {
                // 因为录音会转成了wav文件，所以要把原来的pcm文件删除掉
                File(filePath.toString()).delete()
            }
        }
    }

    /**
     * Optional recording file; while it is null the loop only streams audio and writes nothing.
     */
    var fos: FileOutputStream? = null
    /**
     * 将录音的流写入文件中并且通过[RecordStreamListener]将录音数据回调给用户，
     * 实现对录音的监听
     *
     * @param listener 录音的监听器
     */
    internal fun writeDataTOFile(listener: RecordStreamListener?) {
        Logger.d(TAG, "writeDataTOFile fos=$fos")
        // new一个byte数组用来存一些字节数据，大小为缓冲区大小
        val audiodata = ByteArray(bufferSizeInBytes)
        var readsize: Int
        // Status is set to STATUS_START here rather than in startRecord, so it means the loop is
        // running; startRecord's already-recording check relies on that.
        status = Status.STATUS_START
        while (status == Status.STATUS_START) {
            // A null recorder maps to ERROR_INVALID_OPERATION; an error code or an empty read skips
            // the chunk, and only the bytes read are written and passed on.
            readsize = audioRecord?.read(audiodata, 0, bufferSizeInBytes) ?: AudioRecord.ERROR_INVALID_OPERATION
            Logger.d(TAG, "readsize=$readsize")
            if (readsize > 0) {
                try {
                    fos?.write(audiodata, 0, readsize)
                    listener?.recordOfByte(audiodata, 0, readsize)
                } catch (e: IOException) {
                    // A write error on one chunk is logged and the loop keeps reading.
                    Logger.d(TAG, e.message!!)
                }
            }
        }
        // onEndOfSpeech is posted once, whatever ended the loop.
        HandlerUtil.postInMainThread { JalnodorVoiceSdk.recognizerListener?.onEndOfSpeech() }
        try {
            // Cleanup runs only for an initialised recorder: callback first, then effects, then
            // the recorder itself.
            if (audioRecord != null && audioRecord!!.state == AudioRecord.STATE_INITIALIZED) {
                Logger.d(TAG, "===stopRecord=== stop")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    audioRecord!!.unregisterAudioRecordingCallback(audioConfigCallback)
                }
                releaseNoise()
                audioRecord!!.release()
                audioRecord = null
            }
            // The stream is closed before conversion so the PCM file is complete when it is read.
            fos?.let {
                it.close()
                if (mAutoConfig.fileType == "wav") {
                    makePCMFileToWAVFile()
                }
            }
        } catch (e: IOException) {
            Logger.d(TAG, e.message!!)
        }
    }

    /**
     * 创建存放录音的文件
     */
    fun createFileOutputStream() {
        Logger.d(TAG, "createFileOutputStream=$filePath")
        if (filePath == null) {
            return
        }
        try {
            filePath?.let {
                // 得到文件路径
                val filepath = File(it)
                // 如果已经存在同名文件先删除
                if (filepath.exists()) {
                    filepath.delete()
                }
                // 开启缓存流
                fos = FileOutputStream(filepath)
            }
        } catch (e: Exception) {
            Logger.d(TAG, e.message)
        }
    }

    /**
     * 录音的状态
     */
    enum class Status {
        //未开始
        STATUS_NO_READY,

        //预备
        STATUS_READY,

        //录音
        STATUS_START,

        //暂停
        STATUS_PAUSE,

        //停止
        STATUS_STOP
    }

    /**
     * Watches the recorder's configuration; only the first entry is inspected, and a client
     * silenced by the system stops the loop and reports an error on the main thread.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    class AudioConfigCallback: AudioManager.AudioRecordingCallback() {
        override fun onRecordingConfigChanged(configs: List<AudioRecordingConfiguration?>?) {
            if (configs != null) {
                if (configs.isNotEmpty()) {
                    Logger.d(TAG, "onRecordingConfigChanged 0=${configs[0]?.isClientSilenced}")
                    if (configs[0]!!.isClientSilenced) {
                        Logger.d(TAG, "录音机被系统静默")
                        stopLoop()
                        HandlerUtil.postInMainThread {
                            JalnodorVoiceSdk.recognizerListener?.onError(START_RECORD_FAILED, "录音机被系统静默", voiceId.get())
                        }
                    }
                }
            }
        }
    }
}
