// Stand-in for the Flutter engine's binary messenger: an in-process loopback ("Dart" is whoever sets handlers and sends).
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;

public final class EngineMessenger {
    public interface MessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    public interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    private final HashMap<String, MessageHandler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryReply r = reply != null ? reply : b -> { };
        MessageHandler handler = handlers.get(channel);
        if (handler == null) {
            r.reply(null);
        } else {
            handler.onMessage(message, r);
        }
    }
}
