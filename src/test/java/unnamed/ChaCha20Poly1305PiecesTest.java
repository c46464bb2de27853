package unnamed;

import static org.junit.Assert.*;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.Test;

public class ChaCha20Poly1305PiecesTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    private final TypeDispatcher td = new TypeDispatcher((byte) 0);
    private final byte[] k = "0123456789abcdef0123456789abcdef".getBytes();

    private ChaCha20Poly1305Key key() throws GeneralSecurityException {
        return ChaCha20Poly1305Key.create(ChaCha20Poly1305Variant.TINK, new SecretBytes(Bytes.copyFrom(k)), 0x01020304);
    }

    private String parseKeyError(String url, byte... proto) {
        return assertThrows(Exception.class, () -> td.parseKey(ProtoKeySerialization.create(url, ByteString.copyFrom(proto, 0, proto.length),
                KeyMaterialType.SYMMETRIC, OutputPrefixType.TINK, 5))).getMessage();
    }

    private Exception parseParametersError(String url, byte... value) {
        KeyTemplateBuilder builder = KeyTemplate.newBuilder();
        builder.setTypeUrl(url);
        builder.setValue(ByteString.copyFrom(value, 0, value.length));
        return assertThrows(Exception.class, () -> td.parseParameters(ProtoParametersSerialization.create((KeyTemplate) builder.buildPartial())));
    }

    @Test
    public void parametersGoToKeyTemplateAndBack() throws Exception {
        ProtoParametersSerialization template = td.serializeParameters(new ChaCha20Poly1305Parameters(ChaCha20Poly1305Variant.TINK));
        assertEquals(0, template.keyTemplate.getValue().toByteArray().length);
        assertEquals(ChaCha20Poly1305Variant.TINK, ((ChaCha20Poly1305Parameters) td.parseParameters(template)).variant);
        assertTrue(parseParametersError("type.googleapis.com/Other").getMessage()
                .endsWith("parseParameters: type.googleapis.com/Other"));
        Throwable cause = parseParametersError(URL, (byte) 0x12, (byte) 5).getCause();
        assertTrue(cause instanceof InvalidProtocolBufferException);
    }

    @Test
    public void keyGoesToTinkKeyProtoAndBack() throws Exception {
        ProtoKeySerialization serialized = td.serializeKey(key());
        byte[] tinkProto = com.google.crypto.tink.proto.ChaCha20Poly1305Key.newBuilder()
                .setKeyValue(com.google.protobuf.ByteString.copyFrom(k)).build().toByteArray();
        assertArrayEquals(tinkProto, serialized.value.toByteArray());
        ChaCha20Poly1305Key back = (ChaCha20Poly1305Key) td.parseKey(serialized);
        assertArrayEquals(k, back.keyBytes.bytes.toByteArray());
        assertArrayEquals(new byte[]{1, 1, 2, 3, 4}, back.outputPrefix.toByteArray());
        assertEquals("Only version 0 keys are accepted", parseKeyError(URL, (byte) 8, (byte) 1));
        assertEquals("Parsing ChaCha20Poly1305Key failed", parseKeyError(URL, (byte) 0x12, (byte) 9));
        assertEquals("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey",
                parseKeyError("type.googleapis.com/Other"));
    }

    @Test
    public void aeadFromKeyEncryptsAndDecryptsLikeTheFallback() throws Exception {
        ChaCha20Poly1305Key key = key();
        Aead aead = (Aead) td.constructPrimitive(key);
        byte[] ad = {42};
        byte[] ct = aead.encrypt("hello".getBytes(), ad);
        assertEquals(38, ct.length);
        assertArrayEquals(key.outputPrefix.toByteArray(), Arrays.copyOf(ct, 5));
        assertEquals("hello", new String(aead.decrypt(ct, ad)));
        assertEquals("hello", new String(new ChaCha20Poly1305Fallback(k, key.outputPrefix.toByteArray(), (byte) 1).decrypt(ct, ad)));
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ct, new byte[]{43}));
        ct[20] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ct, ad));
    }
}
