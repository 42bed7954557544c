/*
 * Holds one stored event with an optional row ID and parameter list, and compares and hashes by
 * all four fields.
 */
package app.db.events

class EventDb(
    val rowId: String? = null,
    val eventTypeKey: String,
    val occurred: String,
    val params: List<ParameterDb>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventDb) return false

        if (rowId != other.rowId) return false
        if (eventTypeKey != other.eventTypeKey) return false
        if (occurred != other.occurred) return false
        // List equality compares parameters in order, element by element, through
        // ParameterDb.equals.
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and multiplying by 31 at each step makes field order matter, so the
        // hash stays consistent with equals.
        var result = rowId?.hashCode() ?: 0
        result = 31 * result + eventTypeKey.hashCode()
        result = 31 * result + occurred.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EventDb(rowId=$rowId, eventTypeKey=$eventTypeKey, occurred=$occurred, params=$params)"
    }
}
