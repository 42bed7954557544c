/*
 * Stateless billing error singleton outside the purchase branch, with no payload.
 */
package com.dradario.billing

data object NoProductsInitializedError : BillingError()
