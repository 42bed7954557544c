package app.profile.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileStatsAreaItemBinding
import app.resources3.ColorResources
import app.resources3.hideView
import app.resources3.setTextColorRes
import app.resources3.showView

internal class ProfileStatsViewHolder(
    private val binding: ProfileStatsAreaItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ProfileStatsArea,
    ) {
        binding.imageArea.setImageResource(item.imageResId)
        binding.textTitle.text = binding.root.context.getString(item.nameResId)
        binding.textPointsAll.text = item.points.toString()
        // Rows are recycled, so each branch sets visibility and colour again. A positive diff is
        // shown in green with an explicit plus, so 5 shows as "(+5)".
        if (item.diff > 0) {
            binding.textPointsToday.showView()
            binding.textPointsToday.setTextColorRes(ColorResources.primary_green)
            binding.textPointsToday.text = String.format("(+%d)", item.diff)
        } else if (item.diff == 0) {
            binding.textPointsToday.hideView()
        } else {
            // A negative number already carries its minus sign, so -3 shows as "(-3)" in red.
            binding.textPointsToday.showView()
            binding.textPointsToday.setTextColorRes(ColorResources.secondary_red)
            binding.textPointsToday.text = String.format("(%d)", item.diff)
        }
    }

    private companion object
}
