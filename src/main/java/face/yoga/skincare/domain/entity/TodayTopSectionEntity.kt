/*
 * A closed set of two top-section variants, MAKE_UP and PERSONAL_PROGRAM.
 */
package face.yoga.skincare.domain.entity

enum class TodayTopSectionEntity {
    MAKE_UP, PERSONAL_PROGRAM
}
