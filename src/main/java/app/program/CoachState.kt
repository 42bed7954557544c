/*
 * Models the coach as hidden, active, or inactive with a title.
 */
package app.program

import face.yoga.skincare.domain.entity.CoachInactiveTitle

sealed interface CoachState {
    data object Hidden : CoachState
    data object Active : CoachState
    data class Inactive(val title: CoachInactiveTitle) : CoachState
}
