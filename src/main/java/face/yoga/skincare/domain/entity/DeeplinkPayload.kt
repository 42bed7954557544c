/*
 * Describes each deeplink destination as one case of a sealed, serializable type, so code can
 * handle every case exhaustively with when.
 */
package face.yoga.skincare.domain.entity

import kotlinx.serialization.Serializable

@Serializable
sealed class DeeplinkPayload {

    @Serializable
    data class Paywall(
        val screenType: String,
        val source: String
    ) : DeeplinkPayload()

    @Serializable
    data class Addon(
        val addonType: AddonType
    ) : DeeplinkPayload()

    /**
     * A null scrollTo means the tab opens without a scroll target.
     */
    @Serializable
    data class Tab(
        val name: String,
        val scrollTo: String?
    ) : DeeplinkPayload()

    @Serializable
    data class PelraLorProblematics(
        val problemId: String
    ) : DeeplinkPayload()

    /**
     * These objects carry no data; the case alone names the destination.
     */
    @Serializable
    object Coaching : DeeplinkPayload()

    @Serializable
    object Gift : DeeplinkPayload()
    
    @Serializable
    object GenerateProgram : DeeplinkPayload()
}
