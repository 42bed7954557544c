/*
 * Dagger subcomponent that injects FaceScanningFragment and MakeupReportFragment using
 * MakeupReportScreenModule bindings. Its builder must receive a ScreenDataProvider before build(),
 * and that provider becomes injectable inside this graph.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.facescanning.FaceScanningFragment
import face.yoga.skincare.app.facescanning.MakeupReportFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [ MakeupReportScreenModule::class ])
interface FaceScanSubcomponent {
  @Subcomponent.Builder
  interface Builder {
    /**
     * Dagger rejects build() when this non-null instance was never supplied.
     */
    @BindsInstance
    fun screenDataProvider(screenDataProvider: ScreenDataProvider): Builder

    fun build(): FaceScanSubcomponent
  }

  fun injectMakeupReport(screen: MakeupReportFragment)
  fun injectFaceScanning(screen: FaceScanningFragment)
}
