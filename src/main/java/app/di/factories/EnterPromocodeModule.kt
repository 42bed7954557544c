/*
 * A Dagger module that types ScreenDataModule to EnterPromocodeScreenData and declares nothing
 * else.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.EnterPromocodeScreenData

@Module
class EnterPromocodeModule : ScreenDataModule<EnterPromocodeScreenData>()
