/*
 * Forwards only the coach banner of each today-screen UI state to the wrapped downstream
 * collector.
 */
package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.FlowCollector
import app.program.CoachState
import app.program.TodayUiState

class CoachBannerFlowCollector<T>(private val flowCollector: FlowCollector<CoachState>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a TodayUiState throws ClassCastException here, so nothing is
        // emitted.
        val state = (value as TodayUiState).coachBanner
        flowCollector.emit(state)
    }
}
