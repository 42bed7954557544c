/*
 * Types ScreenDataModule to LoginSourceScreenData, the same argument LoginSourceScreenModule and
 * Three use.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData

@Module
class LoginSourceScreenModuleTwo : ScreenDataModule<LoginSourceScreenData>()
