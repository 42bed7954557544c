/*
 * Loads one image string into the row's image view through loadImageWithShimmer, passing the row's
 * shimmer view along.
 */
package app.course.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerImageBinding
import face.yoga.skincare.app.utils.loadImageWithShimmer

internal class PhotoViewHolder(
    private val binding: ShimmerImageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindImage(item: String) {

        binding.image.loadImageWithShimmer(item, binding.shimmer)
    }
}
