package face.yoga.skincare.app.today

import app.program.ProgramState
import face.yoga.skincare.domain.entity.TodayTopSectionEntity
import kotlinx.coroutines.flow.FlowCollector

internal class TopSectionTypeMapCollector(
    private val collector: FlowCollector<ProgramState>,
    private val viewModel: TodayViewModel,
) : FlowCollector<Any?> {
    // The upstream value only triggers a reload; it is not read.
    override suspend fun emit(value: Any?) {
        // A missing or unknown top section gives Empty. Signed-out users read the "general" key.
        val v = when (viewModel.settingsRepository.getTodayTopSection(viewModel.authResolver.getAccountEmail() ?: "general")) {
            TodayTopSectionEntity.MAKE_UP -> ProgramState.Makeup()
            TodayTopSectionEntity.PERSONAL_PROGRAM -> ProgramState.PersonalProgram()
            else -> ProgramState.Empty
        }
        collector.emit(v)
    }
}
