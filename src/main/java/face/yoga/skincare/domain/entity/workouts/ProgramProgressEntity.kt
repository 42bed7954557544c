/*
 * Per-day workout progress with a state and optional previous video URL.
 */
package face.yoga.skincare.domain.entity.workouts

data class ProgramProgressEntity(
    val day: Int,
    val workoutState: WorkoutState,
    val oldVideoUrl: String? = null,
)
