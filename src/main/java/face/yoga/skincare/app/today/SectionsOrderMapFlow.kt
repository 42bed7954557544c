/*
 * Turns each upstream emission, whatever its value, into a freshly loaded list of Today sections
 * by way of SectionsOrderMapCollector.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.TodaySection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SectionsOrderMapFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: TodayViewModel,
) : Flow<List<TodaySection>> {
    override suspend fun collect(collector: FlowCollector<List<TodaySection>>) {
        // Each collect call starts a new upstream collection.
        upstream.collect(SectionsOrderMapCollector(collector, viewModel))
    }
}
