/*
 * Shows a recycler row image that Glide loads from the given string while a looping Lottie
 * animation is visible. bind shows and starts the animation, and LottieGlideListener makes it
 * invisible when the request ends either way. Both callbacks return false, so Glide still updates
 * the image view itself.
 */
package ui.onboarding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LottieItemBinding
import app.resources.ColorRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class LottieViewHolder(
    private val binding: LottieItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String) {
        // Set again on each bind because a recycled holder may still have the animation invisible
        // from an earlier request.
        binding.animation.visibility = View.VISIBLE
        binding.animation.repeatCount = LottieDrawable.INFINITE
        binding.animation.t()

        Glide.with(binding.image)
            .load(item)
            .T(ColorDrawable(ContextCompat.getColor(binding.root.context, ColorRes.secondary_green_excellent)))
            .u0(LottieGlideListener(binding.animation))
            .into(binding.image)
    }

    /**
     * Hides the loading animation once the image request finishes, whether it succeeded or failed.
     */
    class LottieGlideListener(private val view: LottieAnimationView) : RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            view.h()
            view.visibility = View.INVISIBLE
            // Returning true would tell Glide the listener handled the result, and the drawable
            // would then not be set on the target.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            view.h()
            view.visibility = View.INVISIBLE
            return false
        }
    }
}
