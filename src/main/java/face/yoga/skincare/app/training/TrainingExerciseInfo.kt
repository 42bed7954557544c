package face.yoga.skincare.app.training

/**
 * A single exercise being played on its own; its [name] is the title shown.
 */
data class TrainingExerciseInfo(
    val id: Int,
    val name: String,
    override val textRes: Int,
    override val count: Int,
    override val isPlural: Boolean,
) : TrainingVideoInfo {
    override val title: String get() = name
}
