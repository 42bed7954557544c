/*
 * Billing error holding a numeric code, with data class copy and destructuring.
 */
package com.dradario.billing

data class UniqueSkuSubscriptionsInitError(
    val errorCode: Int,
): BillingError()
