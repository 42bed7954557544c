package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

/**
 * Groups Addon entries under the same "addons" key; both flags start false and the array starts
 * empty.
 */
class AddonsFeature : EventKey {
  @FieldName("enabled") var enabled : Boolean = false
  @FieldName("enabled_web") var enabledWeb : Boolean = false
  @FieldName("addons") var addons : Array<Addon> = emptyArray()
  override val key = "addons"
}
