package com.jalnodor.voice.config

/**
 * appVersion, audioSource and printLog are var, so equality and hashCode follow their current
 * values.
 */
data class AudioConfig(
    //语言 ug表示维文
    val language: String = "ug",
    //平台
    val platform: String = "3",
    //语音使用哪个用户id
    val deviceId: String,
    //AppKey
    val appKey: String,
    //数字信封Key
    val secretKey: String,
    //语音上传地址
    val cloudUrl: String,
    //时间戳
    val timestamp:String,
    //文件类型
    val fileType: String? = "pcm",
    //音频保存路径
    val asrAudioPath: String? = null,
    //当前app版本号
    var appVersion: String = "",
    //来源 AUDIOSOURCE_VOICE_RECOGNITION  AUDIOSOURCE_VOICE_COMMUNICATION
    var audioSource: Int = 0,
    //true 打印日志
    var printLog: Boolean = true
)
