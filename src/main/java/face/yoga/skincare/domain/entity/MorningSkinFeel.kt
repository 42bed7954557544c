/*
 * The possible answers describing how the skin feels each morning.
 */
package face.yoga.skincare.domain.entity

enum class MorningSkinFeel {
    PUFFINESS,
    OILY,
    PIMPLES,
    NORMAL,
}
