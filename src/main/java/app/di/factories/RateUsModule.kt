/*
 * Types ScreenDataModule to RateUsScreenData; the empty body adds no further bindings.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData

@Module
class RateUsModule : ScreenDataModule<RateUsScreenData>()
