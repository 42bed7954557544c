/*
 * Navigation payload with a massage id and the isFromLifting flag, both required.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class FaceMassageScreenData(
    val idMassage: Int,
    val isFromLifting: Boolean
) : ScreenData
