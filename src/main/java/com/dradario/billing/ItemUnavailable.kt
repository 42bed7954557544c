/*
 * Stateless purchase-error singleton sharing the PurchaseError branch with its siblings.
 */
package com.dradario.billing

data object ItemUnavailable: PurchaseError()
