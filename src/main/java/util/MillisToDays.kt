package util

import java.util.concurrent.TimeUnit

/** Whole days in a span of [millis] milliseconds, rounded down: 36 hours gives 1. */
fun millisToDays(millis: Long): Long = TimeUnit.MILLISECONDS.toDays(millis)
