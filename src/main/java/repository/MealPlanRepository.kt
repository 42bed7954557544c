package repository

import app.usecase.LoadResult
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity
import face.yoga.skincare.domain.entity.strapi.mealplans.RecipeEntity
import kotlinx.coroutines.flow.Flow

/**
 * Reads suspend and return lists; single plans and recipes are exposed only as nullable Flows.
 */
interface MealPlanRepository {
    
    suspend fun getAllMealPlans(): List<MealPlanEntity>
    
    /**
     * Fetches meal plans for a specific problem type
     * @param problemType The problem type to filter by
     * @return List of domain meal plan entities matching the problem
     */
    suspend fun getMealPlansByProblem(problemType: ProblemType): List<MealPlanEntity>
    
    
    /**
     * Observes a specific meal plan as a Flow
     * @param id The ID of the meal plan to observe
     * @return Flow of meal plan entity or null if not found
     */
    fun observeMealPlan(id: String): Flow<MealPlanEntity?>

    /**
     * Emits a nullable recipe for the given id, matching observeMealPlan.
     */
    fun observeRecipe(id: String): Flow<RecipeEntity?>

    suspend fun fetchMealPlans(): LoadResult

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun getMealPlans(): List<MealPlanEntity> = getAllMealPlans()
}
