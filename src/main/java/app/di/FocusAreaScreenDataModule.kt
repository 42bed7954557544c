package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.FocusAreaScreenData

/**
 * Every binding comes from ScreenDataModule, fixed to FocusAreaScreenData.
 */
@Module
class FocusAreaScreenDataModule : ScreenDataModule<FocusAreaScreenData>()
