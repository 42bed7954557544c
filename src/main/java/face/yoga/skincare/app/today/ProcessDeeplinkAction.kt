package face.yoga.skincare.app.today

class ProcessDeeplinkAction(
    private val model: TodayViewModel
) {
    /**
     * Suspends until processDeeplink completes; all deeplink handling is in the view model.
     */
    suspend operator fun invoke() {
        model.processDeeplink()
    }
}
