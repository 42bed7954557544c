/*
 * Fills one review row by looking up its description and author string resources through the row's
 * context.
 */
package app.onboarding.generation

import androidx.recyclerview.widget.RecyclerView

import app.binding.ProgramReviewBinding

class GenerationViewHolder(private val binding: ProgramReviewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Review) {
        with(binding) {
            textDescription.text = root.context.getString(item.description)
            textAuthor.text = root.context.getString(item.author)
        }
    }
}
