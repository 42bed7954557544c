package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.PromocodeScreenData

/**
 * Dagger module typed to PromocodeScreenData. All bindings come from ScreenDataModule.
 */
@Module
class PromocodeModule : ScreenDataModule<PromocodeScreenData>()
