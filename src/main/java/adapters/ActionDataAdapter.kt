/*
 * Shows a list of image URLs as fixed-size, center-cropped images. ListAdapter diffs each
 * submitted list against the last one with DiffCallback, onCreateViewHolder builds the image view
 * in code from the dp constants, and onBindViewHolder has Glide load the URL at that position.
 */
package adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The horizontal row of an extra book's sneak-peek pages: each item is an image URL loaded with
 * Glide.
 */
class ActionDataAdapter : ListAdapter<String, ActionDataAdapter.ImageHolder>(DiffCallback()) {

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        /**
         * Sizes are kept in dp and turned into pixels here; at density 2.0 an item is 240 by 340
         * px with a 16 px end margin.
         */
        val density = parent.resources.displayMetrics.density
        val image = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                (ITEM_WIDTH_DP * density).toInt(),
                (ITEM_HEIGHT_DP * density).toInt()
            ).apply { marginEnd = (ITEM_SPACING_DP * density).toInt() }
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ImageHolder(image)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        Glide.with(holder.image).load(getItem(position)).into(holder.image)
    }

    private class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Equal URL strings count as the same item with unchanged content, so only added, removed
         * or moved URLs cause updates.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    private companion object {
        const val ITEM_WIDTH_DP = 120
        const val ITEM_HEIGHT_DP = 170
        const val ITEM_SPACING_DP = 8
    }
}
