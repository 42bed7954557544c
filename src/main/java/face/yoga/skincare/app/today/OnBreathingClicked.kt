package face.yoga.skincare.app.today

/**
 * Tap handler for breathing; all work happens in openBreathingUseCase.
 */
internal class OnBreathingClicked(private val model: TodayViewModel) {
    suspend operator fun invoke() {
        model.openBreathingUseCase()
    }
}
