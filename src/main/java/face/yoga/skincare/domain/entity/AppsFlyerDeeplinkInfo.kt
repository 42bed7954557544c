/*
 * Represents a deep link as a closed set of cases. Each subclass fixes type through its companion
 * TYPE constant, while mediaSource and campaign come from the caller. The Authorization cases
 * shown also carry a token and pass a fixed analystValue per subclass; the other cases keep the
 * empty default.
 */
package face.yoga.skincare.domain.entity

import util2.empty

sealed class AppsFlyerDeeplinkInfo(
    val type: String,
    val mediaSource: String,
    val campaign: String,
    val analystValue: String = String.empty()
) {
    class Default(mediaSource: String, campaign: String): AppsFlyerDeeplinkInfo(TYPE, mediaSource, campaign) {
        companion object {
            const val TYPE = "default"
        }
    }

    class TargetAreaAddon(mediaSource: String, campaign: String): AppsFlyerDeeplinkInfo(TYPE, mediaSource, campaign) {
        companion object {
            const val TYPE = "target_areas"
        }
    }

    class LoseFaceFatAddon(mediaSource: String, campaign: String): AppsFlyerDeeplinkInfo(TYPE, mediaSource, campaign) {
        companion object {
            const val TYPE = "lose_face_fat"
        }
    }

    class SkinTypeAddon(mediaSource: String, campaign: String): AppsFlyerDeeplinkInfo(TYPE, mediaSource, campaign) {
        companion object {
            const val TYPE = "guide_for_skin_type"
        }
    }

    /**
     * Adds token on top of the base fields and makes its subclasses supply analystValue
     * themselves, instead of falling back to the empty default.
     */
    sealed class Authorization(
        type: String,
        mediaSource: String,
        campaign: String,
        analystValue: String,
        val token: String
    ): AppsFlyerDeeplinkInfo(type, mediaSource, campaign, analystValue)

    class Google(mediaSource: String, campaign: String, token: String): Authorization(TYPE, mediaSource, campaign, "google", token) {
        companion object {
            const val TYPE = "google.com"
        }
    }

    class Password(mediaSource: String, campaign: String, token: String): Authorization(TYPE, mediaSource, campaign, "email", token) {
        companion object {
            const val TYPE = "password"
        }
    }

    /**
     * Single shared instance whose type is the literal "undefined" and whose mediaSource and
     * campaign are both empty strings.
     */
    object Undefined: AppsFlyerDeeplinkInfo("undefined", String.empty(), String.empty())
}
