/*
 * Adds no bindings itself; it inherits ScreenDataModule's bindings, typed to
 * MoreTargetSessionsScreenData.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.MoreTargetSessionsScreenData

@Module
class MoreTargetSessionsScreenDataModule : ScreenDataModule<MoreTargetSessionsScreenData>()
