/*
 * Adds nothing of its own: it inherits ScreenDataModule's bindings, typed to
 * CourseDetailsScreenData.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData

@Module
class CourseDetailsScreenDataModule : ScreenDataModule<CourseDetailsScreenData>()
