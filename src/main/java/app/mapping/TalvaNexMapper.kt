/*
 * Reads one cursor row into a TalvaNexMessageDb, taking the four string columns messageId,
 * deviceId, time and status by name.
 */
package app.mapping

import android.database.Cursor
import talvanex.TalvaNexMessageDb
import com.pelveno.core.data.local.model.talvanex.TalvaNexMessageStatusDb
import util.NullCheckUtil

internal fun Cursor.toTalvaNexMessage() : TalvaNexMessageDb? {
    val messageIdIndex = getColumnIndex("messageId")
    val messageId = if (isNull(messageIdIndex)) null else getString(messageIdIndex)
    val deviceIdIndex = getColumnIndex("deviceId")
    val deviceId = if (isNull(deviceIdIndex)) null else getString(deviceIdIndex)
    val timeIndex = getColumnIndex("time")
    val time = if (isNull(timeIndex)) null else getString(timeIndex)
    val statusIndex = getColumnIndex("status")
    val status = if (isNull(statusIndex)) null else getString(statusIndex)
    // The !! assertions below hold only if this check rejects a null in any of the four values,
    // and when the check fails the function returns null.
    return if (NullCheckUtil.allNotNull(messageId, deviceId, time, status)) {
        TalvaNexMessageDb(
            messageId!!,
            deviceId!!,
            time!!,
            TalvaNexMessageStatusDb.a(status)
        )
    } else {
        null
    }
}
