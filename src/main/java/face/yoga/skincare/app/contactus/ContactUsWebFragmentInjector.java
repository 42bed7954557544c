/*
 * Injects two fields of ContactUsWebFragment, a FileChooserWebChromeClient and a
 * ContactUsViewModelFactory, each taken from its own Provider stored by the constructor.
 * injectMembers gets one value from each provider per call and writes it through the matching
 * static setter.
 */
package face.yoga.skincare.app.contactus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.webview.FileChooserWebChromeClient;

@DaggerGenerated
@QualifierMetadata
public final class ContactUsWebFragmentInjector implements MembersInjector<ContactUsWebFragment> {
  @Override
  public void injectMembers(ContactUsWebFragment instance) {
    // The client is fetched and set before the factory. Neither setter reads the other field, so
    // the order only changes which get() runs first.
    injectWcClient(instance, wcClientProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<FileChooserWebChromeClient> wcClientProvider;

  private final Provider<ContactUsWebViewModel.ContactUsViewModelFactory> viewModelFactoryProvider;

  public ContactUsWebFragmentInjector(Provider<FileChooserWebChromeClient> wcClientProvider,
      Provider<ContactUsWebViewModel.ContactUsViewModelFactory> viewModelFactoryProvider) {
    this.wcClientProvider = wcClientProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Stores the client exactly as given, with no null check.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.contactus.ContactUsWebFragment.wcClient")
  public static void injectWcClient(ContactUsWebFragment instance,
      FileChooserWebChromeClient wcClient) {
    instance.wcClient = wcClient;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.contactus.ContactUsWebFragment.viewModelFactory")
  public static void injectViewModelFactory(ContactUsWebFragment instance,
      ContactUsWebViewModel.ContactUsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
