package app.privacy

import com.dradario.gdpr.base.DialogType

/**
 * Which consent dialog to show, and the minimum age it states.
 */
data class ConsentDialogConfig(
    val dialogType: DialogType,
    val minAge: Int = 0,
)
