/*
 * Types ScreenDataModule to FaceMassageScreenData with no extra bindings; FaceMassageAltModule
 * shares this argument.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData

@Module
class FaceMassageModule : ScreenDataModule<FaceMassageScreenData>()
