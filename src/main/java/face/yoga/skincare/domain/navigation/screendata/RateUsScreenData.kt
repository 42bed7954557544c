/*
 * Navigation arguments that wrap one CommonContentParams value for the destination screen.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.navigation.ScreenData

data class RateUsScreenData(val commonParams: CommonContentParams) : ScreenData
