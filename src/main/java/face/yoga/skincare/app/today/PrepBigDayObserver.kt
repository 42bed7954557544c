/*
 * Fetches the big-day lessons and writes them into every PrepareForBigDay section of the view
 * model's section state, leaving other sections unchanged.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState.PrepareForBigDay
import kotlinx.coroutines.flow.update

internal class PrepBigDayObserver(
    private val viewModel: TodayViewModel,
) {
    suspend operator fun invoke(unit: Unit) {
        // Fetched before update so the suspend call stays outside the update lambda, which may run
        // more than once.
        val lessons = viewModel.getPrepBigDayLessonsUseCase()
        viewModel.sectionState.update { current ->
            current.copy(
                sections = current.sections.map { item ->
                    when (item) {
                        is PrepareForBigDay -> item.copy(lessons = lessons)
                        else -> item
                    }
                },
            )
        }
    }
}
