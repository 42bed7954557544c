/*
 * Pairs a week number with its title and converts it to ProgramWeekEntity unchanged.
 */
package face.yoga.skincare.data.model.pp

import face.yoga.skincare.domain.entity.strapi.ProgramWeekEntity

data class PersonalProgramWeekModel(
    val number: Int,
    val title: String
)

fun PersonalProgramWeekModel.toEntity(): ProgramWeekEntity = ProgramWeekEntity(number, title)
