/*
 * Holds the background timeout for sessions: ten minutes, which is 600000 milliseconds.
 */
package session

import java.util.concurrent.TimeUnit

object SessionConstants {
    val sessionTimeout: Long = TimeUnit.MINUTES.toMillis(10)
}
