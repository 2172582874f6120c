/*
 * Runs one recognition session on a desktop JVM. main passes the command-line arguments through a
 * system property and runs RecognitionExample under JUnit, so that Robolectric can supply the
 * Android classes; it then exits with 0 or 1. The test plays the input file through
 * ShadowAudioRecord and starts recording with a config built from the arguments. It then polls: it
 * pumps the main looper every 20 ms, calls stopRecord once when the audio runs out or speech ends,
 * and prints the volume at most once a second. Listener callbacks set the done and ended flags,
 * which the polling thread reads.
 */
package com.jalnodor.voice.example

import android.os.Looper
import com.jalnodor.voice.JalnodorVoiceSdk
import com.jalnodor.voice.callback.RecognizerListener
import com.jalnodor.voice.config.AudioConfig
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

private const val ARGS = "example.args"

/**
 * The app's part, with Robolectric standing in for Android and input.pcm for the microphone.
 * Arguments: cloudUrl appKey secretKey input.pcm [output.pcm|output.wav] [--cancel]
 */
fun main(args: Array<String>) {
    // JUnit creates the test instance itself, so the arguments cannot be handed over directly;
    // they are joined with newlines here and split again at the start of run.
    System.setProperty(ARGS, args.joinToString("\n"))
    val result = JUnitCore().run(RecognitionExample::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class RecognitionExample {

    @Volatile
    private var done = false

    @Volatile
    private var ended = false

    @Test
    fun run() {
        val args = System.getProperty(ARGS).split("\n")
        val cancel = "--cancel" in args
        // The output path is the optional fifth argument. With "url key secret in.pcm --cancel",
        // output is null and cancel is true.
        val output = args.getOrNull(4)?.takeIf { it != "--cancel" }
        val pcm = File(args[3]).readBytes()
        var position = 0
        // 16 kHz mono 16-bit at real-time pace, then silence.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // 16 kHz × 2 bytes makes 32 bytes per millisecond, so a 3200-byte read sleeps 100
                // ms, as a real microphone would.
                Thread.sleep(sizeInBytes / 32L)
                for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = pcm.getOrElse(position + i) { 0 }
                position += sizeInBytes
                return sizeInBytes
            }
        })
        JalnodorVoiceSdk.init(RuntimeEnvironment.getApplication())
        // The file type comes from the output's extension, so "out.wav" gives "wav"; both fields
        // are null when no output is given.
        val config = AudioConfig(
            deviceId = "example", appKey = args[1], secretKey = args[2], cloudUrl = args[0],
            timestamp = System.currentTimeMillis().toString(),
            fileType = output?.substringAfterLast('.'), asrAudioPath = output?.let { File(it).absolutePath },
            printLog = false
        )
        JalnodorVoiceSdk.startRecord(config, listener)
        var stopped = false
        var lastVolume = 0L
        var stopTime = 0L
        while (!done) {
            Thread.sleep(20)
            // Runs the main-looper tasks that fall due within the next 20 ms, so callbacks the SDK
            // posts to the main thread reach the listener.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // With --cancel, the stop comes after half the file, so a cancel happens mid-audio.
            // For a 64000-byte file it comes once position reaches 32000, counted in whole reads.
            // onEndOfSpeech also triggers the stop.
            if (!stopped && (ended || position >= (if (cancel) pcm.size / 2 else pcm.size))) {
                println("stopRecord(${cancel})")
                JalnodorVoiceSdk.stopRecord(cancel)
                stopped = true
                stopTime = System.nanoTime()
            }
            // After a cancel, the loop ends by itself 2 s after stopRecord rather than waiting for
            // a callback that sets done.
            if (cancel && stopped && System.nanoTime() - stopTime > 2_000_000_000L) done = true
            // volume stays -1 until the first onVolumeChanged, so nothing is printed before that;
            // after that, at most one line per second.
            if (volume >= 0 && System.nanoTime() - lastVolume > 1_000_000_000L) {
                println("onVolumeChanged volume=$volume")
                lastVolume = System.nanoTime()
            }
        }
    }

    @Volatile
    private var volume = -1

    /**
     * Each callback only prints or sets a flag. The volume is stored rather than printed here so
     * that the loop in run can limit how often it is printed.
     */
    private val listener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray) {
            this@RecognitionExample.volume = volume
        }

        override fun onBeginOfSpeech() = println("onBeginOfSpeech")

        override fun onEndOfSpeech() {
            println("onEndOfSpeech")
            ended = true
        }

        override fun onResult(
            code: Int, result: String, servicePlatform: String, isFinal: Boolean, isEnd: Boolean,
            isLongSilent: Boolean, sId: String
        ) {
            println("onResult code=$code result=$result servicePlatform=$servicePlatform isFinal=$isFinal isEnd=$isEnd isLongSilent=$isLongSilent sId=$sId")
            // Partial results only print; only a result with isEnd ends the loop.
            if (isEnd) done = true
        }

        override fun onHandleTempResult() {
            println("onHandleTempResult")
            done = true
        }

        override fun onError(errorCode: Int, errorMessage: String?, voideId: Int) {
            println("onError code=$errorCode message=$errorMessage voiceId=$voideId")
            done = true
        }
    }
}
