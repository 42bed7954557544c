/*
 * Holds one training video together with its workout state and an integer day number.
 */
package face.yoga.skincare.domain.entity.strapi

import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.workouts.WorkoutState

data class ProgramWeekVideoEntity(
    val video: VideoTrainingEntity,
    val state: WorkoutState,
    val dayNumber: Int
)
