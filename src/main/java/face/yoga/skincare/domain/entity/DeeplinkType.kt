/*
 * Lists the deeplink kinds the app tells apart, one constant per target.
 */
package face.yoga.skincare.domain.entity

enum class DeeplinkType {
    PAYWALL,
    ADDON,
    FACE_CARE_PROBLEMATICS,
    TAB,
    COACHING,
    GIFT,
    GENERATE_PROGRAM
}
