/*
 * One flag, mapped from "showTodayCard", false by default, under key "double_chin".
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class DoubleChinFeature : EventKey {
  @FieldName("showTodayCard") var isShowTodayCard: Boolean = false

  override val key: String = "double_chin"
}
