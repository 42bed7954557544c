/*
 * Relays each list from the view model's suggested-trainings repository source to this collector,
 * suspending until that source ends.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<List<SuggestedTrainingEntity>>.emitSuggestedTrainings(viewModel: TodayViewModel) {
    emitAll(viewModel.suggestedTrainingsRepository.getSuggestedTrainings())
}
