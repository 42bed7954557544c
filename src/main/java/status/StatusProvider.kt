package status

import com.amplitude.core.utilities.http.HttpStatus

/**
 * Gives an Amplitude HTTP status.
 */
interface StatusProvider {
    val status: HttpStatus
}
