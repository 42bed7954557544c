/*
 * Always reports the Amplitude HttpStatus SUCCESS value as its status.
 */
package status

import com.amplitude.core.utilities.http.HttpStatus

class SuccessStatusProvider : StatusProvider {
    override val status = HttpStatus.SUCCESS
}
