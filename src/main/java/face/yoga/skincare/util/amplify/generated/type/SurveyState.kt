package face.yoga.skincare.util.amplify.generated.type

import v1.n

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
  /**
   * The semicolon is required here because the companion object follows the entries.
   */
  ;
  companion object {
    val type = n("SurveyState", listOf("locked", "available", "preparation", "ready", "opened"))
  }
}
