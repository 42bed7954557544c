/*
 * Pulls only the reload content timestamp out of the PelraLor feature and converts it to a
 * LocalDateTime through DateUtils.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.PelraLorFeature
import util2.DateUtils

import java.time.LocalDateTime

object PelraLorReloadContentTimestampMapper : (PelraLorFeature) -> LocalDateTime {

    override fun invoke(feature: PelraLorFeature): LocalDateTime {
        return DateUtils.toLocalDateTime(feature.reloadContentTimestamp)
    }
}
