/*
 * Turns each upstream emission into the current top-section ProgramState;
 * TopSectionTypeMapCollector rereads settings for every emission, so each value reflects settings
 * at that moment.
 */
package face.yoga.skincare.app.today

import app.program.ProgramState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TopSectionTypeMapFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: TodayViewModel,
) : Flow<ProgramState> {
    override suspend fun collect(collector: FlowCollector<ProgramState>) {
        upstream.collect(TopSectionTypeMapCollector(collector, viewModel))
    }
}
