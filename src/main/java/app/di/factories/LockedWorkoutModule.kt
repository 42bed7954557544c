/*
 * A Dagger module that types ScreenDataModule to LockedWorkoutScreenData and declares nothing
 * else.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.LockedWorkoutScreenData

@Module
class LockedWorkoutModule : ScreenDataModule<LockedWorkoutScreenData>()
