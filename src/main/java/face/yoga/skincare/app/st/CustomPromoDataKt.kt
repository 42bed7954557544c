package face.yoga.skincare.app.st

import app.promo2.CustomPromoData
import kotlinx.serialization.json.JsonPrimitive

/**
 * The kind of What's new popup, logged with its events: the "type" param of the promo, or the
 * campaign id when the config gives none.
 */
fun CustomPromoData.whatsNewType(): String =
    (params["type"] as? JsonPrimitive)?.content ?: campaignId
