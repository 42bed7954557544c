/*
 * Pairs an extra course row with its course, loaded by Room by matching courseId to the course
 * identifier.
 */
package face.yoga.skincare.data.model.course

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

/**
 * course is null when no course row has that identifier.
 */
@Keep
data class ExtraCourseWithCourseModel(
  @Embedded val extraCourse: ExtraCourseModel,
  @Relation(
    parentColumn = "courseId",
    entityColumn = "identifier"
  )
  val course: CourseModel?,
)
