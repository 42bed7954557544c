/*
 * Generic ScreenDataModule fixed to SkinCareLessonScreenData, with no bindings of its own.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.SkinCareLessonScreenData

@Module
class SkinCareLessonScreenDataModule : ScreenDataModule<SkinCareLessonScreenData>()
