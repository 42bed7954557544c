package face.yoga.skincare.domain.entity

/**
 * Domain-level representation of a Pelveno deeplink.
 */
data class PelvenoDeeplink(val type: DeeplinkType, val payload: DeeplinkPayload)
