/*
 * Plain data for one mixed course card, compared by value; its category may be null.
 */
package face.yoga.skincare.app.pelralor.v2.courses

import face.yoga.skincare.domain.entity.course.CourseCategory

data class MixedSkinCareCourseItem(
  override val id: String,
  val title: String,
  val lessonsCount: Int,
  val gradient: Pair<String, String>,
  val isPopular: Boolean,
  val isNew: Boolean,
  val category: CourseCategory?,
  val imageUrl: String
) : CourseItem
