/*
 * Adds no bindings itself; it inherits ScreenDataModule's bindings typed to
 * SkinCareProductScreenData, and ProductsComponent installs it.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductScreenData

@Module
class SkinCareProductScreenDataModule : ScreenDataModule<SkinCareProductScreenData>()
