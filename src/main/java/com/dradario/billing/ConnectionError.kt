package com.dradario.billing

/**
 * Init-level failure: no network while billing is not yet connected.
 */
data object ConnectionError : BillingError()
