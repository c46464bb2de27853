// Stand-in for the Flutter embedding's typed message channel (codec over the binary messenger).
package unnamed;

import java.nio.ByteBuffer;

public final class MessageChannelClient {
    private final EngineMessenger messenger;
    private final String name;
    private final BaseMessageCodec codec;

    public MessageChannelClient(EngineMessenger messenger, String name, BaseMessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, ReplyCallback reply) {
        messenger.send(name, ByteBuffer.wrap(codec.writeValue(message)),
                reply == null ? null : bytes -> reply.reply(bytes == null ? null : codec.readValue(bytes)));
    }
}
