/*
 * Billing error holding an integer code; data class equality compares that code.
 */
package com.dradario.billing

data class InitError(
    val errorCode: Int,
): BillingError()
