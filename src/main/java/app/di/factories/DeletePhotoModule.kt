/*
 * Types ScreenDataModule to DeletePhotoScreenData; the empty body adds no further bindings.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.DeletePhotoScreenData

@Module
class DeletePhotoModule : ScreenDataModule<DeletePhotoScreenData>()
