/*
 * Always reports the Amplitude HttpStatus TIMEOUT value as its status.
 */
package status

import com.amplitude.core.utilities.http.HttpStatus

class TimeoutStatusProvider : StatusProvider {
    override val status = HttpStatus.TIMEOUT
}
