/*
 * Keeps one string encrypted in the private SharedPreferences file "odt_storage" under key "odt".
 * saveOdt encrypts the value with EncryptionHelper and stores the result as a two-element JSON
 * array. readOdt Base64-decodes the first entry as ciphertext, passes the second on as the IV, and
 * decrypts them back to the plain string. Both methods log failures through Logger instead of
 * throwing, so readOdt yields an empty string when nothing is stored or decryption fails.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;

import reporting.ErrorCategory;
import reporting.ErrorCode;
import reporting.Logger;

import errors.ErrorFactory;

import crypto.EncryptionHelper;

public final class EncryptedOdtStore {

    public final SharedPreferences prefs;
    public final EncryptionHelper cipher;

    public EncryptedOdtStore(Context context) {
        prefs = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE);
        cipher = new EncryptionHelper();
    }

    public final String readOdt() {
        final String odtJson = prefs.getString("odt", null);
        // Covers both a missing key (null default) and an empty stored string.
        if (TextUtils.isEmpty(odtJson)) {
            return "";
        }

        try {
            final JSONArray payloadArray = new JSONArray(odtJson);
            // Index 0 must be the Base64 ciphertext and index 1 the IV, matching the order in
            // which saveOdt writes payload.first and payload.second.
            final String ciphertext = payloadArray.getString(0);
            final String iv = payloadArray.getString(1);
            final byte[] cipherBytes = Base64.decode(ciphertext, Base64.DEFAULT);
            return cipher.decrypt(iv, cipherBytes);
        } catch (IOException | JSONException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException exception) {
            // Log error details
            Logger.report(ErrorCategory.ENCRYPTION_EXCEPTION,
                    ErrorFactory.create(exception, ErrorCode.FAILED_EXTRACT_ENCRYPTED_DATA));
            return "";
        } catch (Exception e) {
            // Handle any other exceptions
            Logger.report(ErrorCategory.ENCRYPTION_EXCEPTION,
                    ErrorFactory.create(e, ErrorCode.FAILED_EXTRACT_ENCRYPTED_DATA));
            return "";
        }
    }

    public final void saveOdt(String novaOdt) {
        try {
            final Pair payload = cipher.encrypt(novaOdt);
            final JSONArray odtPayload = new JSONArray();
            odtPayload.put(payload.first).put(payload.second);
            // apply writes asynchronously; if encrypt throws, nothing is written and the
            // previously stored value remains.
            prefs.edit().putString("odt", odtPayload.toString()).apply();
        } catch (IOException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException exception) {
            Logger.report(ErrorCategory.ENCRYPTION_EXCEPTION,
                    ErrorFactory.create(exception, ErrorCode.FAILED_STORE_ENCRYPTED_DATA));
        } catch (Exception e) {
            Logger.report(ErrorCategory.ENCRYPTION_EXCEPTION,
                    ErrorFactory.create(e, ErrorCode.FAILED_STORE_ENCRYPTED_DATA));
        }
    }
}
