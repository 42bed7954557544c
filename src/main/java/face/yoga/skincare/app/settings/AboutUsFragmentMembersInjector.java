/*
 * Fills two fields of an AboutUsFragment for Dagger: the view model factory and the consentManager
 * PrivacyManager. injectMembers reads one value from each held provider and passes it to the
 * matching static setter, factory first and consent manager second.
 */
package face.yoga.skincare.app.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import privacy.PrivacyManager;

@DaggerGenerated
@QualifierMetadata
public final class AboutUsFragmentMembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<AboutUsViewModel.AboutUsViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider of the PrivacyManager that ends up in the fragment's consentManager field.
   */
  private final Provider<PrivacyManager> consentManagerProvider;

  public AboutUsFragmentMembersInjector(Provider<AboutUsViewModel.AboutUsViewModelFactory> viewModelFactoryProvider, Provider<PrivacyManager> consentManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<AboutUsFragment> create(Provider<AboutUsViewModel.AboutUsViewModelFactory> viewModelFactoryProvider, Provider<PrivacyManager> consentManagerProvider) {
    return new AboutUsFragmentMembersInjector(viewModelFactoryProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // The factory is set first; if its provider throws, consentManager is left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  @InjectedFieldSignature("face.yoga.skincare.app.settings.AboutUsFragment.viewModelFactory")
  public static void injectViewModelFactory(AboutUsFragment instance,
      AboutUsViewModel.AboutUsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.settings.AboutUsFragment.consentManager")
  public static void injectConsentManager(AboutUsFragment instance, PrivacyManager consentManager) {
    // Each setter writes one field and can be called on its own, so a caller may set just one of
    // the two fields.
    instance.consentManager = consentManager;
  }
}
