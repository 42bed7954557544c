/*
 * A closed set of three access states: an offer of full access to an extra course, a confirmation
 * that adds the card's last digits and the price, and a details state that carries no data.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.course.ExtraCourseEntity

sealed class AccessState {
    data class GetFullAccess(
        val extraCourse: ExtraCourseEntity
    ) : AccessState()

    data class Confirm(
        val extraCourse: ExtraCourseEntity,
        val last4Digits: Int,
        val priceAmount: Int,
        val priceCurrency: String
    ) : AccessState()

    data object Details : AccessState()
}
