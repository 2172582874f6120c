/*
 * Builds frames with TransferService.getRequestBytes, parses them back as VoiceData.AsrFrom, and
 * checks where each argument lands: id, the quiet flag, the audio bytes, status, and the business
 * and common maps.
 */
package com.jalnodor.voice.service

import com.google.protobuf.ByteString
import com.jalnodor.voice.VoiceData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferServiceTest {

    /**
     * Going by the assertions below, the arguments are id 4, quiet true, two audio bytes, language
     * "ug", the platform, the status, app key "key" and device id "dev".
     */
    private fun frame(platform: String, status: Int): VoiceData.AsrFrom =
        VoiceData.AsrFrom.parseFrom(
            TransferService.getRequestBytes(
                4, true, ByteString.copyFrom(byteArrayOf(1, 2)), "ug", platform, status, "key", "dev"
            )
        )

    @Test
    fun firstFrameCarriesBusinessAndCommon() {
        val first = frame("7", 0)
        assertEquals(4, first.id)
        assertTrue(first.isQuiet)
        assertEquals(ByteString.copyFrom(byteArrayOf(1, 2)), first.bytesData)
        assertEquals(mapOf("language" to "ug", "platform" to "7"), first.businessMap)
        assertEquals(
            mapOf("audio_format" to "pcm_s16le_16k", "device_id" to "dev", "app_key" to "key"),
            first.commonMap
        )
    }

    @Test
    fun platformIsMapped() {
        // Platforms "0" and "1" become "3", and "4" becomes "1";
        // firstFrameCarriesBusinessAndCommon shows "7" passed through unchanged.
        assertEquals("3", frame("0", 0).businessMap["platform"])
        assertEquals("3", frame("1", 0).businessMap["platform"])
        assertEquals("1", frame("4", 0).businessMap["platform"])
    }

    @Test
    fun laterFramesCarryEmptyMaps() {
        // Only a status-0 frame carries the business and common maps; a status-1 frame carries
        // both empty.
        val later = frame("0", 1)
        assertEquals(1, later.status)
        assertTrue(later.businessMap.isEmpty() && later.commonMap.isEmpty())
    }
}
