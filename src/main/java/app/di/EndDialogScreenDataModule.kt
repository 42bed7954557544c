/*
 * Inherits all its bindings from ScreenDataModule, typed here to EndDialogScreenData.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.EndDialogScreenData

@Module
class EndDialogScreenDataModule : ScreenDataModule<EndDialogScreenData>()
