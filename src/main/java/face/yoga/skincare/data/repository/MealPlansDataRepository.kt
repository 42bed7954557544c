/*
 * Keeps meal plans and recipes from a remote food API in a local database and serves them to
 * callers from that database. fetchMealPlans downloads every page of plans and swaps them into the
 * DAO in one call, while the read methods query the DAO on the IO dispatcher. observeMealPlan
 * joins each stored plan with its recipes. When some recipes are not stored yet, it waits for a
 * network connection, fetches them, and then emits the plan again.
 */
package face.yoga.skincare.data.repository

import app.api.NetworkInfoResolver
import app.mapper.toMealPlanModel
import app.mapper.toRecipeModel
import app.usecase.LoadResult
import cms.FoodApi
import face.yoga.skincare.data.db.dao.MealPlansDao
import face.yoga.skincare.data.model.mealplans.MealPlanDayModel
import face.yoga.skincare.data.model.mealplans.MealPlanModel
import face.yoga.skincare.data.model.mealplans.toEntity
import face.yoga.skincare.domain.base.ContentLoadingException
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanDayEntity
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity
import face.yoga.skincare.domain.entity.strapi.mealplans.RecipeEntity
import face.yoga.skincare.domain.logger.events.api.RequestType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import repository.MealPlanRepository

class MealPlansDataRepository @Inject constructor(
    private val mealPlansApi: FoodApi,
    private val mealPlansDao: MealPlansDao,
    private val networkInfoResolver: NetworkInfoResolver
) : MealPlanRepository {

    // Loading errors are ignored; recipes that could not be fetched stay missing.
    private suspend fun fetchMealPlanDays(daysIds: List<String>) {
        try {
            // The ids passed in are the distinct recipe ids gathered from a plan's days in
            // observeMealPlan, so all of a plan's recipes are requested at once.
            val recipes = mealPlansApi.fetchRecipes(daysIds).content
            mealPlansDao.insertRecipes(recipes.map { it.toRecipeModel() })
        } catch (exception: Exception) {
        }
    }

    private fun List<MealPlanDayModel>.toDayEntities() = map { mealDay ->
        MealPlanDayEntity(null, null, null)
    }

    override suspend fun getAllMealPlans(): List<MealPlanEntity> = withContext(Dispatchers.IO) {
        mealPlansDao.getMealPlans().map { plan ->
            plan.toEntity(plan.days.toDayEntities())
        }
    }

    override suspend fun getMealPlansByProblem(problemType: ProblemType): List<MealPlanEntity> =
        withContext(Dispatchers.IO) {
            // Filtering by problem type happens in the DAO query, and each plan is then mapped the
            // same way as in getAllMealPlans.
            mealPlansDao.getMealPlansByProblem(problemType)
                .map { plan ->
                    plan.toEntity(plan.days.toDayEntities())
                }
        }

    /**
     * A channelFlow is used because a single database emission can lead to two sends, and the
     * block suspends between them while it waits for the network.
     */
    override fun observeMealPlan(id: String): Flow<MealPlanEntity> = channelFlow {
        mealPlansDao.observeMealPlan(id)
            .filterNotNull()
            .collect { mealPlan ->
                val days = mealPlan.days
                // Recipe ids are flattened across all days, with nulls and repeats removed. For
                // example, two days sharing breakfast "a" with lunches "b" and "c" give ["a", "b",
                // "c"].
                val daysIds = days.flatMap {
                    listOf(it.breakfastId, it.lunchId, it.dinnerId)
                }.filterNotNull().distinct()
                var recipes = mealPlansDao.getRecipesByIds(daysIds)
                if (recipes.size != daysIds.size) {
                    // Some recipes are not stored yet: emit the plan without them, then load them.
                    send(mealPlan.toEntity(days.map {
                        MealPlanDayEntity(null, null, null)
                    }))
                    // If there is no connection, this suspends, and the early emission stays the
                    // latest value until the network returns.
                    networkInfoResolver.awaitNetwork()
                    fetchMealPlanDays(daysIds)
                    // The recipes are queried again after the fetch, so any that still failed to
                    // load remain absent from the list.
                    recipes = mealPlansDao.getRecipesByIds(daysIds)
                }
                // Each meal is matched by identifier; a day whose id is null or has no stored
                // recipe gets null for that meal.
                val daysEntities = days.map { mealDay ->
                    MealPlanDayEntity(
                        breakfast = recipes.find { it.identifier == mealDay.breakfastId }
                            ?.toEntity(),
                        lunch = recipes.find { it.identifier == mealDay.lunchId }?.toEntity(),
                        dinner = recipes.find { it.identifier == mealDay.dinnerId }?.toEntity()
                    )
                }
                send(mealPlan.toEntity(daysEntities))
            }
    }.flowOn(Dispatchers.IO)

    /**
     * Null rows from the DAO are dropped, so nothing is emitted while the recipe is not stored.
     */
    override fun observeRecipe(id: String): Flow<RecipeEntity> = mealPlansDao.observeRecipe(id)
        .mapNotNull { it?.toEntity() }
        .flowOn(Dispatchers.IO)

    override suspend fun fetchMealPlans(): LoadResult = withContext(Dispatchers.IO) {
        return@withContext try {
            val mealPlansModels = mutableListOf<MealPlanModel>()
            var page = 1
            // The do-while always requests page 1, then continues until the page number passes the
            // pageCount reported by the latest response. With pageCount 3, it fetches pages 1, 2
            // and 3.
            do {
                val mealPlansResult = mealPlansApi.fetchMealPlans(page)
                mealPlansModels.addAll(mealPlansResult.content.map {
                    it.toMealPlanModel()
                })
                page++
            } while (page <= mealPlansResult.meta.pagination.pageCount)
            // Stored plans are replaced only after every page has loaded, so a failure on any page
            // leaves the previous data as it was.
            mealPlansDao.replaceMealPlans(mealPlansModels)
            return@withContext LoadResult.Success(RequestType.MEAL_PLANS)
        } catch (exception: Exception) {
            // Any exception from paging, mapping or storing is wrapped in a
            // ContentLoadingException and returned as an error rather than thrown.
            LoadResult.Error(
                requestType = RequestType.MEAL_PLANS,
                exception = ContentLoadingException(exception)
            )
        }
    }
}
