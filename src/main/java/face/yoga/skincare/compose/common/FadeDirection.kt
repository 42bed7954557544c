/*
 * Declares two constants, TOP and BOTTOM, naming a fade direction.
 */
package face.yoga.skincare.compose.common

enum class FadeDirection { TOP, BOTTOM }
