/*
 * Two program variants, RECOMMENDATION and REGULAR, with ordinals 0 and 1.
 */
package face.yoga.skincare.domain.entity.program

enum class PersonalProgramVersion {
    RECOMMENDATION, REGULAR
}
