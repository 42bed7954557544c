/*
 * Abstract base that gives subclasses a product id.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

abstract class BasePurchaseFeature : EventKey {
  /**
   * lateinit: reading productId before it is assigned throws.
   */
  @FieldName("product_id") lateinit var productId: String
  abstract override val key: String
}
