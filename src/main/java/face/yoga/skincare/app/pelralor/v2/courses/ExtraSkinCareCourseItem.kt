/*
 * Plain data for one extra course card; duration is an optional pair of seconds, shown as minutes.
 */
package face.yoga.skincare.app.pelralor.v2.courses

data class ExtraSkinCareCourseItem(
  override val id: String,
  val title: String,
  val lessonsCount: Int,
  val duration: Pair<Int, Int>?,
  val gradient: Pair<String, String>,
  val imageUrl: String
) : CourseItem
