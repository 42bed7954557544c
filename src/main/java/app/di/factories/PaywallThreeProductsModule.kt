/*
 * A Dagger module that types ScreenDataModule to PaywallThreeProductsScreenData and adds no
 * bindings of its own.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData

@Module
class PaywallThreeProductsModule : ScreenDataModule<PaywallThreeProductsScreenData>()
