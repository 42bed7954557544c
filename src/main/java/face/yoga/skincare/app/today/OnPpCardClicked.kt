package face.yoga.skincare.app.today

import app.program.ProgramItem

internal class OnPpCardClicked(
    private val model: TodayViewModel,
    private val programItem: ProgramItem
) {
    suspend operator fun invoke() {
        // Passes the tapped item unchanged to openProgramCardUseCase.
        model.openProgramCardUseCase(programItem)
    }
}
