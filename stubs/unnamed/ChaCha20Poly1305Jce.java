// Replacement of outside code (crypto library): ChaCha20-Poly1305 AEAD on the JDK Cipher; output is prefix || nonce || ciphertext || tag.
package unnamed;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ChaCha20Poly1305Jce implements Aead {
    private final SecretKeySpec key;
    private final byte[] prefix;
    private final Provider provider;

    public ChaCha20Poly1305Jce(byte[] key, byte[] outputPrefix, Provider provider) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = new SecretKeySpec(key, "ChaCha20");
        this.prefix = outputPrefix;
        this.provider = provider;
    }

    public static Cipher cipher() throws GeneralSecurityException {
        return Cipher.getInstance("ChaCha20-Poly1305");
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305", provider);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(nonce));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        byte[] sealed = cipher.doFinal(plaintext);
        byte[] out = Arrays.copyOf(prefix, prefix.length + 12 + sealed.length);
        System.arraycopy(nonce, 0, out, prefix.length, 12);
        System.arraycopy(sealed, 0, out, prefix.length + 12, sealed.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int start = prefix.length + 12;
        if (ciphertext.length < start + 16 || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("Decryption failed (ciphertext too short or wrong output prefix).");
        }
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305", provider);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ciphertext, prefix.length, 12));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(ciphertext, start, ciphertext.length - start);
    }
}
