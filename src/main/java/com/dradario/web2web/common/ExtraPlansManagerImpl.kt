/*
 * Forwards extra-plan requests to an ExtraPlansResolver configured from the web subscriptions base
 * URL, app name and logging flag. Only addExtraPlan turns exceptions into a Result. The other
 * methods pass the resolver's results and exceptions straight to the caller.
 */
package com.dradario.web2web.common

import com.dradario.web2web.backend.ExtraPlansResolver
import com.dradario.web2web.base.ExtraPlansManager
import com.dradario.web2web.base.extraplans.AvailablePlanData
import com.dradario.web2web.base.extraplans.PlanType
import com.dradario.web2web.base.extraplans.SubscriptionWithExtraPlans

class ExtraPlansManagerImpl(
    webSubscriptionsBaseUrl: String,
    webSubscriptionsAppName: String,
    webSubscriptionsEnableLogging: Boolean
) : ExtraPlansManager {

    private val extraPlansResolver: ExtraPlansResolver = ExtraPlansResolver(
        baseUrl = webSubscriptionsBaseUrl,
        appName = webSubscriptionsAppName,
        enableLogging = webSubscriptionsEnableLogging
    )

    /**
     * Any Exception from the resolver becomes Result.failure, and success carries Unit.
     */
    override fun addExtraPlan(planId: Int, userToken: String, cohort: String): Result<Unit> {
        return try {
            extraPlansResolver.addExtraPlan(planId, userToken, cohort)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Unlike addExtraPlan, resolver exceptions propagate to the caller here.
     */
    override fun cancelExtraPlan(planKey: String, userToken: String) {
        extraPlansResolver.cancelExtraPlan(planKey, userToken)
    }

    override fun getAvailableExtraPlans(
        token: String,
        cohort: String,
        tag: String,
        planType: PlanType
    ): List<AvailablePlanData> {
        return extraPlansResolver.getAvailablePlans(token, cohort, tag, planType)
    }

    override fun getSubscriptionsWithTheirExtras(userToken: String): List<SubscriptionWithExtraPlans> {
        return extraPlansResolver.getSubscriptionsWithTheirExtras(userToken)
    }
}
