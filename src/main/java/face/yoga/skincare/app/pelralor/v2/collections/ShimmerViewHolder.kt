package face.yoga.skincare.app.pelralor.v2.collections

import app.binding.PlaceholderItemBinding

/**
 * The loading card shown while the collections are not there yet; it carries no item data, so
 * bind keeps the default that does nothing.
 */
internal class ShimmerViewHolder(
    binding: PlaceholderItemBinding,
) : BaseCollectionViewHolder<CollectionUiPlaceholder>(binding.root)
