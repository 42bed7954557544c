/*
 * Holds recommendation-system settings, an API version and a random fraction, whose defaults come
 * from the two top-level constants.
 */
package face.yoga.skincare.domain.entity

const val REC_SYS_API_VERSION_DEFAULT = "v1"
const val REC_SYS_RANDOM_FRACTION_DEFAULT = 0.2

data class RecSysConfig(
    val apiVersion: String = REC_SYS_API_VERSION_DEFAULT,
    val randomFraction: Double = REC_SYS_RANDOM_FRACTION_DEFAULT,
)
