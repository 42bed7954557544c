/*
 * Reschedules workout pushes only when the stored last reschedule time equals 0L.
 */
package face.yoga.skincare.app.today

class ReschedulePushesIfNeededAction(private val model: TodayViewModel) {
    suspend operator fun invoke() {
        if (model.userPrefsRepository.getLastRescheduleTime() == 0L) {
            model.rescheduleWorkoutPushesUseCase()
        }
    }
}
