/*
 * Pairs a day number with its workout state and an optional old video URL.
 */
package face.yoga.skincare.data.model

import face.yoga.skincare.domain.entity.workouts.WorkoutState

data class PersonalizedProgramProgressModel(
    val day: Int,
    val state: WorkoutState,
    val oldVideoUrl: String? = null,
)
