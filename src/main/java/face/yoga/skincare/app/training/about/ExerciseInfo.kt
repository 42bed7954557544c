package face.yoga.skincare.app.training.about

/**
 * What the about sheet shows: the exercise's [name], its rows, and, when it is played in a course,
 * its number (from 1) of [exercisesCount].
 */
data class ExerciseInfo(
    val items: List<AboutListItem>,
    val name: String,
    val exercisesCount: Int?,
    val exerciseNumber: Int?,
)
