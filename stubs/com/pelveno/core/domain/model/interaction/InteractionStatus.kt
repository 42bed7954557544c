// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
package com.pelveno.core.domain.model.interaction

/** Delivery states of a push message. */
enum class InteractionStatus { DELIVERED, CLICKED, OPENED, FAILED }

/** States of an in-app message. */
enum class InAppInteractionStatus { OPENED, FAILED }
