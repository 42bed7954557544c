/*
 * Room access to the meal_plans and recipes tables. Plans are listed, filtered by problem or
 * observed by identifier, and recipes are fetched by an identifier list or observed.
 * replaceMealPlans swaps the plan set in one transaction.
 */
package face.yoga.skincare.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import face.yoga.skincare.data.model.mealplans.MealPlanModel
import face.yoga.skincare.data.model.mealplans.RecipeModel
import face.yoga.skincare.domain.entity.course.ProblemType
import kotlinx.coroutines.flow.Flow

@Dao
interface MealPlansDao {
    @Query("SELECT * FROM meal_plans")
    suspend fun getMealPlans(): List<MealPlanModel>

    /**
     * This is a substring match, so a plan matches when the problemType text appears anywhere in
     * its problems column.
     */
    @Query("""
        SELECT * FROM meal_plans
        WHERE problems LIKE '%' || :problemType || '%'
        """)
    suspend fun getMealPlansByProblem(problemType: ProblemType): List<MealPlanModel>

    @Query("SELECT * FROM meal_plans WHERE identifier LIKE :id")
    fun observeMealPlan(id: String): Flow<MealPlanModel?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMealPlans(mealPlans: List<MealPlanModel>)

    @Query("DELETE FROM meal_plans")
    suspend fun deleteMealPlans()

    @Query("SELECT * FROM recipes WHERE identifier IN (:recipesIds)")
    fun getRecipesByIds(recipesIds: List<String>): List<RecipeModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipes(recipes: List<RecipeModel>)

    @Query("DELETE FROM recipes")
    suspend fun deleteRecipes()

    /**
     * Both tables are cleared but only plans are inserted, so the recipes table stays empty until
     * insertRecipes runs.
     */
    @Transaction
    suspend fun replaceMealPlans(mealPlans: List<MealPlanModel>) {
        deleteMealPlans()
        deleteRecipes()
        insertMealPlans(mealPlans)
    }

    /**
     * LIKE without wildcards compares whole values and ignores ASCII case; the Flow emits null
     * when no row matches.
     */
    @Query("SELECT * FROM recipes WHERE identifier LIKE :id")
    fun observeRecipe(id: String): Flow<RecipeModel?>
}
