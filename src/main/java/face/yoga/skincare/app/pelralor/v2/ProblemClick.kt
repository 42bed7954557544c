/*
 * Forwards each clicked ProblemType to PelraLorViewModel.problemClicked, and can be passed
 * wherever a (ProblemType) -> Unit callback is expected.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.course.ProblemType

/**
 * Named class for handling problem clicks.
 */
internal class ProblemClick(
    private val viewModel: PelraLorViewModel,
) : Function1<ProblemType, Unit> {
    override fun invoke(problem: ProblemType) {
        viewModel.problemClicked(problem)
    }
}
