/*
 * Stateless purchase-error singleton carrying no code or message at all.
 */
package com.dradario.billing

data object NotOwned: PurchaseError()
