package face.yoga.skincare.app.today.ui

import androidx.compose.ui.text.AnnotatedString

/** The texts of a top section header; [showActionButton] shows its "view program" button. */
data class SectionHeaderData(
    val subtitle: AnnotatedString?,
    val title: String,
    val showActionButton: Boolean = false,
)
