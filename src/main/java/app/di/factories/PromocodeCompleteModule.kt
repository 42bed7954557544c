package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.PromocodeCompleteScreenData

/**
 * Dagger module typed to PromocodeCompleteScreenData. All bindings come from ScreenDataModule.
 */
@Module
class PromocodeCompleteModule : ScreenDataModule<PromocodeCompleteScreenData>()
