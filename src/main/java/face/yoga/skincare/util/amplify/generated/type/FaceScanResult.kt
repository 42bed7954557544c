/*
 * Holds the three known FaceScanResult wire values plus UNKNOWN__, with an EnumType naming the
 * three, and defines no findByRawValue lookup.
 */
package face.yoga.skincare.util.amplify.generated.type

import com.apollographql.apollo.api.EnumType


enum class FaceScanResult(val rawValue: String) {
  acne("acne"),
  wrinkles("wrinkles"),
  blackBounds("blackBounds"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;
  companion object {
    val type = EnumType("FaceScanResult", listOf("acne", "wrinkles",
        "blackBounds"))
  }
}
