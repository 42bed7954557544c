package face.yoga.skincare.app.training

/**
 * What a training player screen shows over the video: the exercise's title and its instruction,
 * the string (or plural, when [isPlural]) resource [textRes] filled with [count].
 */
interface TrainingVideoInfo {
    val title: String
    val textRes: Int
    val count: Int
    val isPlural: Boolean
}
