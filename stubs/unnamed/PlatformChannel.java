// Stand-in for the Flutter embedding's method channel: standard method-call layout over the loopback messenger.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class PlatformChannel {
    private final EngineMessenger messenger;
    private final String name;

    public static final class MethodCall {
        public final String method;
        public final Object arguments;

        public MethodCall(String method, Object arguments) {
            this.method = method;
            this.arguments = arguments;
        }
    }

    public interface MethodResult {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, MethodResult result);
    }

    public PlatformChannel(EngineMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        BaseMessageCodec codec = new BaseMessageCodec();
        messenger.setMessageHandler(name, (message, reply) -> {
            String method = (String) codec.readValue(message);
            Object arguments = codec.readValue(message);
            handler.onMethodCall(new MethodCall(method, arguments), new MethodResult() {
                @Override
                public void success(Object result) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    out.write(0);
                    codec.writeValue(out, result);
                    reply.reply(ByteBuffer.wrap(out.toByteArray()));
                }

                @Override
                public void error(String code, String msg, Object details) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    out.write(1);
                    codec.writeValue(out, code);
                    codec.writeValue(out, msg);
                    codec.writeValue(out, details);
                    reply.reply(ByteBuffer.wrap(out.toByteArray()));
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            });
        });
    }
}
