/*
 * Navigation arguments whose only field is a Source enum with two values, PP and SETTINGS.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class ReminderScreenData(val source: Source) : ScreenData {
    enum class Source {
        PP, SETTINGS
    }
}
