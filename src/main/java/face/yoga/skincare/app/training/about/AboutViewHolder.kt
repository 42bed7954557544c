/*
 * Row holders of the about sheet: each sets one text view from its item's string resource, and the
 * type parameter ties each holder to its own item class.
 */
package face.yoga.skincare.app.training.about

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import face.yoga.skincare.app.databinding.ItemTrainingExerciseBinding
import face.yoga.skincare.app.databinding.ItemTrainingHeaderBinding

abstract class AboutViewHolder<T : AboutListItem>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}

class HeaderViewHolder(private val binding: ItemTrainingHeaderBinding) : AboutViewHolder<HeaderItem>(binding) {
    override fun bind(item: HeaderItem) {
        // Passing an Int to setText makes it a string resource id, not text.
        binding.textHeader.setText(item.textRes)
    }
}

class ExerciseViewHolder(private val binding: ItemTrainingExerciseBinding) : AboutViewHolder<ExerciseItem>(binding) {
    override fun bind(item: ExerciseItem) {
        binding.textItem.setText(item.textRes)
    }
}
