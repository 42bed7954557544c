package face.yoga.skincare.app.today

/**
 * Coordinates the coach-clicked use case for the Today screen.
 */
internal class CoachClickedAction(
    private val model: TodayViewModel,
    private val enabled: Boolean,
) {
    /**
     * Uses the flag fixed at construction, not one read at click time.
     */
    suspend operator fun invoke() {
        model.openCoachUseCase(enabled)
    }
}
