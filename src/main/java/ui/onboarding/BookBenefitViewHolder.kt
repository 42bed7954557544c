/*
 * Fills a recycler row with a book benefit's title and description, and paints its round image
 * with the benefit's color string.
 */
package ui.onboarding

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.binding.BookBenefitItemBinding
import face.yoga.skincare.domain.entity.strapi.BookBenefit

class BookBenefitViewHolder(
    private val binding: BookBenefitItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BookBenefit) {
        binding.titleText.setText(item.title)
        binding.descriptionText.setText(item.description)
        // parseColor throws IllegalArgumentException on a string it cannot parse, which stops the
        // bind.
        binding.roundImage.setBackgroundColor(Color.parseColor(item.color))
    }
}
