/*
 * Passes activity states that are RESUMED or PAUSED, so the controller's state subject never
 * receives other states such as DESTROYED.
 */
package promo.controller

import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.rxbinding.ActivityState.State.PAUSED
import com.dradario.custompromos.rxbinding.ActivityState.State.RESUMED
import io.reactivex.functions.Predicate

internal object ActivityVisiblePredicate : Predicate<ActivityState> {
    override fun test(activityState: ActivityState) = activityState.state.let { it == RESUMED || it == PAUSED }
}
