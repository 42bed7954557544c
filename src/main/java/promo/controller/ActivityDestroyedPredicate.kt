/*
 * Passes only DESTROYED activity states whose activity reference still returns an activity; a
 * cleared reference fails the test.
 */
package promo.controller

import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.rxbinding.ActivityState.State.DESTROYED
import io.reactivex.functions.Predicate

internal object ActivityDestroyedPredicate : Predicate<ActivityState> {
    override fun test(activityState: ActivityState) = activityState.activityRef.get() != null && activityState.state == DESTROYED
}
