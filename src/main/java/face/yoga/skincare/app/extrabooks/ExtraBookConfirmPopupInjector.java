/*
 * Supplies ExtraBookConfirmPopup with its view-model factory. A Provider stored at construction is
 * asked once per injectMembers call, and the static setter writes the result to the popup's field.
 */
package face.yoga.skincare.app.extrabooks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExtraBookConfirmPopupInjector implements MembersInjector<ExtraBookConfirmPopup> {
  /**
   * No caching here; another call asks the provider again and replaces the stored factory.
   */
  @Override
  public void injectMembers(ExtraBookConfirmPopup instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ExtraBookConfirmViewModel.ViewModelFactory> viewModelFactoryProvider;

  public ExtraBookConfirmPopupInjector(
      Provider<ExtraBookConfirmViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Usable without an injector instance.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.extrabooks.ExtraBookConfirmPopup.viewModelFactory")
  public static void injectViewModelFactory(ExtraBookConfirmPopup instance,
      ExtraBookConfirmViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
