/*
 * An empty subclass: it carries ScreenDataModule's bindings typed to
 * SkinCareProductsMoreScreenData and is installed in ProductsComponent.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductsMoreScreenData

@Module
class SkinCareProductsMoreScreenDataModule : ScreenDataModule<SkinCareProductsMoreScreenData>()
