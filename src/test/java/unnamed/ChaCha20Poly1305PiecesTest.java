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
    private final byte[] k = new byte[32];

    private zm key() throws GeneralSecurityException {
        Arrays.fill(k, (byte) 7);
        return zm.B(g5.TINK, new r62(ml.a(k)), 0x01020304);
    }

    private String parseKeyError(String url, byte[] proto) {
        try {
            td.e(w12.b(url, ByteString.d(proto, 0, proto.length), l61.SYMMETRIC, mr1.TINK, 5));
            return null;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return e.getMessage();
        }
    }

    @Test
    public void parametersGoToKeyTemplateAndBack() throws Exception {
        x12 template = td.i(new dn(g5.TINK));
        assertEquals(URL, template.t.B());
        assertEquals(0, template.t.C().f().length);
        assertEquals(mr1.TINK, template.t.A());
        for (g5 variant : g5.values()) {
            assertEquals(variant, ((dn) td.a(td.i(new dn(variant)))).a);
        }
    }

    @Test
    public void parseParametersRefusesWrongUrlAndMalformedValue() throws Exception {
        x61 builder = y61.D();
        builder.i("type.googleapis.com/Other");
        try {
            td.a(x12.n((y61) builder.b()));
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith("parseParameters: type.googleapis.com/Other"));
        }
        builder.i(URL);
        builder.j(ByteString.d(new byte[]{0x12, 0x05}, 0, 2));
        try {
            td.a(x12.n((y61) builder.b()));
            fail();
        } catch (GeneralSecurityException e) {
            assertTrue(e.getCause() instanceof InvalidProtocolBufferException);
        }
    }

    @Test
    public void keyGoesToTinkKeyProtoAndBack() throws Exception {
        w12 serialized = td.c(key());
        assertEquals(URL, serialized.r);
        assertEquals(mr1.TINK, serialized.v);
        assertEquals(Integer.valueOf(0x01020304), serialized.w);
        byte[] tinkProto = ChaCha20Poly1305Key.newBuilder()
                .setKeyValue(com.google.protobuf.ByteString.copyFrom(k)).build().toByteArray();
        assertArrayEquals(tinkProto, serialized.t.f());
        zm back = (zm) td.e(serialized);
        assertArrayEquals(k, back.h.r.b());
        assertEquals(g5.TINK, back.g.a);
        assertArrayEquals(new byte[]{1, 1, 2, 3, 4}, back.i.b());
    }

    @Test
    public void parseKeyRefusesOtherVersionTruncationAndWrongUrl() throws Exception {
        byte[] proto = td.c(key()).t.f();
        byte[] versioned = new byte[proto.length + 2];
        versioned[0] = 8;
        versioned[1] = 1;
        System.arraycopy(proto, 0, versioned, 2, proto.length);
        assertEquals("Only version 0 keys are accepted", parseKeyError(URL, versioned));
        assertEquals("Parsing ChaCha20Poly1305Key failed", parseKeyError(URL, Arrays.copyOf(proto, 10)));
        assertEquals("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey",
                parseKeyError("type.googleapis.com/Other", proto));
    }

    @Test
    public void aeadFromKeyEncryptsAndDecryptsLikeTheFallback() throws Exception {
        zm key = key();
        Aead aead = (Aead) td.d(key);
        Aead fallback = new d6(k, key.i.b(), (byte) 1);
        byte[] ad = {42};
        byte[] ct = aead.encrypt("hello".getBytes(), ad);
        assertEquals(38, ct.length);
        assertArrayEquals(key.i.b(), Arrays.copyOf(ct, 5));
        assertEquals("hello", new String(aead.decrypt(ct, ad)));
        assertEquals("hello", new String(fallback.decrypt(ct, ad)));
        assertEquals("hi", new String(aead.decrypt(fallback.encrypt("hi".getBytes(), ad), ad)));
        ct[20] ^= 1;
        for (byte[] badAd : new byte[][]{ad, {43}}) {
            try {
                aead.decrypt(ct, badAd);
                fail();
            } catch (GeneralSecurityException expected) {
            }
            ct[20] ^= 1;
        }
    }
}
