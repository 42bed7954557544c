/*
 * Navigation payload with an email and a premium flag; userId and publicId may be null.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class ZalriNoScreenData(
    val email: String,
    val isPremium: Boolean,
    val userId: String?,
    val publicId: String?,
) : ScreenData
