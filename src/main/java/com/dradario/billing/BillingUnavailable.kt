/*
 * Stateless purchase-error singleton; data object gives readable toString and equality.
 */
package com.dradario.billing

data object BillingUnavailable : PurchaseError()
