/*
 * Fills a chip with the icon and title resources mapped from a problem type and forwards taps on
 * it.
 */
package app.course.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.NewPelraLorProblemChipBinding
import face.yoga.skincare.domain.entity.course.ProblemType

class ProblemViewHolder(
    private val binding: NewPelraLorProblemChipBinding,
    private val onProblemClick: (ProblemType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    
    fun bindProblem(problem: ProblemType) {
        binding.chip.apply {
            chipIcon = context.getDrawable(problem.problemIconRes())
            text = context.getString(problem.problemTitleRes())
            // The listener is replaced on each bind, so a recycled chip reports the problem it now
            // shows.
            setOnClickListener { onProblemClick(problem) }
        }
    }
}
