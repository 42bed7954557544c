/*
 * Stateless purchase-error singleton which, like its siblings, has no fields.
 */
package com.dradario.billing

data object ServiceDisconnected : PurchaseError()
