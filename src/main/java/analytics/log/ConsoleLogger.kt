/*
 * Implements the analytics library's Logger by printing messages to standard output, filtered by a
 * mutable minimum level, and exposes a shared instance through the companion object.
 */
package analytics.log

import com.amplitude.common.Logger
import com.amplitude.common.Logger.LogMode.DEBUG
import com.amplitude.common.Logger.LogMode.ERROR
import com.amplitude.common.Logger.LogMode.INFO
import com.amplitude.common.Logger.LogMode.WARN

class ConsoleLogger : Logger {

    override fun debug(message: String) = print(DEBUG, message)

    override fun error(message: String) = print(ERROR, message)

    override fun info(message: String) = print(INFO, message)

    override fun warn(message: String) = print(WARN, message)

    private fun print(messageMode: Logger.LogMode, message: String) {
        // Enum comparison uses ordinal order, so a message prints only when its mode's ordinal is
        // not below that of logMode.
        if (logMode <= messageMode) {
            println(message)
        }
    }

    override var logMode: Logger.LogMode = INFO

    companion object {

        @JvmStatic
        val instance: ConsoleLogger = ConsoleLogger()

    }
}
