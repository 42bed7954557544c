/*
 * Sets DisclaimerFragment's viewModelFactory for Dagger. The Provider kept from the constructor is
 * read on each injectMembers call, and the static setter assigns the value to the fragment.
 */
package face.yoga.skincare.app.disclaimer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DisclaimerFragmentInjector implements MembersInjector<DisclaimerFragment> {
  /**
   * Each call overwrites the field with whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(DisclaimerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<DisclaimerViewModel.ViewModelFactory> viewModelFactoryProvider;

  public DisclaimerFragmentInjector(
      Provider<DisclaimerViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The string names the exact field written below.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.disclaimer.DisclaimerFragment.viewModelFactory")
  public static void injectViewModelFactory(DisclaimerFragment instance,
      DisclaimerViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
