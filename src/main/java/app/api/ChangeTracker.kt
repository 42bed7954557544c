package app.api

interface ChangeTracker {
  val oldValue: String
  /**
   * With oldValue "a" and newValue "b", isDirty is true; equal strings give false.
   */
  val newValue: String
  fun setValue(value: String)

  // Changed when the stored and current values differ
  val isDirty: Boolean
    get() = oldValue != newValue
  val isValid: Boolean
}
