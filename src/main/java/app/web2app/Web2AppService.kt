/*
 * Fetches metadata for Web2AppData and reports through a MetadataListener; it also decrypts
 * metadata into a String-to-Float revenue map and sends errors to a callback.
 */
package app.web2app

import android.content.Context

interface Web2AppService {
    fun fetchMetadata(context: Context, web2AppData: Web2AppData, resultListener: MetadataListener)
    fun decryptRevenueMap(meta: LtvMetadata, onDecryptionError: (Throwable) -> Unit): Map<String, Float>
}
