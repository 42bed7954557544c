package com.dradario.inapplibrary

import com.dradario.billing.google.BillingPeriod
import java.util.concurrent.TimeUnit

/** A product's store period (free trial, introductory price period): the store's billing period. */
typealias PriceAmount = BillingPeriod

/** No period, or one of zero length. */
fun isPeriodEmpty(period: PriceAmount?): Boolean = period == null || period.toMillis() == 0L

/** The period's length, months taken as 30 days and years as 365. */
fun PriceAmount.toMillis(): Long = TimeUnit.DAYS.toMillis(years * 365L + months * 30L + weeks * 7L + days)

fun PriceAmount.toMicros(): Long = TimeUnit.MILLISECONDS.toMicros(toMillis())
