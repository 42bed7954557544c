/*
 * Feeds three fixed lose-face-fat reviews, given as string resource ids, into a RecyclerView, with
 * an edge copy added at each end. Each row inflates a ProgramReviewBinding, and
 * GenerationViewHolder binds the Review at that position. Both the item count and the positions
 * follow the padded list.
 */
package addon.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgramReviewBinding
import app.onboarding.generation.GenerationViewHolder
import app.onboarding.generation.Review
import app.resources5.StringResources

class AddonLoseFaceFatAdapter : RecyclerView.Adapter<GenerationViewHolder>() {

    private val reviewItems = listOf(
        Review(
            StringResources.addon_lose_face_fat_review_author_1,
            StringResources.addon_lose_face_fat_review_1
        ),
        Review(
            StringResources.addon_lose_face_fat_review_author_2,
            StringResources.addon_lose_face_fat_review_2
        ),
        Review(
            StringResources.addon_lose_face_fat_review_author_3,
            StringResources.addon_lose_face_fat_review_3
        )
    )

    /**
     * The last review goes in front and the first review at the end, so reviews 1,2,3 become
     * positions holding 3,1,2,3,1 and the item count is 5.
     */
    private val loopedReviewItems = listOf(reviewItems.last()) + reviewItems + listOf(reviewItems.first())

    override fun onBindViewHolder(holder: GenerationViewHolder, position: Int) {
        holder.bind(loopedReviewItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenerationViewHolder {
        val binding = ProgramReviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GenerationViewHolder(binding)
    }

    override fun getItemCount(): Int = loopedReviewItems.size
}
