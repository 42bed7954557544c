/*
 * Four states a program workout can hold inside ProgramProgressEntity.
 */
package face.yoga.skincare.domain.entity.workouts

enum class WorkoutState {
    AVAILABLE,
    OPENED,
    DONE,
    LOCKED,
}
