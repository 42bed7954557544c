/*
 * Dagger subcomponent that injects WhatsNewPopup using WhatsNewModule bindings. The builder takes
 * a ScreenDataProvider as a bound instance, so it must be supplied before build().
 */
package app.di

import app.di.factories.WhatsNewModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.whatsnew.WhatsNewPopup
import screendata.ScreenDataProvider

@Subcomponent(modules = [ WhatsNewModule::class ])
interface WhatsNewSubcomponent {
  @Subcomponent.Builder
  interface Builder {
    @BindsInstance
    fun screenDataProvider(screenDataProvider: ScreenDataProvider): Builder

    fun build(): WhatsNewSubcomponent
  }

  fun injectWhatsNew(screen: WhatsNewPopup)
}
