/*
 * Loads banner images through Glide: preload warms Glide's caches for a URL, while getImage wraps
 * one bitmap request in an RxJava Single. Glide's target callbacks become success or error on the
 * Single, and disposing it clears the pending Glide request.
 */
package app.banner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Single

class GlideImageLoader(private val context: Context) : ImageLoader {

    override fun preload(url: String) {
        Glide
            .with(context)
            .asDrawable()
            .load(url)
            .preload()
    }

    override fun getImage(url: String): Single<Bitmap> {
        // Kept so the pending request can be cleared when the subscriber disposes
        var target: Target<Bitmap>? = null
        // Single.create runs on the subscribing thread, and Glide's into must be called on the
        // main thread, so subscribe there.
        return Single
            .create<Bitmap> { e ->
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                target = Glide
                    .with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                            e.onSuccess(bitmap)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Clearing the target on dispose also triggers this callback, so the
                            // isDisposed check stops an error from reaching a disposed subscriber.
                            if (!e.isDisposed) e.onError(IllegalStateException("Image was cleared or loading was cancelled"))
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            e.onError(IllegalStateException("Can't load image with url: $url"))
                        }
                    })
            }
            .doOnDispose {
                target?.let {
                    Glide
                        .with(context)
                        .clear(it)
                }
            }
    }
}
