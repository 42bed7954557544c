/*
 * Records whether a config was loaded and parsed, and which source supplied it.
 */
package app.config

import com.dradario.custompromos.loader.ConfigResponse

data class ConfigLoadResult(
    val wasConfigLoadedAndParsed: Boolean,
    val configSource: ConfigResponse.Source
)
