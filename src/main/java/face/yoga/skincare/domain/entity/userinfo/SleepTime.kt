/*
 * Sleep duration choices whose numeric values run from 0 to 3 in declaration order, each with a
 * readable description; NONE takes value 0.
 */
package face.yoga.skincare.domain.entity.userinfo

import util2.ProviderHolder

enum class SleepTime(override val value: Int, val description: String) : ProviderHolder<Int> {
    NONE(0, ""),
    UNDER_7_HOURS(1, "under 7 hours"),
    HOURS_7_8(2, "7-8 hours"),
    OVER_8_HOURS(3, "over 8 hours")
}
