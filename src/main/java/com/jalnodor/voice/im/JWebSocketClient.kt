package com.jalnodor.voice.im

import com.jalnodor.voice.utils.Logger
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * The websocket client; httpHeaders go out with the handshake. JWebSocketClientService's
 * subclass handles the messages and adds the session's handling on top of these callbacks.
 */
abstract class JWebSocketClient(serverUri: URI, httpHeaders: Map<String, String>?) :
    WebSocketClient(serverUri, httpHeaders) {

    private val TAG = JWebSocketClient::class.java.simpleName

    override fun onOpen(handshakedata: ServerHandshake) {
        Logger.d(TAG, "onOpen status=${handshakedata.httpStatus}")
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        Logger.d(TAG, "onClose code=$code reason=$reason remote=$remote")
    }

    override fun onError(ex: Exception) {
        Logger.d(TAG, "onError ${ex.message}")
    }
}
