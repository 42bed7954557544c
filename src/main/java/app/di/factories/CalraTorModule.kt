package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.CalraTorScreenData

/**
 * Dagger module typed to CalraTorScreenData. All bindings come from ScreenDataModule.
 */
@Module
class CalraTorModule : ScreenDataModule<CalraTorScreenData>()
