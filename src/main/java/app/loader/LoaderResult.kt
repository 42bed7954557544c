package app.loader

import com.dradario.custompromos.loader.ConfigResponse

/**
 * One HTTP answer: its status code, body (null when there was none), where it came from and its
 * headers.
 */
data class LoaderResult(
    val statusCode: Int,
    val body: String?,
    val source: ConfigResponse.Source = ConfigResponse.Source.NETWORK,
    val headers: Map<String, String> = emptyMap(),
)
