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
                // Loading and Empty have no section flow of their own, so the state itself is emitted once
                // and this flow then completes.
                ProgramState.Loading -> flowOf(ProgramState.Loading)
                ProgramState.Empty -> flowOf(ProgramState.Empty)
                is ProgramState.Makeup -> model.makeupTopSectionFlow()
                is ProgramState.PersonalProgram -> model.personalProgramTopSectionFlow()
            }
        )
    }
}
