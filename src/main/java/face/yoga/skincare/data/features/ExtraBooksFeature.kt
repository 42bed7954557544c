/*
 * Visibility flag, tags and cohort under key "extra_books"; the same layout as CoachBannerFeature
 * without its timer flag.
 */
package face.yoga.skincare.data.features

import util2.empty
import analytics.events4.EventKey
import app.promos.annotation.FieldName

class ExtraBooksFeature : EventKey {
  @FieldName("isVisible") var isVisible: Boolean = false
  @FieldName("tags") var tags: Array<String> = arrayOf()
  @FieldName("cohort") var cohort: String = String.empty()

  override val key: String = "extra_books"
}
