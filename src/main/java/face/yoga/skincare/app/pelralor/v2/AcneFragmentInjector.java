/*
 * Fills AcneFragment's viewModelFactory with an AcneViewModelFactory. The constructor keeps the
 * Provider, and each injectMembers call gets one value from it and passes it to the static setter.
 */
package face.yoga.skincare.app.pelralor.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AcneFragmentInjector implements MembersInjector<AcneFragment> {
  /**
   * Calling again fetches a new value and overwrites the field.
   */
  @Override
  public void injectMembers(AcneFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<AcneViewModel.AcneViewModelFactory> viewModelFactoryProvider;

  public AcneFragmentInjector(
      Provider<AcneViewModel.AcneViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.AcneFragment.viewModelFactory")
  public static void injectViewModelFactory(AcneFragment instance,
      AcneViewModel.AcneViewModelFactory viewModelFactory) {
    // No null check; the value is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
