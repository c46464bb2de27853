package np.com.sarbagyastha.youtube_player_android.pigeon

import android.util.Log
import java.nio.ByteBuffer
import unnamed.EngineMessenger
import unnamed.PigeonEngineKeys

/** Receives Dart's YoutubeHostApi calls and hands them to the registrar registered for this engine. */
object HostApiChannels {
    fun setUp(messenger: EngineMessenger, name: String = "PigeonDefaultClassName32uh4ui3lh445uh4h3l2l455g4y34u") {
        fun handle(method: String, call: (YoutubeHostApiRegistrar, List<Any?>, ByteArray) -> Any?) {
            messenger.setMessageHandler("dev.flutter.pigeon.youtube_player_android.YoutubeHostApi.$method") { message, reply ->
                val raw = if (message == null) ByteArray(0) else ByteArray(message.remaining()).also { message.get(it) }
                val wrapped: List<Any?> = try {
                    val registrar = YoutubeHostApiRegistrar.pigeonResolveInstance(PigeonEngineKeys.key(messenger), Long.MIN_VALUE, name)
                        ?: throw FlutterError("unregistered-instance", "YoutubeHostApi has not been registered.")
                    @Suppress("UNCHECKED_CAST")
                    val args = if (raw.isEmpty()) emptyList() else PlayerCodec.readValue(ByteBuffer.wrap(raw)) as List<Any?>
                    val result = call(registrar, args, raw)
                    listOf(if (result == Unit) null else result)
                } catch (e: FlutterError) {
                    listOf(e.code, e.message, e.details)
                } catch (e: Throwable) {
                    listOf(e.javaClass.simpleName, e.toString(), Log.getStackTraceString(e))
                }
                reply.reply(ByteBuffer.wrap(PlayerCodec.writeValue(wrapped)))
            }
        }
        handle("create") { r, args, raw -> PlayerCodec.readValue(ByteBuffer.wrap(r.create(args[1] as String, raw))) }
        handle("dispose") { r, args, _ -> r.dispose(args[0] as Long) }
        handle("exitFullscreen") { r, args, _ -> r.exitFullscreen(args[0] as Long) }
        handle("openExternal") { r, args, _ -> r.openExternal(args[0] as String) }
        handle("reset") { r, _, _ -> r.reset() }
        handle("send") { r, args, _ -> r.send(args[0] as Long, args[1] as String) }
        handle("setBackgroundColor") { r, args, _ -> r.setBackgroundColor(args[0] as Long, args[1] as Long) }
    }
}
