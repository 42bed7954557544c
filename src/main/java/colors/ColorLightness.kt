package colors

import androidx.core.graphics.ColorUtils

/**
 * True when the colour is light, that is its relative luminance is above one half (white gives
 * 1.0, black 0.0).
 */
fun Int.isLightColor(): Boolean = ColorUtils.calculateLuminance(this) > LIGHT_LUMINANCE

/** The same test for callers that pass the colour as an argument. */
@JvmName("isLightColorOf")
fun isLightColor(color: Int): Boolean = color.isLightColor()

private const val LIGHT_LUMINANCE = 0.5
