package face.yoga.skincare.app.today

class SuggestedTrainingClickedAction(
    private val model: TodayViewModel
) {
    suspend operator fun invoke() {
        // Emits on refreshEvents only after selectCurrentPageFor has returned.
        model.selectCurrentPageFor()
        model.refreshEvents.emit(Unit)
    }
}
