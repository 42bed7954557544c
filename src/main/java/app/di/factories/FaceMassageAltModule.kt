/*
 * Types ScreenDataModule to FaceMassageScreenData, the same argument FaceMassageModule uses,
 * adding nothing.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData

@Module
class FaceMassageAltModule : ScreenDataModule<FaceMassageScreenData>()
