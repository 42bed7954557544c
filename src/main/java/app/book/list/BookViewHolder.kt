/*
 * Draws one book row in one of two states. A null book shows a looping loading animation with
 * clicks turned off. A loaded book shows its title, purchase check and cover image through Glide,
 * and the animation is hidden once the image arrives.
 */
package app.book.list

import android.graphics.drawable.Drawable

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.binding.BookItemBinding
import app.course.ui.BookUi

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BookViewHolder(
    private val binding: BookItemBinding,
    private val onBookClicked: (BookUi) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BookUi) {
        if (item.book == null) {
            // No book data yet: show only the looping loading animation
            binding.groupBook.isVisible = false
            binding.imageCheck.isVisible = false
            binding.lottieLoading.isVisible = true
            // -1 repeats the animation forever
            binding.lottieLoading.repeatCount = -1
            binding.lottieLoading.playAnimation()
            // Holders are reused, so the listener left by a loaded book is cleared here and a
            // placeholder row does not react to taps.
            binding.root.setOnClickListener(null)
        } else {
            with(binding) {
                groupBook.isVisible = true
                imageCheck.isVisible = item.isBought
                textTitle.text = item.book.name
                Glide.with(imageBook)
                    .load(item.book.imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false
                        }

                        // This runs on the main thread once the image is decoded. Only at this
                        // point is the loading animation hidden in the loaded-book state.
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            binding.lottieLoading.isVisible = false
                            // Returning false lets Glide still set the drawable into imageBook.
                            return false
                        }
                    }).into(imageBook)

                root.setOnClickListener {
                    onBookClicked.invoke(item)
                }
            }
        }
    }
}
