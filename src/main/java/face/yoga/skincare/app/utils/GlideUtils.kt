/*
 * Loads an image URL into an ImageView with Glide, attaching a ShimmerRequestListener built around
 * the given shimmer layout, applying the caller's crop step to the request and cross-fading the
 * result in.
 */
package face.yoga.skincare.app.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener

import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

fun ImageView.loadImageWithShimmer(
    url: String?,
    shimmer: ShimmerFrameLayout,
    crop: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>) = { this }
) {
    // The default crop returns the builder unchanged; callers can pass e.g. { centerCrop() }.
    Glide.with(this)
        .load(url)
        .listener(ShimmerRequestListener(shimmer) as RequestListener<Drawable>)
        .crop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}
