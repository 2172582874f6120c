/*
 * Each test gets a fresh AsrServer and a fresh shadow microphone in setUp, drives the SDK through
 * startRecord and stopRecord, and checks the strings the listener appends to events. The helpers
 * record (start, then wait for two partial results), finish (stop with the last frame) and cancel
 * share that flow. runUntil pumps the main looper, because listener calls posted to the main
 * thread arrive only while it runs. readBytes counts every byte the microphone has handed out, so
 * the expected audio can be rebuilt with sample(position).
 */
package com.jalnodor.voice

import android.media.projection.IMediaProjection
import android.media.projection.MediaProjection
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import com.jalnodor.voice.asrserver.AsrServer
import com.jalnodor.voice.audio.AudioRecordHelper
import com.jalnodor.voice.callback.RecognizerListener
import com.jalnodor.voice.config.AudioConfig
import java.io.File
import java.lang.reflect.Proxy
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSystemClock

/**
 * The SDK's jobs as an app runs them, against the server stand-in on a free port, with
 * ShadowAudioRecord as the microphone: a loud tone for the first speechBytes, then silence. At
 * 437 Hz, reads that follow each other hold different samples.
 */
@RunWith(RobolectricTestRunner::class)
class JalnodorVoiceSdkTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * 16 characters, so the key is 16 bytes long; reportsErrors uses a different 16-character key
     * to obtain a token the server refuses.
     */
    private val secret = "0123456789abcdef"
    private var port = 0
    private lateinit var server: AsrServer
    private val events = CopyOnWriteArrayList<String>()
    private val readBytes = AtomicInteger()
    private val volumeData = CopyOnWriteArrayList<ByteArray>()

    /**
     * Written by the test thread and read by the recording thread inside sample.
     */
    @Volatile
    private var speechBytes = Int.MAX_VALUE

    private fun sample(position: Int): Byte {
        if (position >= speechBytes) return 0
        // position / 2 is the index of the 16-bit sample. Even bytes hold the low byte and odd
        // bytes the high byte. Sample 1 is 8000·sin(2π·437/16000) ≈ 1366, so positions 2 and 3
        // give 86 and 5.
        val value = (8000 * sin(position / 2 * 2 * Math.PI * 437 / 16000)).toInt()
        return (if (position % 2 == 0) value else value shr 8).toByte()
    }

    private val listener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray) { volumeData += data.copyOf() }
        override fun onBeginOfSpeech() {
            // Records which thread delivered the callback; reconnectsAndReplaysCachedFrames checks
            // that it was the main thread.
            events += if (Looper.myLooper() == Looper.getMainLooper()) "begin" else "begin off the main thread"
        }
        override fun onEndOfSpeech() { events += "end" }
        override fun onResult(
            code: Int, result: String, servicePlatform: String, isFinal: Boolean, isEnd: Boolean,
            isLongSilent: Boolean, sId: String
        ) {
            events += if (isEnd) "final $code $result" else "partial $code $result"
        }
        override fun onHandleTempResult() { events += "temp" }
        override fun onError(errorCode: Int, errorMessage: String?, voideId: Int) {
            events += "error $errorCode $errorMessage"
        }
    }

    @Before
    fun setUp() {
        // Robolectric's clock starts again with every test, while the SDK keeps its last stop time,
        // so it is set to the wall clock, which runs ahead of it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Instant.now().toEpochMilli() - System.currentTimeMillis()))
        // Opens and closes a socket on port 0 to learn a free port, which the server then binds.
        port = ServerSocket(0).use { it.localPort }
        server = AsrServer(port, "appKey", secret).apply { start() }
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                val start = readBytes.getAndAdd(sizeInBytes)
                for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = sample(start + i)
                // Paces reads at 32 bytes per millisecond, as in real time. readBytes has already
                // been advanced before this sleep.
                Thread.sleep(sizeInBytes / 32L)
                return sizeInBytes
            }
        })
        JalnodorVoiceSdk.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(1000)
    }

    /**
     * The defaults give a valid session; url and secretKey are overridden only to provoke errors.
     */
    private fun config(fileType: String? = null, path: String? = null, url: String = "ws://127.0.0.1:$port/asr", secretKey: String = secret) =
        AudioConfig(
            deviceId = "test", appKey = "appKey", secretKey = secretKey, cloudUrl = url,
            timestamp = "1", fileType = fileType, asrAudioPath = path, printLog = false
        )

    /** Runs the main looper as time passes until [done] or a timeout; false on the timeout. */
    private fun runUntil(millis: Long = 8000, done: () -> Boolean): Boolean {
        // The timeout is measured in wall-clock time, while each round advances the looper by 20
        // ms.
        val end = System.nanoTime() + millis * 1_000_000
        while (!done()) {
            if (System.nanoTime() > end) return false
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return true
    }

    private fun count(prefix: String) = events.count { it.startsWith(prefix) }

    private fun record(config: AudioConfig) {
        events.clear()
        JalnodorVoiceSdk.startRecord(config, listener)
        // Two results with code 200 show that audio is flowing and the server is answering before
        // the test goes on.
        assertTrue(events.toString(), runUntil { count("partial 200") >= 2 })
    }

    /** Stops just after a read has begun, as a stop while reading sends the last frame. */
    private fun finish() {
        val read = readBytes.get()
        // readBytes changes at the start of a read, before its sleep, so once it changes a read is
        // in progress.
        runUntil { readBytes.get() != read }
        JalnodorVoiceSdk.stopRecord(false)
        assertTrue(events.toString(), runUntil { count("final") == 1 && "end" in events })
        // A condition that never holds turns runUntil into a 600 ms wait with the looper running,
        // so the session can wind down before the next start.
        runUntil(600) { false }
    }

    private fun cancel() {
        JalnodorVoiceSdk.stopRecord(true)
        assertTrue(runUntil { "end" in events })
        runUntil(1000) { false }
    }

    @Test
    fun recognisesSpeech() {
        // Taken before recording, so the first volume chunk can be compared with the samples from
        // this offset on.
        val start = readBytes.get()
        record(config())
        // A second start while recording leaves the session as it is.
        JalnodorVoiceSdk.startRecord(config(), listener)
        finish()
        assertEquals("begin", events.first())
        assertEquals(1, count("begin"))
        // Each volume callback carries its own chunk, not the buffer the next read overwrites.
        assertArrayEquals(ByteArray(volumeData[0].size) { sample(start + it) }, volumeData[0])
        // single fails unless there is exactly one final result.
        assertTrue(events.single { it.startsWith("final") }.startsWith("final 200 speech"))
        assertFalse(AudioRecordHelper.isLongSilent)
    }

    @Test
    fun cancelLeavesNoResultAndNoFile() {
        // Both types are checked with both file names, because a wav recording goes through a .pcm
        // file first (see savesRecording).
        for (type in listOf("pcm", "wav")) {
            val path = File(tmp.root, "a.$type").path
            record(config(type, path))
            cancel()
            assertEquals(0, count("final"))
            assertFalse(File(tmp.root, "a.pcm").exists() || File(tmp.root, "a.wav").exists())
        }
    }

    @Test
    fun savesRecording() {
        val pcm = File(tmp.root, "a.pcm")
        record(config("pcm", pcm.path))
        finish()
        val recorded = pcm.readBytes()
        val total = readBytes.get()
        assertTrue(recorded.isNotEmpty())
        // The saved bytes must equal the last ones handed out. With total 64000 and 60000
        // recorded, they match samples 4000 to 63999.
        assertArrayEquals(ByteArray(recorded.size) { sample(total - recorded.size + it) }, recorded)

        val wav = File(tmp.root, "b.wav")
        record(config("wav", wav.path))
        finish()
        // The wav appears after conversion, and the intermediate b.pcm is deleted.
        assertTrue(runUntil { wav.exists() && !File(tmp.root, "b.pcm").exists() })
        val header = ByteBuffer.wrap(wav.readBytes(), 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        // Offsets in the header: 22 is the channel count, 24 the sample rate, 34 the bits per
        // sample and 40 the data length.
        assertEquals(1, header.getShort(22).toInt())
        assertEquals(16000, header.getInt(24))
        assertEquals(16, header.getShort(34).toInt())
        assertEquals(wav.length() - 44, header.getInt(40).toLong())
        assertTrue(wav.length() > 44)

        // A failed conversion (a folder holds the .wav name) keeps the PCM and crashes nothing.
        val crashes = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects uncaught exceptions from any thread during the failed conversion, instead of
        // letting them end the run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            File(tmp.root, "c.wav").mkdir()
            record(config("wav", File(tmp.root, "c.wav").path))
            finish()
            assertFalse(runUntil(1000) { crashes.isNotEmpty() })
            assertTrue(File(tmp.root, "c.pcm").length() > 0)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun playbackCaptureWithoutAudioPolicyReports10006() {
        events.clear()
        // Answers every IMediaProjection call by its return type: true, 0, a new Binder, or null
        // for anything else.
        val projection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, _ ->
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> true
                Int::class.javaPrimitiveType -> 0
                IBinder::class.java -> Binder()
                else -> null
            }
        } as IMediaProjection
        try {
            JalnodorVoiceSdk.startRecord(config(), MediaProjection(RuntimeEnvironment.getApplication(), projection), listener)
        } finally {
            // Clears the static projection so that later tests in the same process do not see it.
            JalnodorVoiceSdk.mMediaProjection = null
        }
        // Checked without pumping the looper, so the error is delivered during startRecord itself.
        assertTrue(events.first().startsWith("error 10006"))
    }

    @Test
    fun longSilenceStopsReading() {
        // From the first byte on, the microphone gives only zeros.
        speechBytes = 0
        events.clear()
        JalnodorVoiceSdk.startRecord(config(), listener)
        val start = System.currentTimeMillis()
        assertTrue(runUntil(10000) { "end" in events })
        // End of speech arrives only after more than 5 s of silence.
        assertTrue(System.currentTimeMillis() - start > 5000)
        assertTrue(AudioRecordHelper.isLongSilent)
        cancel()
    }

    @Test
    fun reconnectsAndReplaysCachedFrames() {
        val pcm = File(tmp.root, "a.pcm")
        record(config("pcm", pcm.path))
        val dropped = readBytes.get()
        // Close code 1006 without a closing handshake makes the connection drop abnormally.
        server.connections.forEach { it.closeConnection(1006, "dropped") }
        // A second begin shows the SDK reconnected and started a new stream.
        assertTrue(runUntil { count("begin") == 2 })
        assertFalse("begin off the main thread" in events)
        val partials = count("partial")
        assertTrue(runUntil { count("partial") > partials })
        finish()
        // The server counts a stream from its status-0 frame: after the replay it has all the audio.
        val seconds = String.format(java.util.Locale.ROOT, "%.2f", readBytes.get() / 32000.0)
        assertTrue(events.single { it.startsWith("final") }.endsWith("of $seconds s"))
        // The saved recording still holds the audio from before the drop, more than half of it.
        assertTrue(pcm.length() > readBytes.get() - dropped / 2)
    }

    @Test
    fun reportsErrors() {
        // initSuccess is a static field, so the instance passed to setBoolean is null.
        val initSuccess = AudioRecordHelper::class.java.getDeclaredField("initSuccess").apply { isAccessible = true }
        initSuccess.setBoolean(null, false)
        events.clear()
        JalnodorVoiceSdk.startRecord(config(), listener)
        // The error is the only event, and it arrives during startRecord.
        assertEquals(listOf("error 10004 内核初始化失败"), events)

        events.clear()
        // An audio source the platform does not know leads to error 10002.
        JalnodorVoiceSdk.startRecord(config().apply { audioSource = 9999 }, listener)
        assertTrue(events.first().startsWith("error 10002"))

        record(config())
        JalnodorVoiceSdk.stopRecord(true)
        // Starting again right after a cancel, before end of speech, gives error 10005.
        JalnodorVoiceSdk.startRecord(config(), listener)
        assertTrue(events.last().startsWith("error 10005"))
        assertTrue(runUntil { "end" in events })
        runUntil(1000) { false }

        // This port was closed straight away, so the connection is refused and error 10001 is
        // reported exactly once.
        val closed = ServerSocket(0).use { it.localPort }
        events.clear()
        JalnodorVoiceSdk.startRecord(config(url = "ws://127.0.0.1:$closed/asr"), listener)
        assertTrue(runUntil { "end" in events })
        assertTrue(count("error 10001") == 1)
        runUntil(1000) { false }

        events.clear()
        // A token made with another key fails the server's check; the server answers 401 and
        // closes.
        JalnodorVoiceSdk.startRecord(config(secretKey = "fedcba9876543210"), listener)
        assertTrue(runUntil { "end" in events })
        assertTrue("error 401 invalid token" in events)
        runUntil(1000) { false }

        record(config())
        // A close from the server with code 4000 gives the error and then the temporary result.
        server.connections.forEach { it.close(4000, "closing") }
        assertTrue(runUntil { "end" in events })
        assertTrue(events.containsAll(listOf("error 4000 closing", "temp")))
        runUntil(1000) { false }
    }

    @Test
    fun pauseEndsReadingAndAStopWithoutLastFrameEndsInTheTemporaryResult() {
        record(config())
        // Pausing stops reading and brings end of speech; the stopRecord that follows sends no
        // last frame, so no final result comes.
        AudioRecordHelper.pauseRecord()
        assertTrue(runUntil { "end" in events })
        JalnodorVoiceSdk.stopRecord(false)
        assertTrue(runUntil { "temp" in events })
        assertEquals(0, count("final"))
        runUntil(600) { false }
    }
}
