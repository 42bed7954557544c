/*
 * Pairs a uid string with the current ProgramWeekVideoEntity in one value.
 */
package face.yoga.skincare.domain.entity

import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity

data class SuggestedRequestInfo(
    val uid: String,
    val currentVideo: ProgramWeekVideoEntity
)
