// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
package com.pelveno.core.data.local.model.interaction

/** Stored delivery states of a push message. */
enum class InteractionStatusDb { DELIVERED, CLICKED, OPENED, FAILED }
