/*
 * Loads a config by POSTing a JSON body on an IO thread and reports the result to a
 * ConfigLoadListener on the main thread. With no network, requestConfig delivers the
 * cached-or-default config at once. Otherwise the request from buildPostRequest runs through a
 * fresh HttpClientFactory client, and LoaderResultMapper turns a 2xx result into a ConfigResponse.
 * An errored response, a stream failure or a non-2xx status falls back to primaryConfig.
 * primaryConfig prefers the cache and otherwise reads the asset file.
 */
package config.loader

import android.annotation.SuppressLint
import android.content.Context
import app.banner.HtmlCache
import app.config.ConfigLoadListener
import app.config.ConfigLoader
import app.config.ConfigRequestFactory
import app.config.ConfigUtils
import com.dradario.custompromos.loader.ConfigResponse
import com.dradario.custompromos.loader.fastnetworking.reactive.RequestObservable
import device.DeviceInfoProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.serialization.json.Json
import analytics.ConfigAnalytics
import app.loader.LoaderResult
import storage.LocalStorage
import logging.Logger2

/**
 * Component for loading config from url. Config will be returned in [ConfigLoadListener].
 *
 * @param context Context
 * @param configAssetFilePath The default config file path in assets.
 * @param loadTimeoutSec Request execution timeout in seconds.
 * @param cache Cache for the config response.
 * @param etagStore Stores eTags.
 * @param logger Logger.
 */
internal class OkHttpConfigLoader(
    private val context: Context,
    private val jsonParser: Json,
    private val deviceInfoResolver: DeviceInfoProvider,
    private val configAssetFilePath: String,
    override val loadTimeoutSec: Long,
    private val cache: HtmlCache,
    private val etagStore: LocalStorage,
    private val logger: Logger2,
    private val url: String,
    private val configRequestDataProvider: ConfigRequestFactory,
    private val configAnalyticsSender: ConfigAnalytics,
) : ConfigLoader() {

    /**
     * The ETag is keyed by the device language, so each language sends If-None-Match only with its
     * own stored tag.
     */
    private fun buildPostRequest(): okhttp3.Request {
        val body = ConfigRequestBody(
            jsonParser = jsonParser,
            configRequestEntity = configRequestDataProvider.getConfigRequestData(),
        )

        val requestBuilder = okhttp3.Request.Builder().url(configUrl).post(body)
        logDebug("Making POST request to $configUrl")
        // Interpolating the body calls its toString, which serialises the entity an extra time for
        // this log line.
        logDebug("With request body: $body")
        val key = deviceInfoResolver.language
        if (etagStore.hasEtag(key)) {
            val etag = etagStore.getEtag(key)
            logDebug("added ETag to request : $etag")
            requestBuilder.addHeader("If-None-Match", etag)
        }
        return requestBuilder.build()
    }

    private fun buildUserAgent(): String {
        // An unset http.agent becomes empty, giving for example "/appId/appVersion", with the
        // values of appId and appVersion filled in.
        return (System.getProperty("http.agent") ?: "") + "/" + appId + "/" + appVersion
    }

    private fun logError(msg: Throwable) {
        logger.logError(TAG, msg)
    }

    private fun logDebug(msg: String) {
        logger.d(TAG, msg)
    }

    /**
     * Calls onError only when even the cache-or-asset config carries an error.
     */
    private fun deliverCachedConfig(listener: ConfigLoadListener) {
        val response = primaryConfig
        if (response.hasError) {
            logDebug("Cached or default config has error")
            listener.onError()
        } else {
            logDebug("Cached or default config received. Json: ${response.json}")
            listener.onLoaded(response)
        }
    }

    private fun deliverRemoteConfig(remoteResponse: ConfigResponse, listener: ConfigLoadListener) {
        if (remoteResponse.hasError) {
            logDebug("Remote config has error. Trying to use cached or default config.")
            deliverCachedConfig(listener)
        } else {
            logDebug("Remote config received. Json: ${remoteResponse.json}")
            listener.onLoaded(remoteResponse)
        }
    }

    /**
     * The cache entry is looked up under the asset path. If the entry is missing or errored, the
     * asset file is read instead, and a cache hit is re-tagged with the CACHE source.
     */
    val primaryConfig: ConfigResponse
        get() {
            val response = cache.get(configAssetFilePath, ConfigResponse::class.java)
            return if (response == null || response.hasError) {
                logDebug("Cached config not found, getting default config")
                fallbackConfig
            } else {
                logDebug("Getting config from cache")
                response.withSource(ConfigResponse.Source.CACHE)
            }
        }

    val fallbackConfig: ConfigResponse
        get() = try {
            ConfigResponse.takeDefault(ConfigUtils.readText(context.assets.open(configAssetFilePath)))
        } catch (ignored: IOException) {
            ConfigResponse.takeDefault("")
        }

    override val configUrl: String
        get() = url

    override fun loadPrimaryConfig(): ConfigResponse = primaryConfig

    override fun loadFallbackConfig(): ConfigResponse = fallbackConfig

    @SuppressLint("CheckResult")
    override fun requestConfig(url: String, timeoutSec: Long, listener: ConfigLoadListener) {
        configAnalyticsSender.onRequestStarted()
        // No request is built in this case, and the fallback reaches the listener synchronously on
        // the caller's thread.
        if (!ConfigUtils.isNetworkAvailable(context)) {
            logDebug("No network connection. Trying to use cached or default config response")
            deliverCachedConfig(listener)
            configAnalyticsSender.onRequestFinished(errorMessage = "network is not available")
            return
        }

        // fromCallable defers building the request, including reading the config data and the
        // ETag, to the IO scheduler.
        Single.fromCallable { buildPostRequest() }
            .flatMapObservable {
                // A client is created for each call so that timeoutSec applies. Only the first
                // emitted result is kept and mapped.
                RequestObservable.create(
                    request = it,
                    client = HttpClientFactory.createClient(
                        userAgent = buildUserAgent(),
                        timeout = timeoutSec,
                    ),
                )
            }
            .firstElement()
            .map(LoaderResultMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Finished is reported before delivery, even when the remote response then
                    // proves errored and the fallback is used.
                    configAnalyticsSender.onRequestFinished(null)
                    deliverRemoteConfig(it, listener)
                },
                {
                    // Network failures and the status check in LoaderResultMapper both land here
                    // and end in the cached-or-default config.
                    logError(it)
                    configAnalyticsSender.onRequestFinished(errorMessage = "errorMessage: ${it.message}")
                    deliverCachedConfig(listener)
                },
            )
    }

    /**
     * Any status outside 200..299 throws IllegalStateException and routes the stream to its error
     * handler. For example, both 304 and 500 end up delivering the cached config.
     */
    private object LoaderResultMapper : Function<LoaderResult, ConfigResponse> {
        override fun apply(loaderResult: LoaderResult): ConfigResponse {
            val statusCode = loaderResult.statusCode

            check(statusCode in 200..299) {
                "Failed to load remote config. Error code: ${loaderResult.statusCode}"
            }

            return ConfigResponse.create(loaderResult.body, loaderResult.source, loaderResult.headers)
        }
    }

    private companion object {
        const val TAG = "OkHttpConfigLoader"
    }
}
