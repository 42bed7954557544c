/*
 * Verifies a Play purchase by decoding the base64 X.509 public key into an RSA key, then checking
 * the base64 signature over the bytes of the purchase JSON. It returns true only when the
 * signature matches. Empty input or any thrown exception is logged and gives false.
 */
package com.dradario.billing.google.manager

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a purchase's signature against the app's Play licence key (base64, X.509): the store
 * signs the purchase's JSON with SHA1withRSA.
 */
internal object PurchaseVerifier {

    private const val TAG = "PurchaseVerifier"

    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String, logger: BillingLogger): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) {
            logger.error(TAG, "Purchase verification failed: missing data")
            return false
        }
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                // toByteArray encodes as UTF-8, so signedData must be the exact JSON text the
                // store signed.
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            logger.error(TAG, "Purchase verification failed", e)
            false
        }
    }
}
