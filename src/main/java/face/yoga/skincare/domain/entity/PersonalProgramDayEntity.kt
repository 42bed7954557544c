/*
 * One numbered program day with its video identifier; dates and recommendation flag may be null.
 */
package face.yoga.skincare.domain.entity

data class PersonalProgramDayEntity(
    val number: Int,
    val videoIdentifier: String,
    val startedDate: Long?,
    val completionDate: Long?,
    val isRecommended: Boolean?
)
