package com.jalnodor.voice.ext

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContextExtTest {

    @Test
    fun base64RoundTrip() {
        val bytes = ByteArray(200) { (it * 13).toByte() }
        assertArrayEquals(bytes, bytes.encodeToBase64().decodeFromBase64())
    }
}
