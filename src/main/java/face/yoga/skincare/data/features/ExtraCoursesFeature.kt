/*
 * Same tags and cohort layout as ExtraBooksFeature, but with isEnabled in place of isVisible; all
 * values start false or empty.
 */
package face.yoga.skincare.data.features

import util2.empty
import analytics.events4.EventKey
import app.promos.annotation.FieldName

class ExtraCoursesFeature : EventKey {
  @FieldName("isEnabled") var isEnabled: Boolean = false
  @FieldName("tags") var tags: Array<String> = arrayOf()
  @FieldName("cohort") var cohort: String = String.empty()

  override val key: String = "extra_courses"
}
