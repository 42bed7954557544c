/*
 * Callback that receives either a parsed config response or a load failure.
 */
package app.config

import com.dradario.custompromos.loader.ConfigResponse

interface ConfigLoadListener {
  fun onLoaded(response: ConfigResponse)
  fun onError()
}
