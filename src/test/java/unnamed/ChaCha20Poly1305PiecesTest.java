package unnamed;

import static org.junit.Assert.*;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.Test;

public class ChaCha20Poly1305PiecesTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    private final TypeDispatcher td = new TypeDispatcher((byte) 0);
    private final byte[] k = "0123456789abcdef0123456789abcdef".getBytes();

    private zm key() throws GeneralSecurityException {
        return zm.B(g5.TINK, new r62(ml.a(k)), 0x01020304);
    }

    private String parseKeyError(String url, byte... proto) {
        return assertThrows(Exception.class, () -> td.e(w12.b(url, ByteString.d(proto, 0, proto.length),
                l61.SYMMETRIC, mr1.TINK, 5))).getMessage();
    }

    private Exception parseParametersError(String url, byte... value) {
        x61 builder = y61.D();
        builder.i(url);
        builder.j(ByteString.d(value, 0, value.length));
        return assertThrows(Exception.class, () -> td.a(x12.n((y61) builder.b())));
    }

    @Test
    public void parametersGoToKeyTemplateAndBack() throws Exception {
        x12 template = td.i(new dn(g5.TINK));
        assertEquals(0, template.t.C().f().length);
        assertEquals(g5.TINK, ((dn) td.a(template)).a);
        assertTrue(parseParametersError("type.googleapis.com/Other").getMessage()
                .endsWith("parseParameters: type.googleapis.com/Other"));
        Throwable cause = parseParametersError(URL, (byte) 0x12, (byte) 5).getCause();
        assertTrue(cause instanceof InvalidProtocolBufferException);
    }

    @Test
    public void keyGoesToTinkKeyProtoAndBack() throws Exception {
        w12 serialized = td.c(key());
        byte[] tinkProto = ChaCha20Poly1305Key.newBuilder()
                .setKeyValue(com.google.protobuf.ByteString.copyFrom(k)).build().toByteArray();
        assertArrayEquals(tinkProto, serialized.t.f());
        zm back = (zm) td.e(serialized);
        assertArrayEquals(k, back.h.r.b());
        assertArrayEquals(new byte[]{1, 1, 2, 3, 4}, back.i.b());
        assertEquals("Only version 0 keys are accepted", parseKeyError(URL, (byte) 8, (byte) 1));
        assertEquals("Parsing ChaCha20Poly1305Key failed", parseKeyError(URL, (byte) 0x12, (byte) 9));
        assertEquals("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey",
                parseKeyError("type.googleapis.com/Other"));
    }

    @Test
    public void aeadFromKeyEncryptsAndDecryptsLikeTheFallback() throws Exception {
        zm key = key();
        Aead aead = (Aead) td.d(key);
        byte[] ad = {42};
        byte[] ct = aead.encrypt("hello".getBytes(), ad);
        assertEquals(38, ct.length);
        assertArrayEquals(key.i.b(), Arrays.copyOf(ct, 5));
        assertEquals("hello", new String(aead.decrypt(ct, ad)));
        assertEquals("hello", new String(new d6(k, key.i.b(), (byte) 1).decrypt(ct, ad)));
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ct, new byte[]{43}));
        ct[20] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ct, ad));
    }
}
