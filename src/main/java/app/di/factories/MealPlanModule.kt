/*
 * Types ScreenDataModule to MealPlanScreenData; the empty body adds no further bindings.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData

@Module
class MealPlanModule : ScreenDataModule<MealPlanScreenData>()
