package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.PelraLorCompleteScreenData

/**
 * Empty body; ScreenDataModule supplies the bindings, fixed to PelraLorCompleteScreenData.
 */
@Module
class PelraLorCompleteScreenDataModule : ScreenDataModule<PelraLorCompleteScreenData>()
