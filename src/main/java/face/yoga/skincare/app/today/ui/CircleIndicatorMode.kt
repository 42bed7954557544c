/*
 * Three display states that CircleProgressIndicator uses to pick fill, text and border.
 */
package face.yoga.skincare.app.today.ui

enum class CircleIndicatorMode {
    NORMAL,
    PAST,
    DISABLED
}
