/*
 * Carries the content fields shared by analytics events: a sealed Serializable base keeps
 * placement, source and identifier privately, and its video and article subclasses pass their own
 * public values up to it.
 */
package face.yoga.skincare.domain.logger.events

import java.io.Serializable

/**
 * Общие параметры контента, передаваемые в события аналитики
 */
sealed class CommonContentParams(
    private val contentPlacement: VideoPlacement,
    private val contentSource: VideoSource,
    private val contentIdentifier: String
) : Serializable {
    /**
     * Each subclass overrides this with the source from its own constructor.
     */
    abstract val source: VideoSource

    data class CommonVideoParams(
        val placement: VideoPlacement,
        override val source: VideoSource,
        val identifier: String,
        val videoType: String,
        val intensity: String? = null
    ) : CommonContentParams(placement, source, identifier)

    data class CommonArticleParams(
        val placement: VideoPlacement,
        override val source: VideoSource,
        val identifier: String,
    ) : CommonContentParams(placement, source, identifier)
}
