/*
 * Loads HTML banner markup by URL, answering from HtmlCache when the file name derived from the
 * URL is present and otherwise fetching it with OkHttp through RxJava. Both preload and load go
 * through loadHtml; preload passes no callbacks, so a cache hit does nothing and a fetched result
 * is dropped. HtmlLoadObserver turns the network result into onHtmlLoaded or onError on the main
 * thread.
 */
package app.banner

import android.content.Context
import android.util.Log
import app.loader.LoaderResult
import app.util.getFileName
import com.dradario.custompromos.loader.fastnetworking.reactive.RequestObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request

class CachedHtmlBannerLoader(private val cache: HtmlCache,
                             private val context: Context) : HtmlBannerLoader {

    fun isCached(url: String) = cache.exists(getFileName(url))
    private fun readFromCache(url: String) = cache.get(getFileName(url), String::class.java)

    override fun preload(url: String) {
        loadHtml(url, null)
    }

    override fun load(url: String, callbacks: HtmlBannerLoader.HtmlBannerCallbacks) {
        loadHtml(url, callbacks)
    }

    private fun loadHtml(url: String, callbacks: HtmlBannerLoader.HtmlBannerCallbacks?) {
        if (isCached(url)) {
            Log.d(TAG, "Htlm banner is getting from cache by $url.")
            // Cache hits are delivered synchronously on the calling thread, and a null cached
            // value becomes an empty string.
            callbacks?.onHtmlLoaded(readFromCache(url).orEmpty())
        } else {
            Log.d(TAG, "Start loading html banner from $url.")

            val httpRequest = Request.Builder()
                    .url(url)
                    .get()
                    .build()

            // Only the first emission is used; the request runs on the io scheduler and callbacks
            // arrive on the Android main thread.
            RequestObservable.create(httpRequest, OkHttpClient())
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HtmlLoadObserver(url, callbacks))

        }
    }

    private class HtmlLoadObserver(private val url: String,
                                   private val callbacks: HtmlBannerLoader.HtmlBannerCallbacks?) : DisposableMaybeObserver<LoaderResult>() {

        override fun onSuccess(response: LoaderResult) {
            // A response with no body is reported through onError rather than passed on as empty
            // HTML.
            response.body?.let {
                callbacks?.onHtmlLoaded(it)
            } ?: callbacks?.onError(IllegalArgumentException("No response body!"))
        }

        /**
         * Reached only when the Maybe ends without an element; it only logs and calls no callback.
         */
        override fun onComplete() {
            Log.d(TAG, "Loading html banner from $url finished successfully.")
        }

        override fun onError(e: Throwable) {
            Log.e(TAG, "Error has occurred during loading html banner from $url", e)
            callbacks?.onError(e)
        }
    }

    companion object {
        private val TAG = CachedHtmlBannerLoader::class.java.simpleName
    }
}
