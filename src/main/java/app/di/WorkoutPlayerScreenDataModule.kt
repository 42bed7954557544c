package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.WorkoutScreenData

/**
 * Typed to WorkoutScreenData; all bindings come from ScreenDataModule.
 */
@Module
class WorkoutPlayerScreenDataModule : ScreenDataModule<WorkoutScreenData>()
