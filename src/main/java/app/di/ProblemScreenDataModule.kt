/*
 * Inherits its bindings from ScreenDataModule, with ProblemScreenData as the type argument.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.ProblemScreenData

@Module
class ProblemScreenDataModule : ScreenDataModule<ProblemScreenData>()
