/*
 * Pulls only the reload content timestamp out of the personal program feature and converts it to a
 * LocalDateTime through DateUtils.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.PersonalProgramFeature
import util2.DateUtils

import java.time.LocalDateTime

object PpReloadContentTimestampMapper : (PersonalProgramFeature) -> LocalDateTime {

    override fun invoke(feature: PersonalProgramFeature): LocalDateTime {
        return DateUtils.toLocalDateTime(feature.reloadContentTimestamp)
    }
}
