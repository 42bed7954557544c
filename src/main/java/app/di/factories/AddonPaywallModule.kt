/*
 * A Dagger module that types ScreenDataModule to AddonPaywallScreenData and adds no bindings of
 * its own.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.AddonPaywallScreenData

@Module
class AddonPaywallModule : ScreenDataModule<AddonPaywallScreenData>()
