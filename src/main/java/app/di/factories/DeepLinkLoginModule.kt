/*
 * A Dagger module that types ScreenDataModule to DeepLinkLoginScreenData, with no bindings of its
 * own.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData

@Module
class DeepLinkLoginModule : ScreenDataModule<DeepLinkLoginScreenData>()
