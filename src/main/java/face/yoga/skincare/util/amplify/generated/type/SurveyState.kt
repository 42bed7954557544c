/*
 * Declares the five SurveyState wire values plus an UNKNOWN__ fallback, together with an EnumType
 * listing the five, and defines no string lookup helper.
 */
package face.yoga.skincare.util.amplify.generated.type

import com.apollographql.apollo.api.EnumType


enum class SurveyState(val rawValue: String) {
  locked("locked"),
  available("available"),
  preparation("preparation"),
  ready("ready"),
  opened("opened"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;
  companion object {
    val type = EnumType("SurveyState", listOf("locked", "available", "preparation", "ready", "opened"))
  }
}
