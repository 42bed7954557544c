/*
 * Paged RecyclerView adapter that shows skin-care products and disclaimer rows, choosing each
 * row's layout from the item's subtype. Product holders receive the click and buy callbacks,
 * lifecycle owner and network-state flow when they are created. They are bound to an entity on
 * bind and unbound when recycled. The diff callback matches products by identifier and disclaimers
 * by id, then compares contents by data-class equality.
 */
package face.yoga.skincare.app.today.skincareproducts

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class SkinCareProductsAdapter(
    private val onProductClicked: (SkinCareProductEntity) -> Unit,
    private val onProductBuyClicked: (SkinCareProductEntity) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val networkState: Flow<Boolean>
) : PagingDataAdapter<ListItem, RecyclerView.ViewHolder>(ProductDiffCallback.instance) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Placeholder positions also get this holder, but nothing is bound to it.
        VIEW_TYPE_PRODUCT -> SkinCareMoreProductsViewHolder.create(
            parent,
            onProductClicked,
            onProductBuyClicked,
            lifecycleOwner,
            networkState
        )
        VIEW_TYPE_DISCLAIMER -> DisclaimerViewHolder.create(parent)
        else -> throw IllegalStateException("Unknown viewType: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem, unlike the peek in getItemViewType, can also trigger loading of further pages.
        when (val item = getItem(position)) {
            is ListItem.Product -> (holder as SkinCareMoreProductsViewHolder).bind(item.entity)
            is ListItem.Disclaimer -> Unit
            // Placeholders leave the holder as it is; holders that were recycled were already
            // unbound.
            null -> Unit
        }
    }

    // Placeholders (null) are shown with the product layout
    override fun getItemViewType(position: Int): Int = when (peek(position)) {
        is ListItem.Disclaimer -> VIEW_TYPE_DISCLAIMER
        else -> VIEW_TYPE_PRODUCT
    }

    /**
     * Unbinding here releases the product state before the holder is reused for another position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is SkinCareMoreProductsViewHolder -> holder.unbind()
        }
        super.onViewRecycled(holder)
    }

    private class ProductDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean = when {
            // A product compared with a disclaimer falls to false, so DiffUtil treats a change of
            // subtype as a remove plus an insert.
            oldItem is ListItem.Product && newItem is ListItem.Product -> {
                oldItem.entity.identifier == newItem.entity.identifier
            }
            oldItem is ListItem.Disclaimer && newItem is ListItem.Disclaimer -> {
                oldItem.id == newItem.id
            }
            else -> false
        }

        /**
         * This is only reached after areItemsTheSame is true, so both items have the same subtype
         * and the data-class equals compares the entity or the id.
         */
        override fun areContentsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean = oldItem == newItem

        companion object {
            val instance = ProductDiffCallback()
        }
    }

    companion object {
        /**
         * Any other viewType makes onCreateViewHolder throw.
         */
        private const val VIEW_TYPE_PRODUCT = 1
        private const val VIEW_TYPE_DISCLAIMER = 2
    }
}
