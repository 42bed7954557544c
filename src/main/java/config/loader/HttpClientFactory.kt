/*
 * Builds OkHttp clients with one timeout, in seconds, for connecting, reading and writing. An
 * interceptor sets the supplied User-Agent on every outgoing request.
 */
package config.loader

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object HttpClientFactory {
    fun createClient(
        userAgent: String,
        timeout: Long
    ) = OkHttpClient().newBuilder()
        .connectTimeout(timeout, TimeUnit.SECONDS)
        .readTimeout(timeout, TimeUnit.SECONDS)
        .writeTimeout(timeout, TimeUnit.SECONDS)
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()

                // Removing the header before adding it leaves exactly one User-Agent, because
                // addHeader on its own would append a second one.
                val newRequest = originalRequest.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", userAgent)
                    .build()

                return chain.proceed(newRequest)
            }
        })
        .build()
}
