/*
 * Renders one ProfileStatsArea into a row by setting the area image, the title and the total
 * points. The change is shown only when it is non-zero.
 */
package app.profile.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileStatsAreaItemBinding
import app.resources3.ColorResources
import face.yoga.skincare.app.utils.hide
import face.yoga.skincare.app.utils.setTextColorResource
import face.yoga.skincare.app.utils.show

internal class ProfileStatsViewHolder(
    private val binding: ProfileStatsAreaItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ProfileStatsArea,
    ) {
        binding.imageArea.setImageResource(item.imageResId)
        binding.textTitle.text = binding.root.context.getString(item.nameResId)
        binding.textPointsAll.text = item.points.toString()
        // A positive diff shows green with an explicit plus sign, so 3 gives (+3). A negative diff
        // shows red, and %d already prints the minus, so -2 gives (-2). Zero hides the view. Both
        // visible branches call show because a recycled holder may have been hidden by an earlier
        // zero item.
        if (item.diff > 0) {
            binding.textPointsToday.show()
            binding.textPointsToday.setTextColorResource(ColorResources.primary_green)
            binding.textPointsToday.text = String.format("(+%d)", item.diff)
        } else if (item.diff == 0) {
            binding.textPointsToday.hide()
        } else {
            binding.textPointsToday.show()
            binding.textPointsToday.setTextColorResource(ColorResources.secondary_red)
            binding.textPointsToday.text = String.format("(%d)", item.diff)
        }
    }

    private companion object
}
