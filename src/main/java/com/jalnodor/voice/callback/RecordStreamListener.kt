/*
 * Receives recorded audio as a slice: bytes from offsetInBytes, sizeInBytes long.
 */
package com.jalnodor.voice.callback

interface RecordStreamListener {
    fun recordOfByte(bytes: ByteArray, offsetInBytes: Int, sizeInBytes: Int)
}
