/*
 * Reports the suggested training screen opening or closing, with its identifier, placement value,
 * source name and score converted to strings. The action key is added only when isClosed is known,
 * so it can appear on either event name.
 */
package analytics3

import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource

data class SuggestedTrainingScreenEvent(
        private val isOpen: Boolean,
        private val identifier: String,
        private val placement: VideoPlacement,
        private val source: VideoSource,
        private val trainingScore: Int,
        private val isClosed: Boolean?
) : AnalyticsEvent {
    override val eventName: String get() {
        return  if (isOpen) "suggested_training_screen_open" else "suggested_training_screen_close"
    }

    override val params: Map<String, String> get() {
        val params = mutableMapOf<String, String>()
        params["identifier"] = identifier
        params["placement"] = placement.value
        params["source"] = source.analyticsName
        // The score is sent as its decimal text, so 7 becomes "7".
        params["training_score"] = trainingScore.toString()
        // For example isClosed=false yields action=started_training, and null leaves the action
        // key out.
        isClosed?.let { params["action"] = if(it) "closed" else "started_training"}
        return params
    }
}
