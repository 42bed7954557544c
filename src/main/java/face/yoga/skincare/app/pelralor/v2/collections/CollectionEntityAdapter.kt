/*
 * Shows CollectionEntity values as coloured cards in a RecyclerView and reports taps through
 * onCollectionClick. The ListAdapter diffs each submitted list with the nested callback, creates
 * holders as rows are needed, and calls bind whenever a row is shown or its content changes.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import face.yoga.skincare.domain.entity.course.CollectionEntity
import app.binding.CollectionItemBinding2 as CollectionCardItemBinding
import colors.isLightColor
import app.resources5.ColorRes2 as ColorResources
import app.resources5.StringResources

class CollectionEntityAdapter(
        private val onCollectionClick: (CollectionEntity) -> Unit,
) : ListAdapter<CollectionEntity, CollectionEntityAdapter.CollectionEntityViewHolder>(CollectionEntityDiffCallback()) {

    /**
     * Passes the parent with attachToParent false so the item XML's layout params apply while
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionEntityViewHolder {
        val h = CollectionCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionEntityViewHolder(h, onCollectionClick)
    }

    override fun onBindViewHolder(holder: CollectionEntityViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CollectionEntityViewHolder(
            private val binding: CollectionCardItemBinding,
            private val onCollectionClick: (CollectionEntity) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set on every bind because recycled holders get other entities and the
         * lambda must capture the one now shown.
         */
        fun bind(collection: CollectionEntity) {
            binding.root.setOnClickListener {
                onCollectionClick(collection)
            }
            binding.textTitle.text = collection.name
            // When isLightColor() is true the title uses base_blue_dark, otherwise base_white_100.
            binding.textTitle.setTextColor(
                    binding.root.context.getColor(
                            if (Color.parseColor(collection.primaryColor).isLightColor()) {
                                ColorResources.base_blue_dark
                            } else {
                                ColorResources.base_white_100
                            }
                    )
            )
            binding.textWorkoutsCount.text =
                    binding.root.context.getString(StringResources.n_workouts, collection.lessonsCount)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // bad primaryColor fails the whole bind.
            binding.card.setCardBackgroundColor(Color.parseColor(collection.primaryColor))
            Glide.with(binding.image).load(collection.previewImageUrl).into(binding.image)

            // tags
            binding.tagNew.root.isVisible = collection.isNew
            // At most one tag shows: with isNew and isPopular both true, only New is visible.
            binding.tagPopular.root.isVisible = collection.isPopular && !collection.isNew
        }
    }

    private class CollectionEntityDiffCallback : DiffUtil.ItemCallback<CollectionEntity>() {
        override fun areItemsTheSame(oldItem: CollectionEntity, newItem: CollectionEntity): Boolean {
            // Rows match by identifier, so an edited collection updates in place instead of being
            // removed and reinserted.
            return oldItem.identifier == newItem.identifier
        }

        override fun areContentsTheSame(oldItem: CollectionEntity, newItem: CollectionEntity): Boolean {
            // Uses CollectionEntity equals; when it returns true, DiffUtil skips rebinding that
            // row.
            return oldItem == newItem
        }

    }
}
