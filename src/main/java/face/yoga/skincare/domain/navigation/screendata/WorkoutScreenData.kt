/*
 * Sealed base for workout navigation payloads, so subclasses are limited and a when over them can
 * be exhaustive; subclasses can override its open commonVideoParams.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.navigation.ScreenData

sealed class WorkoutScreenData(open val commonVideoParams: CommonContentParams.CommonVideoParams) : ScreenData
