/*
 * Declares extra plans as StateFlows of all, active and selected plans, plus a purchase by plan
 * id, user token and cohort that returns kotlin.Result.
 */
package repository

import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import kotlin.Result
import kotlinx.coroutines.flow.StateFlow

interface ExtraPlanRepository {

    fun observePlans(): StateFlow<List<ExtraPlanEntity>>
    fun observeActivePlans(): StateFlow<List<ExtraPlanEntity>>
    fun observeSelectedPlan(): StateFlow<ExtraPlanEntity?>

    suspend fun purchasePlan(planId: Int, userToken: String, cohort: String): Result<Unit>
}
