/*
 * Shows BookBenefit rows in a RecyclerView. ListAdapter diffs each submitted list with
 * DiffCallback, inflates one binding per holder and binds each position's benefit.
 */
package ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.BookBenefitItemBinding
import face.yoga.skincare.domain.entity.strapi.BookBenefit

/** The benefit rows of an extra book or extra course: one [BookBenefitViewHolder] each. */
class BenefitsAdapter : ListAdapter<BookBenefit, BookBenefitViewHolder>(DiffCallback()) {

    /**
     * attachToParent stays false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookBenefitViewHolder =
        BookBenefitViewHolder(
            BookBenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: BookBenefitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DiffCallback : DiffUtil.ItemCallback<BookBenefit>() {
        /**
         * Benefits are matched by title, so two with the same title are paired as one item, and
         * only their contents are compared.
         */
        override fun areItemsTheSame(oldItem: BookBenefit, newItem: BookBenefit) =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: BookBenefit, newItem: BookBenefit) =
            oldItem == newItem
    }
}
