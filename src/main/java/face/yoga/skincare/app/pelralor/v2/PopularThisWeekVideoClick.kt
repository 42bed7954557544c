package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.course.VideoTrainingEntity

/**
 * Named class for handling popular this week video clicks.
 */
internal class PopularThisWeekVideoClick(
    private val viewModel: PelraLorViewModel,
) : Function1<VideoTrainingEntity, Unit> {
    /**
     * Passes every clicked video to the view model without filtering.
     */
    override fun invoke(video: VideoTrainingEntity) {
        viewModel.videoClicked(video)
    }
}
