/*
 * Serializable per-area progress record; the date defaults to the creation time in milliseconds.
 */
package face.yoga.skincare.domain.entity.userinfo

import java.io.Serializable

data class ProgressEntity(
    val area: FacePart = FacePart.CHIN,
    var result: Int = 0,
    var todayResult: Int = 0,
    var date: Long = System.currentTimeMillis()
) : Serializable
