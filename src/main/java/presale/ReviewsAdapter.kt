/*
 * Shows presale reviews in a RecyclerView. ListAdapter diffs each submitted list against the
 * previous one with DiffCallback, creates one holder per row from an inflated binding, and binds
 * each position's PresaleReviewItem to its holder.
 */
package presale

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.PresaleReviewItemBinding

/**
 * The presale screen's review carousel: one [PresaleReviewViewHolder] per [PresaleReviewItem].
 */
class ReviewsAdapter : ListAdapter<PresaleReviewItem, PresaleReviewViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresaleReviewViewHolder =
        PresaleReviewViewHolder(
            PresaleReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: PresaleReviewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DiffCallback : DiffUtil.ItemCallback<PresaleReviewItem>() {
        /**
         * Reviews are matched by textReviewRes, so two reviews with the same text resource are
         * paired as one item, and only their contents are compared to decide whether the row
         * rebinds.
         */
        override fun areItemsTheSame(oldItem: PresaleReviewItem, newItem: PresaleReviewItem) =
            oldItem.textReviewRes == newItem.textReviewRes

        override fun areContentsTheSame(oldItem: PresaleReviewItem, newItem: PresaleReviewItem) =
            oldItem == newItem
    }
}
