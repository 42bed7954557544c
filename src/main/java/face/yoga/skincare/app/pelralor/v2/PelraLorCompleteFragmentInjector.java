/*
 * Injects PelraLorCompleteFragment's viewModelFactory. The constructor stores a Provider, and
 * every injectMembers call draws one factory from it and passes it to the static setter, which
 * assigns the field directly.
 */
package face.yoga.skincare.app.pelralor.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PelraLorCompleteFragmentInjector implements MembersInjector<PelraLorCompleteFragment> {
  /**
   * Calling again asks the provider anew and overwrites the earlier factory; no null check is
   * made.
   */
  @Override
  public void injectMembers(PelraLorCompleteFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Must be exactly PelraLorCompleteViewModel.PelraLorCompleteViewModelFactory, the type of the
   * fragment's field, or the assignment below fails to compile.
   */
  private final Provider<PelraLorCompleteViewModel.PelraLorCompleteViewModelFactory> viewModelFactoryProvider;

  public PelraLorCompleteFragmentInjector(
      Provider<PelraLorCompleteViewModel.PelraLorCompleteViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static, so the field can be set without building an injector. The string names the field the
   * body writes.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.PelraLorCompleteFragment.viewModelFactory")
  public static void injectViewModelFactory(PelraLorCompleteFragment instance,
      PelraLorCompleteViewModel.PelraLorCompleteViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
