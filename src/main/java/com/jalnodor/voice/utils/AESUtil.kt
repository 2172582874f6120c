package com.jalnodor.voice.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtil {

    /**
     * AES/ECB/PKCS5Padding with the key string's UTF-8 bytes as the key (16, 24 or 32 bytes);
     * returns the cipher bytes as lowercase hex.
     */
    fun encryptHex(content: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return cipher.doFinal(content.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    /**
     * Without line breaks, since the result goes into an HTTP header.
     */
    fun base64Encode(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
