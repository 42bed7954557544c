/*
 * Writes the given sections into sectionState as their empty UI forms, but first suspends until
 * topSection is no longer Loading.
 */
package face.yoga.skincare.app.today

import app.program.ProgramState
import face.yoga.skincare.app.today.models.mapToEmptyUi
import face.yoga.skincare.domain.entity.TodaySection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun TodayViewModel.applySections(
    sections: List<TodaySection>
) {
    // Wait until the top section has finished loading
    sectionState.first {
        it.topSection != ProgramState.Loading
    }

    sectionState.update { state ->
        state.copy(
            sections = sections.mapNotNull {
                it.mapToEmptyUi(settingsRepository)
            }
        )
    }
}
