/*
 * Screen data carrying one loginType string rather than a DeepLinkLoginState value.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class DeepLinkLoginScreenData(val loginType: String) : ScreenData
