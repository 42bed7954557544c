/*
 * An immutable snapshot of one training day, holding its title, completion flag, day and exercise
 * counters, and ImageGirlType.
 */
package face.yoga.skincare.domain.entity

data class TodayTrainingEntity(
    val title: String,
    val isDayDone: Boolean,
    val trainingDay: Int,
    val exercisesCount: Int,
    val daysCount: Int,
    val currentExerciseNumber: Int,
    val imageGirlType: ImageGirlType
)
