/*
 * Navigation payload with display text, image URL, deeplink, close visibility and a String-typed
 * whatsNewType.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class WhatsNewScreenData(
    val title: String,
    val description: String,
    val imageUrl: String,
    val buttonText: String,
    val deeplink: String,
    val isCloseVisible: Boolean,
    val whatsNewType: String,
) : ScreenData
