/*
 * Specializes the generic ScreenDataModule to SkinCareCourseTypeScreenData and adds no bindings of
 * its own.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.SkinCareCourseTypeScreenData

@Module
class SkinCareCourseTypeScreenDataModule : ScreenDataModule<SkinCareCourseTypeScreenData>()
