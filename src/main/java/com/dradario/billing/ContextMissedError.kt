/*
 * Stateless billing error singleton outside the purchase-error branch, without fields.
 */
package com.dradario.billing

data object ContextMissedError : BillingError()
