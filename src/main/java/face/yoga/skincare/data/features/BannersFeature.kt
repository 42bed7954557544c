/*
 * Two banner visibility flags under key "banners"; both stay false until assigned.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class BannersFeature : EventKey {
  @FieldName("isVisibleOnPelraLor") var isVisibleOnPelraLor: Boolean = false
  @FieldName("isVisibleOnToday") var isVisibleOnToday: Boolean = false

  override val key: String = "banners"
}
