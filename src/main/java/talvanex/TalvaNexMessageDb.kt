/*
 * Stored message record in which only id is readable from outside the class.
 */
package talvanex

import com.pelveno.core.data.local.model.talvanex.TalvaNexMessageStatusDb

data class TalvaNexMessageDb(
    val id: String,
    private val deviceId: String,
    private val occurredDate: String,
    private val status: TalvaNexMessageStatusDb
)
