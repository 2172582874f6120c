/*
 * Builds serialized AsrFrom protobuf request frames for audio chunks, tracking the previous frame
 * id so gaps in the sequence are logged. Session settings such as language, mapped platform, audio
 * format, device id and app key are attached only to frames whose status is 0.
 */
package com.jalnodor.voice.service

import com.jalnodor.voice.VoiceData
import com.jalnodor.voice.utils.Logger
import com.google.protobuf.ByteString

object TransferService {

    private const val TAG = "TransferService"

    /**
     * Shared across all calls; starts at -1 so a first id of 0 counts as in sequence.
     */
    var lastId = -1

    /**
     * 合成 是否静默 结束包 数据
     */
    fun getRequestBytes(
        id: Int,
        isQuiet: Boolean,
        bytes: ByteString,
        language: String,
        platform: String,
        status: Int,
        appKey: String,
        deviceId: String,
        dataMap: MutableMap<String, String>? = mutableMapOf()
    ): ByteArray{
        Logger.d(TAG ,"id=$id lastId=$lastId isQuiet=$isQuiet status=$status platform=$platform")

        // A gap is only logged; the frame is still built.
        if(lastId != id - 1){
            Logger.e(TAG ,"id=$id 不对应")
        }

        val business = mutableMapOf<String, String>()
        val common = mutableMapOf<String, String>()
        if(status == 0){
            business["language"] = language
            // Platform codes "0" and "1" map to "3", "4" maps to "1", and anything else passes
            // through unchanged.
            when(platform){
                "0" ->{
                    business["platform"] = "3"
                }
                "1" ->{
                    business["platform"] = "3"
                }
                "4" ->{
                    business["platform"] = "1"
                }
                else ->{
                    business["platform"] = platform
                }
            }
            common["audio_format"] = "pcm_s16le_16k"
            common["device_id"] = deviceId
            common["app_key"] = appKey
        }

        // Updated even after a gap, so the next check compares against this frame.
        lastId = id

        return VoiceData.AsrFrom.newBuilder()
            .setId(id)
            .setIsQuiet(isQuiet)
            .setBytesData(bytes)
            .putAllCommon(common)
            .putAllBusiness(business)
            .putAllData(dataMap)
            .setStatus(status).build().toByteArray()

    }
}
