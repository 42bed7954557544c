// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
package com.pelveno.core.data.local.model.recommendation

/** Stored kinds of recommendation events. */
enum class RecomEventTypeDb { IMPRESSIONS, CLICKS }
