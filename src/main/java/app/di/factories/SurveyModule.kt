/*
 * Types ScreenDataModule to SurveyScreenData; the empty body adds no further bindings.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.SurveyScreenData

@Module
class SurveyModule : ScreenDataModule<SurveyScreenData>()
