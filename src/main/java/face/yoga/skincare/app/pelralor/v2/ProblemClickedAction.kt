package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ProblemScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareScreenData

/**
 * Click handler that opens the screen for one problem type.
 */
internal class ProblemClickedAction(
    private val type: ProblemType,
    private val viewModel: PelraLorViewModel
) : () -> Unit {
    override fun invoke() {
        // SKIN_CARE opens as not reached from More, and ACNE has its own screen. Every other type
        // goes to the generic problem screen with the type passed along.
        when (type) {
            ProblemType.SKIN_CARE -> viewModel.openScreen(
                GeneralScreenType.SKIN_CARE,
                SkinCareScreenData(isFromMore = false)
            )
            ProblemType.ACNE -> viewModel.openScreen(GeneralScreenType.ACNE)
            else -> viewModel.openScreen(GeneralScreenType.PROBLEM, ProblemScreenData(type))
        }
    }
}
