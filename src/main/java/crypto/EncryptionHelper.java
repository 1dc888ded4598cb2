/*
 * Encrypts and decrypts UTF-8 strings with AES in GCM mode under one key held in the Android key
 * store, which is created on first use. encrypt lets the cipher pick a fresh IV and returns both
 * the ciphertext and the IV as Base64. decrypt needs that IV string, but it takes the ciphertext
 * already Base64-decoded to bytes. Every call looks the key up again through key(), so the class
 * keeps no state of its own.
 */
package crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Pair;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES/GCM with a key kept in the Android key store. encrypt gives (Base64 ciphertext, Base64 iv);
 * decrypt takes the iv and the ciphertext bytes back.
 */
public final class EncryptionHelper {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "odt_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    public Pair<String, String> encrypt(String plain) throws IOException, GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so the provider generates a random one on each call; getIV reads it
        // back, and the caller must store it with the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, key());
        byte[] ciphertext = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return new Pair<>(Base64.encodeToString(ciphertext, Base64.DEFAULT),
                Base64.encodeToString(cipher.getIV(), Base64.DEFAULT));
    }

    public String decrypt(String iv, byte[] ciphertext) throws IOException, GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // A wrong IV, a wrong key or altered ciphertext fails the 128-bit tag check, so doFinal
        // throws instead of returning text.
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, Base64.decode(iv, Base64.DEFAULT)));
        return new String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8);
    }

    private SecretKey key() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance(KEY_STORE);
        // The Android key store must be loaded before it can be queried, and load(null) gives it
        // no stream or password.
        store.load(null);
        if (store.containsAlias(KEY_ALIAS)) {
            return (SecretKey) store.getKey(KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
