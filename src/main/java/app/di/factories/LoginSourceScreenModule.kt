/*
 * Types ScreenDataModule to LoginSourceScreenData, as LoginSourceScreenModuleTwo and Three also
 * do.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData

@Module
class LoginSourceScreenModule : ScreenDataModule<LoginSourceScreenData>()
