package app.analytics2

import com.amplitude.common.Logger
import com.amplitude.core.Amplitude

/**
 * Provides a Logger instance for a specific Amplitude instance.
 *
 */
fun interface LoggerProvider {
    /**
     * Retrieves the Logger associated with the given Amplitude.
     * @param amplitude The Amplitude instance whose logger is needed.
     * @return A Logger instance for the specified Amplitude.
     */
    fun getLogger(amplitude: Amplitude): Logger
}
