package framework.android.app.base.utils

import java.util.concurrent.TimeUnit

/** A free trial period in milliseconds as its number of days, for the subscription details text. */
fun Long.formatFreeTrialPeriod(): String = TimeUnit.MILLISECONDS.toDays(this).toString()
