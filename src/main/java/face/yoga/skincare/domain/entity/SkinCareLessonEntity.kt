/*
 * Immutable record of one lesson: Int title resource id, url, Int duration, Long videoPosition,
 * plus its lesson type, state and course type.
 */
package face.yoga.skincare.domain.entity

public data class SkinCareLessonEntity(
  public val id: Int,
  public val titleResId: Int,
  public val url: String,
  public val type: SkinCareLessonType,
  public val duration: Int,
  public val state: SkinCareLessonState,
  public val videoPosition: Long,
  public val courseType: SkinCareCourseType
) {
}
