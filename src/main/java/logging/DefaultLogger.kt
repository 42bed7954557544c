/*
 * Sends each Logger2 level to android.util.Log under the caller's tag, behind one shared threshold
 * check.
 */
package logging

import android.util.Log

/**
 * Writes to the Android log, dropping messages below [minLevel] (an android.util.Log priority).
 */
class DefaultLogger(private val minLevel: Int = Log.VERBOSE) : Logger2 {

    /**
     * Log priorities rise from VERBOSE to ERROR. With minLevel set to Log.WARN, a debug call is
     * dropped while warn and error calls pass.
     */
    private fun write(priority: Int, tag: String, message: String) {
        if (priority >= minLevel) Log.println(priority, tag, message)
    }

    override fun verbose(tag: String, message: String) = write(Log.VERBOSE, tag, message)
    override fun debug(tag: String, message: String) = write(Log.DEBUG, tag, message)
    override fun info(tag: String, message: String) = write(Log.INFO, tag, message)
    override fun warn(tag: String, message: String) = write(Log.WARN, tag, message)
    override fun error(tag: String, message: String) = write(Log.ERROR, tag, message)
    /**
     * Exceptions count as ERROR level and go through Log.e, so the stack trace is logged with the
     * throwable's message.
     */
    override fun exception(tag: String, throwable: Throwable) {
        if (Log.ERROR >= minLevel) Log.e(tag, throwable.message, throwable)
    }
}
