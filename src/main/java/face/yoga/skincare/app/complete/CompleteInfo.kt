package face.yoga.skincare.app.complete

import face.yoga.skincare.app.profile.profilestats.ProfileStat
import face.yoga.skincare.domain.usecase.userdetails.ProgressSource

/** What the training-complete screen shows: whom it greets, what was trained and on which program day. */
sealed class CompleteInfo(val name: String, val progressSource: ProgressSource, val dayNumber: Int)

/** The training added no points. */
class CompleteEmptyState(name: String, progressSource: ProgressSource, dayNumber: Int) :
    CompleteInfo(name, progressSource, dayNumber)

/** The training added points: [items] holds each area that got some. */
class CompleteLoadedState(
    userName: String,
    fromSource: ProgressSource,
    progress: List<ProfileStat>,
    workoutDayIndex: Int,
) : CompleteInfo(userName, fromSource, workoutDayIndex) {
    val items: List<ProfileStat> = progress
}
