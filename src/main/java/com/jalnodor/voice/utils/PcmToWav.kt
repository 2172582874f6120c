/*
 * Builds WAV files from raw PCM audio by putting a 44-byte RIFF header in front of the sample
 * bytes. One path joins several PCM files behind a header filled in through WaveHeader with fixed
 * format values, then deletes the sources. The other path writes the header field by field through
 * the little-endian writeToOutput overloads and streams one input through copy. Both return false
 * on I/O failure.
 */
package com.jalnodor.voice.utils

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmOverloads

object PcmToWav {

    fun mergePCMFilesToWAVFile(filePathList: List<String>, destinationPath: String?): Boolean {
        val fileNum = filePathList.size
        val files = Array(fileNum) {
            File(filePathList[it])
        }
        var totalSize = 0
        for (file in files) {
            // Each length is cut to Int before it is added, and the sum becomes the data size in
            // the header.
            totalSize += file.length().toInt()
        }
        val header = WaveHeader()
        // The RIFF size counts every byte after the first 8 header bytes. For example, two
        // 8000-byte inputs give totalSize 16000 and fileLength 16036.
        header.fileLength = totalSize + (44 - 8)
        header.FmtHdrLeth = 16
        header.BitsPerSample = 16
        // The format is fixed at stereo, 16-bit, 8000 Hz whatever the inputs contain. So
        // BlockAlign is 2*16/8 = 4 and AvgBytesPerSec is 4*8000 = 32000.
        header.Channels = 2
        header.FormatTag = 0x0001
        header.SamplesPerSec = 8000
        header.BlockAlign = (header.Channels * header.BitsPerSample / 8).toShort()
        header.AvgBytesPerSec = header.BlockAlign * header.SamplesPerSec
        header.DataHdrLeth = totalSize
        val h: ByteArray
        try {
            h = header.getHeader()
        } catch (e1: IOException) {
            Log.e("PcmToWav", e1.message!!)
            return false
        }
        // The header must be exactly 44 bytes so the samples start where players expect. Otherwise
        // the method returns false before the destination is touched.
        if (h.size != 44) {
            return false
        }
        //WAV文件
        val destfile = File(destinationPath)
        // Any earlier destination file is removed first, so the result holds only this header and
        // these inputs.
        if (destfile.exists()) {
            destfile.delete()
        }
        try {
            val buffer = ByteArray(1024 * 4)
            var size: Int
            BufferedOutputStream(FileOutputStream(destinationPath)).use { ouStream ->
                ouStream.write(h, 0, h.size)
                // Inputs are appended in list order with no gaps, which keeps the header's data
                // size equal to the bytes written.
                for (j in 0 until fileNum) {
                    BufferedInputStream(FileInputStream(files[j])).use { inStream ->
                        size = inStream.read(buffer)
                        while (size != -1) {
                            ouStream.write(buffer, 0, size)
                            size = inStream.read(buffer)
                        }
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            Log.e("PcmToWav", e.message!!)
            return false
        } catch (ioe: IOException) {
            Log.e("PcmToWav", ioe.message!!)
            return false
        }
        // Sources are deleted only after every write has finished. Every earlier return false
        // leaves them in place.
        clearFiles(filePathList)
        Log.i("PcmToWav", "mergePCMFilesToWAVFile  success!" + SimpleDateFormat("yyyy-MM-dd hh:mm").format(Date()))
        return true
    }


    /**
     * Paths that no longer exist are skipped, and the result of each delete is ignored.
     */
    private fun clearFiles(filePathList: List<String>) {
        var i = 0
        val size = filePathList.size
        while (i < size) {
            val file = File(filePathList[i])
            if (file.exists()) {
                file.delete()
            }
            i++
        }
    }

    fun PCMToWAV(input: File, output: File?, channelCount: Int, sampleRate: Int, bitsPerSample: Int): Boolean {
        val inputSize = input.length().toInt()
        return try {
            // ChunkSize is 36 plus the data length. For mono 16000 Hz 16-bit input, ByteRate is
            // 16000*1*16/8 = 32000 and BlockAlign is 2.
            FileOutputStream(output).use { encoded ->

                // ChunkID
                writeToOutput(encoded, "RIFF")

                // ChunkSize
                writeToOutput(encoded, 36 + inputSize)

                // Format
                writeToOutput(encoded, "WAVE")

                // Subchunk1ID
                writeToOutput(encoded, "fmt ")

                // Subchunk1Size
                writeToOutput(encoded, 16)

                // AudioFormat
                writeToOutput(encoded, 1.toShort())

                // NumChannels
                writeToOutput(encoded, channelCount.toShort())

                // SampleRate
                writeToOutput(encoded, sampleRate)

                // ByteRate
                writeToOutput(encoded, sampleRate * channelCount * bitsPerSample / 8)

                // BlockAlign
                writeToOutput(encoded, (channelCount * bitsPerSample / 8).toShort())

                // BitsPerSample
                writeToOutput(encoded, bitsPerSample.toShort())

                // Subchunk2ID
                writeToOutput(encoded, "data")

                // Subchunk2Size
                writeToOutput(encoded, inputSize)

                // Data
                FileInputStream(input).use { copy(it, encoded) }
                true
            }
        } catch (e: Exception) {
            // Any exception, including a missing input file, is turned into false.
            false
        }
    }

    fun writeToOutput(output: OutputStream, data: String) {
        // OutputStream.write(int) keeps only the low 8 bits, so each character becomes one byte.
        // This suits the ASCII chunk tags.
        for (i in data.indices) output.write(data[i].code)
    }

    fun writeToOutput(output: OutputStream, data: Int) {
        // Writes four bytes little-endian, lowest first. For example, 16036 (0x3EA4) is written as
        // A4 3E 00 00.
        output.write(data shr 0)
        output.write(data shr 8)
        output.write(data shr 16)
        output.write(data shr 24)
    }

    fun writeToOutput(output: OutputStream, data: Short) {
        // Writes two bytes little-endian. Sign extension does not matter because write keeps only
        // the low 8 bits.
        output.write(data.toInt() shr 0)
        output.write(data.toInt() shr 8)
    }


    private const val TRANSFER_BUFFER_SIZE = 10240

    /**
     * Copies until end of stream and returns the byte count. Neither stream is closed here, so
     * callers own both. JvmOverloads gives Java callers a two-argument form that uses the
     * 10240-byte buffer.
     */
    @JvmOverloads
    fun copy(source: InputStream, output: OutputStream, bufferSize: Int = TRANSFER_BUFFER_SIZE): Long {
        var read: Int
        var total: Long = 0
        val buffer = ByteArray(bufferSize)
        while (source.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
            total += read.toLong()
        }
        return total
    }


}
