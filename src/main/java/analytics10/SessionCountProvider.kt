/*
 * Reports the session count as the TimeProvider's getElapsedTime() value, converted with toInt.
 */
package analytics10

import analytics.session.SessionCountSource
import repository.TimeProvider

class SessionCountProvider(
    private val userSessionRepository: TimeProvider,
) : SessionCountSource {

    override fun sessionCount(): Int {
        return userSessionRepository.getElapsedTime().toInt()
    }
}
