package face.yoga.skincare.app.training

/**
 * One exercise of a course being played: [exerciseNumber] (from 1) of [exercisesCount].
 */
data class TrainingCourseVideoInfo(
    val idExercise: Int,
    override val title: String,
    override val textRes: Int,
    override val count: Int,
    override val isPlural: Boolean,
    val exercisesCount: Int,
    val exerciseNumber: Int,
) : TrainingVideoInfo
