// Replacement of outside code (crypto library): ChaCha20-Poly1305 AEAD handed on to Tink's pure-Java one, with the output prefix added and checked here.
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class ChaCha20Poly1305Fallback implements Aead {
    private final Aead aead;
    private final byte[] prefix;

    public ChaCha20Poly1305Fallback(byte[] key, byte[] outputPrefix, byte kind) throws GeneralSecurityException {
        this.aead = new ChaCha20Poly1305(key);
        this.prefix = outputPrefix;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] sealed = aead.encrypt(plaintext, associatedData);
        byte[] out = Arrays.copyOf(prefix, prefix.length + sealed.length);
        System.arraycopy(sealed, 0, out, prefix.length, sealed.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < prefix.length || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("Decryption failed (wrong output prefix).");
        }
        return aead.decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
    }
}
