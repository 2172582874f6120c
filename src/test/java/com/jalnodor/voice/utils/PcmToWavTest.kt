/*
 * Writes patterned PCM files to a temporary folder, converts them with PcmToWav, reads the 44-byte
 * header back field by field and compares both the header and the data that follows it.
 */
package com.jalnodor.voice.utils

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PcmToWavTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Byte i of the file is i * seed cut to a byte, so files made with different seeds differ.
     */
    private fun pcm(name: String, size: Int, seed: Int): File =
        tmp.newFile(name).apply { writeBytes(ByteArray(size) { (it * seed).toByte() }) }

    /** Reads a 44-byte header as its 13 fields, text fields as strings. */
    private fun header(wav: File): List<Any> {
        val b = ByteBuffer.wrap(wav.readBytes(), 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        // Each call reads the next 4 bytes and advances the buffer, so the list is read in header
        // order.
        fun text() = String(ByteArray(4).also { b.get(it) })
        return listOf(
            text(), b.int, text(), text(), b.int, b.short.toInt(), b.short.toInt(),
            b.int, b.int, b.short.toInt(), b.short.toInt(), text(), b.int
        )
    }

    @Test
    fun pcmToWavWritesMonoHeaderAndData() {
        val input = pcm("a.pcm", 1000, 7)
        val output = File(tmp.root, "a.wav")

        assertTrue(PcmToWav.PCMToWAV(input, output, 1, 16000, 16))

        // For 1000 bytes of mono 16 kHz 16-bit audio: the RIFF size is 1000 + 36 = 1036, the byte
        // rate 16000 × 1 × 2 = 32000 and the block align 2.
        assertEquals(
            listOf("RIFF", 1036, "WAVE", "fmt ", 16, 1, 1, 16000, 32000, 2, 16, "data", 1000),
            header(output)
        )
        assertArrayEquals(input.readBytes(), output.readBytes().copyOfRange(44, 1044))
    }

    @Test
    fun mergeConcatenatesBehindOneHeaderAndDeletesSources() {
        val first = pcm("1.pcm", 300, 3)
        val second = pcm("2.pcm", 500, 5)
        val expected = first.readBytes() + second.readBytes()
        val output = File(tmp.root, "merged.wav")

        assertTrue(PcmToWav.mergePCMFilesToWAVFile(listOf(first.path, second.path), output.path))

        // The merged file is declared 2-channel at 8000 Hz: byte rate 8000 × 2 × 2 = 32000, block
        // align 4, RIFF size 800 + 36 = 836.
        assertEquals(
            listOf("RIFF", 836, "WAVE", "fmt ", 16, 1, 2, 8000, 32000, 4, 16, "data", 800),
            header(output)
        )
        assertArrayEquals(expected, output.readBytes().copyOfRange(44, 844))
        // Merging deletes both source files.
        assertFalse(first.exists() || second.exists())
    }
}
