package face.yoga.skincare.app.training.about

/** A row of the about sheet; each text is a string resource. */
sealed class AboutListItem

data class HeaderItem(val textRes: Int) : AboutListItem()

data class ExerciseItem(val textRes: Int) : AboutListItem()
