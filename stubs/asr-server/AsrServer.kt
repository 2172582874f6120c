/*
 * Stand-in for the recognition server, which can't be had here. It follows the protocol that
 * the SDK's own code shows: the token in the X-ASR-Access-Token header, an ASR-SESSION-ID
 * header in the answer, VoiceData.AsrFrom frames in and VoiceData.AsrResult results out. Its
 * "recognition" only measures what arrived: the seconds of speech and of all audio.
 */
package com.jalnodor.voice.asrserver

import com.jalnodor.voice.VoiceData
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.Base64
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.java_websocket.WebSocket
import org.java_websocket.drafts.Draft
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.handshake.ServerHandshakeBuilder
import org.java_websocket.server.WebSocketServer

/** 16 kHz mono 16-bit PCM. */
private const val BYTES_PER_SECOND = 32000.0

class AsrServer(port: Int, private val appKey: String, private val secretKey: String) :
    WebSocketServer(InetSocketAddress("127.0.0.1", port)) {

    /** One connection's state; a status-0 frame starts its stream anew. */
    private class Stream(val tokenValid: Boolean) {
        var platform = ""
        var speechBytes = 0
        var totalBytes = 0
    }

    init {
        isReuseAddr = true
    }

    override fun onWebsocketHandshakeReceivedAsServer(
        conn: WebSocket, draft: Draft, request: ClientHandshake
    ): ServerHandshakeBuilder {
        val builder = super.onWebsocketHandshakeReceivedAsServer(conn, draft, request)
        val functionName = request.resourceDescriptor.substringBefore('?').substringAfterLast('/')
        conn.setAttachment(Stream(tokenValid(request.getFieldValue("X-ASR-Access-Token"), functionName)))
        builder.put("ASR-SESSION-ID", UUID.randomUUID().toString())
        return builder
    }

    /**
     * Undoes the SDK's token: Base64 of "hex:appKey", where hex is "appKey:functionName:timestamp"
     * AES-encrypted with the secret key.
     */
    private fun tokenValid(token: String, functionName: String): Boolean = try {
        val (hex, key) = String(Base64.getDecoder().decode(token)).split(':', limit = 2)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), "AES"))
        val plain = String(cipher.doFinal(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray())).split(':')
        key == appKey && plain[0] == appKey && plain[1] == functionName
    } catch (e: Exception) {
        false
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val valid = conn.getAttachment<Stream>().tokenValid
        println("asr-server: connection from ${conn.remoteSocketAddress} to ${handshake.resourceDescriptor}, token ${if (valid) "accepted" else "refused"}")
    }

    override fun onMessage(conn: WebSocket, message: ByteBuffer) {
        val stream = conn.getAttachment<Stream>()
        val frame = VoiceData.AsrFrom.parseFrom(message)
        if (!stream.tokenValid) {
            conn.send(result(stream, 401, "", false).putExtend("error_msg", "invalid token").build().toByteArray())
            conn.close(CloseFrame.NORMAL)
            return
        }
        if (frame.status == 0) {
            stream.platform = frame.businessMap["platform"] ?: ""
            stream.speechBytes = 0
            stream.totalBytes = 0
        }
        val size = frame.bytesData.size()
        stream.totalBytes += size
        if (!frame.isQuiet) stream.speechBytes += size
        val message = String.format(
            Locale.ROOT, "speech %.2f s of %.2f s", stream.speechBytes / BYTES_PER_SECOND, stream.totalBytes / BYTES_PER_SECOND
        )
        if (frame.status == 2) {
            val code = if (stream.speechBytes == 0) 22500 else 200
            println("asr-server: final result code=$code $message")
            conn.send(result(stream, code, if (code == 200) message else "", true).build().toByteArray())
        } else if (!frame.isQuiet) {
            conn.send(result(stream, 200, message, false).build().toByteArray())
        }
    }

    private fun result(stream: Stream, code: Int, message: String, end: Boolean) =
        VoiceData.AsrResult.newBuilder().setCode(code).setMessage(message).setIsFinal(end).setIsEnd(end)
            .putExtend("service_platform", stream.platform)

    override fun onMessage(conn: WebSocket, message: String) {}

    override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) {}

    override fun onError(conn: WebSocket?, ex: Exception) {
        println("asr-server: error ${ex.message}")
    }

    override fun onStart() {
        println("asr-server: listening on $address")
    }
}

/** Arguments: port appKey secretKey (16, 24 or 32 characters). */
fun main(args: Array<String>) {
    AsrServer(args[0].toInt(), args[1], args[2]).start()
}
