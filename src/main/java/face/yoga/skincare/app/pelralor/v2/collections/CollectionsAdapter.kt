/*
 * Renders a mixed list of CollectionItem rows (collections, a more entry, placeholders) through
 * one ListAdapter. getItemViewType turns each item into a Type value, onCreateViewHolder maps that
 * value back to a Type and inflates the matching holder, and onBindViewHolder passes the item to
 * that holder's bind. Clicks leave through the two constructor callbacks.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import face.yoga.skincare.domain.entity.course.CollectionEntity
import app.binding.CollectionItemBinding
import app.binding.PelraLorMoreItemBinding
import app.binding.PlaceholderItemBinding
import util2.ProviderHolder

class CollectionsAdapter(
        private val onCollectionClicked: (CollectionEntity) -> Unit,
        private val onMoreClicked: () -> Unit,
) : ListAdapter<CollectionItem, BaseCollectionViewHolder<CollectionItem>>(UiItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCollectionViewHolder<CollectionItem> {
        // The unchecked cast holds only while getItemViewType pairs each Type with the item its
        // holder binds: ITEM with CollectionUiItem, MORE with CollectionUiMore, SHIMMER with
        // CollectionUiPlaceholder.
        return when (ProviderHolder.find<Type>(viewType)!!) {
            Type.ITEM -> {
                val h = CollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CollectionViewHolder(h, onCollectionClicked)
            }
            Type.MORE -> {
                val h = PelraLorMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreViewHolder(h, onMoreClicked)
            }
            Type.SHIMMER -> {
                val h = PlaceholderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShimmerViewHolder(h)
            }
        } as BaseCollectionViewHolder<CollectionItem>
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // CollectionItem is sealed, so this when needs no else branch; a new subtype will not
        // compile until it gets a Type here.
        return when (item) {
            CollectionUiMore -> Type.MORE
            CollectionUiPlaceholder -> Type.SHIMMER
            is CollectionUiItem -> Type.ITEM
        }.value
    }

    override fun onBindViewHolder(holder: BaseCollectionViewHolder<CollectionItem>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * These ints are the view types RecyclerView pools holders by, so each must stay distinct.
     */
    private enum class Type(override val value: Int) : ProviderHolder<Int> {
        ITEM(1),
        MORE(2),
        SHIMMER(3),
        ;
    }

    private class UiItemDiffCallback : DiffUtil.ItemCallback<CollectionItem>() {
        override fun areItemsTheSame(oldItem: CollectionItem, newItem: CollectionItem): Boolean {
            // Matches rows by id; CollectionUiMore's id is fixed for the process, so it stays the
            // same row across updates.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CollectionItem, newItem: CollectionItem): Boolean {
            return oldItem == newItem
        }

    }
}
