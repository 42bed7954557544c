/*
 * Feeds a fixed carousel of four review texts to a RecyclerView. The list is submitted in init, so
 * the first submission goes into an empty adapter and is applied at once without diffing. Each row
 * gets a ProgramReviewBinding, and the holder turns the stored string resource ids into text.
 */
package app.onboarding.generation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.binding.ProgramReviewBinding
import app.resources5.StringResources

class GenerationAdapter : ListAdapter<Review, GenerationViewHolder>(GenerationDiffCallback()) {

    init {
        // Each Review holds resource ids rather than text, so the strings are looked up for the
        // current locale only at bind time.
        val items = listOf(
            Review(
                description = StringResources.generation_description_1,
                author = StringResources.generation_author_1
            ),
            Review(
                description = StringResources.generation_description_2,
                author = StringResources.generation_author_2
            ),
            Review(
                description = StringResources.generation_description_3,
                author = StringResources.generation_author_3
            ),
            Review(
                description = StringResources.generation_description_4,
                author = StringResources.generation_author_4
            ),
        )
        submitList(items)
    }

    override fun onBindViewHolder(holder: GenerationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenerationViewHolder {
        return GenerationViewHolder(
            ProgramReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private class GenerationDiffCallback : DiffUtil.ItemCallback<Review>() {
        override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
            // Items are matched by their description resource id, so two reviews sharing a
            // description would count as one item.
            return oldItem.description == newItem.description
        }
    }
}
