/*
 * Base class for config loaders. Callers set app info, then loadConfig passes the subclass's URL
 * and timeout to requestConfig, which reports the outcome through the listener.
 */
package app.config

import com.dradario.custompromos.loader.ConfigResponse

abstract class ConfigLoader {
  /**
   * Stays null until setAppInfo is called, and only this class can assign it.
   */
  protected var appId: String? = null
    private set

  protected var appVersion: String? = null
    private set

  abstract val loadTimeoutSec: Long
  protected abstract val configUrl: String

  fun setAppInfo(id: String, version: String) {
    this.appId = id
    this.appVersion = version
  }

  fun loadConfig(listener: ConfigLoadListener) {
    requestConfig(configUrl, loadTimeoutSec, listener)
  }

  abstract fun loadPrimaryConfig(): ConfigResponse
  abstract fun loadFallbackConfig(): ConfigResponse
  protected abstract fun requestConfig(
      url: String,
      loadTimeoutSec: Long,
      listener: ConfigLoadListener
  )
}
