package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProtoMessageTest {
    private static ByteString bytes(String s) {
        return ByteString.d(s.getBytes(), 0, s.length());
    }

    @Test
    public void emptyMessageParsesAndAnswersMethodKinds() throws Exception {
        ProtoMessage.parseFrom(bytes("\b\1\022\2ab"), ExtensionRegistryLite.a());
        assertThrows(InvalidProtocolBufferException.class,
                () -> ProtoMessage.parseFrom(bytes("\022\t"), ExtensionRegistryLite.a()));
        ProtoMessage message = ProtoMessage.getDefaultInstance();
        assertEquals(0, message.f().f().length);
        assertSame(message.j(6), message.j(6));
        assertNotSame(message, (ProtoMessage) message.j(3));
        assertTrue(message.j(4) instanceof MessageBuilder);
        assertSame(message, message.j(5));
        assertEquals((byte) 1, message.j(0));
    }

    @Test
    public void builderCloneKeepsCopiesApart() {
        CopyableMessage builder = (CopyableMessage) ym.B();
        assertSame(builder.s.j(5), builder.a());
        ((ym) builder.s).E(bytes("1"));
        CopyableMessage copy = (CopyableMessage) builder.clone();
        assertEquals(bytes("1"), ((ym) copy.s).z());
        ((ym) copy.s).E(bytes("2"));
        assertEquals(bytes("1"), ((ym) builder.s).z());
    }
}
