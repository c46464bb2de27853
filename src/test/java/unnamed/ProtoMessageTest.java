package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProtoMessageTest {
    private static ByteString bytes(String s) {
        return ByteString.copyFrom(s.getBytes(), 0, s.length());
    }

    @Test
    public void emptyMessageParsesAndAnswersMethodKinds() throws Exception {
        ProtoMessage.parseFrom(bytes("\b\1\022\2ab"), ExtensionRegistryLite.getEmptyRegistry());
        assertThrows(InvalidProtocolBufferException.class,
                () -> ProtoMessage.parseFrom(bytes("\022\t"), ExtensionRegistryLite.getEmptyRegistry()));
        ProtoMessage message = ProtoMessage.getDefaultInstance();
        assertEquals(0, message.toByteString().toByteArray().length);
        assertSame(message.dynamicMethod(6), message.dynamicMethod(6));
        assertNotSame(message, (ProtoMessage) message.dynamicMethod(3));
        assertTrue(message.dynamicMethod(4) instanceof MessageBuilder);
        assertSame(message, message.dynamicMethod(5));
        assertEquals((byte) 1, message.dynamicMethod(0));
    }

    @Test
    public void builderCloneKeepsCopiesApart() {
        CopyableMessage builder = (CopyableMessage) ChaCha20Poly1305KeyProto.newBuilder();
        assertSame(builder.instance.dynamicMethod(5), builder.getDefaultInstanceForType());
        ((ChaCha20Poly1305KeyProto) builder.instance).setKeyValue(bytes("1"));
        CopyableMessage copy = (CopyableMessage) builder.clone();
        assertEquals(bytes("1"), ((ChaCha20Poly1305KeyProto) copy.instance).getKeyValue());
        ((ChaCha20Poly1305KeyProto) copy.instance).setKeyValue(bytes("2"));
        assertEquals(bytes("1"), ((ChaCha20Poly1305KeyProto) builder.instance).getKeyValue());
    }
}
