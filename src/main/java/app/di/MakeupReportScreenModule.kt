package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData

/**
 * Typed to MakeupReportScreenData (face scan, full report and shape reports); all bindings come
 * from ScreenDataModule.
 */
@Module
class MakeupReportScreenModule : ScreenDataModule<MakeupReportScreenData>()
