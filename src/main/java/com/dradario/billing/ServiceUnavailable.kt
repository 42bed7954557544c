package com.dradario.billing

/**
 * Purchase failure for BillingResponseCode.SERVICE_UNAVAILABLE.
 */
data object ServiceUnavailable : PurchaseError()
