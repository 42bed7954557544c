/*
 * Sort priority array and a reload timestamp held as a string, both empty by default.
 */
package face.yoga.skincare.data.features

import util2.empty
import analytics.events4.EventKey
import app.promos.annotation.FieldName

class CollectionsFeature : EventKey {
  @FieldName("sortPriority") var sortPriority: Array<String> = emptyArray()
  @FieldName("reloadContentTimestamp") var reloadContentTimestamp: String = String.empty()

  override val key: String = "collections"
}
