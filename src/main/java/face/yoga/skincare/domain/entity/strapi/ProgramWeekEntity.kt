/*
 * Pairs a week's number with its title as one read-only value.
 */
package face.yoga.skincare.domain.entity.strapi

data class ProgramWeekEntity(
    val number: Int,
    val title: String,
)
