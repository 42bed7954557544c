package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.update
import app.program.ProgramState

/** Stores the new top section and selects the matching page for it. */
internal suspend fun TodayViewModel.updateTopSection(topSection: ProgramState) {
  // Stored first, so page selection runs after uiState already holds the new top section.
  uiState.update { it.copy(topSection = topSection) }
  when (topSection) {
    is ProgramState.Makeup -> selectNearestIncompleteLessonFor(topSection.pages)
    is ProgramState.PersonalProgram -> selectTodayPageFor()
    else -> {}
  }
}
