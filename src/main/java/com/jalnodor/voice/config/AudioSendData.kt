/*
 * Carries one audio chunk with its transfer stage, silence flag and sequence id, and compares
 * chunks by array content rather than by reference.
 */
package com.jalnodor.voice.config

data class AudioSendData(
    val byteArray: ByteArray,
    val transferStatus: Int, // 0 begin  1 middle  2 end
    val issilent: Boolean,
    val voiceId: Int // 当前音频序列id 传出去
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AudioSendData

        // Compares array contents, because the default data-class equals would compare the
        // ByteArray by reference.
        if (!byteArray.contentEquals(other.byteArray)) return false
        if (transferStatus != other.transferStatus) return false
        if (issilent != other.issilent) return false
        if (voiceId != other.voiceId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode so chunks with equal contents get equal hashes, matching equals.
        var result = byteArray.contentHashCode()
        result = 31 * result + transferStatus
        result = 31 * result + issilent.hashCode()
        result = 31 * result + voiceId
        return result
    }
}
