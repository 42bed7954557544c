/*
 * Narrows a stream of app.program.TodayUiState to Collections sections through
 * CollectionsSectionCollector. TodaySection is an alias for the models package's TodayUiState,
 * which is a different type.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState as TodaySection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState

// Projects TodayUiState to its Collections section.
class CollectionsSectionFlow(
    private val upstream: Flow<TodayUiState>,
) : Flow<TodaySection.Collections> {
    override suspend fun collect(collector: FlowCollector<TodaySection.Collections>) {
        upstream.collect(CollectionsSectionCollector(collector))
    }
}
