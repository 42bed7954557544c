package utils

/** Whether this time in milliseconds falls on the current day in the device's time zone. */
fun Long.isDateTodayBySystemLocale(): Boolean = util.DateUtils.isToday(this)
