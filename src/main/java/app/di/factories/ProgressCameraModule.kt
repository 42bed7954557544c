package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.ProgressCameraScreenData

/**
 * Dagger module typed to ProgressCameraScreenData. All bindings come from ScreenDataModule.
 */
@Module
class ProgressCameraModule : ScreenDataModule<ProgressCameraScreenData>()
