/*
 * Navigation payload naming the account screen source, with optional promocode details.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.ScreenData

/**
 * Both promocode fields default to null, so a caller can pass only source.
 */
data class LoginSourceScreenData(
    val source: AccountScreenSource,
    val promocode: String? = null,
    val isPromocodeFromSettings: Boolean? = null
) : ScreenData
