/*
 * Holds the fields of a WAV header, and getHeader writes them in RIFF order through
 * PcmToWav.writeToOutput. The thirteen writes total 4+4+4+4+4+2+2+4+4+2+2+4+4 = 44 bytes. Every
 * field defaults to zero, so the caller must set them before calling getHeader.
 */
package com.jalnodor.voice.utils

import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * The 44-byte header of a PCM WAV file, written little-endian.
 */
class WaveHeader {
    /**
     * Written right after "RIFF". PcmToWavTest expects data length + 36 here, e.g. 1036 for 1000
     * data bytes.
     */
    var fileLength = 0
    var FmtHdrLeth = 0
    var FormatTag: Short = 0
    var Channels: Short = 0
    var SamplesPerSec = 0
    var AvgBytesPerSec = 0
    var BlockAlign: Short = 0
    var BitsPerSample: Short = 0
    var DataHdrLeth = 0

    @Throws(IOException::class)
    fun getHeader(): ByteArray {
        val out = ByteArrayOutputStream()
        PcmToWav.writeToOutput(out, "RIFF")
        PcmToWav.writeToOutput(out, fileLength)
        PcmToWav.writeToOutput(out, "WAVE")
        PcmToWav.writeToOutput(out, "fmt ")
        PcmToWav.writeToOutput(out, FmtHdrLeth)
        PcmToWav.writeToOutput(out, FormatTag)
        PcmToWav.writeToOutput(out, Channels)
        PcmToWav.writeToOutput(out, SamplesPerSec)
        PcmToWav.writeToOutput(out, AvgBytesPerSec)
        PcmToWav.writeToOutput(out, BlockAlign)
        PcmToWav.writeToOutput(out, BitsPerSample)
        PcmToWav.writeToOutput(out, "data")
        PcmToWav.writeToOutput(out, DataHdrLeth)
        return out.toByteArray()
    }
}
