/*
 * Navigation payload carrying a single link string, with no checks on it here.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class SurveyScreenData(
    val link: String,
) : ScreenData
