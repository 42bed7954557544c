/*
 * Bundles one week entity with its list of per-day video entries.
 */
package face.yoga.skincare.domain.entity.strapi

data class ProgramWeekWithVideosEntity(
    val weekEntity: ProgramWeekEntity,
    val videos:
    List<ProgramWeekVideoEntity>
)
