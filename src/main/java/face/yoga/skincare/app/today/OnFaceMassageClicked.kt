package face.yoga.skincare.app.today

/**
 * Tap handler for face massage; all work happens in openFaceMassageUseCase.
 */
internal class OnFaceMassageClicked(private val model: TodayViewModel) {
    suspend operator fun invoke() {
        model.openFaceMassageUseCase()
    }
}
