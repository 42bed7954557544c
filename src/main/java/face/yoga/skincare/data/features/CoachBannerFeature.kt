/*
 * Coach banner settings under key "coach_banner": both flags start false, and tags and cohort
 * start empty.
 */
package face.yoga.skincare.data.features

import util2.empty
import analytics.events4.EventKey
import app.promos.annotation.FieldName

class CoachBannerFeature : EventKey {
  @FieldName("isVisible") var isVisible: Boolean = false
  /**
   * Mapped from "isTimerOn", not from withTimer.
   */
  @FieldName("isTimerOn") var withTimer: Boolean = false
  @FieldName("tags") var tags: Array<String> = arrayOf()
  @FieldName("cohort") var cohort: String = String.empty()

  override val key: String = "coach_banner"
}
