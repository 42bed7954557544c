/*
 * Types ScreenDataModule to PdfViewScreenData; the empty body adds no further bindings.
 */
package app.di.factories

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.PdfViewScreenData

@Module
class PdfViewModule : ScreenDataModule<PdfViewScreenData>()
