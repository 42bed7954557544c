package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.program.ProgramState

/**
 * Switches the top section flow to the one matching the current program state.
 */
internal class ObserveTopSectionFlatMapLatest(private val model: TodayViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        it: ProgramState
    ) {
        collector.emitAll(
            when (it) {
                // Loading has no section flow of its own, so the state itself is emitted once and
                // this flow then completes.
                ProgramState.Loading -> flowOf(ProgramState.Loading)
                is ProgramState.Makeup -> model.makeupTopSection
                is ProgramState.PersonalProgram -> model.personalProgramTopSection
            }
        )
    }
}
