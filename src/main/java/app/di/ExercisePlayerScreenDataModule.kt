/*
 * Reuses every ScreenDataModule binding, fixed to ExercisePlayerScreenData for the exercise
 * player.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.ExercisePlayerScreenData

@Module
class ExercisePlayerScreenDataModule : ScreenDataModule<ExercisePlayerScreenData>()
