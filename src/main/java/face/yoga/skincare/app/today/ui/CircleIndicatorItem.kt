package face.yoga.skincare.app.today.ui

/** One circle of a day or lesson indicator row, as [CircleProgressIndicator] draws it. */
data class CircleIndicatorItem(
    val text: String,
    val isSelected: Boolean,
    val isCompleted: Boolean,
    val mode: CircleIndicatorMode,
)
