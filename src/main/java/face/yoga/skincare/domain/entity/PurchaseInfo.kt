/*
 * Carries a purchase's sku and source; periodText and screenId fall back to String.empty() when
 * omitted.
 */
package face.yoga.skincare.domain.entity

import util2.empty

public data class PurchaseInfo(
  public val sku: String,
  public val source: String,
  public val periodText: String = String.empty(),
  public val screenId: String = String.empty()
) {
}
