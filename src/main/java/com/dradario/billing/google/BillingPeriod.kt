package com.dradario.billing.google

/**
 * A store period (subscription, free trial or introductory price period) read from its ISO 8601
 * form, such as "P1W" or "P1Y2M3D". toString gives that form back.
 */
data class BillingPeriod(val years: Int = 0, val months: Int = 0, val weeks: Int = 0, val days: Int = 0) {

    override fun toString(): String =
        "P" + listOf(years to "Y", months to "M", weeks to "W", days to "D")
            .filter { it.first != 0 }.joinToString("") { "${it.first}${it.second}" }

    companion object {
        private val PATTERN = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?")

        /** An empty or unreadable text gives the empty period. */
        fun parse(text: String): BillingPeriod {
            val parts = PATTERN.matchEntire(text)?.groupValues?.drop(1) ?: return BillingPeriod()
            val (years, months, weeks, days) = parts.map { it.toIntOrNull() ?: 0 }
            return BillingPeriod(years, months, weeks, days)
        }
    }
}
