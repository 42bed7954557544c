/*
 * Types ScreenDataModule to WhatsNewScreenData; the empty body adds no further bindings.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.WhatsNewScreenData

@Module
class WhatsNewModule : ScreenDataModule<WhatsNewScreenData>()
