/*
 * Billing error wrapping an integer code; two instances are equal when codes match.
 */
package com.dradario.billing

data class NonConsumableInAppsInitError(
    val errorCode: Int,
): BillingError()
