/*
 * Fills AddonPaywallFragment's viewModelFactory field for Dagger. The constructor keeps a
 * Provider, and injectMembers takes one value from it per call and passes it to the static setter,
 * which assigns the field directly.
 */
package face.yoga.skincare.app.addons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddonPaywallFragmentInjector implements MembersInjector<AddonPaywallFragment> {
  /**
   * Each call asks the provider again and overwrites the field; no null check is made.
   */
  @Override
  public void injectMembers(AddonPaywallFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<AddonPaywallViewModel.ViewModelFactory> viewModelFactoryProvider;

  public AddonPaywallFragmentInjector(
      Provider<AddonPaywallViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.addons.AddonPaywallFragment.viewModelFactory")
  public static void injectViewModelFactory(AddonPaywallFragment instance,
      AddonPaywallViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
