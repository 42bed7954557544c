package com.dradario.custompromos.loader.fastnetworking.reactive

import app.loader.LoaderResult
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Runs an OkHttp request when subscribed and emits its answer once; a failed call is an error.
 * Disposing cancels the call.
 */
object RequestObservable {

    @JvmStatic
    fun create(request: Request, client: OkHttpClient): Observable<LoaderResult> =
        Observable.create { emitter ->
            val call = client.newCall(request)
            emitter.setCancellable { call.cancel() }
            try {
                call.execute().use { response ->
                    val headers = response.headers.names().associateWith { name -> response.header(name).orEmpty() }
                    emitter.onNext(LoaderResult(response.code, response.body?.string(), headers = headers))
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }
}
