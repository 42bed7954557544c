package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.CollectionScreenData

/**
 * Every binding comes from ScreenDataModule, fixed to CollectionScreenData.
 */
@Module
class CollectionScreenDataModule : ScreenDataModule<CollectionScreenData>()
