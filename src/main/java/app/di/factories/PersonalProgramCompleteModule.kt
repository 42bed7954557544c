/*
 * A Dagger module that types ScreenDataModule to PersonalProgramCompleteScreenData and adds no
 * bindings of its own.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.PersonalProgramCompleteScreenData

@Module
class PersonalProgramCompleteModule : ScreenDataModule<PersonalProgramCompleteScreenData>()
