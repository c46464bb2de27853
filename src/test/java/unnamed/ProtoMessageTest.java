package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProtoMessageTest {
    private static ByteString bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) values[i];
        }
        return ByteString.d(b, 0, b.length);
    }

    @Test
    public void emptyMessageSkipsFieldsAndRefusesTruncatedData() throws Exception {
        ProtoMessage.parseFrom(bytes(8, 1, 0x12, 2, 'a', 'b'), ExtensionRegistryLite.a());
        try {
            ProtoMessage.parseFrom(bytes(0x12, 9), ExtensionRegistryLite.a());
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
        assertEquals(0, ProtoMessage.getDefaultInstance().f().f().length);
    }

    @Test
    public void emptyMessageAnswersMethodKinds() {
        ProtoMessage message = ProtoMessage.getDefaultInstance();
        assertSame(message.j(6), message.j(6));
        assertTrue(message.j(3) instanceof ProtoMessage);
        assertNotSame(message, message.j(3));
        assertTrue(message.j(4) instanceof MessageBuilder);
        assertSame(message, message.j(5));
        assertEquals((byte) 1, message.j(0));
    }

    @Test
    public void builderCloneAndBuildKeepCopiesApart() {
        CopyableMessage builder = (CopyableMessage) ym.B();
        assertSame(builder.s.j(5), builder.a());
        ((ym) builder.s).E(bytes(1));
        CopyableMessage copy = (CopyableMessage) builder.clone();
        ((ym) copy.s).E(bytes(2));
        assertEquals(bytes(1), ((ym) builder.s).z());
        assertEquals(bytes(2), ((ym) copy.s).z());
        ym built = (ym) builder.b();
        builder.e();
        ((ym) builder.s).E(bytes(3));
        assertEquals(bytes(1), built.z());
    }
}
