/*
 * Maps in-app message rows, optionally with segment columns in the same row, to InAppMessageDb and
 * back. toInApp reads one cursor row into a message and attaches a SegmentDb to it. The fill and
 * list functions build ContentValues for message columns and, separately, for segment columns
 * keyed by an in-app row id that the caller supplies in a pair. The message writer sets neither
 * row_id nor timeStamp.
 */
package app.mapping

import android.content.ContentValues
import android.database.Cursor
import app.inappmessage.db.InAppMessageDb
import app.inappmessage.db.SegmentDb
import com.pelveno.core.util.Util

internal fun Cursor.toInApp(): InAppMessageDb? {
    val segmentIdIndex = getColumnIndex("segmentId")
    val segmentId = if (isNull(segmentIdIndex)) null else getLong(segmentIdIndex)
    val isInSegmentIndex = getColumnIndex("isInSegment")
    val isInSegment = if (isNull(isInSegmentIndex)) null else getString(isInSegmentIndex)
    val lastCheckTimeIndex = getColumnIndex("lastCheckTime")
    val lastCheckTime = if (isNull(lastCheckTimeIndex)) null else getLong(lastCheckTimeIndex)
    val checkStatusCodeIndex = getColumnIndex("checkStatusCode")
    val checkStatusCode = if (isNull(checkStatusCodeIndex)) null else getInt(checkStatusCodeIndex)
    val retryAfterIndex = getColumnIndex("retryAfter")
    val retryAfter = if (isNull(retryAfterIndex)) null else getLong(retryAfterIndex)
    // A segment is built only when segmentId is present, and otherwise the message keeps a null
    // segment.
    var segment: SegmentDb? = null
    if (segmentId != null) {
        // isInSegment is stored as text, and String.toBoolean is true only for "true" in any case,
        // so "1" or a null column becomes false.
        segment = SegmentDb(
            segmentId,
            isInSegment?.toBoolean() ?: false,
            lastCheckTime,
            checkStatusCode,
            retryAfter
        )
    }

    val rowIdIndex = getColumnIndex("row_id")
    val rowId = if (isNull(rowIdIndex)) null else getString(rowIdIndex)
    val timeStampIndex = getColumnIndex("timeStamp")
    val timeStamp = if (isNull(timeStampIndex)) null else getString(timeStampIndex)
    val iamIdIndex = getColumnIndex("iamId")
    val messageId = if (isNull(iamIdIndex)) null else getLong(iamIdIndex)
    val iamInstanceIdIndex = getColumnIndex("iamInstanceId")
    val messageInstanceId = if (isNull(iamInstanceIdIndex)) null else getLong(iamInstanceIdIndex)
    val iamDisplayRulesIndex = getColumnIndex("iamDisplayRules")
    val displayRules = if (isNull(iamDisplayRulesIndex)) null else getString(iamDisplayRulesIndex)
    val iamLastShowTimeIndex = getColumnIndex("iamLastShowTime")
    val lastShowTime = if (isNull(iamLastShowTimeIndex)) null else getLong(iamLastShowTimeIndex)
    val iamShowCountIndex = getColumnIndex("iamShowCount")
    val iamShowCount = if (isNull(iamShowCountIndex)) null else getLong(iamShowCountIndex)
    // A null show count becomes 0, so such a row reads as shown zero times.
    val showCount = iamShowCount ?: 0L
    val iamLayoutTypeIndex = getColumnIndex("iamLayoutType")
    val layoutType = if (isNull(iamLayoutTypeIndex)) null else getString(iamLayoutTypeIndex)
    val iamModelIndex = getColumnIndex("iamModel")
    val model = if (isNull(iamModelIndex)) null else getString(iamModelIndex)
    val iamPositionIndex = getColumnIndex("iamPosition")
    val position = if (isNull(iamPositionIndex)) null else getString(iamPositionIndex)
    // rowId, lastShowTime, layoutType, model and position may be null, while a null timeStamp,
    // iamId, iamInstanceId or iamDisplayRules maps the row to null.
    return if (timeStamp != null && messageId != null && messageInstanceId != null && displayRules != null) {
        InAppMessageDb(
            rowId,
            Util.a.b(timeStamp),
            messageId,
            messageInstanceId,
            displayRules,
            lastShowTime,
            showCount,
            layoutType,
            model,
            position
        ).apply {
            // The segment is assigned after construction as a mutable property.
            this.segment = segment
        }
    } else {
        null
    }
}

internal fun ContentValues.fillInAppValues(inApp: InAppMessageDb) {
    put("iamId", inApp.messageId)
    put("iamInstanceId", inApp.messageInstanceId)
    put("iamDisplayRules", inApp.displayRules)
    put("iamLastShowTime", inApp.lastShowTime)
    put("iamShowCount", inApp.showCount)
    put("iamLayoutType", inApp.layoutType)
    put("iamModel", inApp.model)
    put("iamPosition", inApp.position)
}

/**
 * row_id here holds the caller's in-app row id, which links the segment to its message, and
 * isInSegment is written as "true" or "false" to match what toInApp parses.
 */
internal fun ContentValues.fillSegmentValues(inAppRowId: Long, segment: SegmentDb) {
    put("row_id", inAppRowId)
    put("segmentId", segment.segmentId)
    put("isInSegment", segment.isInSegment.toString())
    put("lastCheckTime", segment.lastCheckTime)
    put("checkStatusCode", segment.checkStatusCode)
    put("retryAfter", segment.retryAfter)
}

internal fun List<InAppMessageDb>.toInAppContentValues(): List<ContentValues> {
    // Each message yields one ContentValues, so the output matches the input in size and order.
    return mapNotNull {
        ContentValues().apply { fillInAppValues(it) }
    }
}

internal fun List<Pair<Long, SegmentDb>>.toSegmentContentValues(): List<ContentValues> {
    // Each pair is (in-app row id, segment), and the output keeps the input order.
    return mapNotNull {
        val inAppRowId = it.first
        val segment = it.second
        ContentValues().apply {
            fillSegmentValues(inAppRowId, segment)
        }
    }
}
