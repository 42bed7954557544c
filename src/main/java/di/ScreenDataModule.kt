package di

import dagger.Module
import dagger.Provides
import face.yoga.skincare.domain.navigation.ScreenData
import screendata.ScreenDataProvider

/**
 * Base of the per-screen data modules: each subclass fixes ScreenDataT, and the screen's
 * ScreenDataProvider (bound in its component) supplies the value.
 */
@Module
abstract class ScreenDataModule<ScreenDataT : ScreenData> {

    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideScreenData(request: ScreenDataProvider): ScreenDataT =
        request.getScreenData() as ScreenDataT
}
