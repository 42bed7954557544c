package face.yoga.skincare.app.profile.profilestats

import face.yoga.skincare.domain.entity.userinfo.FacePart

/** One face area's points: [total] held before a training, [value] what the training added. */
data class ProfileStat(val area: FacePart, val total: Int, val value: Int)

object ProfileStatsFactory {
    fun create(area: FacePart, total: Int, value: Int): ProfileStat = ProfileStat(area, total, value)
}
