/*
 * A Dagger module that types ScreenDataModule to MealPlanRecipeScreenData and declares nothing
 * else.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.MealPlanRecipeScreenData

@Module
class MealPlanRecipeModule : ScreenDataModule<MealPlanRecipeScreenData>()
