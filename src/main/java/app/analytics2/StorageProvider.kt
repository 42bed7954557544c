package app.analytics2

import com.amplitude.core.Amplitude
import com.amplitude.core.Storage

/**
 * Provides a Storage implementation bound to a specific Amplitude instance.
 *
 */
interface StorageProvider {
    /**
     * Retrieves a Storage instance for the given Amplitude and optional prefix.
     * @param amplitude The Amplitude instance needing storage.
     * @param prefix Optional prefix to differentiate storage contexts.
     * @return A Storage object for persisting data.
     */
    fun getStorage(amplitude: Amplitude, prefix: String? = null): Storage
}
