/*
 * Feeds a RecyclerView five fixed review cards, each a title and a description string resource,
 * padded to seven positions so that a copy of the last card sits before the first and a copy of
 * the first sits after the last. onCreateViewHolder inflates a CoachingReviewBinding per holder,
 * and onBindViewHolder hands the item at each adapter position to the holder, which resolves the
 * strings.
 */
package app.coaching.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CoachingReviewBinding
import app.resources5.StringResources as StringRes

class CoachingReviewAdapter : RecyclerView.Adapter<CoachingReviewViewHolder>() {

    private val reviewItems = listOf(
        CoachingReviewItem(StringRes.coaching_review_title_1, StringRes.coaching_review_description_1),
        CoachingReviewItem(StringRes.coaching_review_title_2, StringRes.coaching_review_description_2),
        CoachingReviewItem(StringRes.coaching_review_title_3, StringRes.coaching_review_description_3),
        CoachingReviewItem(StringRes.coaching_review_title_4, StringRes.coaching_review_description_4),
        CoachingReviewItem(StringRes.coaching_review_title_5, StringRes.coaching_review_description_5),
    )

    // The last item is repeated in front and the first item at the end
    private val loopedItems = listOf(reviewItems.last()) + reviewItems + listOf(reviewItems.first())

    override fun onBindViewHolder(holder: CoachingReviewViewHolder, position: Int) {
        // Positions index loopedItems, not reviewItems: position 0 shows review 5, positions 1 to
        // 5 show reviews 1 to 5, and position 6 shows review 1 again.
        holder.bind(loopedItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachingReviewViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val root = CoachingReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoachingReviewViewHolder(root)
    }

    /**
     * Always seven: five reviews plus the two edge copies.
     */
    override fun getItemCount(): Int = loopedItems.size
}
