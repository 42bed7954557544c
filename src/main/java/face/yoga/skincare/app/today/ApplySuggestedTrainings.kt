package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.update

private suspend fun TodayViewModel.applySuggestedTrainings(trainings: List<SuggestedTrainingEntity>) {
    // Use update with retry so this always applies the full current state,
    // including the weekly-products items from the other section.
    sectionState.update { current ->
        current.copy(
            sections = current.sections.map { section ->
                if (section is TodayUiState.Suggested) {
                    // Unlike weekly products, trainings are stored uncapped. Every Suggested
                    // section gets the same list; with none present the state is copied unchanged.
                    section.copy(items = trainings)
                } else {
                    section
                }
            },
        )
    }
}
