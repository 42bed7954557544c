/*
 * Reduces each source value to a Unit tick; a value that is not a non-null TodayUiState makes the
 * cast throw.
 */
package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuggestedTrainingsUnitFlow(private val source: Flow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = source.collect(SuggestedTrainingsUnitCollector(collector))
}
