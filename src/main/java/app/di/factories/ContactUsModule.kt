/*
 * Types ScreenDataModule to ContactUsScreenData; the empty body adds no bindings beyond the base
 * module's.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData

@Module
class ContactUsModule : ScreenDataModule<ContactUsScreenData>()
