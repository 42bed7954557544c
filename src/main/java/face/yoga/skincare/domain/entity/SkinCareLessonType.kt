/*
 * Lesson kinds; BEFORE_YOU_START shares its name with a SkinCareCourseType entry.
 */
package face.yoga.skincare.domain.entity

public enum class SkinCareLessonType {
  VIDEO,
  ARTICLE,
  BEFORE_YOU_START
}
