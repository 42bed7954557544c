/*
 * Stateless purchase-error singleton with no fields, compared by type or identity.
 */
package com.dradario.billing

data object FeatureNotSupported: PurchaseError()
