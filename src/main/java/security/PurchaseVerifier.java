/*
 * Accepts a purchase only when its Base64 signature verifies against the signed JSON under the
 * built-in RSA public key. Problems with the inputs or with the signature give false. A key that
 * cannot be decoded or parsed is raised as IOException instead, so callers can tell a refused
 * purchase from an unusable key.
 */
package security;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase's JSON was signed by Google Play with the app's licence key
 * (SHA1withRSA). The key, the Base64 RSA public key from the Play Console, is not part of this
 * source: while it is empty, every purchase is refused.
 */
public final class PurchaseVerifier {
    private static final String TAG = "PurchaseVerifier";
    private static final String BASE64_PUBLIC_KEY = "";

    private PurchaseVerifier() {
    }

    /**
     * True only when signature is a valid signature of signedData under the app's key.
     *
     * @throws IOException when the key cannot be read
     */
    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        // Any missing piece ends the check here with a logged warning, before any decoding.
        if (TextUtils.isEmpty(BASE64_PUBLIC_KEY) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing key or data.");
            return false;
        }
        PublicKey key;
        try {
            byte[] encoded = Base64.decode(BASE64_PUBLIC_KEY, Base64.DEFAULT);
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        }
        try {
            byte[] signatureBytes = Base64.decode(signature, Base64.DEFAULT);
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The bytes checked must be exactly the bytes that were signed, so the JSON is encoded
            // as UTF-8 rather than in the platform default.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException | IllegalArgumentException e) {
            Log.w(TAG, "Signature verification failed: " + e);
            return false;
        }
    }
}
