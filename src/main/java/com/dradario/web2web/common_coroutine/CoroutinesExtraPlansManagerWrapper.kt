/*
 * Wraps an ExtraPlansManager so that each of its four calls runs inside
 * withContext(Dispatchers.IO). The caller suspends until the call finishes and gets its result
 * back unchanged. The wrapper keeps no state of its own, so any ordering rules come from the
 * wrapped manager.
 */
package com.dradario.web2web.common_coroutine

import com.dradario.web2web.base.ExtraPlansManager
import com.dradario.web2web.base.extraplans.AvailablePlanData
import com.dradario.web2web.base.extraplans.PlanType
import com.dradario.web2web.base.extraplans.SubscriptionWithExtraPlans
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoroutinesExtraPlansManagerWrapper(private val extraPlansManager: ExtraPlansManager) {

    suspend fun addExtraPlan(planId: Int, userToken: String, cohort: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            extraPlansManager.addExtraPlan(planId, userToken, cohort)
        }

    /**
     * Unlike the other methods, this one discards any value the manager call returns, so callers
     * always get Unit. An exception thrown by the manager is rethrown to the caller by
     * withContext.
     */
    suspend fun cancelExtraPlan(planKey: String, userToken: String) {
        withContext(Dispatchers.IO) {
            extraPlansManager.cancelExtraPlan(planKey, userToken)
        }
    }

    suspend fun getAvailableExtraPlans(token: String, cohort: String, tag: String, planType: PlanType): List<AvailablePlanData> =
        withContext(Dispatchers.IO) {
            extraPlansManager.getAvailableExtraPlans(token, cohort, tag, planType)
        }

    suspend fun getSubscriptionsWithTheirExtras(
        userToken: String
    ): List<SubscriptionWithExtraPlans> = withContext(Dispatchers.IO) {
        extraPlansManager.getSubscriptionsWithTheirExtras(userToken)
    }
}
