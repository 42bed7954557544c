/*
 * Stateless purchase-error singleton, catchable as PurchaseError or BillingError alike.
 */
package com.dradario.billing

data object DeveloperError : PurchaseError()
