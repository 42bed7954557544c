package face.yoga.skincare.app.today

/**
 * Tap handler for face massage; all work happens in faceMassageUseCase.
 */
internal class OnFaceMassageClicked(private val model: TodayViewModel) {
    suspend operator fun invoke() {
        model.faceMassageUseCase()
    }
}
