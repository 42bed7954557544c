/*
 * Builds a video playback analytics event whose name is the action's string and whose params
 * extend the shared video params with optional playback details. Each nullable argument adds its
 * key only when it is non-null. The map is built once at construction, so params never changes
 * afterwards.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent

class VideoAnalyticsEvent(
    private val action: Action,
    private val videoParams: CommonContentParams.CommonVideoParams,
    private val isRecommended: Boolean,
    private val isRecSys: Boolean? = null,
    private val day: Int? = null,
    private val completion: Double? = null,
    private val secondsInVideo: Int? = null,
    private val speedChanged: Boolean? = null,
    private val voiceoverChanged: Boolean? = null,
    private val recSysVersion: String? = null,
) : AnalyticsEvent {

    enum class Action(private val actionName: String) {
        STARTED("video_started"), PAUSED("video_paused"), CONTINUED("video_continued"), FINISHED("video_finished");

        fun getActionName(): String = actionName
    }

    // Groups playback completion into the three reported ranges.
    private fun formatCompletionBucket(completion: Double): String =
        when {
            // 0.33 lands here, so the middle range effectively starts just above it: 0.5 gives
            // "34-66%", 0.7 gives "67-100%", and values below zero fall into the first bucket.
            completion <= 0.33 -> "0-33%"
            completion in 0.33..0.66 -> "34-66%"
            else -> "67-100%"
        }

    private val actionName = action.getActionName()

    private val analyticsParams: Map<String, String> = buildMap<String, String> {
        putAll(videoParams.videoParamsToMap())
        day?.let { put("day", it.toString()) }
        isRecSys?.let { put("rec_type", if (it) "recsys" else "default") }
        // The recommendation keys are sent only on start and finish, and a null recSysVersion is
        // written as the string "null".
        if (action in listOf(Action.STARTED, Action.FINISHED)) {
            put("is_recommended", isRecommended.toString())
            put("recsys_version", recSysVersion.toString())
        }
        completion?.let { put("completion", formatCompletionBucket(it)) }
        secondsInVideo?.let { put("seconds_in_video", secondsInVideo.toString()) }
        speedChanged?.let { put("speed_changed", speedChanged.toString()) }
        voiceoverChanged?.let { put("voiceover_changed", voiceoverChanged.toString()) }
    }

    override val eventName: String get() = actionName

    override val params: Map<String, String> get() = analyticsParams
}
