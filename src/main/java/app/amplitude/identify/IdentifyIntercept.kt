/*
 * Picks an identify-intercept implementation from the storage's runtime type: file storage gets
 * the file-storage handler, event storage gets StorageIdentifyIntercept, and any other storage
 * gets null after a debug log. Callers use intercept to get one merged identify event and clear to
 * drop stored ones.
 */
package app.amplitude.identify

import com.amplitude.common.Logger
import com.amplitude.core.Amplitude
import com.amplitude.core.Storage
import com.amplitude.core.platform.intercept.IdentifyInterceptFileStorageHandler
import events.AmplitudeEvent
import status.EventStorage
import status.FileStorage

interface IdentifyIntercept {

    suspend fun intercept(): AmplitudeEvent?
    suspend fun clear()

    companion object Factory {

        fun createHandler(storage: Storage, logger: Logger, amplitude: Amplitude): IdentifyIntercept? {
            // FileStorage is checked first, so a storage of both types gets the file handler.
            return when (storage) {
                is FileStorage -> {
                    IdentifyInterceptFileStorageHandler(
                        storage,
                        logger,
                        amplitude,
                    )
                }
                is EventStorage -> {
                    StorageIdentifyIntercept(storage)
                }
                else -> {
                    logger.d("Custom storage, identify intercept not started")
                    null
                }
            }
        }
    }
}
