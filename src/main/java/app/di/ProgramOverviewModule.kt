/*
 * Empty Dagger module that inherits whatever ScreenDataModule declares, fixed to
 * ProgramOverviewScreenData as its type argument.
 */
package app.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewScreenData

@Module
@StabilityInferred(parameters = 1)
class ProgramOverviewModule : ScreenDataModule<ProgramOverviewScreenData>()
