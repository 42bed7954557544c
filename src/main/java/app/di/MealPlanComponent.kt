/*
 * Dagger subcomponent for the meal-plan preview, recipe list, recipe and source recommendation
 * screens. It combines MealPlanModule and MealPlanRecipeModule with the ScreenDataProvider set on
 * the builder. Both modules feed one graph, so any type bound by both would fail Dagger's
 * compile-time check for duplicate bindings.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.MealPlanModule
import app.di.factories.MealPlanRecipeModule
import face.yoga.skincare.app.mealplan.preview.MealPlanPreviewFragment
import face.yoga.skincare.app.mealplan.recipe.MealPlanRecipeFragment
import face.yoga.skincare.app.mealplan.recipe.MealPlanSourceRecommendationFragment
import face.yoga.skincare.app.mealplan.recipelist.MealPlanRecipeListFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [MealPlanModule::class, MealPlanRecipeModule::class])
interface MealPlanComponent {
    fun inject(fragment: MealPlanPreviewFragment)

    fun inject(fragment: MealPlanRecipeListFragment)

    fun inject(fragment: MealPlanRecipeFragment)

    fun inject(fragment: MealPlanSourceRecommendationFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): MealPlanComponent
    }
}
