/*
 * Fills one week row: the title from the week number, the description from the week title, a state
 * icon, tinted connector lines and lock handling. Locked weeks are drawn at 70% alpha, have their
 * Learn More button hidden and are set non-clickable and non-focusable. Other weeks show the
 * button, which passes the week number to onItemClicked.
 */
package app.viewmodel.factory2

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgramOverviewItemBinding
import app.resources3.ColorResources
import app.resources3.DrawableIds
import app.resources5.StringResources
import face.yoga.skincare.app.pp.WeekState

class ProgramWeekViewHolder(private val binding: ProgramOverviewItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ProgramOverviewItem,
        isFirst: Boolean,
        isLast: Boolean,
        onItemClicked: (Int) -> Unit
    ) {
        binding.textTitle.text = binding.root.context
            .getString(StringResources.week_n, item.week.number)
        binding.textDescription.text = item.week.title
        bindWeekIcon(weekState = item.weekState)
        bindLines(item, isFirst, isLast)

        // Alpha is set in both branches because holders are recycled. Without the reset, a row
        // first bound as locked would stay dimmed when reused for an open week.
        if (item.weekState == WeekState.LOCKED) {
            binding.cardContent.alpha = 0.7f
        } else {
            binding.cardContent.alpha = 1f
        }

        binding.buttonLearnMore.isVisible = item.weekState != WeekState.LOCKED
        if (item.weekState != WeekState.LOCKED) {
            binding.buttonLearnMore.setOnClickListener {
                onItemClicked.invoke(item.week.number)
            }
        } else {
            binding.cardContent.isClickable = false
            binding.cardContent.isFocusable = false
        }
    }

    private fun bindWeekIcon(weekState: WeekState) {
        // The when expression has no else branch, so a new WeekState value stops this compiling
        // until it is given an icon.
        val imageRes = when (weekState) {
            WeekState.CURRENT -> DrawableIds.icon_24_filled_checkbox_default
            WeekState.DONE -> DrawableIds.icon_24_filled_checkbox_active
            WeekState.LOCKED -> DrawableIds.icon_24_filled_lock_small_bg
        }
        binding.imageState.setImageResource(imageRes)
    }

    private fun bindLines(item: ProgramOverviewItem, isFirst: Boolean, isLast: Boolean) {
        // Each line is tinted primary green when its flag is active and gray 40 otherwise.
        val bottomLineColor = if (item.isBottomLineActive) {
            ColorResources.primary_green
        } else {
            ColorResources.base_gray_40
        }
        binding.lineBottom.imageTintList = binding.root.context.getColorStateList(bottomLineColor)

        val topLineColor = if (item.isTopLineActive) {
            ColorResources.primary_green
        } else {
            ColorResources.base_gray_40
        }
        binding.lineTop.imageTintList = binding.root.context.getColorStateList(topLineColor)

        // Visibility is set apart from colour, so the first row never shows a top line and the
        // last row never shows a bottom line, whatever the flags say.
        binding.lineTop.isVisible = !isFirst
        binding.lineBottom.isVisible = !isLast
    }
}
