package np.com.sarbagyastha.youtube_player_android.pigeon

/** A main-frame load error as the WebView reports it; travels under tag 132. */
data class NativeLoadError(val code: Long, val description: String?, val url: String?) {
    companion object

    fun toList(): List<Any?> = listOf(code, description, url)
}
