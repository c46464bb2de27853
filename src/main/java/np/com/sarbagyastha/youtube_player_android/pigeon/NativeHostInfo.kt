package np.com.sarbagyastha.youtube_player_android.pigeon

/** Answer to create; travels under tag 131. */
data class NativeHostInfo(val handle: Long, val origin: String, val scriptInjected: Boolean) {
    companion object

    fun toList(): List<Any?> = listOf(handle, origin, scriptInjected)
}
