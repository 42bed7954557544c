/*
 * Generic ScreenDataModule fixed to TrainingAboutScreenData, with no bindings of its own.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.TrainingAboutScreenData

@Module
class TrainingAboutScreenDataModule : ScreenDataModule<TrainingAboutScreenData>()
