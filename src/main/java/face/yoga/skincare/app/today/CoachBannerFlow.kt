/*
 * Turns a stream of today-screen UI states into a stream of their coach banner states, using a
 * CoachBannerFlowCollector.
 */
package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.program.CoachState
import app.program.TodayUiState

class CoachBannerFlow(private val flow: Flow<TodayUiState>) : Flow<CoachState> {
    override suspend fun collect(collector: FlowCollector<CoachState>) {
        // Each collect call gets a new wrapper, so every subscriber maps independently.
        flow.collect(CoachBannerFlowCollector(collector))
    }
}
