/*
 * Contract for fetching HTML banners, reporting markup or failure through callbacks.
 */
package app.banner

interface HtmlBannerLoader {
    fun preload(url: String)
    fun load(url: String, callbacks: HtmlBannerCallbacks)

    interface HtmlBannerCallbacks {
        fun onHtmlLoaded(htmlSourceString: String)
        fun onError(e: Throwable)
    }
}
