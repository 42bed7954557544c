/*
 * Base throwable for every billing failure, carrying no message or cause.
 */
package com.dradario.billing

abstract class BillingError: Throwable()
