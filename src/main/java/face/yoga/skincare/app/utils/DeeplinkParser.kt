/*
 * Turns a deep-link URL string into a PelvenoDeeplink that pairs a DeeplinkType with a matching
 * payload, or returns null. The URL must carry the expected scheme and host. The path then picks
 * the link kind, and query parameters fill the payload.
 */
package face.yoga.skincare.app.utils

import android.net.Uri
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.entity.DeeplinkPayload
import face.yoga.skincare.domain.entity.DeeplinkType
import face.yoga.skincare.domain.entity.PelvenoDeeplink

class DeeplinkParser {
    fun parse(url: String): PelvenoDeeplink? {
        val uri = Uri.parse(url)
        // Uri.parse does not validate the string. A URL with no scheme or a different host fails
        // this check and yields null, the same result as an unknown path.
        return if (uri.scheme == "gismartluvly" && uri.host == "deeplink") {
            // Paths are matched exactly and case-sensitively, so "/paywall/" or "/Paywall" fall
            // through to null.
            when (uri.path) {
                "/pp_generate" -> PelvenoDeeplink(
                    DeeplinkType.GENERATE_PROGRAM,
                    DeeplinkPayload.GenerateProgram
                )
                "/paywall" -> {
                    // This `return null` exits parse itself, not just this branch. So
                    // "/paywall?type=x" with no source gives null, while
                    // "/paywall?type=x&source=y" gives Paywall("x", "y").
                    val paywallId = uri.getQueryParameter("type") ?: return null
                    val source = uri.getQueryParameter("source") ?: return null
                    PelvenoDeeplink(
                        DeeplinkType.PAYWALL,
                        DeeplinkPayload.Paywall(paywallId, source)
                    )
                }
                "/pelraLorProblematics" -> {
                    val problematicId = uri.getQueryParameter("id") ?: return null
                    PelvenoDeeplink(
                        DeeplinkType.FACE_CARE_PROBLEMATICS,
                        DeeplinkPayload.PelraLorProblematics(problematicId)
                    )
                }
                "/coaching" -> PelvenoDeeplink(
                    DeeplinkType.COACHING,
                    DeeplinkPayload.Coaching
                )
                "/tab" -> {
                    val name = uri.getQueryParameter("name") ?: return null
                    // Unlike name, scrollTo is optional. Without it, the Tab payload carries null,
                    // and the link is still valid.
                    val scrollTo = uri.getQueryParameter("scrollTo")
                    PelvenoDeeplink(
                        DeeplinkType.TAB,
                        DeeplinkPayload.Tab(name, scrollTo)
                    )
                }
                "/gift" -> PelvenoDeeplink(
                    DeeplinkType.GIFT,
                    DeeplinkPayload.Gift
                )
                "/addons" -> {
                    val addonName = uri.getQueryParameter("type") ?: return null
                    // Only the three listed type values map to an AddonType. Any other value, such
                    // as "foo", makes the whole parse return null.
                    val addon = when (addonName) {
                        "guide_for_skin_type" -> AddonType.SKIN_TYPE_GUIDE
                        "target_areas" -> AddonType.TARGET_AREA_GUIDE
                        "lose_face_fat" -> AddonType.LOSE_FACE_FAT_GUIDE
                        else -> return null
                    }
                    PelvenoDeeplink(DeeplinkType.ADDON, DeeplinkPayload.Addon(addon))
                }
                else -> null
            }
        } else null
    }
}
