package queries

import app.billing.BillingPurchaseResult
import kotlinx.coroutines.flow.StateFlow

/**
 * Gives the result of the latest purchase flow; null while no flow has reported.
 */
interface PurchaseStatusProvider {
    val purchaseState: StateFlow<BillingPurchaseResult?>
}
