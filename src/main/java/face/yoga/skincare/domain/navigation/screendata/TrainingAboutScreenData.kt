/*
 * Screen arguments with a required idExercise, while exercisesCount and exerciseNumber default to
 * null when omitted.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class TrainingAboutScreenData(
    val idExercise: Int,
    val exercisesCount: Int? = null,
    val exerciseNumber: Int? = null
) : ScreenData
