/*
 * Types ScreenDataModule to ReminderScreenData; the empty body adds no further bindings.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData

@Module
class ReminderModule : ScreenDataModule<ReminderScreenData>()
