/*
 * Feeds a RecyclerView five fixed review cards, each a pair of string resource ids for title and
 * description, expanded to seven positions by copying an end item onto each side.
 * onCreateViewHolder inflates a CoachingReviewItemBinding without attaching it to the parent, and
 * onBindViewHolder passes the item at each position to CoachingReviewViewHolder.bind, which
 * resolves the strings.
 */
package app.coaching

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.CoachingReviewItemBinding
import app.resources5.StringResources

class CoachingReviewAdapter() :
    RecyclerView.Adapter<CoachingReviewViewHolder>() {

    private val items = listOf(
        CoachingReviewItem(
            StringResources.coaching_review_title_1,
            StringResources.coaching_review_description_1
        ),
        CoachingReviewItem(
            StringResources.coaching_review_title_2,
            StringResources.coaching_review_description_2
        ),
        CoachingReviewItem(
            StringResources.coaching_review_title_3,
            StringResources.coaching_review_description_3
        ),
        CoachingReviewItem(
            StringResources.coaching_review_title_4,
            StringResources.coaching_review_description_4
        ),
        CoachingReviewItem(
            StringResources.coaching_review_title_5,
            StringResources.coaching_review_description_5
        ),
    )

    // The last item is prepended and the first item appended to the list.
    private val displayItems: List<CoachingReviewItem> =
        listOf(items.last()) + items + listOf(items.first())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachingReviewViewHolder {
        val binding = CoachingReviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CoachingReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoachingReviewViewHolder, position: Int) {
        // Position indexes displayItems, not items, so position 1 is the first real review.
        holder.bind(displayItems[position])
    }

    /**
     * Always 7: position 0 shows review 5 and position 6 shows review 1.
     */
    override fun getItemCount(): Int = displayItems.size
}
