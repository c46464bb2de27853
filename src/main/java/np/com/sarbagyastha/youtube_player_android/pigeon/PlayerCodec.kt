package np.com.sarbagyastha.youtube_player_android.pigeon

/** The one instance of the player's message codec. */
object PlayerCodec : YoutubeMessageCodec()
