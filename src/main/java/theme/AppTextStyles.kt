package theme

import androidx.compose.ui.text.TextStyle
import app.resources4.AppTypography

/**
 * Text styles by role, taken from [AppTypography]; each is readable as a value or, where screens
 * call it so, as a function.
 */
object AppTextStyles {
    val title: TextStyle = AppTypography.titleLargeBold
    val subtitle: TextStyle = AppTypography.titleMediumSemi
    val body: TextStyle = AppTypography.bodyLargePlain
    val caption: TextStyle = AppTypography.labelSmallPlain
    val label: TextStyle = AppTypography.labelMediumSemi
    val value: TextStyle = AppTypography.titleMediumSemi
    val tag: TextStyle = AppTypography.labelSmallSemi
    val skip: TextStyle = AppTypography.labelMediumSemi

    fun title(): TextStyle = title
    fun subtitle(): TextStyle = subtitle
    fun body(): TextStyle = body
    fun label(): TextStyle = label
    fun bodyStyle(): TextStyle = body
    fun labelStyle(): TextStyle = label
    fun valueStyle(): TextStyle = value
}
