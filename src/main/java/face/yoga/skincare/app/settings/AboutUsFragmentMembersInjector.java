package face.yoga.skincare.app.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import privacy.PrivacyManager;

/**
 * Both setters write fields directly. The field names in the signatures must match
 * AboutUsFragment, and those fields cannot be private.
 */
@DaggerGenerated
@QualifierMetadata
public final class AboutUsFragmentMembersInjector implements MembersInjector<AboutUsFragment> {
  @InjectedFieldSignature("face.yoga.skincare.app.settings.AboutUsFragment.viewModelFactory")
  public static void injectViewModelFactory(AboutUsFragment instance,
      AboutUsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.settings.AboutUsFragment.consentManager")
  public static void injectConsentManager(AboutUsFragment instance, PrivacyManager consentManager) {
    instance.consentManager = consentManager;
  }
}
