package cms

import face.yoga.skincare.data.api.dto.MealPlanDto
import face.yoga.skincare.data.api.dto.RecipeDto
import face.yoga.skincare.data.api.response.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Meal plans and their recipes.
 */
interface FoodApi {
    @GET("meal-plans?populate=*")
    suspend fun fetchMealPlans(@Query("pagination[page]") page: Int): Response<MealPlanDto>

    /**
     * Recipes whose identifier is one of ids; each id is sent as its own query parameter.
     */
    @GET("recipes?populate=*")
    suspend fun fetchRecipes(@Query("filters[identifier][\$in]") ids: List<String>): Response<RecipeDto>
}
