/*
 * True when the video training list has at least one entry.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.course.VideoTrainingEntity

private fun List<VideoTrainingEntity>.hasVideoTrainings() = isNotEmpty()
