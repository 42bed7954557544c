package logging

/**
 * Logger of the promo engine and its config loader. The short names (d, e, log, warning,
 * logError, logException) are the same levels under the names some callers use.
 */
interface Logger2 {

    fun verbose(tag: String, message: String)
    fun debug(tag: String, message: String)
    fun info(tag: String, message: String)
    fun warn(tag: String, message: String)
    fun error(tag: String, message: String)
    fun exception(tag: String, throwable: Throwable)

    fun d(tag: String, message: String) = debug(tag, message)
    fun e(tag: String, message: String) = error(tag, message)
    fun log(tag: String, message: String) = warn(tag, message)
    fun warning(tag: String, message: String) = warn(tag, message)
    fun logError(tag: String, message: String) = error(tag, message)
    fun logError(tag: String, throwable: Throwable) = exception(tag, throwable)
    fun logException(tag: String, throwable: Throwable) = exception(tag, throwable)
}
