/*
 * Maps the API's training and educational video DTOs into course models, one DTO at a time with no
 * shared state. Required fields end the mapping early with null, and a caller mapping a list would
 * typically use mapNotNull to drop those entries. Optional nested parts each become null on their
 * own without dropping the whole training.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.VideoEducationalDto
import face.yoga.skincare.data.api.dto.VideoTrainingDto
import face.yoga.skincare.data.model.course.VideoEducationalModel
import face.yoga.skincare.data.model.course.VideoTrainingModel
import face.yoga.skincare.data.model.pp.ActressModel
import face.yoga.skincare.data.model.pp.PreviewTimelineModel
import face.yoga.skincare.domain.entity.userinfo.MainGoal

/**
 * A training without an identifier or a linked video is dropped (null). Goal titles whose goal is
 * unknown are skipped; exercises are kept by their exercise id.
 */
fun VideoTrainingDto.toVideoTrainingModel(): VideoTrainingModel? {
    val identifier = identifier ?: return null
    val videoIdentifier = video?.identifier ?: return null
    // A missing numeric id becomes 0, so several trainings without an id all share id 0.
    return VideoTrainingModel(
        id = id ?: 0,
        identifier = identifier,
        videoIdentifier = videoIdentifier,
        goalTitles = goalTitles?.mapNotNull { goalTitle ->
            val goal = MainGoal.entries.find { it.apiName == goalTitle.goal?.value }
            val title = goalTitle.title
            // A goal title is kept only when its goal matched a known MainGoal and it has a title.
            // Because toMap keeps the last pair for a key, two titles for the same goal leave only
            // the second one.
            if (goal != null && title != null) goal to title else null
        }?.toMap(),
        intensity = intensity?.value,
        goals = goals?.mapNotNull { it.value },
        areas = areas?.mapNotNull { it.value },
        actress = actress?.name?.let { ActressModel(name = it, imageUrl = actress.image_url.orEmpty()) },
        previewTimeline = previewTimeline?.let { timeline ->
            val start = timeline.start
            val duration = timeline.duration
            // The timeline needs both start and duration. If either is missing, only
            // previewTimeline is null and the training itself is still kept.
            if (start != null && duration != null) PreviewTimelineModel(start = start, duration = duration) else null
        },
        exercises = exercises?.mapNotNull { it.exercise_id }.orEmpty(),
        tools = tools,
        benefits = benefits,
        useInPersonalProgram = use_in_personal_program,
        subtype = subtype,
    )
}

/**
 * An educational video without an identifier is dropped (null).
 */
fun VideoEducationalDto.toVideoEducationalModel(): VideoEducationalModel? =
    identifier?.let { VideoEducationalModel(identifier = it, goal = goal?.value, videoIdentifier = video?.identifier) }
