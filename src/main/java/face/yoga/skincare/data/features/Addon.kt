/*
 * Serializable add-on entry whose properties map to FieldName keys; all four strings start empty
 * and isSoon starts true until a value is assigned.
 */
package face.yoga.skincare.data.features

import java.io.Serializable
import util2.empty
import analytics.events4.EventKey
import app.promos.annotation.FieldMarker
import app.promos.annotation.FieldName

class Addon : EventKey, Serializable {
  @FieldName("id") var id : String = String.empty()
  @FieldName("value") var value : String = String.empty()
  @FieldName("skin_type") @FieldMarker var skinType : String = String.empty()
  @FieldName("purchase_id") var purchaseId : String = String.empty()
  @FieldName("is_soon") var isSoon : Boolean = true
  override val key = "addons"
}
