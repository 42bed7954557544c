/*
 * Program-generation result event: "program_updated" holds the boolean as "true" or "false".
 */
package analytics.events2

import analytics3.AnalyticsEvent

data class NewProgramGeneratedEvent(
    private val isGenerated: Boolean,
    private val error: String? = null
) : AnalyticsEvent {

    override val eventName: String = "new_program_generated"


    private val parameters: Map<String, String> = mutableMapOf(
        "program_updated" to isGenerated.toString()
    ).let {
        // The "error" key is added only when an error string was passed; the default null leaves
        // it out.
        if (error != null) it.put("error", error)
        it
    }

    override val params: Map<String, String>
        get() = parameters
}
