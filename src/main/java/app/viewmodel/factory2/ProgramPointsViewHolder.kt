/*
 * Fills one area row with the area's image and label, the added points as "+N", and the full
 * points in brackets when the two counts differ.
 */
package app.viewmodel.factory2

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.PersonalProgramCompleteAreaItemBinding
import app.profile.ui.imageAreaRes
import app.profile.ui.labelRes
import face.yoga.skincare.domain.usecase.userdetails.AddGeneratedProgramPointsUseCase
import java.util.Locale

class ProgramPointsViewHolder(private val binding: PersonalProgramCompleteAreaItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AddGeneratedProgramPointsUseCase.Result) {
        binding.imageArea.setImageResource(item.area.imageAreaRes())
        binding.textTitle.text = binding.root.context.getString(item.area.labelRes())
        // The bracketed total is shown only when resultPoints differs from points. For example,
        // points 10 and resultPoints 6 show "+6 (10)", while 8 and 8 show just "+8".
        binding.textPointsAll.isVisible = item.resultPoints != item.points
        binding.textPointsAll.text = String.format(Locale.getDefault(), "(%d)", item.points)
        binding.textPointsResult.text =
            String.format(Locale.getDefault(), "+%d", item.resultPoints)
    }

    companion object
}
