/*
 * Passes an activity state only when it is RESUMED; the controller uses it to pick the activity
 * that runs promo tasks.
 */
package promo.controller

import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.rxbinding.ActivityState.State.RESUMED
import io.reactivex.functions.Predicate

internal object ActivityResumedPredicate : Predicate<ActivityState> {
    override fun test(activityState: ActivityState) = activityState.state == RESUMED
}
