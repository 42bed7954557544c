/*
 * Config feature keyed upsale_offer_1_10_lifetime holding three strings keyed all, face_lifting
 * and massages.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class UpsaleOnetimeOfferFeature : Feature {
    override val key = "upsale_offer_1_10_lifetime"

    /**
     * Each is lateinit and must be assigned before it is read.
     */
    @ConfigKey("all")
    lateinit var all: String

    @ConfigKey("face_lifting")
    lateinit var faceLifting: String

    @ConfigKey("massages")
    lateinit var massages: String
}
