/*
 * Turns a Play Billing response code into the app's PurchaseError values. Each listed code gets
 * its own matching error object, and any other code becomes a CommonError that carries the raw
 * number.
 */
package billing2

import com.android.billingclient.api.BillingClient
import com.dradario.billing.BillingUnavailable
import com.dradario.billing.CommonError
import com.dradario.billing.DeveloperError
import com.dradario.billing.FeatureNotSupported
import com.dradario.billing.ItemAlreadyOwned
import com.dradario.billing.ItemUnavailable
import com.dradario.billing.NetworkError
import com.dradario.billing.NotOwned
import com.dradario.billing.PurchaseError
import com.dradario.billing.ServiceDisconnected
import com.dradario.billing.ServiceUnavailable
import com.dradario.billing.UserCanceled

/**
 * Pass only failure codes: OK maps to a CommonError rather than to success, and so do generic or
 * unlisted codes.
 */
fun Int.toPurchaseError(): PurchaseError = when (this) {
    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> ServiceDisconnected
    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> FeatureNotSupported
    BillingClient.BillingResponseCode.USER_CANCELED -> UserCanceled
    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> ServiceUnavailable
    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BillingUnavailable
    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> ItemUnavailable
    BillingClient.BillingResponseCode.DEVELOPER_ERROR -> DeveloperError
    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> ItemAlreadyOwned
    BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> NotOwned
    BillingClient.BillingResponseCode.NETWORK_ERROR -> NetworkError
    else -> CommonError(this)
}
