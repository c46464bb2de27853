package np.com.sarbagyastha.youtube_player_android.pigeon

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.EngineBinding
import unnamed.EngineMessenger
import unnamed.MessageChannelClient
import unnamed.PendingReply
import unnamed.PigeonReplyHandler

/** Gives the YoutubeFlutterApi calls toward Dart for one engine. */
class YoutubeFlutterApiRegistrar {
    fun getInstance(binding: EngineBinding): YoutubeFlutterApiBridge? = Api(binding.binaryMessenger)

    private class Api(private val messenger: EngineMessenger) : YoutubeFlutterApiBridge {
        private fun call(method: String, args: List<Any?>) {
            val channelName = "dev.flutter.pigeon.youtube_player_android.YoutubeFlutterApi.$method"
            MessageChannelClient(messenger, channelName, PlayerCodec, null)
                .send(args, PigeonReplyHandler(rethrowReply, channelName, 1.toByte()))
        }

        override fun onFullscreenChanged(j: Long, z: Boolean) = call("onFullscreenChanged", listOf(j, z))

        override fun onLoadError(j: Long, bArr: ByteArray) = call("onLoadError", listOf(j, bArr))

        override fun onMessage(j: Long, str: String) = call("onMessage", listOf(j, str))

        override fun onNavigation(j: Long, str: String) = call("onNavigation", listOf(j, str))
    }

    /** An error reply from Dart is thrown back to the caller, which is the dispatcher's FlutterError catch. */
    private object rethrowReply : PendingReply {
        override val context: CoroutineContext = EmptyCoroutineContext

        override fun resumeWith(result: Result<Any?>) {
            result.getOrThrow()
        }
    }
}
