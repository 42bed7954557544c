/*
 * When debug is enabled, starts the personal program through the repository, then clears
 * ppDebugState; otherwise the tap does nothing.
 */
package face.yoga.skincare.app.today

internal class OnPpDebugClicked(private val model: TodayViewModel) {
    suspend operator fun invoke() {
        if (model.debugConfig.isDebugEnabled) {
            model.personalProgramRepository.startProgram()
            model.ppDebugState.value = null
        }
    }
}
