/*
 * Turns content descriptions into flat string maps for analytics. lessonParams picks the params
 * type from the lesson kind, the per-kind builders fill a CommonVideoParams or
 * CommonArticleParams, and toAnalyticsMap or videoParamsToMap flatten it into a map, merging the
 * source's own keys in last.
 */
package face.yoga.skincare.domain.logger.events

import face.yoga.skincare.domain.entity.course.BaseVideoEntity
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.course.TextArticleEntity
import face.yoga.skincare.domain.entity.course.VideoEducationalEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.logger.events.CommonContentParams.CommonArticleParams
import face.yoga.skincare.domain.logger.events.CommonContentParams.CommonVideoParams

/**
 * The when has no else branch, so a new CommonContentParams subtype will not compile until it gets
 * a branch here.
 */
fun CommonContentParams.toAnalyticsMap(): Map<String, String> {
    return when (this) {
        is CommonVideoParams -> videoParamsToMap()
        is CommonArticleParams -> articleParamsToMap()
    }
}

fun CommonVideoParams.videoParamsToMap(): Map<String, String> {
    return buildMap {
        put("identifier", identifier)
        put("placement", placement.value)
        put("video_type", videoType)
        putAll(source.toAnalyticsParams())
        // Only training videos are given an intensity by the builders below, so educational videos
        // produce no intensity key.
        intensity?.let { put("intensity", it) }
    }
}

fun CommonArticleParams.articleParamsToMap(): Map<String, String> {
    return buildMap {
        put("identifier", identifier)
        put("placement", placement.value)
        putAll(source.toAnalyticsParams())
    }
}

fun VideoTrainingEntity.trainingVideoParams(placement: VideoPlacement, source: VideoSource): CommonVideoParams =
    CommonVideoParams(placement, source, identifier, "training", intensity.strapiName)

fun BaseVideoEntity.educationalVideoParams(placement: VideoPlacement, source: VideoSource): CommonVideoParams =
    CommonVideoParams(placement, source, identifier, "educational")

/**
 * Takes source before placement, the reverse of the other builders, so callers passing arguments
 * by position must keep this order.
 */
fun CourseLesson.lessonParams(source: VideoSource, placement: VideoPlacement): CommonContentParams =
    when (this) {
        is TextArticleEntity -> articleParams(placement, source)
        is VideoTrainingEntity -> trainingVideoParams(placement, source)
        is VideoEducationalEntity -> video.educationalVideoParams(placement, source)
    }

fun TextArticleEntity.articleParams(placement: VideoPlacement, source: VideoSource): CommonArticleParams =
    CommonArticleParams(placement, source, identifier)
