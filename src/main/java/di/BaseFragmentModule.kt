/*
 * Dagger module base that provides each fragment the screen data from ScreenDataProvider, cast to
 * the subclass's own ScreenData type.
 */
package di

import dagger.Module
import dagger.Provides
import face.yoga.skincare.domain.navigation.ScreenData
import screendata.ScreenDataProvider

@Module
abstract class BaseFragmentModule<ScreenDataT: ScreenData>() {

    @Provides
    fun provideScreenData(screenDataProvider: ScreenDataProvider): ScreenDataT {
        return screenDataProvider.screenData() as ScreenDataT
    }

}
