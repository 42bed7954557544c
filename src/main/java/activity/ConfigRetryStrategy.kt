package activity

import app.config.ConfigLoadListener
import app.config.ConfigLoader
import com.dradario.custompromos.loader.ConfigResponse
import io.reactivex.functions.BiFunction

/**
 * Decides, for a failed run of the config pipe, whether to try again. Up to retryCount attempts,
 * it asks errorHandler for another config (by attempt number), hands a usable one to the listener
 * and asks for a retry; a config with an error, or too many attempts, ends the retries.
 */
internal class ConfigRetryStrategy(
    private val listener: ConfigLoadListener,
    private val configLoader: ConfigLoader,
    private val errorHandler: BiFunction<ConfigLoader, Int, ConfigResponse>,
    private val retryCount: Int,
) : BiFunction<Int, Throwable, Boolean> {

    override fun apply(attempt: Int, error: Throwable): Boolean {
        if (attempt > retryCount) return false
        val response = errorHandler.apply(configLoader, attempt)
        if (response.hasError) return false
        listener.onLoaded(response)
        return true
    }
}
