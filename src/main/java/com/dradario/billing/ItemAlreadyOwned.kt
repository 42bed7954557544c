/*
 * Stateless purchase-error singleton that a when branch can match directly.
 */
package com.dradario.billing

data object ItemAlreadyOwned: PurchaseError()
