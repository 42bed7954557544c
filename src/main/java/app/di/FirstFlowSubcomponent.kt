/*
 * Dagger subcomponent with no modules or bound instances that injects FirstFlowFragment; build()
 * needs no inputs.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.firstflow.FirstFlowFragment

@Subcomponent
interface FirstFlowSubcomponent {
  @Subcomponent.Builder
  interface Builder {

    fun build(): FirstFlowSubcomponent
  }

  fun injectFirstFlow(screen: FirstFlowFragment)
}
