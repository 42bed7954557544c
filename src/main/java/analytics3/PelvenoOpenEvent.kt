/*
 * Reports a push open of type pelveno; each optional push field becomes a parameter only when
 * non-null, so a default instance sends just the type.
 */
package analytics3

data class PelvenoOpenEvent(private val messageId: String? = null, private val pictureId: String? = null, private val messageText: String? = null) : AnalyticsEvent {
    override val eventName: String get() = "push_open"

    override val params: Map<String, String> get() {
        val params = mutableMapOf<String, String>()
        params["type"] = "pelveno"
        messageId?.let { params.put("messageId", it) }
        messageText?.let { params.put("messageText", it) }
        pictureId?.let { params.put("pictureId", it) }
        return params
    }
}
