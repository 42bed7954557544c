package app.notification

/** How often a scheduled notification repeats after its first delay. */
data class RepeatParams(
	val repeatIntervalMs: Long,
)
