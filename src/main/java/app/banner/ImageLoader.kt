/*
 * Contract for preloading images and fetching one bitmap as a Single.
 */
package app.banner

import android.graphics.Bitmap
import io.reactivex.Single

interface ImageLoader {
    fun preload(url: String)
    fun getImage(url: String): Single<Bitmap>
}
