/*
 * RecyclerView adapter that shows four fixed reviews as a looping carousel. The review list is
 * padded with a copy of the last review in front and of the first review at the end. Each position
 * binds the matching entry of that padded list into a view holder inflated from the review layout.
 */
package ui.generation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgramReviewBinding
import app.onboarding.generation.GenerationViewHolder
import app.onboarding.generation.Review
import app.resources5.StringResources

class GenerationAdapter() : RecyclerView.Adapter<GenerationViewHolder>() {
    private val items: List<Review> =
        listOf(
            Review(StringResources.generation_author_1, StringResources.generation_description_1),
            Review(StringResources.generation_author_2, StringResources.generation_description_2),
            Review(StringResources.generation_author_3, StringResources.generation_description_3),
            Review(StringResources.generation_author_4, StringResources.generation_description_4),
        )
    /**
     * With four reviews this gives six entries, [r4, r1, r2, r3, r4, r1], so positions 0 and 5
     * repeat the opposite end; an empty items list would throw here.
     */
    private val carouselItems = listOf(items.last()) + items + listOf(items.first())

    override fun onBindViewHolder(holder: GenerationViewHolder, position: Int) {
        holder.bind(carouselItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenerationViewHolder {
        return GenerationViewHolder(
            binding = ProgramReviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // Reports six, the padded size, not the four distinct reviews.
        return carouselItems.size
    }

}
