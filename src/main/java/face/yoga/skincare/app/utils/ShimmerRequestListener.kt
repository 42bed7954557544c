package face.yoga.skincare.app.utils

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout

/**
 * Typed on Any so it can be attached to any Glide request.
 */
class ShimmerRequestListener(
    private val shimmer: ShimmerFrameLayout
) : RequestListener<Any> {

    init {
        // The shimmer shows from construction, before the load starts, and stays until a resource
        // is ready.
        shimmer.isVisible = true
    }

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        shimmer.isGone = true
        return false // the listener must return false so resource can be processed
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the shimmer stays visible in place of the image.
        shimmer.isVisible = true
        return true // the listener must return true to prevent failed image from showing up
    }
}
