/*
 * Types ScreenDataModule to EditProfileScreenData; the empty body adds no further bindings.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.EditProfileScreenData

@Module
class EditProfileModule : ScreenDataModule<EditProfileScreenData>()
