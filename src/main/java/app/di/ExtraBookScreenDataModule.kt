/*
 * A module with no body: it carries ScreenDataModule's bindings with ExtraBookScreenData as the
 * type argument, and CoachingComponent installs it.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData

@Module
class ExtraBookScreenDataModule : ScreenDataModule<ExtraBookScreenData>()
