package com.dradario.billing

/**
 * Purchase failure for BillingResponseCode.NETWORK_ERROR.
 */
data object NetworkError : PurchaseError()
