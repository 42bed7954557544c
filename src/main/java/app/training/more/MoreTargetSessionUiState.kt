/*
 * Holds the state for one target session: its videos and the three selected filters. Only
 * targetSession is required, so a new state starts with no videos and every filter set to ALL.
 */
package app.training.more

import face.yoga.skincare.domain.entity.DurationFilter
import face.yoga.skincare.domain.entity.IntensityFilter
import face.yoga.skincare.domain.entity.SubtypeFilter
import face.yoga.skincare.domain.entity.course.TargetSession
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity

internal data class MoreTargetSessionUiState(
    val targetSession: TargetSession,
    val videos: List<VideoTrainingEntity> = emptyList(),
    val selectedIntensity: IntensityFilter = IntensityFilter.ALL,
    val selectedSubtype: SubtypeFilter = SubtypeFilter.ALL,
    val selectedDuration: DurationFilter = DurationFilter.ALL,
)
