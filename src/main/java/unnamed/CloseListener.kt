package unnamed

/** The fullscreen controller of one player, set only while it is fullscreen. */
interface CloseListener {
    fun exitFullscreen(allowAnimation: Boolean)

    fun onClose(destroyed: Boolean)
}
