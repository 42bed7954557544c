/*
 * Touch gesture outcomes: area clicks, hold start and end, or none.
 */
package face.yoga.skincare.domain.manager

enum class GestureTouchEvents {
    LEFT_AREA_CLICK,
    RIGHT_AREA_CLICK,
    HOLD_STARTED,
    HOLD_ENDED,
    NONE,
}
