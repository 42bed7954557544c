package face.yoga.skincare.app.today

class SuggestedTrainingClickedAction(
    private val model: TodayViewModel
) {
    suspend operator fun invoke() {
        // Emits on refreshEvents only after selectCurrentPage has returned.
        model.selectCurrentPage()
        model.refreshEvents.emit(Unit)
    }
}
