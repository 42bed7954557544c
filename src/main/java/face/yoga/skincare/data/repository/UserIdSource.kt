/*
 * Supplies the current session number, widened to Long, as the elapsed-time value the TimeProvider
 * contract asks for.
 */
package face.yoga.skincare.data.repository

import com.dradario.session.manager.UserSessionManager
import javax.inject.Inject
import repository.TimeProvider

class UserIdSource @Inject constructor(
    private val userSessionManager: UserSessionManager
) : TimeProvider {

    override fun getElapsedTime(): Long =
        userSessionManager.sessionTracker.getSessionNumber().toLong()
}
