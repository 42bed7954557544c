/*
 * Fills FocusAreaFragment's viewModelFactory field. A Provider saved by the constructor is read on
 * each injectMembers call, and the static setter writes the result into the fragment.
 */
package face.yoga.skincare.app.pelralor.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FocusAreaFragmentInjector implements MembersInjector<FocusAreaFragment> {
  @Override
  public void injectMembers(FocusAreaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Final and never reassigned after construction.
   */
  private final Provider<FocusAreaViewModel.ViewModelFactory> viewModelFactoryProvider;

  public FocusAreaFragmentInjector(
      Provider<FocusAreaViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Callable on its own, without an injector, to set the factory directly.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.FocusAreaFragment.viewModelFactory")
  public static void injectViewModelFactory(FocusAreaFragment instance,
      FocusAreaViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
