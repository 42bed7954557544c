package face.yoga.skincare.app.main

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import face.yoga.skincare.domain.navigation.TabScreenType

/**
 * lottieRes is a raw resource ID for a Lottie animation; titleRes is a string ID.
 */
internal data class TabItem(
    val tab: TabScreenType,
    val destinationId: Int,
    @param:RawRes val lottieRes: Int,
    @param:StringRes val titleRes: Int,
)
