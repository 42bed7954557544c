/*
 * Enum of exactly four deep link login states, covering Google, email, unidentified and web
 * account not found.
 */
package face.yoga.skincare.domain.navigation.screendata

enum class DeepLinkLoginState {
  GOOGLE, EMAIL, UNIDENTIFIED, WEB_ACCOUNT_NOT_FOUND
}
