/*
 * Abstract middle layer grouping purchase failures beneath the BillingError hierarchy.
 */
package com.dradario.billing

abstract class PurchaseError: BillingError()
