/*
 * Passes a language code string to a screen as its ScreenData.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class LanguageScreenData(
    val languageCode: String
) : ScreenData
