/*
 * Generic ScreenDataModule fixed to TargetCourseScreenData; it declares nothing further.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.TargetCourseScreenData

@Module
class TargetCourseScreenDataModule : ScreenDataModule<TargetCourseScreenData>()
