/*
 * Converts between rows of an in-app interaction table and InAppInteractionDb. The Cursor
 * extension reads the current row by column name, and the ContentValues extension writes an object
 * back under the same column names. The reader returns null unless the required columns hold
 * values. The writer puts no row_id value.
 */
package app.mapping

import android.content.ContentValues
import android.database.Cursor
import data.interaction.InAppInteractionDb

/**
 * Reads only the row the cursor currently points at, so the caller must position the cursor first.
 */
internal fun Cursor.toInAppInteraction(): InAppInteractionDb? {
    val rowIdIndex = getColumnIndex("row_id")
    val rowId = if (isNull(rowIdIndex)) null else getString(rowIdIndex)
    val interactionIdIndex = getColumnIndex("interactionId")
    val interactionId = if (isNull(interactionIdIndex)) null else getString(interactionIdIndex)
    val timeIndex = getColumnIndex("time")
    val time = if (isNull(timeIndex)) null else getString(timeIndex)
    val instanceIdIndex = getColumnIndex("instanceId")
    val messageInstanceId = if (isNull(instanceIdIndex)) null else getLong(instanceIdIndex)
    val statusIndex = getColumnIndex("status")
    val status = if (isNull(statusIndex)) null else getString(statusIndex)
    val statusDescriptionIndex = getColumnIndex("statusDescription")
    val statusDescription = if (isNull(statusDescriptionIndex)) null else getString(statusDescriptionIndex)
    // rowId and statusDescription may be null, but a null interactionId, time, instanceId or
    // status makes the whole row map to null instead of an object.
    if (interactionId != null && time != null && messageInstanceId != null && status != null) {
        return InAppInteractionDb(
            rowId,
            interactionId,
            time,
            messageInstanceId,
            status,
            statusDescription
        )
    }
    return null
}

internal fun ContentValues.fillInAppInteractionValues(inAppInteraction: InAppInteractionDb) {
    put("interactionId", inAppInteraction.interactionId)
    put("time", inAppInteraction.time)
    put("instanceId", inAppInteraction.messageInstanceId)
    put("status", inAppInteraction.status)
    put("statusDescription", inAppInteraction.statusDescription)
}
