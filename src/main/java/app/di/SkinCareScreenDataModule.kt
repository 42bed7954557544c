/*
 * Inherits ScreenDataModule's bindings, typed to SkinCareScreenData, for SkinCareComponent.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.SkinCareScreenData

@Module
class SkinCareScreenDataModule : ScreenDataModule<SkinCareScreenData>()
