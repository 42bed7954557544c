/*
 * Declares three constants, Filled, Outlined and Text, that select a button variant.
 */
package face.yoga.skincare.compose.common

enum class ButtonVariant {
  Filled,
  Outlined,
  Text
}
