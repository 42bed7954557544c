package lanvitec.opener

/**
 * Where a cross-promotion was shown, sent with the attribution link: the promoted url and the ad
 * set it belongs to.
 */
sealed class LanviTecPlacement(val adset: String) {

    abstract val url: String

    /** A promo campaign that links to the promoted app. */
    class PromotedUrl(override val url: String) : LanviTecPlacement("promo")

    /** A card of the onboarding, by zero-based position. */
    class Onboarding(override val url: String, val position: Int) : LanviTecPlacement("onboarding")

    /** A named place in the app. */
    class Named(override val url: String, val name: String) : LanviTecPlacement("named")
}
