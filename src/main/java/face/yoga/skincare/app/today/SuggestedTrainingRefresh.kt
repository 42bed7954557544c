package face.yoga.skincare.app.today

/**
 * The page is selected first, then trainingOpenedEvent is emitted.
 */
internal suspend fun TodayViewModel.suggestedTrainingRefresh() {
    selectTodayPageFor()
    trainingOpenedEvent.emit(Unit)
}
