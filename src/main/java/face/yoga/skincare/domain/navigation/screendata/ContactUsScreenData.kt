/*
 * Screen data naming which Source led to this screen, where every Source constant carries a string
 * in analyticsName.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class ContactUsScreenData(val source: Source): ScreenData {
  enum class Source(val analyticsName: String) {
    ENTER_PROMOCODE("enter_promo_code"),
    SETTINGS("settings"),
    LOGIN("login"),
    COACHING("");
  }
}
