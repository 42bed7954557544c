package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.MakeupCompleteScreenData

/**
 * Typed to MakeupCompleteScreenData; all bindings come from ScreenDataModule.
 */
@Module
class MakeupCompleteScreenModule : ScreenDataModule<MakeupCompleteScreenData>()
