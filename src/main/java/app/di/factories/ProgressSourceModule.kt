package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.ProgressSourceScreenData

/**
 * Dagger module typed to ProgressSourceScreenData. All bindings come from ScreenDataModule.
 */
@Module
class ProgressSourceModule : ScreenDataModule<ProgressSourceScreenData>()
