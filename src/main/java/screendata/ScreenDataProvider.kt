package screendata

import face.yoga.skincare.domain.navigation.ScreenData

/**
 * A screen that hands out the [ScreenData] it was opened with (read from its arguments), for
 * its DI component to provide.
 */
interface ScreenDataProvider {
    fun getScreenData(): ScreenData

    fun screenData(): ScreenData = getScreenData()
}
