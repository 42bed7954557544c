/*
 * A Dagger module that types ScreenDataModule to SelectableFeedbacksScreenData, declaring nothing
 * else.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData

@Module
class SelectableFeedbacksModule : ScreenDataModule<SelectableFeedbacksScreenData>()
