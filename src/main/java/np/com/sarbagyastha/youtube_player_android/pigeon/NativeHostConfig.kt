package np.com.sarbagyastha.youtube_player_android.pigeon

/** Player settings from Dart; travels under tag 130 as a list in this field order. */
data class NativeHostConfig(
    val appId: String?,
    val userAgent: String?,
    val debuggable: Boolean,
    val backgroundColor: Long?,
    val fullscreenOrientation: NativeFullscreenOrientation?,
    val frameScript: String?
) {
    companion object

    fun toList(): List<Any?> = listOf(appId, userAgent, debuggable, backgroundColor, fullscreenOrientation, frameScript)
}
