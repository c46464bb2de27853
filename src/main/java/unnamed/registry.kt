package unnamed

import np.com.sarbagyastha.youtube_player_android.pigeon.YoutubeHostApiRegistrar

/** Registered host API registrars by name; the map itself is the lock. */
object registry {
    val instances = HashMap<String, MutableList<YoutubeHostApiRegistrar>>()
}
