package framework.android.app.base.utils

import util.millisToDays

/** A free trial period in milliseconds as its number of days, for the subscription details text. */
fun Long.formatFreeTrialPeriod(): String = millisToDays(this).toString()
