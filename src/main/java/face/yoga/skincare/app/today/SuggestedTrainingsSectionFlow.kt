/*
 * Narrows an untyped source flow to suggested-trainings sections by handing each value to a
 * wrapping collector.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuggestedTrainingsSectionFlow(private val source: Flow<Any?>) : Flow<TodayUiState.Suggested> {
    /**
     * Every collect call starts a new collection of source.
     */
    override suspend fun collect(collector: FlowCollector<TodayUiState.Suggested>) =
        source.collect(SuggestedTrainingsSectionCollector(collector))
}
