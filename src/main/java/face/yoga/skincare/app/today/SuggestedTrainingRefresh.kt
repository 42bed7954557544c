package face.yoga.skincare.app.today

/**
 * The page is selected first, then refreshEvents emits.
 */
internal suspend fun TodayViewModel.suggestedTrainingRefresh() {
    selectCurrentPage()
    refreshEvents.emit(Unit)
}
