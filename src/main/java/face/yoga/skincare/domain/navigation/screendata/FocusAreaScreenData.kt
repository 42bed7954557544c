package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.navigation.ScreenData

/**
 * Both fields are required; as a data class, equality compares area and isFromPelraLorTab.
 */
data class FocusAreaScreenData(
    val area: FacePart,
    val isFromPelraLorTab: Boolean
) : ScreenData
