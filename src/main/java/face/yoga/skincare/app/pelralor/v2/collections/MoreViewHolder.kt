/*
 * Holder for the more row; its click is wired once in init since it shows no item data.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import app.binding.PelraLorMoreItemBinding

class MoreViewHolder(
        binding: PelraLorMoreItemBinding,
        private val onMoreClicked: () -> Unit
) : BaseCollectionViewHolder<CollectionUiMore>(binding.root) {

    init {
        binding.root.setOnClickListener { onMoreClicked() }
    }

}
