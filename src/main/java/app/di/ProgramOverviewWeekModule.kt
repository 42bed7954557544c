package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewWeekScreenData

/**
 * Typed to ProgramOverviewWeekScreenData; all bindings come from ScreenDataModule.
 */
@Module
class ProgramOverviewWeekModule : ScreenDataModule<ProgramOverviewWeekScreenData>()
