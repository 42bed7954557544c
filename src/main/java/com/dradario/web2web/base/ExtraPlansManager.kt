package com.dradario.web2web.base

import com.dradario.web2web.base.extraplans.AvailablePlanData
import com.dradario.web2web.base.extraplans.PlanType
import com.dradario.web2web.base.extraplans.SubscriptionWithExtraPlans

/**
 * addExtraPlan reports its outcome through the returned Result. The other methods return plain
 * values or nothing, and their failures are not wrapped.
 */
interface ExtraPlansManager {

    /**
     * Add new extra plan
     *
     * @param planId - id of new extra plan
     */
    fun addExtraPlan(planId: Int, userToken: String, cohort: String): Result<Unit>

    /**
     * Cancel extra plan
     *
     * @param planKey - key of extra plan that should be cancelled
     */
    fun cancelExtraPlan(planKey: String, userToken: String)

    /**
     * Return list of subscriptions with their extra plans
     */
    fun getSubscriptionsWithTheirExtras(userToken: String): List<SubscriptionWithExtraPlans>

    /**
     * Return list of available extra plans
     */
    fun getAvailableExtraPlans(
        token: String,
        cohort: String,
        tag: String,
        planType: PlanType
    ): List<AvailablePlanData>
}
