/*
 * Billing error outside the purchase branch, holding a numeric error code.
 */
package com.dradario.billing

data class ConsumableInAppsInitError(
    val errorCode: Int,
): BillingError()
